/*
 * Fixed, inclusive ranges for the start screen's loading bar, from which each run draws its
 * values.
 */
package config;

import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

/** The start screen's progress bar: StartFragment.updateProgress picks from these at each step. */
public final class StartConfig {
    private StartConfig() {
    }

    /** Time in ms for the whole bar, split evenly over the steps. */
    public static final LongRange loadingDuration = new LongRange(5000L, 7000L);

    /** Number of steps; the step delay and the step increment divide by it, so 0 is not in it. */
    public static final IntRange progressSteps = new IntRange(10, 20);
}
