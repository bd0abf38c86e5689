/*
 * A rating dialog with five star images and cancel and rate actions. DialogFragment inflates the
 * layout from the resource passed to the constructor. onViewCreated binds the views, clears
 * RatingState.selectedStars and gives each star and each action its own listener. Star listeners
 * receive this dialog and the binding. resetStars turns all five stars back to the unrated
 * drawable and works only after onViewCreated has set the binding.
 */
package org.lorbevex.evative.ui.rating;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import guns.mods.edition.R;

import ratingactions.ActionClickListener;
import ratingactions.StarClickListener;

import navigation.FragmentExtensions;

import app.model.RatingState;

import dialogs.RatingScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog extends DialogFragment {

    /**
     * Passing the layout ID lets the base class inflate it, so no onCreateView override is needed
     * here.
     */
    public RatingDialog() {
        super(R.layout.rating_screen);
    }

    /**
     * Set in onViewCreated and null before that; every later read throws when it finds null.
     */
    public RatingScreenBinding binding;

    @Override
    public final void onViewCreated(final View view,
                                    final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up in this order: the fifth, first, fourth, second and third stars,
        // then the cancel, rate and rating text; i tracks the current ID so the thrown message
        // names the first view that is missing.
        int i = R.id.imageViewStarFifth;
        final ImageView imageViewStarFifth = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewStarFifth, view);
        if (imageViewStarFifth != null) {
            i = R.id.imageViewStarFirst;
            final ImageView imageViewStarFirst = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewStarFirst, view);
            if (imageViewStarFirst != null) {
                i = R.id.imageViewStarFourth;
                final ImageView imageViewStarFourth = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewStarFourth, view);
                if (imageViewStarFourth != null) {
                    i = R.id.imageViewStarSecond;
                    final ImageView imageViewStarSecond = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewStarSecond, view);
                    if (imageViewStarSecond != null) {
                        i = R.id.imageViewStarThird;
                        final ImageView imageViewStarThird = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewStarThird, view);
                        if (imageViewStarThird != null) {
                            i = R.id.textViewCancel;
                            final TextView textViewCancel = (TextView) FragmentExtensions.findChildViewById(R.id.textViewCancel, view);
                            if (textViewCancel != null) {
                                i = R.id.textViewRate;
                                final TextView textViewRate = (TextView) FragmentExtensions.findChildViewById(R.id.textViewRate, view);
                                if (textViewRate != null) {
                                    i = R.id.textViewRating;
                                    final TextView textViewRating = (TextView) FragmentExtensions.findChildViewById(R.id.textViewRating, view);
                                    if (textViewRating != null) {
                                        // The field and the local refer to the same binding
                                        // object, which each star listener below receives along
                                        // with this dialog.
                                        final RatingScreenBinding binding = this.binding = new RatingScreenBinding((ConstraintLayout) view, imageViewStarFifth, imageViewStarFirst, imageViewStarFourth, imageViewStarSecond, imageViewStarThird, textViewCancel, textViewRate, textViewRating);
                                        // no star is chosen when the dialog opens
                                        RatingState.selectedStars = 0;
                                        // Index argument per star: first 4, second 3, third 2,
                                        // fourth 1, fifth 0, so it falls by one from the first
                                        // star to the fifth; reassigning these changes which index
                                        // each image passes.
                                        imageViewStarFirst.setOnClickListener(new StarClickListener(this, binding, 4));
                                        final RatingScreenBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            binding2.starSecond.setOnClickListener(new StarClickListener(this, binding2, 3));
                                            final RatingScreenBinding binding3 = this.binding;
                                            if (binding3 != null) {
                                                binding3.starFifth.setOnClickListener(new StarClickListener(this, binding3, 0));
                                                final RatingScreenBinding binding4 = this.binding;
                                                if (binding4 != null) {
                                                    binding4.starFourth.setOnClickListener(new StarClickListener(this, binding4, 1));
                                                    final RatingScreenBinding binding5 = this.binding;
                                                    if (binding5 != null) {
                                                        binding5.starThird.setOnClickListener(new StarClickListener(this, binding5, 2));
                                                        final RatingScreenBinding binding6 = this.binding;
                                                        if (binding6 != null) {
                                                            // ActionClickListener index 0 goes to cancel and
                                                            // index 1 to rate, and both are bound to this
                                                            // dialog.
                                                            binding6.textViewCancel.setOnClickListener(new ActionClickListener(this, 0));
                                                            final RatingScreenBinding binding7 = this.binding;
                                                            if (binding7 != null) {
                                                                binding7.textViewRate.setOnClickListener(new ActionClickListener(this, 1));
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the resource
        // name of ID i, such as textViewRate if that view is missing.
        final String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    /**
     * Sets all five star images to star_unrated without touching RatingState.selectedStars; it
     * throws if called before onViewCreated has assigned the binding.
     */
    public final void resetStars() {
        final RatingScreenBinding binding = this.binding;
        if (binding != null) {
            binding.starFirst.setImageResource(R.drawable.star_unrated);
            binding.starSecond.setImageResource(R.drawable.star_unrated);
            binding.starFifth.setImageResource(R.drawable.star_unrated);
            binding.starFourth.setImageResource(R.drawable.star_unrated);
            binding.starThird.setImageResource(R.drawable.star_unrated);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogRatingBinding");
        throw null;
    }
}
