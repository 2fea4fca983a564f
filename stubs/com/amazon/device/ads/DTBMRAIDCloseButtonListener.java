// Stand-in for Amazon DTB's DTBMRAIDCloseButtonListener (ad SDK).
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
