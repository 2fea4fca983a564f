// Stand-in for Amazon APS's ApsResult: a result type.
package com.amazon.aps.shared.util;

public class ApsResult {
}
