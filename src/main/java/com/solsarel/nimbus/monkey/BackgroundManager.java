/*
 * Keeps the list of Obstacle items together with their shared scroll speed and the atlas entries
 * 1, 2 and 3 it loads for them. MainActivity creates it in b() and calls loadTextures there, then
 * calls attach in c() and sets the scene field. setScrollSpeed pushes a new speed to every current
 * item, and collidesWith reports a hit as soon as any item reports one. recycleOffscreenItems
 * drops items whose x has passed the left limit and clears their scored flag.
 */
package com.solsarel.nimbus.monkey;

import java.util.ArrayList;
import java.util.Stack;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

/**
 * Holds the scroll speed and the current Obstacle items.
 */
public final class BackgroundManager implements Collidable{
	

	a_2 scene;
	
	public float scrollSpeed = 1f;
	
	MainActivity activity;
	
	org.andengine.opengl.c.d.d groundTexture;

	org.andengine.opengl.c.d.d groundTextureCopy;
	
	org.andengine.opengl.c.d.d cloudTexture;
	
	org.andengine.opengl.c.d.d sunTexture;
	
	public Stack removedItems;
	
	public ArrayList<Obstacle> items;
	
	org.andengine.c.c.e physicsScene;

	private org.andengine.d.a.a.d physicsWorld;
	
	public BackgroundManager(final MainActivity activity) {
		this.activity = activity;

		removedItems = new Stack();
		items = new ArrayList();

		
	}
	@Override
	public final c_2 getShape() {
		return null;
	}
	
	/**
	 * Only a different value reaches the items. For example, calling it with 1f while the speed is
	 * already 1f does nothing.
	 */
	public final void setScrollSpeed(float value){
		if(this.scrollSpeed != value){
			
			for(Obstacle o : this.items){
				o.setScrollSpeed(value);
			}
			
			this.scrollSpeed = value;
		}
	}
	
	public final void attach(org.andengine.c.c.e scene, org.andengine.d.a.a.d physicsWorld){
		this.physicsScene = scene;
		this.physicsWorld = physicsWorld;
	}

	/**
	 * Stops at the first obstacle whose collidesWith is true. With an empty list the result is
	 * false.
	 */
	public final boolean collidesWith(c_2 shape) {
		boolean collides = false;
		for(Obstacle o : this.items){
			if(o.collidesWith(shape)){
				collides = true;
				break;
			}
		}
	
		return collides;
	}
	public final void loadTextures(){
		this.groundTexture = activity.spriteAtlas.a(1);
		// This assigns the same object reference; it does not copy the texture.
		this.groundTextureCopy = this.groundTexture;
		this.cloudTexture = activity.spriteAtlas.a(2);
		this.sunTexture = activity.spriteAtlas.a(3);
		
	}
	

    public final void recycleOffscreenItems() {
        // recycle off screen sprites
        for(Obstacle o : this.items){

            // An item is recycled once its x is at or below minus sunTexture.d(). For example,
            // with d() of 60, an item at x -60 goes and one at -59 stays.
            if(o.getX() <= -sunTexture.d() ){
                // Items are only marked here and removed after the loop, because removing from
                // items inside its for-each loop would throw ConcurrentModificationException.
                this.removedItems.push(o);
                o.scored = false;
                o.removeFromScene();
            }
        }

        // Clearing after removeAll leaves removedItems empty for the next call.
        this.items.removeAll(removedItems);
        removedItems.clear();
    }
}
