/*
 * Keys for the cache in MainActivity.getTracker, which creates one tracker per key it is asked
 * for.
 */
package com.solsarel.nimbus.monkey;

public enum TrackerType {
  APP_TRACKER,
  GLOBAL_TRACKER,
  ECOMMERCE_TRACKER,
}
