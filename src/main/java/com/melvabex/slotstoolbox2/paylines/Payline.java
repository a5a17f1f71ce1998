/*
 * Holds a payline as an id plus one row position per reel, and reads the symbols that line crosses
 * from a grid of reels.
 */
package com.melvabex.slotstoolbox2.paylines;

import java.util.ArrayList;
import java.util.List;

public final class Payline {

    private final int id;
    private final List<Integer> positions;

    /**
     * Equality and hash use only the id, so two lines with the same id but different positions
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Payline payline = (Payline) o;
        return id == payline.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public Payline(int id, List<Integer> positions) {
        this.id = id;
        this.positions = positions;
    }

    public int id() {
        return id;
    }

    public List<Integer> positions() {
        return positions;
    }

    /**
     * Reads one symbol per entry of positions, so reelsDisplay needs at least that many reels;
     * e.g. positions [2,1,3] picks row index 1, 0 and 2 of reels 0, 1 and 2.
     */
    public List<String> symbolsOnLine(List<List<String>> reelsDisplay) {

        final List<String> symbols = new ArrayList<>();

        // positions are 1-based rows, one per reel
        for (int reel = 0; reel < positions.size(); reel++) {
            symbols.add(reelsDisplay.get(reel).get(positions.get(reel) - 1));
        }

        return symbols;
    }

    @Override
    public String toString() {
        return "Payline{" +
                "id=" + id +
                ", positions=" + positions +
                '}';
    }
}
