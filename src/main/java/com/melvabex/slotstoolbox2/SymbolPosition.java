/*
 * Immutable grid coordinate of one symbol, given by reel and row. It works as a set or map key
 * because equality and hashing use both values.
 */
package com.melvabex.slotstoolbox2;

public final class SymbolPosition
{
    private final int reel;
    private final int row;


    public SymbolPosition(int reel, int row)
    {
        this.reel = reel;
        this.row = row;
    }

    public int getReel()
    {
        return reel;
    }

    public int getRow()
    {
        return row;
    }


    public String toString()
    {
        return "[reel:" + reel + ",row:" + row + "]";
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SymbolPosition that = (SymbolPosition) o;

        if (reel != that.reel) return false;
        if (row != that.row) return false;

        return true;
    }

    public int hashCode()
    {
        // The hash combines reel then row, so (1,0) and (0,31) collide, both giving 31.
        int result = reel;
        result = 31 * result + row;
        return result;
    }

}
