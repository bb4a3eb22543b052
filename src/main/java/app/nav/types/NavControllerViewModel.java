/*
 * Keeps a map from String keys to ViewModelStore objects inside a ViewModel, so the stores live as
 * long as this view model does. When the view model is cleared, every stored ViewModelStore is
 * cleared and the map is emptied. toString lists the keys for debugging.
 */
package app.nav.types;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import runtime.Intrinsics;
import viewmodel.ViewModelFactoryInitializer;

public final class NavControllerViewModel extends ViewModel implements NavViewModelOwner {
    public static final ViewModelFactoryInitializer FACTORY = new ViewModelFactoryInitializer(1);
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = this.viewModelStores;
        // Each store is cleared before the map is emptied, because after clear() the stores can no
        // longer be reached through the map.
        for (ViewModelStore store : (Collection<ViewModelStore>) linkedHashMap.values()) {
            store.clear();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
