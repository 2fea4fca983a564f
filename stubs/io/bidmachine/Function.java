// Stand-in for BidMachine's Function.
package io.bidmachine;

public interface Function {
    Object apply(Object value);
}
