/*
 * Turns the PJ features off: reports them disabled and ignores every jackpot update.
 */
package com.melvabex.slotstoolbox2.paylines;

public class PJFeaturesDisabled implements PaylinesPJFeatures {

    @Override
    public boolean pjEnabled() {
        return false;
    }

    @Override
    public void updateJackpots(boolean jackpotEnabled, int jackpotWins) {

    }
}
