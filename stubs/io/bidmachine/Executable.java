// Stand-in for BidMachine's Executable.
package io.bidmachine;

public interface Executable {
    void execute(Object object);
}
