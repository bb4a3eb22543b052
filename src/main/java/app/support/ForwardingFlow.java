/*
 * Delegating wrapper that holds one delegate of the same interface and sends both calls to it,
 * changing only the block passed to a.
 */
package app.support;

import datastore.i_2;
import e4.p_2;
import q4.b_2;
import app.context.d_2;

public final class ForwardingFlow implements i_2 {

    public final i_2 delegate;

    public ForwardingFlow(i_2 delegate) {
        this.delegate = delegate;
    }

    // Wraps the block before handing it on to the delegate.
    @Override
    public final Object a(final p_2 block, d_2 cont) {
        // The wrapper's second argument is null, and the continuation goes to the delegate
        // unchanged.
        PreferencesEditSuspend wrapped = new PreferencesEditSuspend(block, null);
        return this.delegate.a(wrapped, cont);
    }

    @Override
    public final b_2 b() {
        // The result is returned straight from the delegate.
        return this.delegate.b();
    }
}
