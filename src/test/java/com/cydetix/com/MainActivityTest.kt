/*
 * Checks that starting MainActivity under Robolectric initializes HomeClientHolder with no error
 * and registers the ExpoGoogleHome module, and that the back button depends on the SDK level. Each
 * test builds its own activity through start, which runs the full create, start and resume setup.
 */
package com.cydetix.com

import android.os.Build
import expo.modules.googlehome.HomeClientHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun theStartSetsUpTheHomeClientAndStartsTheAppsModules() {
    // Tearing the holder down first means the assertions can only pass if this start initialized
    // the client, not a client left over from an earlier test in the same process.
    HomeClientHolder.tearDown()
    val activity = start()
    assertTrue(HomeClientHolder.isInitialized)
    assertEquals(null, HomeClientHolder.lastError)
    assertTrue("ExpoGoogleHome" in activity.reactActivityDelegate.appContext.modules)
  }

  @Test
  fun backMovesTheTaskToTheBackgroundOnApi30AndBelowAndFinishesAbove() {
    val sdk = Build.VERSION.SDK_INT
    try {
      // SDK_INT is a static field, so it is forced to R (API 30) only for this block and restored
      // in finally; otherwise every later test in the process would see API 30.
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
      val old = start().apply { onBackPressed() }
      assertEquals(true to false, shadowOf(old).isTaskMovedToBack to old.isFinishing)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
    // With the real level restored, back finishes the activity and does not move the task back.
    val current = start().apply { onBackPressed() }
    assertEquals(false to true, shadowOf(current).isTaskMovedToBack to current.isFinishing)
  }
}
