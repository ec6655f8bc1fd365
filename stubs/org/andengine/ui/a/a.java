package org.andengine.ui.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for the engine's base game activity. onCreate takes the engine options (a()), makes the
 * engine and sets the content view (h()); once the surface is created, it loads the resources
 * (b()) and sets the scene that c() builds. The frames run from onResume (f()) to onPause (g()).
 */
public abstract class a extends Activity implements org.andengine.opengl.view.a {
    protected org.andengine.b.a_2 D;
    protected org.andengine.opengl.view.RenderSurfaceView E;
    private final org.andengine.opengl.d.a vertexBufferObjectManager = new org.andengine.opengl.d.a();
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();

    /** The engine options. */
    public abstract org.andengine.b.c.c a();

    /** Loads the resources. */
    protected abstract void b();

    /** Builds the scene. */
    protected abstract org.andengine.c.c.e c();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.D = new org.andengine.b.a_2(a());
        h();
    }

    /** Sets the content view: the render view. */
    protected void h() {
        this.E = new org.andengine.opengl.view.RenderSurfaceView(this);
        this.E.setRenderer(this.D, this);
        setContentView(this.E, s());
    }

    @Override
    public void i() {
        b();
        this.D.a(c());
    }

    @Override
    protected void onResume() {
        super.onResume();
        f();
    }

    @Override
    protected void onPause() {
        super.onPause();
        g();
    }

    /** The game resumes: the frames start. */
    public void f() {
        this.D.d();
    }

    /** The game pauses: the frames stop. */
    public void g() {
        this.D.e();
    }

    /** The engine. */
    public org.andengine.b.a_2 k() {
        return this.D;
    }

    public org.andengine.opengl.d.a o() {
        return this.vertexBufferObjectManager;
    }

    public org.andengine.opengl.c.e p() {
        return this.textureManager;
    }

    /** Layout parameters for the render view: it fills its parent. */
    public static FrameLayout.LayoutParams s() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
