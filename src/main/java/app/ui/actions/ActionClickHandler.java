/*
 * A Function0 whose invoke runs the action picked by idx on the two objects given at construction
 * and then returns Unit. Only idx 9 has an action here; every other idx does nothing.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;

import guns.mods.edition.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.ModsCache;
import app.model.ModItem;
import navigation.FragmentExtensions;

/** A zero-argument action chosen by idx; a and b are the objects the action works on. */
public final class ActionClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final int idx;
    public final Object a;
    public final Object b;

    public ActionClickHandler(int idx, Object a, Object b) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.idx = idx;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke() {
        switch (idx) {
            case 9:
                // After the interstitial: the tapped mod (a) becomes the current one and the
                // mods screen (b) opens its details.
                ModsCache.currentMod = (ModItem) a;
                // currentMod is set before navigating, so the details screen finds it when it
                // opens.
                FragmentExtensions.findNavController((Fragment) b).navigate(R.id.detailsFragment);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
