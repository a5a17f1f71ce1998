/*
 * Checks that a scatter symbol is counted on any reel and row, and that the pay for that count is
 * multiplied by the bet.
 */
package com.melvabex.slotstoolbox2.scatter;

import com.melvabex.slotstoolbox2.SymbolPosition;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScatterTest {

    @Test
    public void scatterCountsTheSymbolAnywhere() {
        ScatterConfig config = new ScatterConfig() {
            public String symbol() {
                return "S";
            }

            public Map<Integer, Integer> pays() {
                Map<Integer, Integer> pays = new HashMap<>();
                pays.put(2, 4);
                return pays;
            }
        };
        // S sits at reel 1 row 2 and at reel 3 row 2, so two S pay 4 × bet 5 = 20.
        List<List<String>> display = Arrays.asList(Arrays.asList("A", "S"), Arrays.asList("K", "Q"), Arrays.asList("Q", "S"));

        Scatter scatter = new Scatter(config, display, 5).evaluate();
        assertTrue(scatter.hit());
        assertEquals(20, scatter.amountWon());
        assertEquals(Arrays.asList(new SymbolPosition(1, 2), new SymbolPosition(3, 2)), scatter.symbolPositions());

        // The first two reels hold only one S and the pays have no entry for one, so there is no
        // hit and nothing is won.
        Scatter miss = new Scatter(config, display.subList(0, 2), 5).evaluate();
        assertFalse(miss.hit());
        assertEquals(0, miss.amountWon());
    }
}
