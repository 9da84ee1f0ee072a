/*
 * Pairs combat levels with gangplank object ids; a level-75 player is expected to take the 25631
 * plank, the intermediate one.
 */
package gg.normetro.minigame.boat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The landers: the least combat level that may board each, and its gangplank.
 */
@Getter
@RequiredArgsConstructor
public enum BoatTarget {
    NOVICE(40, 14315),
    INTERMEDIATE(70, 25631),
    VETERAN(100, 25632);

    private final int combatLevel;
    private final int objectId;
}
