/*
 * Shows a game's title and image, checks whether the game's asset pack is installed, extracts the
 * pack's zip archive into app-private storage once, and then has the host activity load the game.
 * `initView` fills the views and starts a `FragmentProgressRunnable` on the shared pool.
 * `checkGamePack`, which `refreshPackState` also calls, queries the pack state and passes the
 * result to the `getGame` lambda. That lambda either shows the start button, launches `unzipGame`
 * on the app scope, or registers `packStateListener` and fetches the pack. The `progress` field is
 * drawn on the views only when `progressHandler` gets message 256 on the main looper.
 */
package com.elberex.gmmsedj.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.content.edit
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elberex.app.AppScopes
import com.elberex.app.AssetPackCompleteListener
import com.elberex.app.AssetPackStateListener
import com.elberex.app.BaseBindingFragment
import com.elberex.app.FileStreamUtils
import com.elberex.app.FragmentProgressRunnable
import com.elberex.app.GoToGameBinding
import com.elberex.app.StartClickListener
import com.elberex.app.StringConstants
import com.elberex.app.StringDecoder
import com.elberex.app.UrlLoadRunnable
import com.elberex.gmmsedj.activity.GameH5Activity
import com.elberex.gmmsedj.bean.AssetPackInfo
import com.elberex.gmmsedj.utils.AssetPackHelper
import com.elberex.gmmsedj.utils.ThreadPoolUtil
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class GoToGameFragment : BaseBindingFragment<GoToGameBinding>() {
    companion object {
        const val defaultGameIndex: Int = 0
    }

    /**
     * Set to true once `unzipGame` reaches its launch step, even when extraction itself was
     * skipped.
     */
    var unzipped = false
    /**
     * Set when the pack reports COMPLETED; later null or WAITING_FOR_WIFI results then keep
     * progress at 50 instead of showing the start button again.
     */
    var isDownloaded = false
    /**
     * Percent shown by the bar and text; it reaches the views only through `progressHandler`.
     */
    var progress = 0
    var isLoading = false

    // Refreshes the progress views when message 256 arrives
    @SuppressLint("HandlerLeak")
    val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so view updates are made on the UI thread no matter which
        // thread sent the message; other message codes are ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 256) {
                binding.progressBar.progress = progress
                binding.progressText.text = progress.toString() + "%"
            }
        }
    }
    /**
     * Registered with the manager only in the branch of `checkGamePack` that fetches a pack which
     * is not yet complete.
     */
    val packStateListener: AssetPackStateUpdateListener = AssetPackStateListener(this)

    override fun initView() {
        binding.apply {
            // Initialize views with arguments
            progressBar.progress = 0
            progressText.text = StringDecoder.decode("")
            titleText.text = arguments?.getString(
                StringDecoder.decode("")
            )
            imageView.let { imageView ->
                arguments?.getString(StringDecoder.decode(""))?.let {
                    // Load the image named by the argument
                    imageView.setTag(imageView.id, it.toString())
                    // Loads only when the image argument exists, with centre crop, automatic disk
                    // caching and high priority.
                    Glide.with(imageView.context)
                        .load(
                            StringDecoder.decode("") + it
                        )
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.HIGH)
                        .into(imageView)
                }
            }
            // Work leaves the UI thread here; `.value` reads the pool's executor before it is
            // used.
            ThreadPoolUtil.instance.threadPoolExecutor.value.execute(FragmentProgressRunnable(this@GoToGameFragment))
        }
    }

    override fun bindStartButton() {
        binding.startButton.setOnClickListener(StartClickListener(this))
    }

    fun checkGamePack() {
        // `Bundle.getInt` returns 0 for a missing key, so this runs with index 0 whenever
        // arguments exist but hold no index.
        arguments?.getInt(StringDecoder.decode(""))?.let { index ->
            val getGame: (info: AssetPackInfo?) -> Unit = { info ->
                info.let {
                    // No state could be read: a pack not yet downloaded hides the size and
                    // progress views and shows the start button.
                    if (info == null) {
                        if (!isDownloaded) {
                            binding.apply {
                                packSizeText.visibility = View.INVISIBLE
                                packSizeLabel.visibility = View.INVISIBLE
                                progressText.visibility = View.INVISIBLE
                                startButton.visibility = View.VISIBLE
                            }
                        }
                        else {
                            progress = 50
                        }
                    } else when (info.status) {
                        // The handler message pushes 50% to the views, and extraction runs in a
                        // coroutine rather than in the task callback.
                        AssetPackStatus.COMPLETED -> {
                            progress = 50
                            isDownloaded = true
                            progressHandler.sendEmptyMessage(256);
                            val pack = info.assetPackName
                            AppScopes.appScope.launch {
                                unzipGame(pack)
                            }
                        }
                        // Handled the same way as a missing state.
                        AssetPackStatus.WAITING_FOR_WIFI -> {
                            if (!isDownloaded) {
                                binding.apply {
                                    packSizeText.visibility = View.INVISIBLE
                                    packSizeLabel.visibility = View.INVISIBLE
                                    progressText.visibility = View.INVISIBLE
                                    startButton.visibility = View.VISIBLE
                                }
                            }
                            else {
                                progress = 50
                            }
                        }
                        else -> {
                            // For every other status, the manager gets the state listener and a
                            // new fetch request for this pack.
                            val manager = AssetPackHelper.instance.getManager()
                            manager.registerListener(packStateListener)
                            manager.fetch(listOf(info.assetPackName))
                        }
                    }
                }
            }

            // An index outside `packNames` throws here, before the try block.
            val packName = StringConstants.packNames[index]
            // The state task's result goes to `AssetPackCompleteListener` with `packName` and
            // `getGame`; a `RuntimeExecutionException` thrown while starting the query is treated
            // as "no state".
            try {
                AssetPackHelper.instance.getManager()
                    .getPackStates(listOf(packName))
                    .addOnCompleteListener(AssetPackCompleteListener(packName, getGame))
            } catch (e: RuntimeExecutionException) {
                getGame(null)
                LogUtils.d(StringDecoder.decode(""), e.message)
            }
        }
    }

    // Unzips the game archive of the pack once, then opens the game in the host activity
    private fun unzipGame(assetPackName: String) {
        LogUtils.e(StringDecoder.decode(""))
        // `getPackLocation` can return null, and `context` is null once the fragment is detached;
        // either case skips extraction.
        val location = AssetPackHelper.instance.getManager().getPackLocation(assetPackName)
        val assetsPath = location?.assetsPath()
        val appContext = context
        val filesPath = if (appContext != null) context?.filesDir?.absolutePath else null
        if (assetsPath != null && appContext != null && filesPath != null) {
            val externalStorage = assetsPath
            val prefs = appContext.getSharedPreferences(FileStreamUtils.prefsName, Context.MODE_PRIVATE)
            // Path of the archive: pack assets path, then the folder picked by the same index
            // argument, then the name argument with a fixed suffix.
            val zipPath =
                "$externalStorage/${StringConstants.packFolders[arguments?.getInt(StringDecoder.decode(""))]}/${
                    arguments?.getString(
                        StringDecoder.decode("")
                    )
                }${StringDecoder.decode("")}"
            // The flag is keyed by the full zip path and defaults to true, so the first call
            // extracts. It is written false only after the loop ends, so a throw during extraction
            // leaves it true and the next call retries.
            val oldVersion = prefs.getBoolean(zipPath, true)
            if (oldVersion) {
                ZipInputStream(FileInputStream(zipPath)).use { zipInputStream ->
                    var entry: ZipEntry? = zipInputStream.nextEntry
                    while (entry != null) {
                        val entryName = entry.name
                        if (entry.isDirectory) {
                            // Directory entries end with a separator; the last character is
                            // dropped before the folder is created under filesDir.
                            val filePath = entryName.substring(0, entryName.length - 1)
                            File(filesPath + File.separator + filePath).mkdirs()
                            entry = zipInputStream.nextEntry
                        } else {
                            LogUtils.e(
                                StringDecoder.decode(""), filesPath + File.separator + entryName
                            )
                            // Missing parent folders and the file are created first; a file that
                            // already exists goes to `copyStream` unchanged.
                            val file = File(filesPath + File.separator + entryName)
                            if (!file.exists()) {
                                LogUtils.e(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("") + filesPath + "$" + File.separator + entryName
                                )
                                file.parentFile?.mkdirs()
                                file.createNewFile()
                            }
                            FileStreamUtils.copyStream(file, zipInputStream)
                            // The next entry is taken only after the copy, because
                            // `ZipInputStream` reads only the current entry.
                            entry = zipInputStream.nextEntry
                        }
                    }
                }
                // The `edit` extension applies asynchronously by default.
                prefs.edit {
                    putBoolean(zipPath, false)
                }
            }
        }
        // The launch step runs whenever filesDir resolves, whether or not extraction happened.
        val actualPath = context?.filesDir?.absolutePath
        if (actualPath != null) {
            LogUtils.e(StringDecoder.decode(""))
            (hostActivity as GameH5Activity).apply {
                // With the native loader, a non-empty `targetUrl` posts `UrlLoadRunnable` with the
                // files path to the UI thread; otherwise `gameUrl` is loaded into the web view
                // directly.
                if (useNativeLoader) {
                    if (targetUrl != "") {
                        runOnUiThread(UrlLoadRunnable(this, actualPath))
                    }
                }
                else {
                    val newUrl = gameUrl
                    binding.webView.loadUrl(newUrl)
                }
            }
            unzipped = true
        }
    }

    /**
     * Reruns the whole state query and dispatch.
     */
    override fun refreshPackState() {
        checkGamePack()
    }
}
