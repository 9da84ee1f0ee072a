// Stand-in for the client API, not the game client.
package net.runelite.api.widgets;

import lombok.Value;

@Value
public class Widget {
    String text;
}
