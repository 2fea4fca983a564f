// Stand-in for Amazon DTB's AdRegistration (ad SDK): the registration an APS start hands back.
package com.amazon.device.ads;

public class AdRegistration {
}
