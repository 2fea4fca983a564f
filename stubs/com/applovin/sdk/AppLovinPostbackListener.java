// Stand-in for AppLovin's AppLovinPostbackListener: a listener type.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
