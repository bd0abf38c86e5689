/*
 * A single static int for the rating dialog, shared across the whole process.
 */
package app.model;

/** The number of stars chosen in the rating dialog; 0 while none is chosen. */
public final class RatingState {
    public static int selectedStars;

    private RatingState() {
    }
}
