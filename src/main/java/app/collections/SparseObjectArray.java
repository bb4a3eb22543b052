/*
 * Maps int keys to objects with two parallel arrays kept sorted by key and searched through k_2.c.
 * The code treats a negative result from k_2.c as the complement of the insertion point. Removal
 * is lazy: get skips a DELETED slot, put reuses it, and gc squeezes it out. size, keyAt and
 * valueAt run gc first while garbage is set. append and put grow the arrays by the same rounding
 * rule.
 */
package app.collections;

import t.k_2;

public final class SparseObjectArray implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;
    /**
     * This sentinel is compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public SparseObjectArray() {
        // The first (1 << i) - 12 that is at least 40 is 52, at i = 6; 52 / 4 gives an initial
        // capacity of 13 slots.
        int idx_size = 4;
        while (true) {
            if (idx_size >= 32) {
                idx_size = 40;
                break;
            }
            int n = (1 << idx_size) - 12;
            if (40 <= n) {
                idx_size = n;
                break;
            } else {
                idx_size++;
            }
        }
        int i = idx_size / 4;

        keys = new int[i];
        values = new Object[i];
    }

    public final void append(int key, Object value) {
        // Keys at or below the last key need a sorted insert, so they go through put; larger keys
        // are written at the end.
        if (size != 0 && key <= keys[size - 1])
            put(key, value);
        else {
            int size = this.size;

            if (garbage && size >= keys.length) {
                gc();

                size = this.size;
            }

            if (size >= keys.length) {
                // Growth example: with 13 slots full, n = 14 * 4 = 56; 52 is too small, while 116
                // at i = 7 fits, so the arrays grow to 116 / 4 = 29 slots.
                int n = (size + 1) * 4;

                for (int i = 4; i < 32; i++) {
                    int x = (1 << i) - 12;
                    if (n <= x) {
                        n = x;
                        break;
                    }
                }

                int n2 = n / 4;

                int[] nkeys = new int[n2];
                Object[] nvalues = new Object[n2];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[size] = key;
            values[size] = value;
            this.size = size + 1;
        }
    }

    @Override
    public final SparseObjectArray clone() {
        SparseObjectArray clone = null;

        try {
            clone = (SparseObjectArray) super.clone();
            // The arrays are copied, so structural changes to the clone leave this map alone, but
            // the stored values are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Compacts in place: live entries slide down over DELETED slots in order, vacated value slots
     * are nulled, and size becomes the live count. For example, values [a, DELETED, c] become [a,
     * c] with size 2.
     */
    public final void gc() {
        int n = size;
        int i = 0;

        int[] k = keys;
        Object[] v = values;

        for (int x = 0; x < n; x++) {
            Object val = v[x];

            if (val != DELETED) {
                if (x != i) {
                    k[i] = k[x];
                    v[i] = val;
                    v[x] = null;
                }

                i++;
            }
        }

        garbage = false;
        size = i;
    }

    public final Object get(int key, Integer valueIfKeyNotFound) {
        int i = k_2.c(size, key, keys);

        // A missing key and a DELETED slot both yield valueIfKeyNotFound.
        if (i < 0 || values[i] == DELETED)
            return valueIfKeyNotFound;
        else
            return values[i];
    }

    public final int keyAt(int index) {
        if (garbage)
            gc();

        return keys[index];
    }

    public final void put(int key, Object value) {
        int i = k_2.c(size, key, keys);

        if (i >= 0)
            values[i] = value;
        else {
            // Example: keys [2, 5, 9] and key 7 give an insertion point of 2.
            i = ~i;

            // A DELETED slot at the insertion point is reused in place, with no shift and no
            // change in size.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                gc();

                // gc moves entries, so the insertion point has to be searched again.
                i = ~k_2.c(size, key, keys);
            }

            if (size >= keys.length) {
                int n = (size + 1) * 4;

                for (int x = 4; x < 32; x++) {
                    int y = (1 << x) - 12;
                    if (n <= y) {
                        n = y;
                        break;
                    }
                }

                int n2 = n / 4;

                int[] nkeys = new int[n2];
                Object[] nvalues = new Object[n2];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // The tail from i onward moves right by one; in the example, 9 moves to index 3 and 7
            // is stored at 2.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public final int size() {
        if (garbage) gc();
        return size;
    }

    public final Object valueAt(int index) {
        if (garbage) gc();
        return values[index];
    }

    @Override
    public final String toString() {
        if (size() <= 0)
            return "{}";

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');

        for (int i = 0; i < size; i++) {
            if (i > 0)
                buffer.append(", ");

            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            Object value = valueAt(i);

            // A map that contains itself is printed as "(this Map)", so toString does not recurse
            // without end.
            if (value != this)
                buffer.append(value);
            else
                buffer.append("(this Map)");
        }

        buffer.append('}');

        return buffer.toString();
    }
}
