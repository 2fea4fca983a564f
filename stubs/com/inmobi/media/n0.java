// Stand-in for InMobi's n0 (R8-renamed): the type n0$c.a takes.
package com.inmobi.media;

public class n0 {
}
