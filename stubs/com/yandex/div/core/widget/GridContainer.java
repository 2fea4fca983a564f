// Stand-in for DivKit's GridContainer (the grid layout a grid measure belongs to).
package com.yandex.div.core.widget;

public class GridContainer {
}
