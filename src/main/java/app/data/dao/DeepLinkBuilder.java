/*
 * One class serves three unrelated roles, chosen by the constructor and recorded in kind, and the
 * shared Object fields mean different things in each role. Kind 0 holds a RoomDatabase plus one
 * insert adapter and three delete/update adapters. Kind 1 builds a navigation deep link:
 * createPendingIntent finds each queued destination in the graph through findDestination, stores
 * the collected ids and arguments on a launch intent and wraps it in an IntentStackBuilder. Kind 2
 * holds version details for org.apache.http.client, which userAgent fills from a properties
 * resource and toString prints.
 */
package app.data.dao;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.dispatch.IntentStackBuilder;
import app.nav.types.DestinationEntry;
import app.nav.types.NavControllerLike;
import app.nav.types.NavDestinationNode;
import app.nav.types.NavGraphNode;
import app.nav.types.NodeIterator;
import collections.IntArrays;
import collections.NodeQueue;
import database.RoomDatabase;
import util.ItemDecoration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

public final class DeepLinkBuilder {

    /**
     * Set to 0 by the database constructor, 1 by the Context and controller constructors, and 2 by
     * the version constructor. Only 2 changes toString.
     */
    public int kind;
    /**
     * Holds the RoomDatabase, the Context or the fixed group string, depending on kind.
     */
    public final Object groupId;
    public final Object content;
    /**
     * For kind 1, the DestinationEntry list read by createPendingIntent and validateDestinations.
     * For kind 2, the timestamp. For kind 0, one of the delete/update adapters.
     */
    public final Object entries;
    /**
     * For kind 1, the NavGraphNode to search, which stays null until it is set. For kind 2, the
     * release string. For kind 0, a delete/update adapter.
     */
    public Object release;
    public Object extra;

    public DeepLinkBuilder(RoomDatabase database) {
        kind = 0;
        this.groupId = database;
        this.content = new ReplaceInsertAdapter(this, database, 0);
        this.release = new DeleteUpdateAdapter(database, 0);
        this.entries = new DeleteUpdateAdapter(database, 1);
        this.extra = new DeleteUpdateAdapter(database, 2);
    }

    public DeepLinkBuilder(Context context) {
        kind = 1;
        this.groupId = context;

        Intent intent;
        // An Activity gets an explicit intent for its own class. Any other context uses the
        // package's launch intent, or an empty Intent when the package has none.
        if (context instanceof Activity) {
            intent = new Intent(context, context.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(268468224);
        this.content = intent;
        // The list starts empty and release is left null here, so createPendingIntent throws until
        // a graph is set and at least one entry is present.
        this.entries = new ArrayList();
    }

    // Version information of the "org.apache.http.client" module
    public DeepLinkBuilder(String module, String release, String timestamp, String classLoaderName) {
        kind = 2;
        this.groupId = "org.apache.http.client";
        // Each null becomes the UNAVAILABLE marker, which toString compares against to leave that
        // part out.
        this.content = module == null ? "UNAVAILABLE" : module;
        this.release = release == null ? "UNAVAILABLE" : release;
        this.entries = timestamp == null ? "UNAVAILABLE" : timestamp;
        this.extra = classLoaderName == null ? "UNAVAILABLE" : classLoaderName;
    }

    public DeepLinkBuilder(NavControllerLike controller) {
        // Reuses the Context constructor, then supplies the graph that it leaves null.
        this(controller.context);
        this.release = controller.getGraph();
    }

    public static String userAgent(Class<?> clazz) {
        String vendor = "Apache-HttpClient";
        String moduleName = "org.apache.http.client";

        // A class from the bootstrap loader has no class loader, so the thread's context loader is
        // tried instead.
        ClassLoader cl = clazz.getClassLoader();
        if (cl == null) {
            cl = Thread.currentThread().getContextClassLoader();
        }
        DeepLinkBuilder vi = null;
        {

            Properties vip = null;
            {
                InputStream is = null;
                try {

                    is = cl.getResourceAsStream
                            (moduleName.replace('.', '/') + "/version.properties");

                    if (is != null) {
                        Properties props = new Properties();
                        props.load(is);
                        vip = props;
                    }
                } catch (IOException ignore) {
                    // no version information available
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException ignore) {
                        // closing failure is irrelevant here
                    }
                }

            }

            // With no properties, whether from a missing resource or a read error, vi stays null
            // and the user agent reports UNAVAILABLE.
            if (vip != null) {
                String module = (String) vip.get("info.module");
                if ((module != null) && (module.length() < 1)) {
                    module = null;
                }
                String release = (String) vip.get("info.release");
                // An empty value or an unreplaced build placeholder counts as missing, and the
                // constructor turns it into UNAVAILABLE.
                if ((release != null) &&
                        ((release.length() < 1) ||
                                ("${pom.version}".equals(release)))) {
                    release = null;
                }
                String timestamp = (String) vip.get("info.timestamp");
                if ((timestamp != null) &&
                        ((timestamp.length() < 1) ||
                                ("${mvn.timestamp}".equals(timestamp)))) {
                    timestamp = null;
                }

                // The class loader's text becomes the part that toString prints after '@'.
                String clss = (cl != null) ? cl.toString() : null;
                vi = new DeepLinkBuilder(
                        module, release, timestamp, clss);
            }
        }

        final DeepLinkBuilder vinfo = vi;
        String release = (vinfo != null) ? (String) vinfo.release : "UNAVAILABLE";

        String javaVersion = System.getProperty("java.version");
        // Example: with no properties resource the result is Apache-HttpClient/UNAVAILABLE
        // (Java/v), where v is the java.version system property.
        return String.format("%s/%s (Java/%s)", vendor, release, javaVersion);
    }

    public final IntentStackBuilder createPendingIntent() {
        NavGraphNode graph = (NavGraphNode) this.release;
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        } else {

            List entries = (List) this.entries;
            if (entries.isEmpty()) {
                throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());

            } else {

                // Holds the previous destination in the loop. It is passed to getDeepLinkIds so
                // each destination's ids are taken relative to the one before it, and it is null
                // for the first.
                NavDestinationNode navDestinationNode = null;
                ArrayList destinationIds = new ArrayList();
                ArrayList arguments = new ArrayList();

                for (DestinationEntry destinationEntry : (List<DestinationEntry>) entries) {

                    int destId = destinationEntry.id;
                    NavDestinationNode destWithId = this.findDestination(destId);

                    if (destWithId == null) {
                        String displayName = ItemDecoration.getDisplayName(destId, (Context) this.groupId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }

                    int[] deepLinkIds = destWithId.getDeepLinkIds(navDestinationNode);

                    // Each id gets the entry's args reference, which keeps destinationIds and
                    // arguments the same length and index-aligned. A destination that yields two
                    // ids adds its args twice.
                    for (int deepLinkId : deepLinkIds) {

                        destinationIds.add(deepLinkId);
                        arguments.add(destinationEntry.args);
                    }

                    navDestinationNode = destWithId;
                }

                int[] idArray = IntArrays.toIntArray(destinationIds);
                // The extras go onto the builder's own intent object, so a later call overwrites
                // the same keys on it.
                Intent intent = (Intent) this.content;
                intent.putExtra("android-support-nav:controller:deepLinkIds", idArray);
                intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);

                Intent newIntent = intent;
                IntentStackBuilder stack = new IntentStackBuilder((Context) this.groupId);
                // The copy is made after the extras are set, so the destination intent carries
                // them as well.
                Intent destinationIntent = new Intent(newIntent);
                ComponentName component = destinationIntent.getComponent();

                // An intent without an explicit component is resolved through the package manager.
                // If nothing resolves, no component is added to the stack.
                if (component == null) {
                    component = destinationIntent.resolveActivity(stack.context.getPackageManager());
                }

                if (component != null) {
                    stack.addComponent(component);
                }

                ArrayList newIntents = stack.intents;
                newIntents.add(destinationIntent);

                int size = newIntents.size();
                // Every non-null intent in the stack, including any that addComponent placed
                // there, gets the builder's intent under the deep-link-intent key.
                for (int index = 0; index < size; ++index) {
                    Intent stackIntent = (Intent) newIntents.get(index);
                    if (stackIntent != null) {
                        stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", newIntent);
                    }
                }

                return stack;
            }
        }
    }

    // Breadth-first search of the graph for the destination with the given id
    public final NavDestinationNode findDestination(int destId) {
        // Nodes leave from the front and a graph's children join the back, so when ids repeat the
        // shallowest match is returned. The method returns null if nothing matches.
        NodeQueue deque = new NodeQueue();
        NavGraphNode graphRef = (NavGraphNode) this.release;
        // Throws NullPointerException when no graph has been set.
        Objects.requireNonNull(graphRef);
        deque.addLast(graphRef);

        while (!deque.isEmpty()) {
            NavDestinationNode node = (NavDestinationNode) deque.removeFirst();

            if (node.id == destId) {
                return node;
            }

            if (node instanceof NavGraphNode) {
                NodeIterator iterator = new NodeIterator((NavGraphNode) node);

                while (iterator.hasNext()) {
                    NavDestinationNode child = (NavDestinationNode) iterator.next();
                    deque.addLast(child);
                }
            }
        }

        return null;
    }


    /**
     * Performs the same lookup as createPendingIntent without building anything. It throws for the
     * first entry not in the graph, and an empty entry list passes.
     */
    public final void validateDestinations() {
        for (DestinationEntry entry : (List<DestinationEntry>) this.entries) {
            int destId = entry.id;
            NavDestinationNode node = this.findDestination(destId);

            if (node == null) {
                String displayName = ItemDecoration.getDisplayName(destId, (Context) this.groupId);
                StringBuilder message = new StringBuilder();
                message.append("Navigation destination ");
                message.append(displayName);
                message.append(" cannot be found in the navigation graph ");
                message.append((NavGraphNode) this.release);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    @Override
    public final String toString() {

        String result;
        switch (this.kind) {
            case 2: {
                // Capacity is 20 plus the lengths of all five strings. The fixed text and
                // separators need at most 17 characters.
                StringBuilder builder = new StringBuilder(20 + ((String) this.groupId).length() + ((String) this.content).length() + ((String) this.release).length() + ((String) this.entries).length() + ((String) this.extra).length());
                builder.append("VersionInfo(");
                builder.append((String) this.groupId).append(':').append((String) this.content);
                // Example: module mod with every other value UNAVAILABLE prints
                // VersionInfo(org.apache.http.client:mod). A known class loader name adds '@' and
                // that name after the closing parenthesis.
                if (!"UNAVAILABLE".equals(this.release)) {
                    builder.append(':').append((String) this.release);
                }

                if (!"UNAVAILABLE".equals(this.entries)) {
                    builder.append(':').append((String) this.entries);
                }

                builder.append(')');
                if (!"UNAVAILABLE".equals(this.extra)) {
                    builder.append('@').append((String) this.extra);
                }
                result = builder.toString();
                break;
            }
            default:
                // Kinds 0 and 1 use Object's default text.
                return super.toString();

        }

        return result;
    }

}
