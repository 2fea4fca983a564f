// Stand-in for Amazon DTB's DtbDeviceRegistration; does nothing here.
package com.amazon.device.ads;

public final class DtbDeviceRegistration {
    public static void a() {}
}
