// Stand-in for InMobi's web view ub (R8-renamed).
package com.inmobi.media;

public class ub {
}
