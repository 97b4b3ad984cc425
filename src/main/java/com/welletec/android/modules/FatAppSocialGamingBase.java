package com.welletec.android.modules;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Base of the social gaming module: turns a loaded image into the base64 PNG that Unity reads.
 */
abstract class FatAppSocialGamingBase {
    /**
     * Receives an image converted to a base64 PNG, or null when there is none.
     */
    public interface IconConsumer {
        void onImageConverted(String base64Png);
    }

    /**
     * Renders the drawable at its own size (1x1 when it has none) into a bitmap, encodes it as a
     * PNG and hands the Base64 text of it to the consumer; a null drawable gives null.
     */
    protected void convertToBase64PNG(Drawable drawable, IconConsumer consumer) {
        if (drawable == null) {
            consumer.onImageConverted(null);
            return;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        bitmap.recycle();
        consumer.onImageConverted(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    }
}
