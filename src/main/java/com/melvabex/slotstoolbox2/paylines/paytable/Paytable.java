/*
 * Maps win patterns, each a symbol with a count, to payouts and answers lookups by symbol and
 * count; a pattern not in the map yields the no-match WinPattern or Payout. It also stores an
 * optional wild symbol, null by default, that no method here reads except its getter, and can pick
 * the highest-paying pattern under a count limit.
 */
package com.melvabex.slotstoolbox2.paylines.paytable;

import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Paytable {

    private Map<WinPattern, Payout> patterns = new HashMap<>();
    private String wildSymbol;

    public Paytable() {
        this.wildSymbol = null;
    }

    public Paytable(String wildSymbol) {
        this.wildSymbol = wildSymbol;
    }

    /**
     * Entries go in a HashMap keyed by WinPattern, so a key equal to an existing one replaces its
     * payout.
     */
    public void add(String symbol, int numSymbols, int payout) {
        patterns.put(new WinPattern(symbol, numSymbols), new Payout(payout, false));
    }

    public void add(String symbol, int numSymbols, int payout, boolean jackpotWin) {
        patterns.put(new WinPattern(symbol, numSymbols), new Payout(payout, jackpotWin));
    }

    /**
     * Skips excluded symbols and counts above maxAllowedCount, keeps the highest payout and, on
     * equal payouts, the higher count. E.g. (A,3)->10, (B,5)->10, (C,4)->8 with limit 4 gives
     * (A,3). With nothing qualifying it returns the no-match pattern; a zero payout can still be
     * picked when its count beats the running maxCount, and full ties follow HashMap iteration
     * order.
     */
    public WinPattern getMaxPossiblePayoutWinPattern(int maxAllowedCount, List<String> exclusions) {

        int maxPayout = 0;
        int maxCount = 0;
        WinPattern maxWinPattern = WinPattern.noMatch();

        for (WinPattern winPattern : patterns.keySet()) {

            if (!exclusions.contains(winPattern.symbol()) && winPattern.count() <= maxAllowedCount) {

                if (patterns.get(winPattern).payout() > maxPayout) {
                    maxWinPattern = winPattern;
                    maxPayout = patterns.get(winPattern).payout();
                    maxCount = winPattern.count();
                }
                else if (patterns.get(winPattern).payout() == maxPayout) {
                    if (winPattern.count() > maxCount) {
                        maxWinPattern = winPattern;
                        maxCount = winPattern.count();
                    }
                }
            }
        }

        return maxWinPattern;
    }

    public WinPattern getWinPattern(String symbol, int numSymbols) {

        final WinPattern winPattern = new WinPattern(symbol, numSymbols);

        if (patterns.containsKey(winPattern)) {
            return winPattern;
        } else {
            return WinPattern.noMatch();
        }
    }

    public Payout getPayout(String symbol, int numSymbols) {

        final WinPattern winPattern = new WinPattern(symbol, numSymbols);

        if (patterns.containsKey(winPattern)) {
            return patterns.get(winPattern);
        } else {
            return Payout.noMatch();
        }
    }

    public int getPayoutAmount(String symbol, int numSymbols) {

        final WinPattern winPattern = new WinPattern(symbol, numSymbols);

        if (patterns.containsKey(winPattern)) {
            return patterns.get(winPattern).payout();
        } else {
            return Payout.noMatch().payout();
        }
    }

    /**
     * Returns the given count only if that exact pattern exists, otherwise the no-match pattern's
     * count.
     */
    public int getNumSymbols(String symbol, int numSymbols) {

        final WinPattern winPattern = new WinPattern(symbol, numSymbols);

        if (patterns.containsKey(winPattern)) {
            return winPattern.count();
        } else {
            return WinPattern.noMatch().count();
        }
    }

    public String getWildSymbol() {
        return wildSymbol;
    }

    /**
     * Returns the map's live key view, so removals through it reach the table.
     */
    public Set<WinPattern> getWinPatterns() {
        return patterns.keySet();
    }
}
