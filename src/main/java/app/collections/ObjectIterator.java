/*
 * One iterator serving four sources chosen by type: 0 walks a SparseObjectArray's values, 1 a
 * ViewGroup's children, 2 a d_2 through a() and get(), and any other value an Object[]. index is
 * the next position to read and is checked against the source's current size on each hasNext. Only
 * the ViewGroup mode supports remove.
 */
package app.collections;

import android.view.View;
import android.view.ViewGroup;

import f4.a_2;

import t.k_2;

import t3.d_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ObjectIterator implements Iterator, a_2 {
    public final int type;
    public int index;
    public final Object target;

    public ObjectIterator(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixing type at 3 sends this iterator down the default Object[] branch.
     */
    public ObjectIterator(Object[] array) {
        type = 3;
        this.index = 0;
        this.target = array;
        k_2.j(array, "array");
    }

    @Override
    public final boolean hasNext() {
        boolean out = true;
        switch (type) {
            case 0:
                if (index >= ((SparseObjectArray) target).size())
                    out = false;
                break;
            case 1:
                if (index >= ((ViewGroup) target).getChildCount())
                    out = false;
                break;
            case 2:
                if (index >= ((d_2) target).a())
                    out = false;
                break;
            default:
                if (index >= ((Object[]) target).length)
                    out = false;
        }
        return out;
    }

    @Override
    public final Object next() {
        switch (type) {
            case 0:
                return ((SparseObjectArray) target).valueAt(index++);
            case 1: {
                View next = ((ViewGroup) target).getChildAt(index++);
                // getChildAt returns null for an out-of-range position, which is turned into
                // IndexOutOfBoundsException.
                if (next != null)
                    return next;
                else
                    throw new IndexOutOfBoundsException();
            }
            case 2:
                if (!this.hasNext())
                    throw new NoSuchElementException();
                return ((d_2) target).get(index++);
            default:
                try {
                    Object next = ((Object[]) target)[index++];
                    return next;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // index is stepped back, so a failed next leaves the iterator where it was.
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child last returned and steps index back so the next child is not
            // skipped. With children A, B, C, after next() returns A, index is 1; removing at 0
            // leaves B, C with index 0, so next() gives B.
            case 1:
                ((ViewGroup) target).removeViewAt(--index);
                break;
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
