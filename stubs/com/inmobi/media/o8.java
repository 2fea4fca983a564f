// Stand-in for InMobi's o8 (R8-renamed): an ad asset type.
package com.inmobi.media;

public class o8 {
}
