package unnamed;

import java.util.concurrent.TimeUnit;

// Stand-in for kotlin.time's DurationUnit (library internals; no job runs through it).
public final class TimeScale {
    public final TimeUnit timeUnit;

    public TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
