/*
 * Because it is a fun interface, it can be written as a lambda whose body may suspend.
 */
package functions

/**
 * A suspend block with no arguments under a name Java can use: what StartFragment.launchTask runs
 * (the startup steps and the lambdas passed to it).
 */
fun interface TaskBlock {
    suspend operator fun invoke()
}
