/*
 * Supplies reel strips by RTP level and reel number (starting at 1), plus the grid size.
 */
package com.melvabex.slotstoolbox2.reels;

import java.util.List;
import java.util.Map;

public interface ReelsConfig {

    List<String> reel(Object rtpLevel, int reelNumber);

    int displayHeight();

    int numReels();

    Map<String, String> symbolMap();

}
