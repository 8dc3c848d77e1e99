package com.google.home.google

import com.google.home.Field
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory

/** Links a cloud account to a structure and asks the cloud to sync its devices. */
public class CloudAccountLinking private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: CloudAccountLinkingTrait.Attributes,
) : PlatformTrait(metadata, client), CloudAccountLinkingTrait.Attributes {

  override val factory: TraitFactory<CloudAccountLinking> = Companion

  /** Links the account of [oauthCode] to [structureId]. */
  public suspend fun linkCloudAccount(oauthCode: String, structureId: Id) {
    sendCommand(
      CloudAccountLinkingTrait.LINK_CLOUD_ACCOUNT_COMMAND,
      CloudAccountLinkingTrait.StructureRequestPayload(CloudAccountLinkingTrait.StructureRequest(oauthCode, structureId.id)),
    )
  }

  /** Makes [structureId] the structure the link points to. */
  public suspend fun setTargetStructure(oauthCode: String, structureId: Id) {
    sendCommand(
      CloudAccountLinkingTrait.SET_TARGET_STRUCTURE_COMMAND,
      CloudAccountLinkingTrait.StructureRequestPayload(CloudAccountLinkingTrait.StructureRequest(oauthCode, structureId.id)),
    )
  }

  /** Asks the cloud to sync the linked devices. */
  public suspend fun triggerSyncDevices() {
    sendCommand(CloudAccountLinkingTrait.TRIGGER_SYNC_DEVICES_COMMAND)
  }

  public companion object :
    TraitFactory<CloudAccountLinking>(
      PlatformTraitFactory(
        CloudAccountLinkingTrait.ID,
        CloudAccountLinkingTrait.Attributes,
        emptyMap(),
        ::CloudAccountLinking,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    override fun toString(): String = "CloudAccountLinking"
  }
}
