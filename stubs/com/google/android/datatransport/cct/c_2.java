// Stand-in for datatransport's CCT backend c_2 (R8-renamed): the batch encoder and the read timeout.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

public final class c_2 {
    public final DataEncoder a;
    public final int g;

    public c_2(DataEncoder encoder, int readTimeoutMs) {
        this.a = encoder;
        this.g = readTimeoutMs;
    }
}
