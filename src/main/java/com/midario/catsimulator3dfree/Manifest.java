/*
 * Holds one permission name string as a nested static constant.
 */
package com.midario.catsimulator3dfree;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.valdavex.tabletennis.permission.C2D_MESSAGE";	}
}
