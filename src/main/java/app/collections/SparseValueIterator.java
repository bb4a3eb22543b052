/*
 * Yields the keys of a SparseObjectArray in ascending order through keyAt; hasNext rereads size on
 * each call, which also runs any pending gc.
 */
package app.collections;

import t3.r_2;

public final class SparseValueIterator extends r_2 {
    public int index = 0;
    public final SparseObjectArray array;

    public SparseValueIterator(SparseObjectArray array) {
        this.array = array;
    }

    @Override
    public final int a() {
        return array.keyAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < array.size();
    }
}
