/*
 * Supplies the lines, the matcher for their symbols, a paytable and the coin cap per line that
 * PaylinesEvaluator compares bets against.
 */
package com.melvabex.slotstoolbox2.paylines;

import com.melvabex.slotstoolbox2.PatternMatcher;
import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;

import java.util.List;

public interface PaylinesConfig {

    int maxCoinsPerLine();

    Paytable paytable();

    List<Payline> lines();

    PatternMatcher matcher();
}
