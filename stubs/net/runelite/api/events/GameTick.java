// Stand-in for the client API, not the game client.
package net.runelite.api.events;

public class GameTick {
}
