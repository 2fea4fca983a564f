// Stand-in for Vungle's NativeAdPresenter; the handler of its native-ad dialog's buttons does nothing here.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) {}
}
