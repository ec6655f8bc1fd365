package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the engine's sound loader: opens the asset, so a missing file throws.
 */
public final class b {
    private b() {
    }

    public static a_2 a(final org.andengine.a.e soundManager, final Context context, final String asset) throws IOException {
        context.getAssets().open(asset).close();
        return new a_2(soundManager);
    }
}
