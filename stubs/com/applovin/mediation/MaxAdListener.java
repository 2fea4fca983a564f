// Stand-in for AppLovin's MaxAdListener.
package com.applovin.mediation;

public interface MaxAdListener {
}
