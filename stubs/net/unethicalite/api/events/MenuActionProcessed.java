// Stand-in for the client API, not the game client.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class MenuActionProcessed {
    String option;
    Object target;
}
