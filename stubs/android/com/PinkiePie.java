package com;

/**
 * Stand-in: the call that stands where the app's ad requests were. It does nothing.
 */
public class PinkiePie {
    public static void DianePie() {
    }
}
