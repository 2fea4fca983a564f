// Stand-in for InMobi's k2_2 (R8-renamed): a type.
package com.inmobi.media;

public class k2_2 {
}
