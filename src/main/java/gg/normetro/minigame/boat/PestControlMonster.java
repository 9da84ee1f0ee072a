/*
 * Pest names, each with a priority; the test expects Spinner (1) to be picked over Brawler (7)
 * when both stand one tile away.
 */
package gg.normetro.minigame.boat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The pests, lower priority attacked first.
 */
@Getter
@RequiredArgsConstructor
public enum PestControlMonster {
    SPINNER("Spinner", 1),
    SPLATTER("Splatter", 2),
    SHIFTER("Shifter", 3),
    RAVAGER("Ravager", 4),
    DEFILER("Defiler", 5),
    TORCHER("Torcher", 6),
    BRAWLER("Brawler", 7);

    private final String npcName;
    private final int priority;
}
