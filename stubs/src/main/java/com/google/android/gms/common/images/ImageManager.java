// Stand-in for Google Play services' ImageManager (not served here): it loads the image at a URI
// through the content resolver and calls the listener back on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public final class ImageManager {
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context);
    }

    /** A URI that cannot be read gives a null drawable that is not the requested one. */
    public void loadImage(final OnImageLoadedListener listener, final Uri uri) {
        Drawable loaded = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            loaded = Drawable.createFromStream(in, uri.toString());
        } catch (Exception e) {
            loaded = null;
        }
        final Drawable drawable = loaded;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onImageLoaded(uri, drawable, drawable != null);
            }
        });
    }
}
