// Stand-in for AppLovin's MaxReward.
package com.applovin.mediation;

public interface MaxReward {
}
