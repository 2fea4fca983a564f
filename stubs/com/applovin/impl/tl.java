// Stand-in for AppLovin's tl (R8-renamed, ad SDK): the value an ad is mapped from.
package com.applovin.impl;

public class tl {
}
