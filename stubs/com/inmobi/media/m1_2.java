// Stand-in for InMobi's m1_2 (R8-renamed): a callback type.
package com.inmobi.media;

public class m1_2 {
}
