// Stand-in for the Facebook SDK's CodelessManager; does nothing here.
package com.facebook.appevents.codeless;

public final class CodelessManager {
    public static void a(String value) {}
}
