// Stands in for myTarget SDK (com.my.target) type y3_2, passed through ClickDispatcher.
package com.my.target;

public class y3_2 {
}
