/*
 * Collects regex win patterns in insertion order and hands them out as an array, the form
 * PatternRegexMatcher takes, where earlier patterns win ties.
 */
package com.melvabex.slotstoolbox2.paylines.regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaylineRegexWinPatterns implements Iterable<PaylineRegexWinPattern> {

    private List<PaylineRegexWinPattern> list = new ArrayList<>();

    public void add(String expression, String symbol, int numSymbols, int payout) {
        list.add(new PaylineRegexWinPattern(expression, symbol, numSymbols, payout));
    }

    /**
     * Multiplies once when adding: payout 5 with multiplier 3 stores 15, and the jackpot flag
     * stays false.
     */
    public void add(String expression, String symbol, int numSymbols, int payout, int multiplier) {
        list.add(new PaylineRegexWinPattern(expression, symbol, numSymbols, payout * multiplier));
    }

    public void add(String expression, String symbol, int numSymbols, int payout, boolean possibleJackpot) {
        list.add(new PaylineRegexWinPattern(expression, symbol, numSymbols, payout, possibleJackpot));
    }

    /**
     * Copies into a new array, so later adds don't change an array already handed out.
     */
    public PaylineRegexWinPattern[] toArray() {
        return list.toArray(new PaylineRegexWinPattern[list.size()]);
    }

    public int size() {
        return list.size();
    }

    @Override
    public Iterator<PaylineRegexWinPattern> iterator() {
        return list.iterator();
    }
}
