package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory

/** Reads, sets and deletes string values an app keeps for an entity. */
public class CustomAppData private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: CustomAppDataTrait.Attributes,
) : PlatformTrait(metadata, client), CustomAppDataTrait.Attributes {

  override val factory: TraitFactory<CustomAppData> = Companion

  /** The value of [entityId] under [key], or null when the service sends none. */
  public suspend fun getCustomData(entityId: String, key: String): String? =
    sendCommand(
      CustomAppDataTrait.GET_CUSTOM_DATA_COMMAND,
      CustomAppDataTrait.RequestPayload(CustomAppDataTrait.Request(entityId, key)),
      CustomAppDataTrait.ValueParser,
    )

  /** Sets the value of [entityId] under [key]. */
  public suspend fun updateCustomData(entityId: String, key: String, value: String) {
    sendCommand(
      CustomAppDataTrait.UPDATE_CUSTOM_DATA_COMMAND,
      CustomAppDataTrait.RequestPayload(CustomAppDataTrait.Request(entityId, key, value)),
    )
  }

  /** Deletes the value of [entityId] under [key]. */
  public suspend fun deleteCustomData(entityId: String, key: String) {
    sendCommand(
      CustomAppDataTrait.DELETE_CUSTOM_DATA_COMMAND,
      CustomAppDataTrait.RequestPayload(CustomAppDataTrait.Request(entityId, key)),
    )
  }

  public companion object :
    TraitFactory<CustomAppData>(
      PlatformTraitFactory(
        CustomAppDataTrait.ID,
        CustomAppDataTrait.Attributes,
        emptyMap(),
        ::CustomAppData,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    override fun toString(): String = "CustomAppData"
  }
}
