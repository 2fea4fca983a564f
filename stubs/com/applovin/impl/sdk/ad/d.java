// Stand-in for AppLovin's ad d (R8-renamed, ad SDK).
package com.applovin.impl.sdk.ad;

public class d {
}
