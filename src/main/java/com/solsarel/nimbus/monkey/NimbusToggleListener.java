package com.solsarel.nimbus.monkey;

/**
 * The nimbus toggle at the top centre: a click during a round, before a crash, puts the player on
 * the cloud or takes it off.
 */
final class NimbusToggleListener extends org.andengine.c.e.d {
	NimbusToggleListener(final MainActivity activity, final float y, final org.andengine.opengl.c.d.d normal,
			final org.andengine.opengl.c.d.d pressed, final org.andengine.opengl.d.a vertexBufferObjectManager) {
		super(160f, y, normal, pressed, vertexBufferObjectManager, new org.andengine.c.e.e() {
			@Override
			public void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (activity.inRound && !activity.gameController.crashed) {
					activity.gameController.setNimbusMode(!activity.gameController.isNimbusMode());
				}
			}
		});
	}
}
