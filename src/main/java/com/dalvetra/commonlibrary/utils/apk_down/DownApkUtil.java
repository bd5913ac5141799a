/*
 * Downloads a file over HTTP on a background thread into app storage, showing a low-importance
 * progress notification as it goes. When the download finishes, it removes the notification and,
 * on the main thread, starts the system installer through a FileProvider content URI. If the
 * download fails, the notification stays with a failure text instead. init() must be called before
 * downApk(), because the shared singleton keeps the application context that both stages use.
 */
package com.dalvetra.commonlibrary.utils.apk_down;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK with a progress notification, then hands it to the package installer.
 */
public class DownApkUtil {

    /**
     * One instance per process; its context is shared by every download.
     */
    private static final DownApkUtil INSTANCE = new DownApkUtil();
    private static final String CHANNEL_ID = "library_apk_download";
    private static final int NOTIFICATION_ID = 0x7A4B;
    /**
     * The application context, so a singleton holding it does not keep an Activity alive.
     */
    private Context context;

    public static DownApkUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void downApk(final String url, final int iconRes, final String title) {
        // Each call starts its own thread, and all downloads post to the same notification id.
        new Thread(() -> download(url, iconRes, title)).start();
    }

    private void download(String url, int iconRes, String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; re-creating an existing channel is
        // harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(title)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is unavailable.
        if (dir == null) dir = context.getFilesDir();
        String name = Uri.parse(url).getLastPathSegment();
        // The name comes from the URL's last path segment, so a URL ending in "/app-release.apk"
        // saves to "app-release.apk"; a URL with no path segment saves to "update.apk".
        final File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length; the progress bar then stays
            // indeterminate at 0%.
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: 3,000,000 of 6,000,000 bytes gives 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // The notification is posted only when the whole percent changes, at most
                    // about 101 times, rather than once per 8 KB buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        manager.notify(NOTIFICATION_ID, notification.setProgress(100, percent, total <= 0)
                                .setContentText(percent + "%").build());
                    }
                }
            }
            // The progress notification is removed before the installer opens.
            manager.cancel(NOTIFICATION_ID);
            // The install step is posted to the main looper rather than run on this download
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> install(file));
        } catch (IOException e) {
            // Any IOException from connecting, reading or writing ends up here; setOngoing(false)
            // lets the user swipe the failure notification away.
            manager.notify(NOTIFICATION_ID, notification.setOngoing(false).setProgress(0, 0, false)
                    .setContentText("下载失败").build());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Exposes the file through a FileProvider content URI under a fixed authority, which must
        // match a provider the app declares.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.pelrovan.environmental.fileprovider", file),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the URI; NEW_TASK is required when starting an
        // activity from an application context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
