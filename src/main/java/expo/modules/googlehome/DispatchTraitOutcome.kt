package expo.modules.googlehome

/**
 * Resolve the device inside the given structure and dispatch ONE trait command
 * through [TraitDispatcher]. A device missing from the structure yields a
 * `device_not_found` failure.
 */
internal suspend fun ExpoGoogleHomeModule.dispatchTraitOutcome(
  ghDeviceId: String,
  structureId: String,
  trait: String,
  cmd: String,
  params: Map<String, Any?>,
): TraitDispatcher.DispatchOutcome {
  // A device absent from this structure becomes a Failure value, not an exception, so the caller
  // still resolves.
  val device = resolveDevice(ghDeviceId, structureId)
    ?: return TraitDispatcher.DispatchOutcome.Failure(
      "device_not_found",
      "device $ghDeviceId not in structure $structureId",
    )
  return TraitDispatcher.dispatch(device, trait, cmd, params)
}
