// Stand-in for Appodeal's BidMachine adapter a_2 (R8-renamed); its init-result step does nothing here.
package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.networking.LoadingError;

import java.util.ArrayList;

public class a_2 {
    public static void a(a_2 adapter, ArrayList list, LoadingError error) {}
}
