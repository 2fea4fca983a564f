// Stand-in for InMobi's u6 (R8-renamed); its callbacks do nothing here.
package com.inmobi.media;

public class u6 {
    public static void a(u6 target) {}
    public static void b(u6 target) {}
    public static void c(u6 target) {}
}
