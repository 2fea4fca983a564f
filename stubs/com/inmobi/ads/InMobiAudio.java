// Stand-in for InMobi's com.inmobi.ads.InMobiAudio: its audio step does nothing here.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {}
}
