package org.andengine.c.a;

/**
 * Stand-in for the engine's sequence modifier: its modifiers, one after another.
 */
public class g implements c {
    private final c[] modifiers;
    private int current;

    public g(final c... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public void a(final float seconds, final org.andengine.c.a_2 entity) {
        if (a()) {
            return;
        }
        // Leftover seconds are lost here; AndEngine passes them to the next modifier.
        this.modifiers[this.current].a(seconds, entity);
        if (this.modifiers[this.current].a()) {
            this.current++;
        }
    }

    @Override
    public boolean a() {
        return this.current >= this.modifiers.length;
    }

    @Override
    public void c() {
        this.current = 0;
        for (final c modifier : this.modifiers) {
            modifier.c();
        }
    }
}
