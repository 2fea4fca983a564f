// Stand-in for datatransport's CCT HTTP request a_2 (R8-renamed): the URL, the batch body and the API key.
package com.google.android.datatransport.cct;

import java.net.URL;

public final class a_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public a_2(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
