/*
 * Sends five typed calls, one per line, to the AppHost bridge and checks each JSON answer line in
 * order. The calls cover a host function, a module function, an unknown module, an unknown
 * function and a wrong argument count.
 */
package com.cydetix.com.start

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun theStartAnswersTypedCallsAndRejectsUnknownOnes() {
    // bridge reads the current app context, which only exists once the activity has started, so
    // this call must come first.
    AppHost.start()
    val out = ByteArrayOutputStream()
    // Setting the volume to 0 first makes the following getVolume answer 0 whatever the default
    // volume is.
    val input = listOf(
      "Android.setVolume [0]",
      "ExpoVolumeWatch.getVolume []",
      "Nope.getVolume []",
      "ExpoVolumeWatch.nope []",
      "ExpoVolumeWatch.getVolume [1]"
    ).joinToString("\n")
    // The autoflush PrintStream puts each answer in the buffer as it is written; blank lines are
    // dropped before comparing.
    AppHost.bridge(PrintStream(out, true)).run(input.reader().buffered())
    assertEquals(
      listOf(
        """{"call":"Android.setVolume","result":0}""",
        """{"call":"ExpoVolumeWatch.getVolume","result":0}""",
        """{"call":"Nope.getVolume","error":{"code":"ERR_UNKNOWN_MODULE","message":"No module named Nope"}}""",
        """{"call":"ExpoVolumeWatch.nope","error":{"code":"ERR_UNKNOWN_FUNCTION","message":"ExpoVolumeWatch has no function nope"}}""",
        """{"call":"ExpoVolumeWatch.getVolume","error":{"code":"ERR_ARGUMENTS","message":"ExpoVolumeWatch.getVolume takes 0 arguments, got 1"}}"""
      ),
      out.toString().lines().filter { it.isNotBlank() }
    )
  }
}
