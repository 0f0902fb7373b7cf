// Stands in for Luban (top.zibin.luban, not in a registry): told as each image is compressed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** Before an image is compressed. */
    void onStart();

    /** With the compressed file of an image (the source itself when it is small enough). */
    void onSuccess(File file);

    void onError(Throwable e);
}
