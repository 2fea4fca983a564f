// Stand-in for InMobi's AdMetaInfo (an ad's meta data; none here).
package com.inmobi.ads;

public class AdMetaInfo {
}
