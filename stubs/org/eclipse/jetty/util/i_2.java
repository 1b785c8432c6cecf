// Stands in for the Jetty utility constant the shrunk name i_2.c points at: an InputStream that is always at its end.
package org.eclipse.jetty.util;

import java.io.InputStream;

public final class i_2 {
    public static final InputStream c = new InputStream() {
        @Override
        public int read() {
            return -1;
        }
    };
}
