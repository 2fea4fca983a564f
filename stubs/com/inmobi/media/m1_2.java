// Stand-in for InMobi's m1_2 (R8-renamed): a callback type; its step does nothing here.
package com.inmobi.media;

public class m1_2 {
    public static void a(m1_2 target) {}
}
