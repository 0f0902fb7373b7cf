// Stands in for Luban (top.zibin.luban, not in a registry): compresses images to JPEG files on a worker
// thread. Images no larger than ignoreBy kilobytes are passed on as they are; larger ones are decoded at a
// size whose longer side is at most 1280 pixels (halving) and written at quality 60 to the cache folder.
// The listener is called on the main thread for each image, in order.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreByKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** The images' paths. */
    public Luban load(List<?> list) {
        for (Object item : list) {
            // Each item's text is taken as a file path, so a File works but a content Uri later
            // fails as "no such image", whereas the library also opens Uri items.
            paths.add(item.toString());
        }
        return this;
    }

    /** Size in kilobytes up to which an image is not compressed. */
    public Luban ignoreBy(int size) {
        this.ignoreByKb = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < paths.size(); i++) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final String path : paths) {
                    try {
                        final File file = compress(path);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }, "Luban").start();
    }

    /** Compresses one image and returns its file; an image small enough comes back as it is. */
    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such image: " + path);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
