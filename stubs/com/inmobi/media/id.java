// Stand-in for InMobi's id (R8-renamed): a listener type.
package com.inmobi.media;

public interface id {
}
