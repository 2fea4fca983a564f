// Stand-in for Amazon APS's ApsInitializationListener (ad SDK).
package com.amazon.aps.ads.listeners;

public interface ApsInitializationListener {
}
