// Stand-in for InMobi's m (R8-renamed); its step does nothing here.
package com.inmobi.media;

public class m {
    public static void b(int value, m1_2 target) {}
}
