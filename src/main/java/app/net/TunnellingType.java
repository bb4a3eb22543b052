/*
 * Route tunnelling kinds; HttpRoute checks for a proxy when TUNNELLED is given.
 */
package app.net;

public enum TunnellingType {
    PLAIN,
    TUNNELLED
}
