// Stand-in for Appodeal's ad object o_2 (R8-renamed): a type.
package com.appodeal.ads;

public class o_2 {
}
