/*
 * Checks that reels are built and respun from random stops drawn per reel. Each reel's window of
 * displayHeight symbols starts at its stop and wraps round the strip, and a stop past the strip's
 * end is refused with an "out of range" message.
 */
package com.melvabex.slotstoolbox2.reels;

import com.melvabex.slotstoolbox2.SlotsRandom;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ReelsTest {

    private final List<List<String>> strips = Arrays.asList(Arrays.asList("A", "B", "C", "D"), Arrays.asList("K", "Q", "J", "T"));

    /**
     * Reel numbers are one-based, and reel asserts that it gets the rtp level passed to Reels.
     */
    private final ReelsConfig config = new ReelsConfig() {
        public List<String> reel(Object rtpLevel, int reelNumber) {
            assertEquals("96", rtpLevel);
            return strips.get(reelNumber - 1);
        }

        public int displayHeight() {
            return 3;
        }

        public int numReels() {
            return 2;
        }

        public Map<String, String> symbolMap() {
            return null;
        }
    };

    @Test
    public void reelsAreBuiltAndSpunFromRandomStopsWrappingRoundTheStrip() {
        // Each reel draws its stops in turn from its own list, keyed by reel number.
        Iterator<Integer> first = Arrays.asList(3, 1, 0).iterator();
        Iterator<Integer> second = Arrays.asList(0, 2, 4).iterator();
        Map<Integer, SlotsRandom> randoms = new HashMap<>();
        randoms.put(1, first::next);
        randoms.put(2, second::next);

        Reels reels = new Reels(config, "96", randoms);
        assertEquals(Arrays.asList(3, 0), reels.getStopPositions());
        // Reel 1 from stop 3 shows D, then wraps to A and B; reel 2 from stop 0 shows K, Q, J.
        assertEquals(Arrays.asList(Arrays.asList("D", "A", "B"), Arrays.asList("K", "Q", "J")), reels.getReelsDisplay());

        Reels spun = reels.spin(randoms);
        assertEquals(Arrays.asList(1, 2), spun.getStopPositions());
        // From stop 2, reel 2 shows J and T, then wraps back to K.
        assertEquals(Arrays.asList(Arrays.asList("B", "C", "D"), Arrays.asList("J", "T", "K")), spun.getReelsDisplay());

        // The third draw gives 4 on reel 2, past its last index of 3.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> spun.spin(randoms));
        assertTrue(refused.getMessage().contains("out of range"));
    }
}
