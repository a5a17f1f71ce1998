/*
 * Describes the outcome of one payline: the line itself, when given, plus a PatternPayout built
 * from a win pattern, a payout and the symbols read off the line. The static factories choose the
 * payout: newWin keeps the given amount, newJackpotWin stores zero with the jackpot flag set, and
 * newNoWin and noMatch store zero without it. The accessors all forward to the wrapped
 * PatternPayout.
 */
package com.melvabex.slotstoolbox2.paylines;

import com.melvabex.slotstoolbox2.PatternPayout;
import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;

import java.util.List;

public class PaylineResult {
    /**
     * Null when built through noMatch or the newPaylineResult overload that takes no payline.
     */
    private Payline payline;
    private PatternPayout patternPayout;

    public int won() {
        return patternPayout.won();
    }

    public String symbol() {
        return patternPayout.symbol();
    }

    public int numSymbols() {
        return patternPayout.numSymbols();
    }

    public boolean jackpotWin() {
        return patternPayout.jackpotWin();
    }

    public List<String> symbolsOnPayline() {
        return patternPayout.symbolsOnPayline();
    }

    private PaylineResult(Payline payline, WinPattern winPattern, Payout payout, List<String> symbolsOnPayline) {
        this.payline = payline;
        this.patternPayout = new PatternPayout(winPattern, payout, symbolsOnPayline);
    }

    /**
     * won is stored as given; PaylinesEvaluator passes the matched amount already multiplied by
     * the line's bet.
     */
    public static PaylineResult newWin(Payline payline, int won, String symbol, int numSymbols, List<String> symbolsOnPayline) {
        return new PaylineResult(payline, new WinPattern(symbol, numSymbols), new Payout(won, false), symbolsOnPayline);
    }

    public static PaylineResult newPaylineResult(WinPattern winPattern, Payout payout, List<String> symbolsOnPayline) {
        return new PaylineResult(null, winPattern, payout, symbolsOnPayline);
    }

    public static PaylineResult newPaylineResult(Payline payline, WinPattern winPattern, Payout payout, List<String> symbolsOnPayline) {
        return new PaylineResult(payline, winPattern, payout, symbolsOnPayline);
    }

    /**
     * The amount stored here is zero, so jackpot results add nothing to a sum of won().
     */
    public static PaylineResult newJackpotWin(Payline payline, String symbol, int numSymbols, List<String> symbolsOnPayline) {
        return new PaylineResult(payline, new WinPattern(symbol, numSymbols), new Payout(0, true), symbolsOnPayline);
    }

    public static PaylineResult newNoWin(Payline payline, String symbol, int numSymbols, List<String> symbolsOnPayline) {
        return new PaylineResult(payline, new WinPattern(symbol, numSymbols), new Payout(0, false), symbolsOnPayline);
    }

    /**
     * Uses WinPattern.noMatch() and no payline, keeping only the symbols that were read.
     */
    public static PaylineResult noMatch( List<String> symbolsOnPayline) {
        return new PaylineResult(null, WinPattern.noMatch(), new Payout(0, false), symbolsOnPayline);
    }

    public Payline getPayline() {
        return payline;
    }

    public WinPattern winPattern() {
        return this.patternPayout.winPattern();
    }

    @Override
    public String toString() {
        return "PaylineResult{" +
                "payline=" + payline +
                ", payout=" + patternPayout +
                '}';
    }
}
