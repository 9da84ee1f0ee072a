package gg.normetro.client.plugins.fw;

/**
 * One step of a plug-in, tried on each game tick.
 */
public abstract class Task {
    /**
     * @return true when the task acted this tick
     */
    public abstract boolean run();
}
