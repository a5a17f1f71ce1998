/*
 * Models one reel strip and the window of symbols it shows. spin takes a stop index from a
 * SlotsRandom and checks that it lies inside the strip. It then returns a new Reel at that stop
 * and leaves this one unchanged. getDisplaySymbols reads reelDisplayHeight consecutive symbols
 * starting at the stop.
 */
package com.melvabex.slotstoolbox2.reels;

import com.melvabex.slotstoolbox2.SlotsRandom;

import java.util.ArrayList;
import java.util.List;

public final class Reel {

    private final List<String> reelSymbols;
    private final int reelDisplayHeight;
    private final int stopPosition;

    public Reel(List<String> reelSymbols, int displayAreaHeight, int stopPosition) {
        this.reelSymbols = reelSymbols;
        this.reelDisplayHeight = displayAreaHeight;
        this.stopPosition = stopPosition;
    }

    public Reel spin(SlotsRandom random) {
        int nextStop = random.nextSeq();
        // The stop must be a valid strip index from 0 to size-1. Any other value throws instead of
        // being wrapped.
        if (nextStop >= this.reelSymbols.size() || nextStop < 0) {
            throw new RuntimeException("The stop position ("+nextStop+") is out of range (0-" + (this.reelSymbols.size()-1) + ")");
        }
        return new Reel(this.reelSymbols, this.reelDisplayHeight, nextStop);
    }

    public List<String> getDisplaySymbols() {
        List<String> displayArea = new ArrayList<>();
        for (int displayPosition = 0; displayPosition < reelDisplayHeight; displayPosition++) {
            // The modulo wraps the window past the end of the strip. For example, with 10 symbols,
            // stop 8 and height 3, the indices read are 8, 9 and 0.
            displayArea.add(reelSymbols.get((this.stopPosition+displayPosition) % reelSymbols.size()));
        }
        return displayArea;
    }

    public int numStops() {
        return this.reelSymbols.size();
    }

    public int getStopPosition() {
        return stopPosition;
    }

    public int getReelDisplayHeight() {
        return reelDisplayHeight;
    }
}
