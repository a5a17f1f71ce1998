/*
 * Supplies a paytable and the matcher that MixPays calls.
 */
package com.melvabex.slotstoolbox2.mixpays;

import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;

public interface MixPaysConfig {
    Paytable paytable();

    MixPaysMatcher matcher();
}
