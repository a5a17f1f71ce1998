/*
 * Names the scatter symbol and maps each scatter count to a pay multiplier per bet unit.
 */
package com.melvabex.slotstoolbox2.scatter;

import java.util.Map;

public interface ScatterConfig {
    String symbol();

    Map<Integer, Integer> pays();
}
