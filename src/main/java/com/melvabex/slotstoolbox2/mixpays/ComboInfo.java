/*
 * Builds a left-to-right symbol combination one reel at a time, each instance holding the symbols
 * chosen so far, their rows, the count of leading wilds and the first symbol that is not a wild.
 * addIconToList leaves the receiver unchanged: it copies the lists and returns a new ComboInfo, or
 * null when the icon cannot extend the combo. The payout methods ask the paytable about the whole
 * combo under its first non-wild symbol and about the leading wild run alone, and take whichever
 * pays more, with ties going to the non-wild symbol.
 */
package com.melvabex.slotstoolbox2.mixpays;

import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComboInfo {

    /**
     * One symbol per reel in reel order; its size is the combo length.
     */
    private final List<String> symbols;
    /**
     * Row of each symbol, at the same index as symbols.
     */
    private final List<Integer> positions;
    // Number of leading wilds in the combo.
    private final int wildCount;
    // First symbol that is not a wild; empty while the combo holds only wilds.
    private final String firstNonWildSymbol;

    /*
     * provide symbols and positions
     */
    public ComboInfo(List<String> symbols, List<Integer> positions, int wildCount, String firstNonWildSymbol) {
        this.symbols = symbols;
        this.positions = positions;
        this.wildCount = wildCount;
        this.firstNonWildSymbol = firstNonWildSymbol;
    }

    /**
     * Starts a combo from a first icon; a wild starts a one-wild run with an empty
     * firstNonWildSymbol.
     */
    public ComboInfo(String symbol, int position, String wild) {
        this.symbols = Arrays.asList(symbol);
        this.positions = Arrays.asList(position);
        if (symbol.equals(wild)) {
            this.wildCount = 1;
            this.firstNonWildSymbol = "";
        } else {
            this.wildCount = 0;
            this.firstNonWildSymbol = symbol;
        }
    }

    /**
     * Returns a new, longer combo or null; callers treat null as "this icon does not continue the
     * combo".
     */
    public ComboInfo addIconToList(String symbol, int position, int reelInd, String wild,
            List<String> wildSubstituteExceptions) {
        // First make sure symbols are not exceeding reel indexes.
        if (reelInd - 1 > this.symbols.size()) {
            // reelInd is 1-based: a two-symbol combo accepts reel 3 (3 - 1 = 2) but gives null for
            // reel 4.
            return null;
        }
        // An empty combo is restarted as if this icon came from the first reel.
        if (this.symbols.size() == 0) {
            return new ComboInfo(symbol, position, wild);
        }
        // Copies keep this combo unchanged, so one saved combo can be extended by several icons of
        // the same reel.
        List<String> newSymbols = new ArrayList<>(this.symbols);
        newSymbols.add(symbol);
        List<Integer> newPositions = new ArrayList<>(this.positions);
        newPositions.add(position);
        
        String newFirstNonWildSymbol = this.firstNonWildSymbol;
        // all symbols so far are wilds, so this wild extends the leading run.
        if (symbol.equals(wild) && this.wildCount == this.symbols.size()) {
            // Example: [W, W] plus W gives wildCount 3, with firstNonWildSymbol still empty.
            return new ComboInfo(newSymbols, newPositions, this.wildCount + 1, newFirstNonWildSymbol);
        }
        else {
            // if previous reel was all wilds and no set firstNonWild symbol, set
            // firstNonWildSymbol, if this reel is not a wild.
            if ("".equals(this.firstNonWildSymbol) && !symbol.equals(wild)) {
                // Example: [W, W] plus A fixes A as the symbol the rest of the combo must match.
                newFirstNonWildSymbol = symbol;
            }
            // check if symbol is either a wild symbol or has symbol already on payline.
            boolean canAppend = symbol.equals(wild) || symbol.equals(newFirstNonWildSymbol);
            // Example: [A, W] plus B returns null because B is neither the wild nor A.
            if (!canAppend) {
                return null;
            }
            // a wild does not stand in for a symbol on the exceptions list.
            if (wildSubstituteExceptions.contains(newFirstNonWildSymbol) && (symbol.equals(wild) || this.symbols.contains(wild))) {
                // With A on the exceptions list, [A] plus W and [W] plus A both return null, while
                // [A] plus A still extends.
                return null;
            }
        }
        // wildCount only counts the leading run, so [W, A] plus W keeps wildCount 1.
        return new ComboInfo(newSymbols, newPositions, this.wildCount, newFirstNonWildSymbol);
    }

    List<String> symbols() {
        return this.symbols;
    }

    int getPayoutAmount(Paytable paytable, String wild) {
        // Example: for [W, W, A], if A for 3 pays 5 and W for 2 pays 10, the method returns 10;
        // equal payouts return the non-wild amount.
        Payout nonWildSymbolPayout = paytable.getPayout(firstNonWildSymbol,
                                                        this.symbols.size());
        Payout wildPayout = paytable.getPayout(wild, this.wildCount);
        if (wildPayout.payout() > nonWildSymbolPayout.payout()) {
            return wildPayout.payout();
        } else {
            return nonWildSymbolPayout.payout();
        }
    }

    String getSymbol(Paytable paytable, String wild) {
        Payout nonWildSymbolPayout = paytable.getPayout(firstNonWildSymbol,
                                                        this.symbols.size());
        Payout wildPayout = paytable.getPayout(wild, this.wildCount);
        // Uses the same comparison as getPayoutAmount, so symbol, count and amount describe the
        // same win.
        if (wildPayout.payout() > nonWildSymbolPayout.payout()) {
            return wild;
        } else {
            return firstNonWildSymbol;
        }
    }

    int getNumSymbols(Paytable paytable, String wild) {
        Payout nonWildSymbolPayout = paytable.getPayout(firstNonWildSymbol,
                                                        this.symbols.size());
        Payout wildPayout = paytable.getPayout(wild, this.wildCount);
        if (wildPayout.payout() > nonWildSymbolPayout.payout()) {
            return this.wildCount;
        } else {
            // The non-wild win counts every symbol, wilds included, e.g. 3 for [W, W, A].
            return this.symbols.size();
        }
    }

    List<Integer> positions() {
        return this.positions;
    }

    @Override
    public String toString() {
        return "ComboInfo{" + "symbols=" + symbols + ", positions=" + positions + ", wildCount=" + wildCount +
                ", symbolCount=" + symbols.size() + ", firstNonWildSymbol='" + firstNonWildSymbol +
                '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComboInfo comboInfo = (ComboInfo) o;

        // All four fields take part in equality and hashing, so a HashSet keeps one copy of each
        // distinct combo.
        if (wildCount != comboInfo.wildCount) return false;
        if (firstNonWildSymbol != null ? !firstNonWildSymbol.equals(comboInfo.firstNonWildSymbol) :
            comboInfo.firstNonWildSymbol != null)
            return false;
        if (positions != null ? !positions.equals(comboInfo.positions) : comboInfo.positions != null)
            return false;
        if (symbols != null ? !symbols.equals(comboInfo.symbols) : comboInfo.symbols != null)
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        int result = symbols != null ? symbols.hashCode() : 0;
        result = 31 * result + (positions != null ? positions.hashCode() : 0);
        result = 31 * result + wildCount;
        result = 31 * result + (firstNonWildSymbol != null ? firstNonWildSymbol.hashCode() : 0);
        return result;
    }
}
