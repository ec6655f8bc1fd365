package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the engine's music loader: opens the asset, so a missing file throws.
 */
public final class b {
    private b() {
    }

    public static a_2 a(final org.andengine.a.e musicManager, final Context context, final String asset) throws IOException {
        context.getAssets().open(asset).close();
        return new a_2(musicManager);
    }
}
