// Stand-in for myTarget's y3_2 (R8-renamed): a banner type.
package com.my.target;

public class y3_2 {
}
