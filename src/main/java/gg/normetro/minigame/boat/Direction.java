/*
 * Three gate choices; the test expects WEST to lead to (2636, 2593).
 */
package gg.normetro.minigame.boat;

/**
 * The gates that the player walks to.
 */
public enum Direction {
    WEST,
    EAST,
    SOUTH
}
