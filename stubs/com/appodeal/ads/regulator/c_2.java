// Stand-in for Appodeal's consent regulator c_2 (R8-renamed, ad SDK).
package com.appodeal.ads.regulator;

public class c_2 {
}
