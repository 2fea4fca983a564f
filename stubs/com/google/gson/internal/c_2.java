// Stand-in for an R8-renamed class that org.chromium.net.c_2 (a file upload body) holds: c() opens
// the channel of the file to upload.
package com.google.gson.internal;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel c() throws IOException;
}
