/*
 * Matches when one configured reel shows a symbol at least numSymbols times. The reel is stored
 * 1-based and reduced by one before each countSymbols call, which scans only that reel's rows and
 * returns 1-based positions for match to count and positions to format.
 */
package com.melvabex.slotstoolbox2.matchers;

import com.melvabex.slotstoolbox2.SymbolPosition;

import java.util.ArrayList;
import java.util.List;

public class MatchOnOneReel extends ReelsMatcher {

    private final int numSymbols;
    private int reel;

    public MatchOnOneReel(String symbol, int numSymbols, int reel) {
        super(symbol);
        this.numSymbols = numSymbols;
        this.reel = reel;
    }

    @Override
    public boolean match(List<List<String>> reelsDisplay) {
        // With reel 3 the scan reads reelsDisplay.get(2); a reel outside the display throws
        // IndexOutOfBoundsException from get.
        return countSymbols(reelsDisplay, symbol, reel-1).size() >= numSymbols;
    }

    public String positions(List<List<String>> reelsDisplay){
        StringBuilder positionsBuilder = new StringBuilder();
        for(SymbolPosition symbolPosition : countSymbols(reelsDisplay, symbol, reel-1)){
            if(positionsBuilder.length() > 0) positionsBuilder.append(";");
            // Same "reel,row;reel,row" format as the other matchers, empty when the reel has no
            // hit.
            positionsBuilder.append(symbolPosition.getReel()).append(",").append(symbolPosition.getRow());
        }
        return positionsBuilder.toString();
    }

    /**
     * Here reel is 0-based, unlike the field, and the stored positions add one back.
     */
    public List<SymbolPosition> countSymbols(List<List<String>> reelsDisplay, String symbol, int reel) {
        List<SymbolPosition> symbolsPositions = new ArrayList<>();
            for (int row = 0; row < reelsDisplay.get(reel).size(); ++row) {
                if (reelsDisplay.get(reel).get(row).equals(symbol)) {
                    symbolsPositions.add(new SymbolPosition(reel+1, row+1));
                }
            }
        return symbolsPositions;
    }
}
