// Stand-in for a Tapjoy SDK rectangle adapter holder, used only by the SDK fragment ReaderAdapter.
package app.adapters;

import app.model.ReaderAdapter;

public final class RectAdapterRegistry {
    public static final ReaderAdapter RECT_ADAPTER = new ReaderAdapter(3);

    private RectAdapterRegistry() {
    }
}
