/*
 * Declares sendWithAttachments, whose body is empty as shown; loading the class first passes a
 * fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import com.edog.ELibrary;

import java.io.File;
import java.util.List;

public class FeedbackMailer {
    static {
        ELibrary.getLibrary().i1("Mjk4Ng==");
    }

    public static void sendWithAttachments(String s, String s1, List<File> list) {
    }

}
