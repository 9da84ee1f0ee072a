// Stand-in for the client API, not the game client.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

public class ConfigManager {
    public <T extends Config> T getConfig(Class<T> type) {
        // Every method answers null here; RuneLite returns stored or default values.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }
}
