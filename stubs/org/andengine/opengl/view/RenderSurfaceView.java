package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the engine's render view. There is no GL here: the surface counts as created when
 * the renderer is set. A touch on the view goes to the engine's scene in world coordinates.
 */
public class RenderSurfaceView extends View {
    private org.andengine.b.a_2 engine;

    public RenderSurfaceView(final Context context) {
        super(context);
    }

    public void setRenderer(final org.andengine.b.a_2 engine, final a listener) {
        this.engine = engine;
        listener.i();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final org.andengine.b.a.a_2 camera = this.engine.c();
        final float x = event.getX() * camera.a() / getWidth();
        final float y = camera.b() - event.getY() * camera.b() / getHeight();
        return this.engine.a(new org.andengine.f.a.a(event.getActionMasked(), x, y));
    }
}
