/*
 * Describes a route to an HTTP target, held in final fields: the target host, an optional local
 * address, an optional proxy chain, a secure flag, and tunnelling and layering kinds. The
 * constructor fills defaults. Null kinds become PLAIN, an empty proxy list becomes null, and a
 * target without a port gets one from its scheme. It checks through ActivityNavigator that
 * tunnelled routes have a proxy. equals, hashCode and toString each read these same six fields.
 */
package app.net;

import androidx.appcompat.app.i0_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ActivityNavigator;

import org.apache.http.HttpHost;

public final class HttpRoute implements Cloneable {
    public final HttpHost target;
    public final InetAddress localAddress;
    public final ArrayList proxyChain;
    public final TunnellingType tunnelling;
    public final LayeringType layering;
    public final boolean secure;

    public HttpRoute(HttpHost httpHost, InetAddress inetAddress, List list, boolean z, TunnellingType tunnellingType, LayeringType layeringType) {
        TunnellingType tunnellingType2 = TunnellingType.PLAIN;
        TunnellingType tunnellingType3 = tunnellingType == null ? tunnellingType2 : tunnellingType;
        LayeringType layeringType2 = layeringType == null ? LayeringType.PLAIN : layeringType;
        ActivityNavigator.notNull(httpHost, "Target host");
        int port = httpHost.getPort();
        // Without an explicit port, use the scheme's default one.
        if (port < 0) {
            InetAddress address = httpHost.getAddress();
            String schemeName = httpHost.getSchemeName();
            // Both branches map the scheme the same way: http gives 80, https gives 443, and any
            // other scheme gives -1, so a target like "ftp" without a port keeps -1.
            port = 443;
            if (address != null) {
                int i = -1;
                if ("http".equalsIgnoreCase(schemeName)) {
                    i = 80;
                } else if ("https".equalsIgnoreCase(schemeName)) {
                    i = 443;
                }
                httpHost = new HttpHost(address, i, schemeName);
            } else {
                if ("http".equalsIgnoreCase(schemeName)) {
                    port = 80;
                } else if (!"https".equalsIgnoreCase(schemeName)) {
                    port = -1;
                }
                httpHost = new HttpHost(httpHost.getHostName(), port, schemeName);
            }
        }
        this.target = httpHost;
        this.localAddress = inetAddress;
        // Copies the caller's list so later changes to it don't alter the route; an empty list is
        // stored as null, so empty and null inputs leave the same field value.
        this.proxyChain = (list == null || list.isEmpty()) ? null : new ArrayList(list);
        if (tunnellingType3 == TunnellingType.TUNNELLED) {
            ActivityNavigator.isTrue("Proxy required if tunnelled", this.proxyChain != null);
        }
        this.secure = z;
        this.tunnelling = tunnellingType3 == null ? tunnellingType2 : tunnellingType3;
        this.layering = layeringType2 == null ? LayeringType.PLAIN : layeringType2;
    }

    /**
     * Counts each proxy plus the final hop to the target: a direct route gives 1 and two proxies
     * give 3.
     */
    public final int hopCount() {
        ArrayList arrayList = this.proxyChain;
        if (arrayList != null) {
            return arrayList.size() + 1;
        }
        return 1;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so a clone shares the same proxy list and host objects.
        return super.clone();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRoute)) {
            return false;
        }
        HttpRoute httpRoute = (HttpRoute) obj;
        // The flag and enum comparisons come before the object comparisons.
        if (this.secure == httpRoute.secure && this.tunnelling == httpRoute.tunnelling && this.layering == httpRoute.layering && i0_2.C(this.target, httpRoute.target) && i0_2.C(this.localAddress, httpRoute.localAddress) && i0_2.C(this.proxyChain, httpRoute.proxyChain)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts at 17 and folds in the target, the local address, each proxy in chain order, then
        // the secure flag, tunnelling and layering, in that fixed order.
        int S = i0_2.S(i0_2.S(17, this.target), this.localAddress);
        ArrayList arrayList = this.proxyChain;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                S = i0_2.S(S, (HttpHost) it.next());
            }
        }
        return i0_2.S(i0_2.S((S * 37) + (this.secure ? 1 : 0), this.tunnelling), this.layering);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Capacity estimate of 50 characters plus 30 per hop, e.g. 110 for a route with one proxy.
        StringBuilder sb = new StringBuilder((hopCount() * 30) + 50);
        InetAddress inetAddress = this.localAddress;
        if (inetAddress != null) {
            sb.append(inetAddress);
            sb.append("->");
        }
        // Flags print in the order t, l, s, so a secure tunnelled route through one proxy reads
        // "{ts}->proxy->target", with "address->" prefixed when a local address is set.
        sb.append('{');
        if (this.tunnelling == TunnellingType.TUNNELLED) {
            sb.append('t');
        }
        if (this.layering == LayeringType.LAYERED) {
            sb.append('l');
        }
        if (this.secure) {
            sb.append('s');
        }
        sb.append("}->");
        ArrayList arrayList = this.proxyChain;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append((HttpHost) it.next());
                sb.append("->");
            }
        }
        sb.append(this.target);
        return sb.toString();
    }
}
