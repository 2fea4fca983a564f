package org.bidon.mintegral;

/**
 * Holds no members, and the private constructor blocks creating instances.
 */
public final class R_2 {
    private R_2() {
        // no instances
    }
}
