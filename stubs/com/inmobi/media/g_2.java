// Stand-in for InMobi's g_2 (R8-renamed): the type c1.b takes.
package com.inmobi.media;

public class g_2 {
}
