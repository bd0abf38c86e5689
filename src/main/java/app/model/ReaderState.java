/*
 * Mutable state record for a reader: source, position markers, an int buffer with offset and
 * count, and pending items.
 */
package app.model;

import java.util.ArrayList;

public final class ReaderState {

    public Source source;
    public int flags;
    public boolean finished;
    public int limit;
    public int mark;
    public int position;
    public int[] values = null;
    public int offset = 0;
    public int count = 0;
    public final ArrayList pending = new ArrayList();
    public int version = 0;
    public int depth;
}
