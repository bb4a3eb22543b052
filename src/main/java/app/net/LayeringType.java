/*
 * Route layering kinds; HttpRoute's constructor turns null into PLAIN.
 */
package app.net;

public enum LayeringType {
    PLAIN,
    LAYERED
}
