package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's scene: the root entity, with a background, update handlers, touch
 * areas and a scene touch listener.
 */
public class e extends org.andengine.c.a_2 {
    private org.andengine.c.c.a.a background;
    private final List<org.andengine.b.b.a> updateHandlers = new ArrayList<>();
    private final List<d> touchAreas = new ArrayList<>();
    private org.andengine.b.b.c touchListener;

    /** Sets the background. */
    public void a(final org.andengine.c.c.a.a background) {
        this.background = background;
    }

    public void a(final d touchArea) {
        this.touchAreas.add(touchArea);
    }

    public void b(final d touchArea) {
        this.touchAreas.remove(touchArea);
    }

    public void a(final org.andengine.b.b.a updateHandler) {
        this.updateHandlers.add(updateHandler);
    }

    public void a(final org.andengine.b.b.c touchListener) {
        this.touchListener = touchListener;
    }

    /** One frame: the update handlers in order, the background, then the entities. */
    @Override
    public void u(final float seconds) {
        for (final org.andengine.b.b.a handler : new ArrayList<>(this.updateHandlers)) {
            handler.a(seconds);
        }
        if (this.background != null) {
            this.background.a(seconds);
        }
        super.u(seconds);
    }

    /**
     * Hands a touch to the last-registered visible touch area that holds it, else to the scene
     * touch listener.
     */
    public boolean a(final org.andengine.f.a.a event) {
        for (int n = this.touchAreas.size() - 1; n >= 0; n--) {
            final d area = this.touchAreas.get(n);
            if (area.v() && area.a(event.b(), event.c())) {
                final org.andengine.c.c_2 shape = (org.andengine.c.c_2) area;
                return area.a(event, event.b() - shape.h() + shape.j() / 2, event.c() - shape.i() + shape.l() / 2);
            }
        }
        return this.touchListener != null && this.touchListener.a(this, event);
    }
}
