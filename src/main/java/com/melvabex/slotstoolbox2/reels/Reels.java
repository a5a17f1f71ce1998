/*
 * Holds one Reel per configured reel. Reel numbers in the config and in the random map start at 1,
 * while the list starts at 0. The first constructor builds each reel from the config and takes its
 * starting stop from that reel's random. spin returns a new Reels, and getReelsDisplay returns one
 * column of symbols per reel.
 */
package com.melvabex.slotstoolbox2.reels;

import com.melvabex.slotstoolbox2.SlotsRandom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Reels {

    private List<Reel> reels;

    public Reels(ReelsConfig reelsConfig, Object rtpLevel, Map<Integer, SlotsRandom> slotsRandoms) {
        this.reels = new ArrayList<>();
        // Reel i uses config strip i and random i, so slotsRandoms needs keys 1 to numReels.
        for (int i = 1; i <= reelsConfig.numReels(); i++) {
            reels.add(new Reel(reelsConfig.reel(rtpLevel, i), reelsConfig.displayHeight(), slotsRandoms.get(i).nextSeq()));
        }
    }

    public Reels(List<Reel> reels) {
        this.reels = reels;
    }

    public List<List<String>> getReelsDisplay() {
        List<List<String>> reelsDisplay = new ArrayList<>();
        for (Reel reel : reels) {
            reelsDisplay.add(reel.getDisplaySymbols());
        }
        return reelsDisplay;
    }

    public Reels spin(Map<Integer, SlotsRandom> slotsRandoms) {
        List<Reel> results = new ArrayList<>();
        for (int i = 0; i < this.reels.size(); i++) {
            // List index i maps to random key i+1, which keeps each reel paired with the same
            // random as in the constructor.
            results.add(this.reels.get(i).spin(slotsRandoms.get(i+1)));
        }
        return new Reels(results);
    }

    public List<Integer> getStopPositions() {
        List<Integer> results = new ArrayList<>();
        for (Reel reel : reels) {
            results.add(reel.getStopPosition());
        }
        return results;
    }

}
