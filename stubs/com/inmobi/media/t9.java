// Stand-in for InMobi's t9 (R8-renamed).
package com.inmobi.media;

public class t9 {
}
