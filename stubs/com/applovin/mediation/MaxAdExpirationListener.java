// Stand-in for AppLovin's MaxAdExpirationListener.
package com.applovin.mediation;

public interface MaxAdExpirationListener {
}
