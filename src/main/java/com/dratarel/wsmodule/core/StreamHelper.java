package com.dratarel.wsmodule.core;

import java.io.Closeable;
import java.io.IOException;

class StreamHelper {

    /**
     * Closes the stream if there is one. A failure to close is ignored.
     */
    static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
