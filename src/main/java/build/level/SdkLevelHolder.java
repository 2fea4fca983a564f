/*
 * Holds the Android API level in sdkInt, read once at class initialization from
 * Build.VERSION.SDK_INT through reflection, so off-device it is null rather than an error.
 */
package build.level;

import org.jetbrains.annotations.NotNull;

public final class SdkLevelHolder {
    @NotNull
    public static final SdkLevelHolder INSTANCE = new SdkLevelHolder();

    public static final Integer sdkInt = getSdkInt();

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    private static final Integer getSdkInt() {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            // A field value that is not an Integer is treated like a missing one.
            num = Integer.class.isInstance(obj) ? (Integer) obj : null;
        } catch (Throwable th) {
            num = null;
        }
        if (num == null || num.intValue() <= 0) {
            return null;
        }
        return num;
    }
}
