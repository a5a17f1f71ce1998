/*
 * Finds the left-to-right combos on a reel display and turns each into a MixPaysResult using the
 * paytable and wild symbol given at creation. combinations seeds one ComboInfo per icon of the
 * first reel. For each later reel it tries every icon against every collected combo, replacing the
 * set with the combos that grew plus any that stopped growing but already pay. match reports every
 * surviving combo, whether it pays or not.
 */
package com.melvabex.slotstoolbox2.mixpays;

import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultMixPaysMatcher implements MixPaysMatcher {
    private Paytable paytable;
    private String wild;
    private List<String> wildSubstituteExceptions;

    /**
     * Passes an empty exceptions list, so wilds stand in for every symbol.
     */
    public static DefaultMixPaysMatcher createDefaultMatcher(Paytable paytable, String wild) {
        return new DefaultMixPaysMatcher(paytable, wild, new ArrayList<>());
    }
    public static DefaultMixPaysMatcher createDefaultMatcher(Paytable paytable, String wild, List<String> wildSubstituteExceptions){
        return new DefaultMixPaysMatcher(paytable, wild, wildSubstituteExceptions);
    }

    private DefaultMixPaysMatcher(Paytable paytable, String wild, List<String> wildSubstituteExceptions) {
        this.paytable = paytable;
        this.wild = wild;
        this.wildSubstituteExceptions = wildSubstituteExceptions;
    }

    Collection<ComboInfo> combinations(List<List<String>> reels) {
        Set<ComboInfo> collectedCombos = new HashSet<>();
        // 1-based reel number handed to addIconToList for its reel-gap check.
        int reelInd = 1;
        for (List<String> reel : reels) {
            // The set is empty only before seeding; if the first reel has no icons, the next reel
            // seeds it instead.
            if (collectedCombos.isEmpty()) { // first reel
                // every icon of the first reel starts a combo.
                int iconInd = 1;
                for (String icon : reel) {
                    // Rows are numbered from 1.
                    collectedCombos.add(new ComboInfo(icon, iconInd, wild));
                    ++iconInd;
                }
            } else {
                // try to extend each collected combo with the icons of this reel.
                Set<ComboInfo> savedCombos = new HashSet<>(collectedCombos);
                // Extensions go to a separate set, so combos made on this reel are not extended
                // again by its other icons.
                Set<ComboInfo> newCombos = new HashSet<>();

                for(ComboInfo savedCombo: savedCombos){
                    boolean extended = false;
                    int iconInd = 1;
                    for (String icon : reel) {
                        ComboInfo newCombo = savedCombo.addIconToList(icon, iconInd, reelInd, wild,
                                wildSubstituteExceptions);
                        if (newCombo != null) {
                            extended = true;
                            newCombos.add(newCombo);
                        }
                        ++iconInd;
                    }
                    // a combo that cannot be extended is kept only if it already pays.
                    if (extended == false && savedCombo.getPayoutAmount(paytable, wild) > 0) {
                        // Example: [A, A] with no A or wild on reel 3 is kept only if A pays for
                        // two symbols.
                        newCombos.add(savedCombo);
                    }
                }
                if (newCombos.isEmpty()) {
                    // Once no combo survives a reel, there is no win and the remaining reels are
                    // not examined.
                    return new ArrayList<>();
                }
                collectedCombos = newCombos;
            }
            ++reelInd;
        }
        // A HashSet, so the order of results is not defined.
        return collectedCombos;
    }

    @Override
    public List<MixPaysResult> match(List<List<String>> reelsDisplay) {
        Collection<ComboInfo> combos = combinations(reelsDisplay);
        List<MixPaysResult> results = new ArrayList<>();
        for(ComboInfo combo : combos){
            // Amounts here are per unit of bet; MixPays applies the bet.
            results.add(new MixPaysResult(combo.getPayoutAmount(paytable,wild), combo.getSymbol(paytable, wild),
                    combo.getNumSymbols(paytable, wild), combo.symbols(), combo.positions()));
        }
        return results;
    }
}
