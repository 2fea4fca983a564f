// Stand-in for Appodeal's i_2 (R8-renamed); its load-failure step does nothing here.
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public class i_2 {
    public static void a(j_2.a_2 loader, o_2 adObject, LoadingError error) {}
}
