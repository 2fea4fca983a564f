// Stand-in for InMobi's i9 (R8-renamed): a native ad model type.
package com.inmobi.media;

public class i9 {
}
