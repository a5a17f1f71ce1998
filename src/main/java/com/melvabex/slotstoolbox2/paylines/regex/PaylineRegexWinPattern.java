/*
 * Tests a payline's symbols against one compiled regular expression and, on a full match, returns
 * its fixed symbol, count, payout and jackpot flag; otherwise it returns a no-match result that
 * keeps the symbols.
 */
package com.melvabex.slotstoolbox2.paylines.regex;

import com.melvabex.slotstoolbox2.PatternPayout;
import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaylineRegexWinPattern {

    /**
     * One Matcher is kept and reset with each new input, so all calls on one instance share its
     * state.
     */
    protected final Matcher matcher;
    protected final String symbol;
    protected final int numSymbols;
    protected boolean possibleJackpot = false;
    protected int payout;

    public PaylineRegexWinPattern(String expression, String symbol, int numSymbols, int payout, boolean possibleJackpot) {
        this(expression, symbol, numSymbols, payout);
        // Set after the delegated constructor, which leaves the flag false.
        this.possibleJackpot = possibleJackpot;
    }

    public PaylineRegexWinPattern(String expression, String symbol, int numSymbols, int payout) {
        this.matcher = Pattern.compile(expression).matcher("");
        this.symbol = symbol;
        this.numSymbols = numSymbols;
        this.payout = payout;
    }

    public PatternPayout match(List<String> symbolsOnPayline) {

        if (matcher.reset(buildMatcherString(symbolsOnPayline)).matches()) {
            // A negative payout fails here, inside the Payout constructor, not when the pattern is
            // built.
            return new PatternPayout(new WinPattern(symbol, numSymbols), new Payout(payout, possibleJackpot), symbolsOnPayline);
        } else {
            return PatternPayout.noMatch(symbolsOnPayline);
        }
    }

    /**
     * Appends a comma after every symbol, the last one included: [A, B, C] becomes "A,B,C,", so
     * expressions must expect the trailing comma.
     */
    private String buildMatcherString(List<String> symbolsOnPayline) {
        StringBuilder builder = new StringBuilder();
        for (String s : symbolsOnPayline) {
            builder.append(s).append(",");
        }
        return builder.toString();
    }

    public String symbol() {
        return symbol;
    }

    public int numSymbols() {
        return numSymbols;
    }

    public boolean possibleJackpot() {
        return possibleJackpot;
    }

    public int payout() {
        return payout;
    }

    public Matcher matcher() {
        return matcher;
    }
}
