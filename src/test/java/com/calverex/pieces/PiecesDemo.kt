/*
 * Runs one script through the SDK pieces as a single Robolectric test and prints a "job -> result"
 * line for each callback. The sections share state: PiecesHost.start creates the home, the Kitchen
 * room from the rooms section is looked up again when the group is placed, and bulb02 is
 * registered just before the scan. Most calls answer asynchronously, so each batch is followed by
 * idle to let callbacks run before the next step reads their results.
 */
package com.calverex.pieces

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.calverex.businessapiextensionkit.ThingSmartExtNotificationFunc
import com.calverex.group_usecase_api.relation.ThingGroupCoreKit
import com.calverex.sdk.aistream.StartAudioRecordingListener
import com.calverex.sdk.aistream.StreamResultCallback
import com.calverex.sdk.aistream.ThingAiStream
import com.calverex.sdk.aistream.audio.AudioDetectManager
import com.calverex.sdk.aistream.audio.AudioPlayCallback
import com.calverex.sdk.aistream.audio.AudioTrackPlayer
import com.calverex.sdk.aistream.audio.Mp3FileDecoder
import com.calverex.sdk.aistream.bean.RecordParams
import com.calverex.sdk.geofence.google.GoogleGeoFenceOperate
import com.calverex.sdk.geofence.hw.HwGeoFenceOperate
import com.calverex.sdk.geofence.hw.HwGeoFenceReceiver
import com.calverex.sdk.geofence.hw.HwGeoFenceTransitionsJobIntentService
import com.calverex.smart.activator.core.kit.bean.ThingDiscoverDeviceData
import com.calverex.smart.android.aistream.data.StreamAudio
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.android.common.utils.MD5Util
import com.calverex.smart.android.device.bean.GroupDeviceRespBean
import com.calverex.smart.android.mqtt.ThingMqttChannel
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.audioengine.api.ThingVoiceDetector
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.device.restart.sdk.bean.DeviceTimerWrapperBean
import com.calverex.smart.device.restart.sdk.task.DeviceRestartTask
import com.calverex.smart.family.RoomListBusiness
import com.calverex.smart.family.base.IResponse
import com.calverex.smart.family.bean.RoomGroupBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.mqttclient.mqttv3.internal.MqttHappyEyeballsConnector
import com.calverex.smart.personal.message.core.config.ThingSmartMessageImpl
import com.calverex.smart.prevent.accidental.touch.PreventAccidentalTouchManager
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.OnThingGeoFenceStatusListener
import com.calverex.smart.sdk.bean.LocationInfo
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType
import com.calverex.smart.sharedevice.biz.DefaultDeviceShareUseCase
import com.calverex.stencil.utils.ImageUtil
import com.calverex.utilscore.ui.ToastNougat
import com.huawei.hms.location.GeofenceService
import app.group.device.toGroupDeviceBeans
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import javax.net.SocketFactory
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.BlueScanCallback
import unnamed.BlueScanManager

/**
 * Runs each SDK piece's job once against the stand-ins and prints what comes back, one line a
 * result: `mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.calverex.pieces.PiecesDemo
 * -Drobolectric.usePreinstrumentedJars=false`.
 */
@RunWith(RobolectricTestRunner::class)
class PiecesDemo {
    /**
     * Strings, numbers and booleans print as they are, and anything else prints as fastjson JSON;
     * out("group.create", 5) prints "group.create -> 5".
     */
    private fun out(job: String, value: Any?) = println("$job -> " + if (value is String || value is Number || value is Boolean) value else JSON.toJSONString(value))

    /**
     * One object serves calls that want either result callback type, since both deliver a value to
     * onSuccess and a code and message to onError.
     */
    private fun <T> result(job: String) = object : IThingResultCallback<T>, IThingDataCallback<T> {
        override fun onSuccess(result: T) = out(job, result)
        override fun onError(errorCode: String?, errorMessage: String?) = out(job, "error $errorCode: $errorMessage")
    }

    private fun done(job: String) = object : IResultCallback, IBooleanCallback {
        override fun onSuccess() = out(job, "ok")
        override fun onError(code: String?, error: String?) = out(job, "error $code: $error")
    }

    /**
     * On success this prints the result and then hands it to then, which the rooms section uses to
     * collect tag ids. On failure it prints the response's code and message and skips then.
     */
    private fun <T> biz(job: String, then: (T?) -> Unit = {}) = object : Business.ResultListener<T> {
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) = out(job, "error ${bizResponse?.errorCode}: ${bizResponse?.errorMsg}")
        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { out(job, bizResult); then(bizResult) }
    }

    @Test
    fun run() {
        PiecesHost.start()
        val home = PiecesHost.homeId
        val idle = PiecesHost::idle

        // Device sharing
        val share = DefaultDeviceShareUseCase()
        share.addDeviceShare(home, "1", "friend@example.com", listOf("lamp01", "plug01"), null, result("share.add"))
        // The share must exist before the two list calls below read it.
        idle(300)
        share.getSharerListInHome(home, result("share.list"))
        share.getDevSharedUserList("lamp01", result("share.ofDevice"))
        idle(300)

        // Rooms and room tags
        val rooms = RoomListBusiness()
        // Filled by the addRoomTag callbacks, in the order they arrive.
        val tags = ArrayList<Long>()
        rooms.addRoomTag(home, "Ground floor", biz("rooms.addTag") { tags += it!! })
        rooms.addRoomTag(home, "Upstairs", biz("rooms.addTag") { tags += it!! })
        // Without this idle, tags would still be empty and tags[0] below would throw.
        idle(300)
        rooms.addRoom(home, "Kitchen", listOf(tags[0].toString()), biz("rooms.addRoom"))
        rooms.addRoom(home, "Bedroom", listOf(tags[1].toString()), biz("rooms.addRoom"))
        rooms.addRoom(home, "Hall", emptyList(), biz("rooms.addRoom"))
        idle(300)
        rooms.getRoomList(home, biz("rooms.list"))
        // Sorts the tags in the reverse of their creation order, putting Upstairs before Ground
        // floor; the tag list is read after the idle.
        rooms.sortRoomTags(home, listOf(tags[1].toString(), tags[0].toString()), biz("rooms.sortTags"))
        idle(300)
        rooms.getRoomTagList(home, biz("rooms.tags"))
        // loadRoomGroups takes an IResponse rather than a Business listener, so its result is
        // printed with toString.
        rooms.loadRoomGroups(home, object : IResponse<ArrayList<RoomGroupBean>> {
            override fun onSuccess(result: ArrayList<RoomGroupBean>) = out("rooms.groups", result.toString())
            override fun onError(errorCode: String?, errorMessage: String?) = out("rooms.groups", "error $errorCode")
        })
        idle(300)

        // Message center
        val uid = ThingCloud.user!!.uid
        // The posted alarm is kept so that its id can be deleted below.
        val alarm = CloudApi.postMessage(uid, 1, "lamp01", "Desk Lamp overheated")
        CloudApi.postMessage(uid, 3, "system", "Welcome home")
        val messages = ThingSmartMessageImpl()
        messages.requestMessageListByType(0, 10, MessageType.MSG_REPORT, result<MessageListBean>("messages.list"))
        messages.requestMessageNew(result("messages.new"))
        idle(300)
        messages.readMessageByIds(1, "lamp01", result("messages.read"))
        idle(300)
        messages.requestMessageNew(result("messages.new"))
        messages.deleteMessageByIds(1, listOf(alarm.id), null, done("messages.delete"))
        idle(300)
        messages.requestMessageListByType(0, 10, MessageType.MSG_REPORT, result<MessageListBean>("messages.list"))
        idle(300)

        // A group into a room
        ThingGroupCoreKit.relationId = home
        // relationId was set to the home just above. groupId is filled by the create callback and
        // stays 0 until the idle below lets that callback run, and addGroupToRoom needs the real
        // id.
        var groupId = 0L
        ThingGroupCoreKit.createGroup(ThingCloud.devices["lamp01"]!!.bean.productId, "Desk lamps", listOf("lamp01"), object : IThingResultCallback<Long> {
            override fun onSuccess(result: Long) { groupId = result; out("group.create", result) }
            override fun onError(errorCode: String?, errorMessage: String?) = out("group.create", "error $errorCode: $errorMessage")
        })
        idle(300)
        // Depends on the rooms section: first throws if no room named Kitchen was added.
        val kitchen = ThingGroupCoreKit.getHomeRoomList().first { it.name == "Kitchen" }
        ThingGroupCoreKit.addGroupToRoom(kitchen.roomId, groupId) { out("group.addToRoom", "ok") }
        idle(300)
        out("group.roomGroups", ThingGroupCoreKit.getHomeRoomList().map { "${it.name}=${it.groupIds}" })
        out("group.devices", listOf(GroupDeviceRespBean().apply { devId = "lamp01"; isChecked = true; productId = "dj-ble_wifi"; isDevOnline = true })
            .toGroupDeviceBeans().map { "${it.deviceBean?.name} checked=${it.isChecked}" })

        // Terminal logout notification
        ThingSmartExtNotificationFunc.registerTerminalLogoutListener { out("logout.notification", "this phone is logged out") }
        // Uses the hash of another phone's device ID, which the notification test shows reaches
        // the listener for this event.
        ThingMqttChannel.pushAccountEvent("denyLoginWithMultipleDevice", MD5Util.md5AsBase64("another-phone"))
        idle(300)

        // Reboot now and a reboot timer
        val restart = DeviceRestartTask("plug01")
        restart.rebootImmediately("plug01", done("reboot.now"))
        idle(500)
        // The timer's loop string, time and status are set on the wrapper, then read back by
        // getDeviceRebootTimer after the idle.
        restart.addDeviceRebootTimer("plug01", DeviceTimerWrapperBean().apply { loops = "1111100"; time = "03:00"; isStatus = true }, result("reboot.addTimer"))
        idle(500)
        restart.getDeviceRebootTimer("plug01", result("reboot.timer"))
        idle(500)

        // Accidental-touch guard
        CloudApi.touchGuardDevices += "plug01"
        // Both the list entry above and this attribute are set before the manager is created and
        // queried.
        ThingCloud.devices["plug01"]!!.bean.protocolAttribute = 1
        val guard = PreventAccidentalTouchManager("plug01")
        guard.isSupportPreventAccidentalTouch(result("touch.supported"))
        idle(300)
        guard.getPreventAccidentalTouchStatus(result("touch.status"))
        idle(500)
        guard.updatePreventAccidentalTouchStatus(true, result("touch.set"))
        idle(500)
        guard.getPreventAccidentalTouchStatus(result("touch.status"))
        idle(500)

        // A broker on loopback
        ServerSocket(0, 5, InetAddress.getLoopbackAddress()).use { broker ->
            Thread {
                // Port 0 picks a free loopback port, with a backlog of 5. The thread accepts one
                // client and reads the two-byte fixed header: the packet type and a one-byte
                // remaining length, which holds for packets under 128 bytes.
                broker.accept().use { s ->
                    val packet = ByteArray(2).also { s.getInputStream().read(it) }
                    s.getInputStream().readNBytes(packet[1].toInt())
                    // Only a CONNECT (0x10) gets an answer: a CONNACK whose two body bytes are
                    // zero, meaning no session present and the connection accepted.
                    if (packet[0].toInt() == 0x10) s.getOutputStream().write(byteArrayOf(0x20, 2, 0, 0)) // CONNACK
                }
            }.start()
            // Connects to the local broker by host name and port and yields the connected socket,
            // whose peer address and port are printed.
            MqttHappyEyeballsConnector().connectWithHappyEyeballs("localhost", broker.localPort, SocketFactory.getDefault()).use { s ->
                out("mqtt.connect", "connected to ${s.inetAddress.hostAddress}:${s.port}")
                val id = "demo".toByteArray()
                // Builds the CONNECT variable header: the protocol name "MQTT" with its two-byte
                // length, level 4, flags 2 for a clean session and a keep-alive of 60 seconds,
                // then the client id with its length. The whole body is 16 bytes.
                val body = byteArrayOf(0, 4) + "MQTT".toByteArray() + byteArrayOf(4, 2, 0, 60, 0, id.size.toByte()) + id
                s.getOutputStream().write(byteArrayOf(0x10, body.size.toByte()) + body)
                // Prints "20 02 00 00" when the broker accepts.
                out("mqtt.connack", s.getInputStream().readNBytes(4).joinToString(" ") { "%02x".format(it) })
            }
        }

        // Decode an MP3 file and play it
        val mp3 = File(PiecesHost.app.cacheDir, "tone.mp3").apply { writeBytes(Mp3Tone.frames(0.5)) }
        // The file above holds (0.5 * 44100 / 1152).toInt() = 19 frames of 208 bytes, 3952 bytes
        // in all.
        val decoder = Mp3FileDecoder(1024)
        val info = StreamAudio().apply { sampleRate = Mp3Tone.SAMPLE_RATE; channels = 0; bitDepth = 16 }
        decoder.initialize(mp3.path, info, true)
        // Chunks are read until decodeNextChunk returns null, and they are kept to be played
        // below.
        val chunks = generateSequence { decoder.decodeNextChunk(true) }.toList()
        decoder.close()
        val pcm = chunks.fold(ByteArray(0)) { a, b -> a + b }
        // The samples are little-endian 16-bit: the low byte is masked with 0xff so its sign is
        // not extended, while the high byte keeps the sign.
        val samples = ShortArray(pcm.size / 2) { ((pcm[2 * it].toInt() and 0xff) or (pcm[2 * it + 1].toInt() shl 8)).toShort() }
        // Each cycle has one negative-to-non-negative step, so the count over the clip estimates
        // the frequency.
        val crossings = (1 until samples.size).count { samples[it - 1] < 0 && samples[it] >= 0 }
        // Crossings times the sample rate, divided by the sample count: 218 crossings in 21888
        // samples print 218 * 44100 / 21888 = 439 Hz.
        out("mp3.decode", "${mp3.length()} bytes MP3 -> ${pcm.size} bytes PCM, peak ${samples.maxOf { kotlin.math.abs(it.toInt()) }}, about ${crossings * Mp3Tone.SAMPLE_RATE / samples.size} Hz")
        val player = AudioTrackPlayer.getInstance()
        var finished = false
        player.initPlayer(info.sampleRate, info.channels, info.bitDepth, object : AudioDetectManager.InitEngineCallback {
            override fun onInitSuccess() = out("audio.init", "ok")
            override fun onInitFailed(error: String) = out("audio.init", error)
        })
        player.setPlayCallback(object : AudioPlayCallback {
            override fun onPlayStart() = out("audio.play", "started")
            override fun onPlayFinish() { finished = true; out("audio.play", "finished") }
            override fun onPlayError(errorCode: Int, errorMessage: String?) = out("audio.play", "error $errorCode")
        })
        player.startPlayer()
        chunks.forEach { player.playAudioData(it) }
        // Called after the last chunk; idleUntil then waits, at most its default 15 s, for
        // onPlayFinish to set finished.
        player.signalDataComplete()
        PiecesHost.idleUntil { finished }
        // The cast fails unless the current VAD manager is a ThingVoiceDetector.
        out("audio.played", "${(AudioDetectManager.getInstance().getCurrentVADManager() as ThingVoiceDetector).playedBytes} bytes of PCM")
        player.releasePlayer()

        // Record a voice: 48 kHz chunks go to the AI stream as 16 kHz packets and into a WAV file
        val stream = ThingAiStream().apply { isRecording = true }
        val recording = StartAudioRecordingListener(true, stream, "voice1", RecordParams().apply { sampleRate = 48000 },
            { code, _ -> out("aistream.end", code) }, "audio", object : StreamResultCallback {
                override fun onError(code: Int, message: String?) = out("aistream.error", "$code $message")
            })
        // 5760 bytes are 2880 samples, 60 ms of a 440 Hz sine at 48 kHz with amplitude 8000. Byte
        // it holds sample it / 2, with the low byte at even indexes and the high byte at odd ones.
        val voice = ByteArray(5760) { val s = (8000 * kotlin.math.sin(2 * Math.PI * 440 * (it / 2) / 48000)).toInt(); (s shr 8 * (it % 2)).toByte() }
        recording.onVoiceDetected()
        // Feeds three chunks of 1920 bytes, 20 ms each, between onVoiceDetected and onVoiceEnd.
        for (at in voice.indices step 1920) recording.onVoiceData(voice.copyOfRange(at, at + 1920), 1920, 0)
        recording.onVoiceEnd()
        idle(300)
        // Lists each packet sent in the voice1 session with its flag, payload size and sample
        // rate, or null if no such session exists.
        out("aistream.sent", stream.streamManager.sessions["voice1"]?.map { "flag ${it.streamFlag}: ${it.payload?.size} bytes at ${it.sampleRate} Hz" })
        out("aistream.wav", "${stream.wavFileUtils?.file?.length()} bytes WAV for ${voice.size} bytes at 48000 Hz")
        stream.wavFileUtils?.close()

        // Geofences: add, a transition, remove
        shadowOf(PiecesHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The location permission is granted before any fence is added.
        val fences = HwGeoFenceOperate.getInstance()
        // A 200 m fence around the same coordinates that PiecesHost.start passes to createHome.
        val fence = LocationInfo().apply { geoFenceId = "home-fence"; lat = 30.2; lng = 120.1; geoFenceRadius = 200f }
        fences.addGeoFence(3, fence, fenceResult("geofence.add"))
        idle(300)
        out("geofence.count", fences.getGeoFenceCount())
        // Broadcasts already sent are counted first, so only those caused by the move are
        // delivered below.
        val sent = PiecesHost.broadcasts().size
        // The new point is 0.0005 degrees off in each direction, roughly 75 m, inside the 200 m
        // fence.
        GeofenceService(PiecesHost.app).moveTo(30.2005, 120.1005)
        // No manifest receiver gets these broadcasts, so each one is passed by hand to the
        // receiver and then to the work the job service would run.
        for (intent in PiecesHost.broadcasts().drop(sent)) {
            HwGeoFenceReceiver().onReceive(PiecesHost.app, intent)
            PiecesHost.runWork(HwGeoFenceTransitionsJobIntentService::class.java, intent)
        }
        idle(300)
        out("geofence.transition", CloudApi.geofenceEvents)
        fences.removeGeoFence("home-fence", fenceResult("geofence.remove"))
        idle(300)
        out("geofence.count", fences.getGeoFenceCount())
        // Adds the same fence through the second operator and idles 1000 ms for its result.
        GoogleGeoFenceOperate.getInstance().addGeoFence(1, fence, fenceResult("geofence.google.add"))
        idle(1000)

        // Image and toast helpers
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        // Quality 1 prints the size of a heavily compressed JPEG, and the quality-100 copy is
        // written to photo.jpg for the media copy.
        out("image.compress", "${ImageUtil.compressImageOnByteArray(bitmap, 1).size} bytes JPEG")
        val photo = File(PiecesHost.app.cacheDir, "photo.jpg").apply { writeBytes(ImageUtil.compressImageOnByteArray(bitmap, 100)) }
        // The copy goes through the media provider that PiecesHost.start registers, and the line
        // also prints whether photo.jpg still exists.
        out("image.toMediaStore", ImageUtil.copyImageOrVideoFileIntoMediaStore(photo.path, "image/jpeg", true) + " (source kept: ${photo.exists()})")
        val toast = Toast.makeText(PiecesHost.app, "Saved to gallery", Toast.LENGTH_SHORT)
        // The toast is hooked before show, and the main looper is idled so it is shown before its
        // text is read.
        ToastNougat.hook(toast)
        toast.show()
        shadowOf(Looper.getMainLooper()).idle()
        out("toast.shown", ShadowToast.getTextOfLatestToast())

        // A BLE scan
        ThingCloud.device("bulb02", "Bulb", "dj", "ble_wifi", "1.0.0", "1.0.0")
        // bulb02 is registered first so the scan has a device to report.
        val scan = BlueScanManager.getInstance()
        // A 30 s scan that is stopped after 300 ms of idling, so only what arrives in that time is
        // printed.
        scan.startBlueScan(mutableListOf(ScanType.SINGLE), 30000, null, object : BlueScanCallback {
            override fun deviceFound(data: ThingDiscoverDeviceData) = out("ble.found", data.toString())
            override fun deviceRepeatFound(data: ThingDiscoverDeviceData) = out("ble.repeat", data.toString())
        })
        idle(300)
        scan.stopBlueScan()
    }

    /**
     * Geofence results print "ok" or the exception's message.
     */
    private fun fenceResult(job: String) = object : OnThingGeoFenceStatusListener {
        override fun onSuccess() = out(job, "ok")
        override fun onFail(e: Exception?) = out(job, "failed: ${e?.message}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs the class as a JUnit test so the Robolectric runner sets up the Android
            // environment. Failure traces and the counts go to stderr, and the exit code is 0 only
            // on success.
            val result = JUnitCore().run(PiecesDemo::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.err.println("ran ${result.runCount}, failed ${result.failureCount}")
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
