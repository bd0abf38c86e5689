package v7

/** Shared callbacks. */
object Callbacks {
    /** Does nothing; the billing state callback until someone sets one. */
    @JvmField
    val defaultAction: () -> Unit = {}
}
