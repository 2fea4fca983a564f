// Stand-in for Amazon APS's ApsResult (ad SDK): the outcome of an async APS step.
package com.amazon.aps.shared.util;

public class ApsResult {
}
