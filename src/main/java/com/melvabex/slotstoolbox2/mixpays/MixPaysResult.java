/*
 * Wraps one mix-pays win as a PatternPayout built from the winning symbol, its count, the amount
 * and the full symbol list, together with the row of each symbol on successive reels. Accessors
 * read through to that payout, and symbolsPositions pairs each stored row with a 1-based reel
 * number taken from its place in the list. Equality and hashing use only the payout and the
 * positions.
 */
package com.melvabex.slotstoolbox2.mixpays;

import com.melvabex.slotstoolbox2.PatternPayout;
import com.melvabex.slotstoolbox2.SymbolPosition;
import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;

import java.util.ArrayList;
import java.util.List;

public final class MixPaysResult {


    private final PatternPayout payout;
    private final List<Integer> positions;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MixPaysResult that = (MixPaysResult) o;

        // This depends on PatternPayout's own equals for the payout part.
        if (payout != null ? !payout.equals(that.payout) : that.payout != null) return false;
        if (positions != null ? !positions.equals(that.positions) : that.positions != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = payout != null ? payout.hashCode() : 0;
        result = 31 * result + (positions != null ? positions.hashCode() : 0);
        return result;
    }

    public MixPaysResult(int won, String symbol, int numSymbols, List<String> symbols, List<Integer> positions){
        // The second Payout argument is false for every result built here.
        payout = new PatternPayout(new WinPattern(symbol, numSymbols), new Payout(won, false), symbols);
        this.positions = positions;
    }


    public int won() {
        return payout.won();
    }

    public String symbol(){
        return payout.symbol();
    }

    public List<String> symbolsOnPayline() {
        return payout.symbolsOnPayline();
    }

    public int numSymbols(){
        return payout.numSymbols();
    }

    public List<SymbolPosition> symbolsPositions() {
        List<SymbolPosition> symbolPositions = new ArrayList<>();
        int reelInd = 1;
        // Reel numbers come from list order: positions [2, 1, 3] give reel 1 row 2, reel 2 row 1
        // and reel 3 row 3.
        for (Integer rowInd : positions) {
            symbolPositions.add(new SymbolPosition(reelInd, rowInd));
            ++reelInd;
        }
        return symbolPositions;
    }

    public List<Integer> positions() {
        return this.positions;
    }

    @Override
    public String toString() {
        return "MixPaysResult{" +
                " payout=" + payout +
                ", positions=" + positions +
                '}';
    }
}
