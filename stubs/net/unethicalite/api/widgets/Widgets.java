// Stand-in for the client API, not the game client.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.client.Static;

public class Widgets {
    public static Widget get(int group, int child) {
        return Static.getClient().getWidget(group, child);
    }

    public static Widget get(WidgetInfo info) {
        return get(info.getGroup(), info.getChild());
    }
}
