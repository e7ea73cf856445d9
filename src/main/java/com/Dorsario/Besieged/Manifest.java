/*
 * Holds the C2D_MESSAGE permission name as a constant, written with a leading dot.
 */
package com.Dorsario.Besieged;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=".permission.C2D_MESSAGE";
    }
}
