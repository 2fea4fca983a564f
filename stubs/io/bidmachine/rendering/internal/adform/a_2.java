// Stand-in for BidMachine's rendering a_2 (R8-renamed): an ad form type.
package io.bidmachine.rendering.internal.adform;

public class a_2 {
}
