package org.andengine.d.b.a.a.a.a.a;

/**
 * Stand-in for the engine's texture pack parse failure.
 */
public class a extends Exception {
    public a(final Throwable cause) {
        super(cause);
    }
}
