// Stand-in for Appodeal's b1 (R8-renamed): a params type.
package com.appodeal.ads;

public class b1 {
}
