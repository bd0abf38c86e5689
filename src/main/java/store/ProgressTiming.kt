/*
 * For example, 2000 ms over 20 steps gives 100 ms per step; both ranges are inclusive.
 */
package store

/**
 * Timing of the details screen's two install progress phases: each phase lasts a random total
 * duration (ms) split into a random number of steps. The step count never includes 0 (it divides)
 * and stays below the bar's max of 100, so every step moves the bar.
 */
object ProgressTiming {
    val durationRange: LongRange = 1500L..3000L
    val stepCountRange: IntRange = 10..25
}
