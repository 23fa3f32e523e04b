/*
 * Holds integer identifiers for two string resources as constants; the private constructor keeps
 * the class from being instantiated.
 */
package com.belnero;

public final class R$string {
    public static final int hello = 2131624027;
    public static final int lib_name = 2131624041;

    private R$string() {
    }
}
