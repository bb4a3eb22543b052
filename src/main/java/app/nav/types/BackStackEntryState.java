/*
 * Mutable holder pairing a route string with an untyped entries list.
 */
package app.nav.types;

import java.util.ArrayList;

public final class BackStackEntryState {
    public final ArrayList entries = new ArrayList();
    public String route;
}
