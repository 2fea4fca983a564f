// Stand-in for Vungle's MRAIDPresenter; its callback does nothing here.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void c(MRAIDPresenter presenter, boolean flag, String first, String second) {}
}
