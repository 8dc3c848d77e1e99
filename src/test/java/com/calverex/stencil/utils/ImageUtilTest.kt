/*
 * Tests ImageUtil compression and copying into MediaStore, and checks that a toast passed through
 * ToastNougat.hook still shows. The copy is checked for a JPEG, which moves the file, and for a
 * text file, which is left where it is.
 */
package com.calverex.stencil.utils

import android.graphics.Bitmap
import android.os.Looper
import android.widget.Toast
import com.calverex.pieces.PiecesHost
import com.calverex.utilscore.ui.ToastNougat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageUtilTest {
    private val bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)

    @Before
    fun setUp() = PiecesHost.start()

    @Test
    fun compressesAndCopiesAPhotoIntoMediaStore() {
        // Integer division means the check passes for anything under 2048 bytes; for example 2047
        // bytes gives 1.
        assertTrue(ImageUtil.compressImageOnByteArray(bitmap, 1).size / 1024 <= 1)
        val photo = File(PiecesHost.app.cacheDir, "p.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val path = ImageUtil.copyImageOrVideoFileIntoMediaStore(photo.path, "image/jpeg", true)
        assertEquals(listOf<Byte>(1, 2, 3), File(path).readBytes().toList())
        // With the last argument true, the copied photo's source file no longer exists afterwards.
        assertFalse(photo.exists())
    }

    @Test
    fun anotherMimeTypeLeavesTheFileWhereItIs() {
        val doc = File(PiecesHost.app.cacheDir, "d.txt").apply { writeText("x") }
        // For a MIME type that is neither image nor video, the same path comes back and the file
        // is kept.
        assertEquals(doc.path, ImageUtil.copyImageOrVideoFileIntoMediaStore(doc.path, "text/plain", true))
        assertTrue(doc.exists())
    }

    @Test
    fun aHookedToastStillShows() {
        val toast = Toast.makeText(PiecesHost.app, "hi", Toast.LENGTH_SHORT)
        // The hook is applied before show so the toast is displayed through the hooked path.
        ToastNougat.hook(toast)
        toast.show()
        // Showing a toast is posted to the main looper, so the looper has to run before the toast
        // text can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
    }
}
