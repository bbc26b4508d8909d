package com.dorbevex.calculatorpro;

/**
 * Called by MassActivity after it has finished on back; its parent is already started.
 */
public final class BackPressHelper {

    public static void handle() {
    }
}
