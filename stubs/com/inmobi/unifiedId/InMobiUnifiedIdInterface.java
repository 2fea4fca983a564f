// Stand-in for InMobi's InMobiUnifiedIdInterface: the unified-id listener type.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
