// Stand-in for the outside protection shell com.edog.ELibrary: i1 does nothing with its argument.
package com.edog;

public class ELibrary {
    private static final ELibrary LIBRARY = new ELibrary();

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    public void i1(String value) {
    }
}
