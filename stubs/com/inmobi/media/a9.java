// Stand-in for InMobi's a9 (R8-renamed); its steps do nothing here.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class a9 {
    public static void a(WeakReference reference) {}
    public static void b(WeakReference reference) {}
    public static void a(a9 ad, o8 asset, View clicked) {}
    public static void a(a9 ad, i9 model, ViewGroup parent) {}
}
