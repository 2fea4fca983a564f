/*
 * Caches the device's API level in sdkInt, resolved once when the class initializes by
 * reflectively reading Build.VERSION.SDK_INT; any failure during the lookup leaves it null.
 */
package build.version;

import org.jetbrains.annotations.NotNull;

public final class SdkIntHolder {
    @NotNull
    public static final SdkIntHolder INSTANCE = new SdkIntHolder();

    public static final Integer sdkInt = getSdkInt();

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    private static final Integer getSdkInt() {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = Integer.class.isInstance(obj) ? (Integer) obj : null;
        } catch (Throwable th) {
            num = null;
        }
        // Only positive levels are kept; 0 or below also gives null.
        if (num == null || num.intValue() <= 0) {
            return null;
        }
        return num;
    }
}
