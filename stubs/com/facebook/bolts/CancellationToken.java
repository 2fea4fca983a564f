// Stand-in for Facebook Bolts' CancellationToken: a type.
package com.facebook.bolts;

public class CancellationToken {
}
