package expo.modules.googlehome

import com.google.home.Structure
import kotlinx.coroutines.delay

// Polls the structure list once a second until it is non-empty.
internal suspend fun awaitStructures(): Set<Structure> {
  // No timeout: returns only once structures appear, or ends when the calling coroutine is
  // cancelled.
  while (true) {
    val structures = HomeClientHolder.client().structures().list()
    if (structures.isNotEmpty()) return structures
    delay(1000L)
  }
}
