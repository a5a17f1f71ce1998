/*
 * Turns a display of reels, each a list of row symbols, into results.
 */
package com.melvabex.slotstoolbox2.mixpays;

import java.util.List;

public interface MixPaysMatcher {
    List<MixPaysResult> match(List<List<String>> reelsDisplay);
}
