// Stand-in for Amazon APS's Aps (ad SDK); its start result does nothing here.
package com.amazon.aps.ads;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;

public final class Aps {
    public static void a(ApsInitializationListener listener, ApsResult result, AdRegistration registration) {}
}
