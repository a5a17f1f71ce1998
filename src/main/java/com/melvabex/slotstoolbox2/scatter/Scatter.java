/*
 * Counts a scatter symbol anywhere on the grid, records where it appears, and looks up a payout
 * for that count. evaluate must run first. Until then, hit is false, amountWon is 0 and the
 * position list is empty.
 */
package com.melvabex.slotstoolbox2.scatter;

import com.melvabex.slotstoolbox2.SymbolPosition;

import java.util.ArrayList;
import java.util.List;

public class Scatter {

    private ScatterConfig config;

    private List<SymbolPosition> symbolPositions = new ArrayList<>();
    private boolean hit;
    private int won;
    private int bet;
    private final List<List<String>> reelsDisplay;

    public Scatter(ScatterConfig config, List<List<String>> reelsDisplay, int bet) {
        this.config = config;
        this.reelsDisplay = reelsDisplay;
        this.bet = bet;
        this.won = 0;
        this.hit = false;
    }

    public Scatter evaluate() {
        int symbolCount = countScatterSymbols();

        // If the count has no entry in pays, there is no hit and won stays 0. For example, with
        // pays {3:5}, three scatters and a bet of 2, amountWon returns 10.
        if(config.pays().get(symbolCount) != null) {
            hit = true;
            won = config.pays().get(symbolCount);
        }

        return this;
    }

    private int countScatterSymbols() {
        int symbolCount = 0;
        for (int reel = 0; reel < reelsDisplay.size(); reel++) {
            // The row limit comes from the first reel, so every reel is assumed to have that
            // reel's height.
            for (int row = 0; row < reelsDisplay.get(0).size(); row++) {
                if (this.config.symbol().equals(reelsDisplay.get(reel).get(row))) {
                    symbolCount++;
                    // Positions are stored with reel and row numbers starting at 1.
                    symbolPositions.add(new SymbolPosition(reel+1, row+1));
                }
            }
        }
        return symbolCount;
    }

    public int amountWon() {
        return won*bet;
    }

    public boolean hit() {
        return hit;
    }

    public List<SymbolPosition> symbolPositions() {
        return symbolPositions;
    }
}
