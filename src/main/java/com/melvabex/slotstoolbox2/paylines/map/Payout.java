/*
 * An immutable payout amount, never negative, with a jackpot flag; equality and hash cover both
 * fields.
 */
package com.melvabex.slotstoolbox2.paylines.map;

public final class Payout {

    /**
     * Shared zero, non-jackpot instance returned by noMatch(); its fields are final, so every
     * caller sees the same values.
     */
    private static final Payout NO_MATCH = new Payout(0, false);

    private final int payout;
    private final boolean jackpotWin;


    public Payout(int payout, boolean jackpotWin) {
        // Rejects negative amounts, so a paytable entry or regex pattern with a negative payout
        // fails here with IllegalArgumentException.
        if (payout < 0) {
            throw new IllegalArgumentException("Payout can't be negative, payout=" + payout);
        }
        this.payout = payout;
        this.jackpotWin = jackpotWin;
    }

    @Override
    public String toString() {
        return "Payout{" +
                "payout=" + payout +
                ", jackpotWin=" + jackpotWin +
                '}';
    }

    public int payout() {
        return payout;
    }

    public boolean jackpotWin() {
        return jackpotWin;
    }


    public static Payout noMatch() {
        return NO_MATCH;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Payout other = (Payout) o;

        if (jackpotWin != other.jackpotWin) return false;
        if (payout != other.payout) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields the way equals does, e.g. payout 4 with the jackpot flag gives
        // 4*31+1 = 125.
        int result = payout;
        result = 31 * result + (jackpotWin ? 1 : 0);
        return result;
    }
}
