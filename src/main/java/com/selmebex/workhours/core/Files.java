package com.selmebex.workhours.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Files {

    /**
     * Reads the whole file into memory in 1024-byte chunks.
     */
    public static ByteArrayOutputStream convert(File file) throws IOException {
        int bytesRead;
        byte[] bufferArray = new byte [1024];
        InputStream inputStream = new FileInputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Only bytesRead bytes are copied, because the final read may fill less than the buffer.
        while ((bytesRead = inputStream.read(bufferArray, 0, 1024 )) != -1){
            baos.write(bufferArray, 0, bytesRead);
        }
        baos.flush();
        inputStream.close();
        // Closing a ByteArrayOutputStream has no effect, so the returned stream can still be read.
        baos.close();
        return baos;
    }
}
