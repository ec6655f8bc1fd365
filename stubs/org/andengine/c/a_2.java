package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the engine's entity: a node of the scene tree with a position (its centre, y up),
 * a size, visibility, alpha, rotation, a z-index, children and modifiers. Nothing is drawn.
 */
public class a_2 implements c_2 {
    private float x;
    private float y;
    private final float width;
    private final float height;
    private boolean visible = true;
    private float alpha = 1;
    private float rotation;
    private int zIndex;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.c.a.c> modifiers = new ArrayList<>();

    public a_2() {
        this(0, 0, 0, 0);
    }

    protected a_2(final float x, final float y, final float width, final float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public float h() {
        return this.x;
    }

    @Override
    public float i() {
        return this.y;
    }

    @Override
    public float j() {
        return this.width;
    }

    @Override
    public float l() {
        return this.height;
    }

    @Override
    public float k() {
        return this.width;
    }

    @Override
    public float m() {
        return this.height;
    }

    @Override
    public float o() {
        return this.rotation;
    }

    @Override
    public float[] t() {
        float sceneX = this.x;
        float sceneY = this.y;
        for (a_2 p = this.parent; p != null; p = p.parent) {
            sceneX += p.x;
            sceneY += p.y;
        }
        return new float[] { sceneX, sceneY };
    }

    @Override
    public void b(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    /** Takes the position of another shape. */
    public void c(final c_2 other) {
        b(other.h(), other.i());
    }

    /** Attaches a child. */
    public void d(final c_2 child) {
        final a_2 entity = (a_2) child;
        entity.parent = this;
        this.children.add(entity);
    }

    /** Detaches a child. */
    public void e(final c_2 child) {
        if (this.children.remove(child)) {
            ((a_2) child).parent = null;
        }
    }

    /** Sorts the children by z-index, keeping the order of equal ones. */
    public void s() {
        this.children.sort(Comparator.comparingInt(child -> child.zIndex));
    }

    public void a(final boolean visible) {
        this.visible = visible;
    }

    /** Whether the entity is visible. */
    public boolean v() {
        return this.visible;
    }

    /** Sets the z-index. */
    public void a(final int zIndex) {
        this.zIndex = zIndex;
    }

    /** Sets the alpha. */
    public void d(final float alpha) {
        this.alpha = alpha;
    }

    /** The alpha. */
    public float x() {
        return this.alpha;
    }

    /** Sets the rotation in degrees. */
    public void c(final float rotation) {
        this.rotation = rotation;
    }

    /** Registers a modifier. */
    public void a(final org.andengine.c.a.c modifier) {
        this.modifiers.add(modifier);
    }

    /** Unregisters a modifier; one that isn't there is ignored. */
    public void b(final org.andengine.c.a.c modifier) {
        this.modifiers.remove(modifier);
    }

    /**
     * Whether the two axis-aligned rectangles overlap or touch; a gap under one pixel counts as
     * touching.
     */
    public boolean a(final c_2 other) {
        return Math.abs(this.x - other.h()) - (this.k() + other.k()) / 2 < 1
                && Math.abs(this.y - other.i()) - (this.m() + other.m()) / 2 < 1;
    }

    /** Disposes of the entity: it takes no more modifiers' steps. */
    public void w() {
        this.modifiers.clear();
    }

    /** One frame: each modifier moves on by the seconds elapsed, then each child updates. */
    public void u(final float seconds) {
        for (final org.andengine.c.a.c modifier : new ArrayList<>(this.modifiers)) {
            modifier.a(seconds, this);
            if (modifier.a()) {
                this.modifiers.remove(modifier);
            }
        }
        for (final a_2 child : new ArrayList<>(this.children)) {
            child.u(seconds);
        }
    }
}
