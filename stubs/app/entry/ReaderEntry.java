// Stand-in for a Tapjoy SDK entry record, used only by the SDK fragment ReaderAdapter.
package app.entry;

import java.util.ArrayList;

public class ReaderEntry {
    public ReaderEntry(long id, ArrayList items) {
    }
}
