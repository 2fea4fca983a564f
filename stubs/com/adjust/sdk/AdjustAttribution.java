// Stand-in for Adjust's AdjustAttribution (attribution SDK): the attribution handed to the listener.
package com.adjust.sdk;

public class AdjustAttribution {
}
