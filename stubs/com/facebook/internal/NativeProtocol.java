// Stand-in for the Facebook SDK's NativeProtocol; does nothing here.
package com.facebook.internal;

public final class NativeProtocol {
    public static void a() {}
}
