// Stand-in for InMobi's i7 (R8-renamed): a request type.
package com.inmobi.media;

public class i7 {
}
