package com.google.home.matter.standard

import com.google.home.matter.serialization.OptionalValue

/** The optional arguments of RecallScene as an automation command builds them. */
internal class RecallSceneOptionalValues : ScenesManagementTrait.RecallSceneCommand.OptionalArgs {
  override var transitionTime: UInt? = null

  fun transitionTimeAsOptional(): OptionalValue<UInt> =
    transitionTime?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
}
