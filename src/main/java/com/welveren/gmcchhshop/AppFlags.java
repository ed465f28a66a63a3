/*
 * Holds a compile-time debug switch, which is inlined into the code that reads it.
 */
package com.welveren.gmcchhshop;

public final class AppFlags {
    public static final boolean debug = true;

}
