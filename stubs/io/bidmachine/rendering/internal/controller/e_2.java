// Stand-in for BidMachine's rendering e_2 (R8-renamed); its click does nothing here.
package io.bidmachine.rendering.internal.controller;

import android.view.View;

public class e_2 {
    public static void b(io.bidmachine.rendering.internal.adform.a_2 target, View clicked) {}
}
