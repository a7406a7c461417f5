/*
 * Returns now as a Date and formats a Date by pattern.
 */
package com.ixdador.matka.Retrofit.app;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HelperClass {

    public static Date getTodayDate() {
        return new Date();
    }

    /** Formats in the default locale, the one checkTimings parses with. */
    public static String formatDate(Date date, String pattern) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat(pattern).format(date);
    }
}
