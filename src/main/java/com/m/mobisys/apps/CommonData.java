package com.m.mobisys.apps;

/**
 * State that every screen reads.
 */
public class CommonData {
	
	/**
	 * Whether this copy is registered; it follows the stored setting.
	 */
	public static boolean verified = false;
}
