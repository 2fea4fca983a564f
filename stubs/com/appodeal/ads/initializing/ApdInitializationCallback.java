// Stand-in for Appodeal's initialization callback (ad services are not rebuilt here).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List errors);
}
