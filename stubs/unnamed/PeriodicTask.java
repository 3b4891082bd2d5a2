/*
 * Stand-in for the realtime (PEX/WMS) SDK's PeriodicTask, which the tree extends (TimeoutChecker)
 * but does not hold: every period it hands the watched entries that have expired to onExpired.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class PeriodicTask {
    private final String name;
    private final long period;
    private Timer timer;

    protected PeriodicTask(String name, long period) {
        this.name = name;
        this.period = period;
    }

    public abstract boolean isExpired(Object entry);

    public abstract void onExpired(ArrayList expired);

    /** Starts (once) checking the values of the map every period. */
    public final synchronized void watch(final Map<?, ?> entries) {
        if (timer != null) {
            return;
        }
        timer = new Timer(name, true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ArrayList<Object> expired = new ArrayList<Object>();
                synchronized (entries) {
                    for (Object entry : entries.values()) {
                        if (isExpired(entry)) {
                            expired.add(entry);
                        }
                    }
                }
                if (!expired.isEmpty()) {
                    onExpired(expired);
                }
            }
        }, period, period);
    }

    public final synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
