// Stand-in for myTarget's y3_2 (R8-renamed): an item type.
package com.my.target;

public class y3_2 {
}
