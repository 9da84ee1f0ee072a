// Stand-in for the client API, not the game client.
package net.runelite.api.widgets;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum WidgetInfo {
    PEST_CONTROL_BOAT_INFO(407, 3),
    PEST_CONTROL_KNIGHT_INFO_CONTAINER(408, 2);

    private final int group;
    private final int child;
}
