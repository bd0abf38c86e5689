package app.billing

/** Shared callbacks. */
object Callbacks {
    /** Does nothing; the billing state callback until someone sets one. */
    @JvmField
    val defaultAction: () -> Unit = {}
}
