/*
 * match adds up the hits on each listed 1-based reel and succeeds on any hit, while positions
 * lists those hits in the order of the reels list. Both convert each reel number to a 0-based
 * index for countSymbols, which scans that single reel and returns 1-based reel and row positions.
 */
package com.melvabex.slotstoolbox2.matchers;

import com.melvabex.slotstoolbox2.SymbolPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches when the symbol appears at least once on any of the given reels.
 */
public final class MatchOnSetReels extends ReelsMatcher {

    private final List<Integer> reels;

    public MatchOnSetReels(String symbol, List<Integer> reels) {
        super(symbol);
        this.reels = reels;
    }

    @Override
    public boolean match(List<List<String>> reelsDisplay) {
        int count = 0;
        for(int reel : reels){
            count += countSymbols(reelsDisplay, symbol, reel-1).size();
        }
        // With reels [1, 3] and one hit on reel 3 the count is 1, giving true; an empty reels list
        // gives false.
        return count > 0;
    }

    public String positions(List<List<String>> reelsDisplay){
        StringBuilder positionsBuilder = new StringBuilder();
        // Hits follow the order and any repeats of the reels list, so [3, 1] lists reel 3's hits
        // first and a repeated reel is listed twice.
        for(int  i = 0; i < reels.size(); ++i){
            List<SymbolPosition> positions = countSymbols(reelsDisplay, symbol, reels.get(i)-1);
            for(SymbolPosition position: positions){
                if(positionsBuilder.length() > 0) positionsBuilder.append(";");
                positionsBuilder.append(position.getReel());
                positionsBuilder.append(",");
                positionsBuilder.append(position.getRow());
            }
        }
        return positionsBuilder.toString();
    }

    public List<SymbolPosition> countSymbols(List<List<String>> reelsDisplay, String symbol, int reel) {
        List<SymbolPosition> symbolsPositions = new ArrayList<>();
        // A 0-based index outside the display throws IndexOutOfBoundsException from get.
        for (int row = 0; row < reelsDisplay.get(reel).size(); ++row) {
            if (reelsDisplay.get(reel).get(row).equals(symbol)) {
                symbolsPositions.add(new SymbolPosition(reel+1, row+1));
            }
        }
        return symbolsPositions;
    }

}
