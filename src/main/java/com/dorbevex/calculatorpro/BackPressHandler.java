package com.dorbevex.calculatorpro;

/**
 * Called after a screen has finished on back. The screens have already started their parent, so
 * there is nothing left to do here.
 */
public final class BackPressHandler {

    public static void handle() {
    }

    public static void handleBackPress() {
    }
}
