// Stand-in for AppLovin's postback request d (R8-renamed): a type.
package com.applovin.impl.sdk.network;

public class d {
}
