/*
 * Holds a single shared instance, created eagerly when the class initializes.
 */
package com.ta.utdid2.device;

public class UtdidSingleton {
	public static final UtdidSingleton INSTANCE = new UtdidSingleton();
}
