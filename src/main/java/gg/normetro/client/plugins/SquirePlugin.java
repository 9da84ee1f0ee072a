/*
 * Base for plug-ins built from tasks. startUp asks Guice for one instance of each class that
 * tasks() names, keeping their order, then calls onStart. On each GameTick the tasks are tried in
 * that order until one returns true. shutDown empties the list so later ticks do nothing, and
 * forceStop also takes the plug-in off the event bus first.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/**
 * A plug-in that runs its tasks on each game tick, the first that acts ending the tick.
 */
public abstract class SquirePlugin extends Plugin {
    @Inject private Injector injector;
    @Inject private EventBus eventBus;

    private final List<Task> running = new ArrayList<>();

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    public void startUp() throws Exception {
        for (Class<?> type : tasks()) {
            // Each named class must extend Task, or the cast throws and onStart never runs.
            running.add((Task) injector.getInstance(type));
        }
        onStart();
    }

    @Override
    public void shutDown() throws Exception {
        running.clear();
        onStop();
    }

    @Subscribe
    public void onTaskTick(GameTick e) {
        for (Task task : running) {
            if (task.run()) {
                // Every task class needs a TaskDesc annotation, or getAnnotation gives null and
                // this line throws.
                System.out.println(task.getClass().getAnnotation(TaskDesc.class).name());
                return;
            }
        }
    }

    /**
     * Stops the plug-in as the client would: unregistered from the event bus and shut down.
     */
    protected void forceStop() {
        eventBus.unregister(this);
        try {
            shutDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
