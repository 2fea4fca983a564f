package math;

import kotlin.SinceKotlin;

public class DoubleConstantsKt {
    public DoubleConstantsKt() {
    }

    // Carries the annotations of the E property.
    @SinceKotlin(
            version = "1.2"
    )
    public static void getE$annotations() {
    }

    // Carries the annotations of the PI property.
    @SinceKotlin(
            version = "1.2"
    )
    public static void getPI$annotations() {
    }

    /**
     * The int argument is ignored; this does the same as the no-argument constructor.
     */
    public DoubleConstantsKt(int i) {
    }
}
