/*
 * Loads local image files into ImageViews off the main thread, with a size-limited memory cache.
 * After getInstance, init must run once on the main thread to build the cache, the main-thread
 * handler and the set of in-flight paths. displayImage shows the placeholder and sets a cached
 * bitmap at once when the key built from size and path hits; otherwise it queues a LoadTask on the
 * fixed pool. The task checks storage and the path, picks a target size, decodes, and posts the
 * request with its bitmap to MainHandler as message 100.
 */
package me.nereo.multi_image_selector.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载
 * 
 */
public class ImageLoader {

    /**
     * Target decode size. Its toString() is the prefix of every cache key built by buildCachePath,
     * so two sizes of one file get different keys.
     */
    public static class ImageSize {
        static {
            ELibrary.getLibrary().i1("MzE5Mw==");
        }
        public int width;
        public int height;

        @Override
        public String toString() {
            return null;
        }

    }

    /**
     * One load job: the file path, the target view, an optional size, and the bitmap that LoadTask
     * fills in before posting the request to the main thread.
     */
    public static class ImageRequest {
        public String path;
        /**
         * Weak, so a queued request does not keep a discarded view alive; get() returns null once
         * the view has been collected.
         */
        public Reference<ImageView> viewRef;
        public ImageSize size;
        public int reqWidth;
        public int reqHeight;
        /**
         * Null until LoadTask.run stores the decoded result just before sending the message.
         */
        public Bitmap bitmap = null;

        public ImageRequest(String path, ImageView view, ImageSize size, int reqWidth, int reqHeight) {
            this.path = path;
            this.viewRef = new WeakReference<ImageView>(view);
            this.size = size;
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
        }

    }

    /**
     * Set in init, either to the caller's directory or to the "ImageLoader" disk cache directory.
     */
    private String cacheDir;

    // 主线程handler
    private MainHandler handler;

    /**
     * LruCache subclass whose framework hooks forward to overridable methods: create calls
     * decodeFile, entryRemoved calls onEntryEvicted and sizeOf calls calculateSize. softRefs is an
     * insertion-ordered map from key to SoftReference.
     */
    private static final class BitmapLruCache extends LruCache<String, Bitmap> {
        static {
            ELibrary.getLibrary().i1("MzE5NA==");
        }
        private LinkedHashMap<String, SoftReference<Bitmap>> softRefs = new LinkedHashMap<String, SoftReference<Bitmap>>();

        public BitmapLruCache(int maxSize) {
            super(maxSize);
        }

        /**
         * LruCache.get calls create on a miss and stores any non-null result, so a get can trigger
         * a decode on the calling thread.
         */
        @Override
        protected Bitmap create(String key) {
            return decodeFile(key);
        }

        @Override
        protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            onEntryEvicted(evicted, key, oldValue, newValue);
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            // LruCache compares the sum of these values with maxSize, which init sets in bytes, so
            // calculateSize must report in the same unit.
            return calculateSize(key, value);
        }

        public Bitmap getFromDisk(String key) {
            return null;
        }

        @Override
        public void trimToSize(int maxSize) {
        }

        protected int calculateSize(String key, Bitmap value) {
            return 0;
        }

        protected Bitmap decodeFile(String key) {
            return null;
        }

        protected void onEntryEvicted(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        }
    }

    private static final String tag = "ImageLoader";
    private static ImageLoader instance;
    /**
     * Paths checked by displayImage before it queues work; each early return in LoadTask.run
     * removes its path again. It is created in init, so it is null before then.
     */
    private Set<String> loadingPaths;
    private BitmapLruCache memoryCache;
    private ExecutorService executor;
    /**
     * init sets this to true, and displayImage throws while it is still false.
     */
    private boolean initialized = false;
    private static final String separator = File.separator;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Four threads per core: on a 4-core device the pool has 16 threads.
     */
    private static final int threadCount = cpuCount << 2;

    /**
     * Private, so getInstance is the only way to get an instance; the pool exists from
     * construction, before init runs.
     */
    private ImageLoader() {
        executor = Executors.newFixedThreadPool(threadCount);
    }

    /**
     * The whole path is kept, so same-named files in different folders get distinct keys. For
     * path "/sdcard/a/x.jpg", the key is size.toString() + "//sdcard/a/x.jpg". A null request or
     * size gives "", and a null path is appended as "null".
     */
    public String buildCachePath(ImageRequest request) {
        String result;
        if (request == null || request.size == null) {
            result = "";
        } else {
            String s = request.size.toString();
            String p = request.path;
            StringBuilder builder = new StringBuilder(s).append(separator).append(p);
            result = builder.toString();
        }
        return result;
    }

    private static boolean isViewDestroyed(View view) {
        // A null view also covers a WeakReference that has already been cleared.
        return view == null || view.getContext() == null;
    }

    /**
     * Must run on the main thread, and throws IllegalStateException otherwise. A second call only
     * logs a warning, so the cacheDir passed then is ignored and the first state stays. The
     * Handler is created here so that it binds to the main Looper.
     */
    public synchronized void init(Context context, String cacheDir) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("initImageTaskRunner must be UI Thread Call");
        }
        if (initialized) {
            Log.w(tag, "runner has init");
        } else {
            Log.i(tag, "ImageLoader init successful");
            int memoryCacheSize = calculateMemoryCacheSize(context);
            memoryCache = new BitmapLruCache(memoryCacheSize);
            handler = new MainHandler();
            loadingPaths = new HashSet<String>();
            initialized = true;
            // A null cacheDir falls back to the "ImageLoader" directory from
            // StorageUtils.getDiskCacheDir.
            if (cacheDir == null) {
                File file = StorageUtils.getDiskCacheDir(context, "ImageLoader");
                this.cacheDir = file.getAbsolutePath();
            } else {
                this.cacheDir = cacheDir;
            }

        }
    }

    /**
     * 是否为 Android 3.0 及以上
     * 
     * @return
     */
    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /**
     * 应用是否开启了 largeHeap
     */
    @TargetApi(11)
    private static boolean isLargeHeap(Context context) {
        return (context.getApplicationInfo().flags & 0x100000) != 0;
    }

    @TargetApi(11)
    private static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    /**
     * getMemoryClass gives the app heap limit in megabytes, and the cache gets one eighth of it in
     * bytes. For example, 64 gives 1024*1024*64/8 = 8,388,608 bytes.
     */
    public int calculateMemoryCacheSize(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        int memoryClass = am.getMemoryClass();

        // The larger limit is used only on API 11 and up, and only when the app asked for
        // largeHeap.
        if (isHoneycombOrLater() && isLargeHeap(context)) {
            memoryClass = getLargeMemoryClass(am);
        }

        int memoryCacheSize = 1024 * 1024 * memoryClass / 8;

        return memoryCacheSize;
    }

    /**
     * Lazy double-checked creation: the lock is taken only while instance is still null, and the
     * inner check stops two racing threads from each building one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Throws unless init has run. Steps in order: show the placeholder, try the cache, skip a path
     * already in flight, make sure the pool accepts work, tag the view, then queue the LoadTask.
     */
    public void displayImage(String path, ImageView view, ImageSize size, int defaultPicRes, int errorPicRes) {
        if (!initialized) {
            throw new IllegalStateException("must be initImageTaskRunner");
        }

        // set default pic
        view.setImageResource(defaultPicRes);

        // try load memory cache
        String key = buildCachePath(new ImageRequest(path, view, size, defaultPicRes, errorPicRes));
        Bitmap bitmap = getBitmap(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            view.setImageBitmap(bitmap);
            return;
        }

        // check is loading
        if (loadingPaths.contains(path)) {
            return;
        }

        // A shut-down executor rejects new tasks, so a fresh pool of the same size replaces it.
        if (executor.isShutdown()) {
            executor = null;
            executor = Executors.newFixedThreadPool(threadCount);
        }
        // The tag records the path this view most recently asked for.
        view.setTag(path);
        executor.execute(new LoadTask(new ImageRequest(path, view, size, defaultPicRes, errorPicRes)));
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // Empty keys, null bitmaps and recycled bitmaps are ignored; LruCache.put throws on a null
        // key or value.
        if (!TextUtils.isEmpty(key) && bitmap != null && !bitmap.isRecycled()) {
            memoryCache.put(key, bitmap);
        }
    }

    /**
     * The memory lookup goes first, and its create hook may already decode on a miss; getFromDisk
     * is asked only when that still yields null.
     */
    public Bitmap getBitmap(String key) {
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            bitmap = memoryCache.getFromDisk(key);
        }
        return bitmap;
    }

    /**
     * Static nested task that reaches loader state through the static instance field, so init must
     * have run before it executes. It runs on a pool thread. Every early return removes its path
     * from loadingPaths and sends no message.
     */
    static class LoadTask implements Runnable {
        private ImageRequest request;

        public LoadTask(ImageRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            int width = 0;
            int height = 0;

            String p = request.path;

            if (!StorageUtils.isExternalStorageReady()) {
                instance.loadingPaths.remove(request.path);
                return;
            }

            if (!StorageUtils.isWritable(p)) {
                instance.loadingPaths.remove(request.path);
                return;
            }

            boolean isValidPic = ImageValidator.isValidImagePath(p);
            if (!isValidPic) {
                instance.loadingPaths.remove(request.path);
                return;
            } else {

                ImageSize size = request.size;
                // With no explicit size, the view's layout params decide the size. MATCH_PARENT
                // and WRAP_CONTENT are negative and become the screen size: lp.width -1 on a
                // 1080x1920 screen gives width 1080. With null layout params both stay 0.
                if (size == null) {
                    ImageView view = request.viewRef.get();
                    if (isViewDestroyed(view)) {
                        instance.loadingPaths.remove(request.path);
                        return;
                    }
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    if (lp != null) {
                        width = lp.width;
                        height = lp.height;

                        Point screenSize = ScreenUtils.getScreenSize(view.getContext());
                        if (width <= 0) {
                            width = screenSize.x;
                        }

                        if (height <= 0) {
                            height = screenSize.y;
                        }
                    }
                } else {
                    width = size.width;
                    height = size.height;
                }
                bitmap = BitmapUtils.decodeSampledBitmap(width, height, p);
            }

            // The view is checked again because decoding can take a while, and the view may be
            // gone by the time it ends.
            if (isViewDestroyed(request.viewRef.get())) {
                instance.loadingPaths.remove(request.path);
                return;
            }

            request.bitmap = bitmap;
            Message message = Message.obtain();
            // The handler reads message code 100 as a finished load; msg.obj carries the request
            // with its bitmap, which may be null if decoding failed.
            message.what = 100;
            message.obj = request;
            Handler handler = instance.handler;
            // handler is set only in init, so before init the result is dropped.
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Handler made in init on the main thread; its no-argument constructor binds it to that
     * thread's Looper, so handleMessage runs on the main thread.
     */
    static class MainHandler extends Handler {
        static {
            ELibrary.getLibrary().i1("MzE5Mg==");
        }
        @Override
        public void handleMessage(Message msg) {
        }

        private void dispatch(Message msg) {
        }

        private boolean isViewTagMatch(ImageView view, String path) {
            return false;
        }
    }

}
