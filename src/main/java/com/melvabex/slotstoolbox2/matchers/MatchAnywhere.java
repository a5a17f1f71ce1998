/*
 * Matches a symbol found anywhere on a reel display at least a minimum number of times. The
 * display is a list of reels, each a list of row symbols. countSymbols scans every cell and
 * records 1-based reel and row positions; match counts them, and positions formats them.
 */
package com.melvabex.slotstoolbox2.matchers;

import com.melvabex.slotstoolbox2.SymbolPosition;

import java.util.ArrayList;
import java.util.List;

public final class MatchAnywhere extends ReelsMatcher{

    private final int minimumSymbols;

    public MatchAnywhere(String symbol, int minimumSymbols) {
        super(symbol);
        this.minimumSymbols = minimumSymbols;
    }

    @Override
    public boolean match(List<List<String>> reelsDisplay) {
        // A minimum of zero or less matches even an empty display.
        return (countSymbols(reelsDisplay, symbol).size() >= minimumSymbols);
    }

    public String positions(List<List<String>> reelsDisplay){
        StringBuilder positionsBuilder = new StringBuilder();
        for(SymbolPosition symbolPosition : countSymbols(reelsDisplay, symbol)){
            if(positionsBuilder.length() > 0) positionsBuilder.append(";");
            // Each hit is written as "reel,row" and hits are joined by semicolons, e.g. reel 1 row
            // 2 and reel 3 row 1 give "1,2;3,1"; no hits give an empty string.
            positionsBuilder.append(symbolPosition.getReel()).append(",").append(symbolPosition.getRow());
        }
        return positionsBuilder.toString();
    }

    public List<SymbolPosition> countSymbols(List<List<String>> reelsDisplay, String symbol) {
        List<SymbolPosition> symbolsPositions = new ArrayList<>();
        for (int reel = 0; reel < reelsDisplay.size(); ++reel) {
            for (int row = 0; row < reelsDisplay.get(reel).size(); ++row) {
                // equals is called on the cell, so a null cell throws NullPointerException; the
                // symbol parameter hides the field, so any symbol can be counted.
                if (reelsDisplay.get(reel).get(row).equals(symbol)) {
                    symbolsPositions.add(new SymbolPosition(reel+1, row+1));
                }
            }
        }
        return symbolsPositions;
    }
}
