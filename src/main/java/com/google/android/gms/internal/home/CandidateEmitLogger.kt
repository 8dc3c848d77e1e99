/*
 * Logs how many candidates are emitted for the structure ID fixed at construction.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

/**
 * Logs emitted candidates.
 */
internal class CandidateEmitLogger(private val structureId: Id) {
  /**
   * Takes a set of any element type, since only its size is read.
   */
  suspend operator fun invoke(candidates: Set<*>) {
    AutomationLog.instance().logger.d(
      "Emitting ${candidates.size} candidates for structure ID: $structureId"
    )
  }
}
