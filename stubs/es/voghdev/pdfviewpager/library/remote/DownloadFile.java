package es.voghdev.pdfviewpager.library.remote;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the PdfViewPager library, which no registry here serves: downloads a URL into
 * the app's cache dir on a background thread and reports progress, success (with the saved
 * file's path) or failure to the Listener on the main thread.
 */
public class DownloadFile {

    public interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }

    /**
     * In the library DownloadFile is an interface whose implementation is given the destination
     * path; here it is a static method that picks the file in the cache dir itself.
     */
    public static void download(Context context, String url, Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File cacheDir = context.getCacheDir();
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                String name = Uri.parse(url).getLastPathSegment();
                File file = new File(cacheDir, name == null || name.isEmpty() ? "download.pdf" : name);
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read, done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, file.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }).start();
    }
}
