/*
 * Stand-in for Play Asset Delivery's AssetPackManager (the library is not served here). It delivers packs for
 * real from a folder on this machine: the system property "assetpacks.source" names it, and it holds one folder
 * per pack with that pack's assets. fetch copies a pack's folder to <app data>/app_assetpacks/<pack>/assets,
 * reporting DOWNLOADING progress and then COMPLETED (or FAILED) to the registered listeners on the main thread;
 * getPackStates reports NOT_INSTALLED, DOWNLOADING or COMPLETED from what is there, and a pack the source folder
 * does not hold as FAILED with PACK_UNAVAILABLE. A pack over 150 MB on a metered network waits for Wi-Fi until
 * the dialog of showCellularDataConfirmation is answered OK.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetPackManager {
    public static final String SOURCE_PROPERTY = "assetpacks.source";
    private static final long CELLULAR_LIMIT = 150L * 1024 * 1024;

    private final Context context;
    private final Set<AssetPackStateUpdateListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<String, AssetPackState> inFlight = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile boolean cellularAllowed;

    AssetPackManager(Context context) {
        this.context = context;
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : packNames) {
            states.put(name, stateOf(name));
        }
        return Tasks.forResult(new AssetPackStates(states));
    }

    public Task<AssetPackStates> fetch(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : packNames) {
            AssetPackState state = stateOf(name);
            if (state.status() == AssetPackStatus.NOT_INSTALLED) {
                long total = state.totalBytesToDownload();
                if (total > CELLULAR_LIMIT && !cellularAllowed && isMetered()) {
                    // A pack left WAITING_FOR_WIFI is not started when the confirmation dialog is
                    // answered OK, so fetch has to be called again, whereas the library resumes
                    // the download once the user agrees.
                    state = new AssetPackState(name, AssetPackStatus.WAITING_FOR_WIFI, AssetPackErrorCode.NO_ERROR, 0, total);
                } else {
                    state = new AssetPackState(name, AssetPackStatus.PENDING, AssetPackErrorCode.NO_ERROR, 0, total);
                    synchronized (inFlight) {
                        inFlight.put(name, state);
                    }
                    worker.execute(() -> deliver(name, sourceDir(name), total));
                }
            }
            states.put(name, state);
            report(state);
        }
        return Tasks.forResult(new AssetPackStates(states));
    }

    public AssetPackLocation getPackLocation(String packName) {
        File dir = installedDir(packName);
        return dir != null && dir.isDirectory() ? new AssetPackLocation(new File(dir, "assets").getAbsolutePath()) : null;
    }

    // Asks the user, as the device does, whether to download over mobile data: RESULT_OK or RESULT_CANCELED
    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        TaskCompletionSource<Integer> answer = new TaskCompletionSource<>();
        new AlertDialog.Builder(activity)
                .setMessage("Download over mobile data?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    cellularAllowed = true;
                    answer.trySetResult(Activity.RESULT_OK);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer.trySetResult(Activity.RESULT_CANCELED))
                .setOnCancelListener(dialog -> answer.trySetResult(Activity.RESULT_CANCELED))
                .show();
        return answer.getTask();
    }

    private AssetPackState stateOf(String name) {
        synchronized (inFlight) {
            if (inFlight.containsKey(name)) {
                return inFlight.get(name);
            }
        }
        File installed = installedDir(name);
        if (installed != null && installed.isDirectory()) {
            long size = sizeOf(installed);
            return new AssetPackState(name, AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, size, size);
        }
        File source = sourceDir(name);
        if (source == null) {
            return new AssetPackState(name, AssetPackStatus.FAILED, AssetPackErrorCode.PACK_UNAVAILABLE, 0, 0);
        }
        return new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, AssetPackErrorCode.NO_ERROR, 0, sizeOf(source));
    }

    private static boolean isPackName(String name) {
        return name != null && !name.isEmpty() && !name.startsWith(".") && !name.contains(File.separator);
    }

    private File sourceDir(String name) {
        String root = System.getProperty(SOURCE_PROPERTY);
        File dir = root != null && isPackName(name) ? new File(root, name) : null;
        return dir != null && dir.isDirectory() ? dir : null;
    }

    private File installedDir(String name) {
        return isPackName(name) ? new File(context.getDir("assetpacks", Context.MODE_PRIVATE), name) : null;
    }

    private boolean isMetered() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.isActiveNetworkMetered();
    }

    private void deliver(String name, File source, long total) {
        File target = installedDir(name);
        File part = new File(target.getParentFile(), name + ".part");
        AssetPackState last;
        try {
            copy(source, new File(part, "assets"), name, total, new long[1]);
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
            // Goes straight from DOWNLOADING to COMPLETED with no TRANSFERRING update, unlike the
            // library, which reports TRANSFERRING while it moves the pack into place.
            last = new AssetPackState(name, AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, total, total);
        } catch (IOException e) {
            last = new AssetPackState(name, AssetPackStatus.FAILED, AssetPackErrorCode.INTERNAL_ERROR, 0, total);
        }
        synchronized (inFlight) {
            inFlight.remove(name);
        }
        report(last);
    }

    private void copy(File from, File to, String name, long total, long[] done) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            for (File child : from.listFiles()) {
                copy(child, new File(to, child.getName()), name, total, done);
            }
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done[0] += n;
            }
        }
        AssetPackState state = new AssetPackState(name, AssetPackStatus.DOWNLOADING, AssetPackErrorCode.NO_ERROR, done[0], total);
        synchronized (inFlight) {
            inFlight.put(name, state);
        }
        report(state);
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }

    private void report(AssetPackState state) {
        mainHandler.post(() -> {
            for (AssetPackStateUpdateListener listener : listeners) {
                listener.onStateUpdate(state);
            }
        });
    }
}
