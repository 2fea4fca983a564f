// Stand-in for DivKit's DivAction.
package com.yandex.div2;

public class DivAction {
}
