/*
 * Source of the next integer in a game's random sequence.
 */
package com.melvabex.slotstoolbox2;

public interface SlotsRandom
{
    int nextSeq();
}
