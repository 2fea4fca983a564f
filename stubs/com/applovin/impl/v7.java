// Stand-in for AppLovin's v7 (R8-renamed).
package com.applovin.impl;

public class v7 {
}
