/*
 * Immutable value pairing a symbol with a count, compared by value. A single shared instance with
 * a null symbol and count 0 stands for no match, and any new WinPattern(null, 0) equals it.
 */
package com.melvabex.slotstoolbox2.paylines.map;

public final class WinPattern {

    /**
     * Created once, so every noMatch() call returns this same object.
     */
    private static final WinPattern NO_MATCH = new WinPattern(null, 0);

    private final String symbol;
    private final int count;


    public WinPattern(String symbol, int count) {
        this.symbol = symbol;
        this.count = count;
    }

    @Override
    public String toString() {
        return "WinPattern{" +
                "symbol=" + symbol +
                ", count=" + count +
                '}';
    }

    public String symbol() {
        return symbol;
    }

    public int count() {
        return count;
    }


    public static WinPattern noMatch() {
        return NO_MATCH;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WinPattern other = (WinPattern) o;

        if (count != other.count) return false;
        // Null-safe: two null symbols count as equal.
        if (symbol != null ? !symbol.equals(other.symbol) : other.symbol != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null symbol hashes as 0, so WinPattern(null, 3) hashes to 3.
        int result = symbol != null ? symbol.hashCode() : 0;
        result = 31 * result + count;
        return result;
    }
}
