/*
 * A raw Queue that also supports removal and lookup by index.
 */
package app.model;

import java.util.Queue;

public interface IntQueue extends Queue {

    void removeAt(int index);

    Object get(int index);
}
