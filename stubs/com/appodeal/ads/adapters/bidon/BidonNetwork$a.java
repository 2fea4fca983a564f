// Stand-in for Appodeal's BidonNetwork$a (R8-renamed, top-level under this name; ad SDK).
package com.appodeal.ads.adapters.bidon;

public class BidonNetwork$a {
}
