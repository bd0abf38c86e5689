/*
 * Runnable that, in mode 0, looks up a named placement in the shared PlacementStore cache and
 * forwards content-ready to that placement's PlacementListener; any other mode only touches the
 * owner's adapter.
 */
package app.model;

import ads.unit.PlacementListener;
import ads.unit.PlacementStore;
import com.tapjoy.TJPlacement;

public final class PlacementTask implements Runnable {

    public final int mode;
    public final PlacementCallback owner;
    public final String placementName;

    public PlacementTask(PlacementCallback owner, String placementName, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.placementName = placementName;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.owner.adapter.getClass();
                TJPlacement placement = null;
                PlacementCache placements = PlacementStore.placements;
                // The cache is locked only for the lookup; the listener call runs after the lock
                // is released.
                synchronized (placements) {
                    placement = (TJPlacement) placements.get(this.placementName);
                }
                // Nothing happens when the name is not cached or the placement holds no listener.
                if (placement != null && placement.c != null) {
                    PlacementListener listener = placement.c;
                    listener.onContentReady(placement);
                    return;
                }
                return;
            }
            default: {
                this.owner.adapter.getClass();
                return;
            }
        }
    }
}
