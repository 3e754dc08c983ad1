package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a background thread and decodes it. The callback runs on that thread,
 * with null when the url is empty, the download fails or the data is not an image.
 */
public class BitmapLoader {

    public interface Callback {
        void callback(Bitmap bitmap);
    }

    public void loadBitmap(String url, Callback callback) {
        new Thread(() -> callback.callback(download(url)), "BitmapLoader").start();
    }

    private static Bitmap download(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
