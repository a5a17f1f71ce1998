/*
 * Holds, in final fields, a matched win pattern, its payout and the payline's symbols, with
 * accessors that forward to the pattern and the payout. equals and hashCode cover all three
 * fields, so two results are equal only if their line symbols match too. noMatch builds the empty
 * result from the no-match values of the pattern and payout types.
 */
package com.melvabex.slotstoolbox2;

import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;

import java.util.List;

public final class PatternPayout
{
    private final Payout payout;
    private final WinPattern winPattern;
    private final List<String> symbolsOnPayline;

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatternPayout that = (PatternPayout) o;

        if (payout != null ? !payout.equals(that.payout) : that.payout != null) return false;
        if (symbolsOnPayline != null ? !symbolsOnPayline.equals(that.symbolsOnPayline) : that.symbolsOnPayline != null)
            return false;
        if (winPattern != null ? !winPattern.equals(that.winPattern) : that.winPattern != null) return false;

        return true;
    }


    public int hashCode()
    {
        int result;
        // Combines the fields with a multiplier of 31: payout, then winPattern, then symbols, with
        // null treated as 0.
        result = (payout != null ? payout.hashCode() : 0);
        result = 31 * result + (winPattern != null ? winPattern.hashCode() : 0);
        result = 31 * result + (symbolsOnPayline != null ? symbolsOnPayline.hashCode() : 0);
        return result;
    }

    public PatternPayout(WinPattern winPattern, Payout payout, List<String> symbolsOnPayline)
    {
        this.payout = payout;
        this.winPattern = winPattern;
        this.symbolsOnPayline = symbolsOnPayline;
    }


    /**
     * symbol and numSymbols read winPattern, and won and jackpotWin read payout, so a null in
     * either field makes those calls throw.
     */
    public String symbol()
    {
        return winPattern.symbol();
    }

    public int won()
    {
        return payout.payout();
    }


    public int numSymbols()
    {
        return winPattern.count();
    }

    public WinPattern winPattern()
    {
        return winPattern;
    }


    public boolean jackpotWin()
    {
        return payout.jackpotWin();
    }

    public List<String> symbolsOnPayline()
    {
        return symbolsOnPayline;
    }

    public static PatternPayout noMatch(List<String> symbolsOnPayline)
    {
        return new PatternPayout(WinPattern.noMatch(), Payout.noMatch(), symbolsOnPayline);
    }

    public String toString()
    {
        return "PatternPayout{" +
                "payout=" + payout +
                ", winPattern=" + winPattern +
                ", symbolsOnPayline=" + symbolsOnPayline +
                '}';
    }
}
