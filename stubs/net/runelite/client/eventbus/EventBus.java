// Stand-in for the client API, not the game client.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Singleton
public class EventBus {
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Calls each public {@link Subscribe} method whose parameter takes the event, while its object stays registered.
     */
    public void post(Object event) {
        for (Object subscriber : subscribers) {
            // Only public methods are found, with no order; RuneLite's bus also finds non-public
            // subscribers and sorts them by priority.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && subscribers.contains(subscriber)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
