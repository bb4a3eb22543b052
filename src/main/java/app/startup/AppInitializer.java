/*
 * Discovers and creates startup components for the process through a lazily built singleton.
 * discoverInitializers collects every class named as a key in a metadata Bundle whose value equals
 * the androidx_startup string and that implements Initializer. It then passes each one to
 * initializeComponent. That method creates each component's dependencies depth-first before the
 * component itself and caches every result by class in the initialized map. It tracks classes
 * still being built in a shared set so that a dependency cycle is reported instead of recursing
 * forever.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.appcompat.app.i0_2;
import androidx.fragment.app.a0_2;

import com.privenex.notesApp.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public static volatile AppInitializer instance;
    /**
     * Maps each Initializer class to the object its create method returned, filled only after a
     * successful create.
     */
    public final HashMap initialized;
    public final Context appContext;
    /**
     * Accumulates across calls to discoverInitializers; classes found earlier are passed to
     * initializeComponent again, which then returns their cached result.
     */
    public final HashSet discovered;
    public static final Object LOCK = new Object();

    public AppInitializer(Context context) {
        super();
        // Only the application context is kept, so the singleton never holds on to an activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The first check avoids locking once the instance exists, and the second check inside the
        // lock stops two threads from both creating it.
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }

            }
        }

        return instance;
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        // The section is only begun when tracing is enabled, but it is always ended.
        boolean tracing = i0_2.W();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            String value;
            // A class still in this set is being built further up the same call chain. For
            // example, if A depends on B and B depends on A, A is added, then B, then A is reached
            // again and the exception is thrown.
            if (initializing.contains(component)) {
                value = component.getName();
                value = String.format("Cannot initialize %s. Cycle detected.", value);
                throw new IllegalStateException(value);
            } else {
                HashMap initializedMap = this.initialized;
                Object result;
                // A class already in the map is returned without being created again.
                if (!initializedMap.containsKey(component)) {
                    initializing.add(component);

                    try {
                        // Each component needs a no-argument constructor; any reflection failure
                        // is wrapped by the catch below.
                        Initializer created = (Initializer) component.getDeclaredConstructor().newInstance();
                        List dependencies = created.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();
                            while (iterator.hasNext()) {
                                Class dependency = (Class) iterator.next();
                                // Dependencies are created only for their cached side effects,
                                // because create receives just the application context.
                                if (!initializedMap.containsKey(dependency)) {
                                    this.initializeComponent(dependency, initializing);
                                }
                            }
                        }

                        result = created.create(this.appContext);
                        // A component leaves the in-progress set only after create succeeds, and
                        // only then is its result cached.
                        initializing.remove(component);
                        initializedMap.put(component, result);
                    } catch (Throwable throwable) {
                        // Every failure is wrapped at each level, including a cycle error thrown
                        // by a nested dependency call.
                        throw new a0_2(throwable);
                    }
                } else {
                    result = initializedMap.get(component);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverInitializers(Bundle metadata) {
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        // With null metadata, nothing is discovered or created.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = metadata.keySet().iterator();

                // The inner loop skips keys whose string value differs from the startup marker.
                // Once the keys run out, every discovered class is initialized with one shared
                // in-progress set, and the method returns.
                while(true) {
                    String key;
                    do {
                        if (!iterator.hasNext()) {
                            iterator = this.discovered.iterator();

                            while(iterator.hasNext()) {
                                Class component = (Class)iterator.next();
                                this.initializeComponent(component, initializing);
                            }

                            return;
                        }

                        key = (String)iterator.next();
                    } while(!startupValue.equals(metadata.getString(key, null)));

                    // Each matching key must be a loadable class name, or the
                    // ClassNotFoundException is wrapped and rethrown. Classes that do not
                    // implement Initializer are skipped without error.
                    Class providerClass = Class.forName(key);
                    Class type = Initializer.class;
                    if (type.isAssignableFrom(providerClass)) {
                        this.discovered.add(providerClass);
                    }
                }
            } catch (ClassNotFoundException exception) {
                throw new a0_2(exception);
            }
        }
    }
}
