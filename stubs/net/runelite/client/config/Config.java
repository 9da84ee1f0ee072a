// Stand-in for the client API, not the game client.
package net.runelite.client.config;

public interface Config {
}
