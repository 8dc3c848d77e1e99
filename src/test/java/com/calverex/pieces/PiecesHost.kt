package com.calverex.pieces

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host around the SDK pieces under Robolectric: a signed-in user with a home whose devices
 * were paired before, a second account to share with, the main looper's clock, MediaStore, and the
 * job scheduler that runs queued work.
 */
object PiecesHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    var homeId = 0L

    fun start() {
        ThingCloud.reset()
        CloudApi.reset()
        ThingHomeSdk.init(app, "appkey", "appsecret")
        ThingCloud.accounts += ThingCloud.Account("1", "friend@example.com", "em2000", "secret2")
        ThingCloud.user = ThingCloud.accounts.first()
        homeId = ThingCloud.createHome("Home", 120.1, 30.2, "Hangzhou").homeId
        for (id in listOf("lamp01", "plug01", "fan01")) ThingCloud.devices[id]!!.homeId = homeId
        ThingCloud.homeDetail(homeId)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
    }

    /** Lets the main looper's clock run [ms]; work that other threads post is run too. */
    fun idle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [done] holds, at most [ms]. */
    fun idleUntil(ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The broadcasts sent so far (a PendingIntent's included), for receivers the manifest lacks. */
    fun broadcasts(): List<Intent> = shadowOf(app).broadcastIntents

    /** The job scheduler runs one piece of work of a JobIntentService. */
    fun runWork(service: Class<out android.app.Service>, intent: Intent) {
        val s = Robolectric.buildService(service).create().get()
        val m = generateSequence<Class<*>>(service) { it.superclass }.firstNotNullOf { c ->
            c.declaredMethods.firstOrNull { it.name == "onHandleWork" }
        }
        m.isAccessible = true
        m.invoke(s, intent)
    }
}

/** MediaStore's stand-in: rows in memory, each with a file in the app's cache that its URI writes. */
class MediaStoreStandIn : ContentProvider() {
    private val rows = LinkedHashMap<Long, File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        val dir = File(context!!.cacheDir, "media").apply { mkdirs() }
        val file = File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "item$id")
        rows[id] = file
        return ContentUris.withAppendedId(uri, id).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() } }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { rows[ContentUris.parseId(uri)]?.let { addRow(arrayOf(it.path)) } }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
