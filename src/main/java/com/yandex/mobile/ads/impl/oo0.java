/*
 * Lookup interface that maps a query and two flags to a ko0 list; a is its default instance.
 */
package com.yandex.mobile.ads.impl;

import java.util.List;

public interface oo0 {

    oo0 a = new L1_2();

    List<ko0> a(String query, boolean firstOption, boolean secondOption)
            throws so0.b;

}
