/*
 * Links Player's blink modifier to its suspended flag: the one-argument a sets it, and the
 * two-argument a clears it.
 */
package com.solsarel.nimbus.monkey;

final class PlayerListener implements org.andengine.c.a.d {

	final Player player;


	PlayerListener(final Player player) {
		this.player = player;
	}

	@Override
	public void a(final Object pModifier) {
		this.player.suspended = true;
	}

	@Override
	public void a(final org.andengine.e.g.d pEvent, final Object pItem) {
		this.player.suspended = false;
	}
}
