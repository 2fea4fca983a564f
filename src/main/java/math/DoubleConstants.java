/*
 * Holds double constants computed once when the class loads: ln 2, and the square and fourth roots
 * of machine epsilon with their reciprocals.
 */
package math;

import org.jetbrains.annotations.NotNull;

public final class DoubleConstants {
    @NotNull
    public static final DoubleConstants INSTANCE;
    public static final double ln2 = Math.log(2.0D);
    public static final double sqrtEpsilon;
    public static final double fourthRootEpsilon;
    public static final double inverseSqrtEpsilon;
    public static final double inverseFourthRootEpsilon;

    static {
        INSTANCE = new DoubleConstants();
        // Math.ulp(1.0) is 2^-52, so this is 2^-26 (about 1.49e-8); the next lines derive 2^-13,
        // 2^26 and 2^13 from it, so this line must come first.
        sqrtEpsilon = Math.sqrt(Math.ulp(1.0D));
        fourthRootEpsilon = Math.sqrt(sqrtEpsilon);
        inverseSqrtEpsilon = 1.0D / sqrtEpsilon;
        inverseFourthRootEpsilon = 1.0D / fourthRootEpsilon;
    }
}
