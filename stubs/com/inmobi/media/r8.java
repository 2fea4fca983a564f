// Stand-in for InMobi's r8 (R8-renamed), the type v8's view swap takes.
package com.inmobi.media;

public class r8 {
}
