/*
 * Switches the PJ features on or off and receives each evaluation's jackpot count.
 */
package com.melvabex.slotstoolbox2.paylines;

public interface PaylinesPJFeatures {
    boolean pjEnabled();

    void updateJackpots(boolean jackpotEnabled, int jackpotWins);
}
