// Stand-in for AppsFlyer's AFb1rSDK (R8-renamed); its intent step does nothing here.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1rSDK {
    public static void e(AFb1rSDK target, Context context, Intent intent) {}
}
