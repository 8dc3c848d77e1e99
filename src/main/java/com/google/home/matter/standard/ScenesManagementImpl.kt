/*
 * Implements the ScenesManagement commands and attributes on top of MatterTraitImpl. Each
 * suspending command builds its Request, then passes it to sendCommand along with the command's
 * requestId, the request adapter and, where the command has one, the response adapter. Each
 * Batchable variant builds the same Request, turns it into an object command with
 * createObjectCommand, and wraps that in a BatchableCommand, together with the response adapter
 * when one exists. Attribute reads go to the injected attributes object. That object, with
 * metadata, also determines equality, hashing, toString and the supports checks. Recall Scene
 * fills its optional transitionTime through a local builder before the request is encoded.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * client is only handed to the superclass and is not kept as a property here. Identity therefore
 * rests on metadata and attributes alone.
 */
internal class ScenesManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ScenesManagementTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  ScenesManagement,
  ScenesManagementTrait.Attributes by attributes {

  /**
   * The five arguments map one-to-one onto the Request fields. The trailing false is forwarded
   * unchanged, and every command in this class passes the same false.
   */
  override suspend fun addScene(
    groupId: UShort,
    sceneId: UByte,
    transitionTime: UInt,
    sceneName: String,
    extensionFieldSetStructs: List<ScenesManagementTrait.ExtensionFieldSetStruct>,
  ): ScenesManagementTrait.AddSceneCommand.Response =
    sendCommand(
      ScenesManagementTrait.AddSceneCommand.requestId,
      ScenesManagementTrait.AddSceneCommand.Request(
        groupId = groupId,
        sceneId = sceneId,
        transitionTime = transitionTime,
        sceneName = sceneName,
        extensionFieldSetStructs = extensionFieldSetStructs,
      ),
      ScenesManagementTrait.AddSceneCommand.Request.Adapter,
      ScenesManagementTrait.AddSceneCommand.Response.Adapter,
      false,
    )

  /**
   * Mirrors addScene, but createObjectCommand receives only the request adapter. The response
   * adapter goes to BatchableCommand, so the wrapper holds what is needed to decode the AddScene
   * response.
   */
  override fun addSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
    transitionTime: UInt,
    sceneName: String,
    extensionFieldSetStructs: List<ScenesManagementTrait.ExtensionFieldSetStruct>,
  ) =
    BatchableCommand<ScenesManagementTrait.AddSceneCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.AddSceneCommand.requestId,
        ScenesManagementTrait.AddSceneCommand.Request(
          groupId = groupId,
          sceneId = sceneId,
          transitionTime = transitionTime,
          sceneName = sceneName,
          extensionFieldSetStructs = extensionFieldSetStructs,
        ),
        ScenesManagementTrait.AddSceneCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.AddSceneCommand.Response.Adapter,
    )

  /**
   * The source pair and the destination pair are both forwarded by name. Because their types
   * match, swapping them at a call site compiles and copies in the opposite direction.
   */
  override suspend fun copyScene(
    mode: ScenesManagementTrait.CopyModeBitmap,
    groupIdentifierFrom: UShort,
    sceneIdentifierFrom: UByte,
    groupIdentifierTo: UShort,
    sceneIdentifierTo: UByte,
  ): ScenesManagementTrait.CopySceneCommand.Response =
    sendCommand(
      ScenesManagementTrait.CopySceneCommand.requestId,
      ScenesManagementTrait.CopySceneCommand.Request(
        mode = mode,
        groupIdentifierFrom = groupIdentifierFrom,
        sceneIdentifierFrom = sceneIdentifierFrom,
        groupIdentifierTo = groupIdentifierTo,
        sceneIdentifierTo = sceneIdentifierTo,
      ),
      ScenesManagementTrait.CopySceneCommand.Request.Adapter,
      ScenesManagementTrait.CopySceneCommand.Response.Adapter,
      false,
    )

  /**
   * Builds the same five-field request as copyScene, with the CopyScene response adapter attached
   * to the batch wrapper.
   */
  override fun copySceneBatchable(
    mode: ScenesManagementTrait.CopyModeBitmap,
    groupIdentifierFrom: UShort,
    sceneIdentifierFrom: UByte,
    groupIdentifierTo: UShort,
    sceneIdentifierTo: UByte,
  ) =
    BatchableCommand<ScenesManagementTrait.CopySceneCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.CopySceneCommand.requestId,
        ScenesManagementTrait.CopySceneCommand.Request(
          mode = mode,
          groupIdentifierFrom = groupIdentifierFrom,
          sceneIdentifierFrom = sceneIdentifierFrom,
          groupIdentifierTo = groupIdentifierTo,
          sceneIdentifierTo = sceneIdentifierTo,
        ),
        ScenesManagementTrait.CopySceneCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.CopySceneCommand.Response.Adapter,
    )

  /**
   * Each getter reads the attributes object on every access and caches nothing. The nullable
   * attributes return whatever null the attributes object holds.
   */
  override val sceneTableSize: UShort?
    get() = attributes.sceneTableSize

  override val fabricSceneInfo: List<ScenesManagementTrait.SceneInfoStruct>?
    get() = attributes.fabricSceneInfo

  override val featureMap: ScenesManagementTrait.Feature
    get() = attributes.featureMap

  override val attributeList: List<UInt>
    get() = attributes.attributeList

  override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList

  override val clusterRevision: UShort
    get() = attributes.clusterRevision

  /**
   * Compares only metadata and attributes. Two instances built over different clients are equal
   * when those two values match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so only another ScenesManagementImpl can pass this check. Any other
    // ScenesManagement implementation is never equal.
    if (other !is ScenesManagementImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  /**
   * Combines the same two fields as equals, so equal instances always get equal hashes. For
   * example, a metadata hash of 1 and an attributes hash of 2 give 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override suspend fun getSceneMembership(
    groupId: UShort
  ): ScenesManagementTrait.GetSceneMembershipCommand.Response =
    sendCommand(
      ScenesManagementTrait.GetSceneMembershipCommand.requestId,
      ScenesManagementTrait.GetSceneMembershipCommand.Request(groupId = groupId),
      ScenesManagementTrait.GetSceneMembershipCommand.Request.Adapter,
      ScenesManagementTrait.GetSceneMembershipCommand.Response.Adapter,
      false,
    )

  override fun getSceneMembershipBatchable(groupId: UShort) =
    BatchableCommand<ScenesManagementTrait.GetSceneMembershipCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.GetSceneMembershipCommand.requestId,
        ScenesManagementTrait.GetSceneMembershipCommand.Request(groupId = groupId),
        ScenesManagementTrait.GetSceneMembershipCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.GetSceneMembershipCommand.Response.Adapter,
    )

  /**
   * The builder starts with transitionTime null. The caller's lambda runs on it once, and only
   * after that is the Request built, so values set later have no effect on this call.
   */
  override suspend fun recallScene(
    groupId: UShort,
    sceneId: UByte,
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs.() -> Unit,
  ) {
    val builder =
      object : ScenesManagementTrait.RecallSceneCommand.OptionalArgs {
        override var transitionTime: UInt? = null

        // Converts the nullable field into an OptionalValue. Null becomes absent(), and a set
        // value becomes present, so transitionTime = 5u gives present(5u).
        fun transitionTimeAsOptional(): OptionalValue<UInt> =
          transitionTime?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }
    optionalArgs.invoke(builder)
    // No response adapter is passed here, which matches the Unit return.
    sendCommand(
      ScenesManagementTrait.RecallSceneCommand.requestId,
      ScenesManagementTrait.RecallSceneCommand.Request(
        groupId = groupId,
        sceneId = sceneId,
        transitionTime = builder.transitionTimeAsOptional(),
      ),
      ScenesManagementTrait.RecallSceneCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Uses the same builder as recallScene but runs the lambda through apply rather than invoke. The
   * effect is the same: one run before the request is built.
   */
  override fun recallSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<Unit> {
    val builder =
      object : ScenesManagementTrait.RecallSceneCommand.OptionalArgs {
        override var transitionTime: UInt? = null

        fun transitionTimeAsOptional(): OptionalValue<UInt> =
          transitionTime?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
      }.apply(optionalArgs)
    // Unlike the other Batchable methods, this wrapper receives only the object command and no
    // response adapter.
    return BatchableCommand<Unit>(
      createObjectCommand(
        ScenesManagementTrait.RecallSceneCommand.requestId,
        ScenesManagementTrait.RecallSceneCommand.Request(
          groupId = groupId,
          sceneId = sceneId,
          transitionTime = builder.transitionTimeAsOptional(),
        ),
        ScenesManagementTrait.RecallSceneCommand.Request.Adapter,
        false,
      )
    )
  }

  /**
   * The request carries only groupId, and the reply is decoded by the RemoveAllScenes response
   * adapter.
   */
  override suspend fun removeAllScenes(
    groupId: UShort
  ): ScenesManagementTrait.RemoveAllScenesCommand.Response =
    sendCommand(
      ScenesManagementTrait.RemoveAllScenesCommand.requestId,
      ScenesManagementTrait.RemoveAllScenesCommand.Request(groupId = groupId),
      ScenesManagementTrait.RemoveAllScenesCommand.Request.Adapter,
      ScenesManagementTrait.RemoveAllScenesCommand.Response.Adapter,
      false,
    )

  override fun removeAllScenesBatchable(groupId: UShort) =
    BatchableCommand<ScenesManagementTrait.RemoveAllScenesCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.RemoveAllScenesCommand.requestId,
        ScenesManagementTrait.RemoveAllScenesCommand.Request(groupId = groupId),
        ScenesManagementTrait.RemoveAllScenesCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.RemoveAllScenesCommand.Response.Adapter,
    )

  /**
   * Takes a two-field request, and the reply is decoded by the RemoveScene response adapter.
   */
  override suspend fun removeScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.RemoveSceneCommand.Response =
    sendCommand(
      ScenesManagementTrait.RemoveSceneCommand.requestId,
      ScenesManagementTrait.RemoveSceneCommand.Request(groupId = groupId, sceneId = sceneId),
      ScenesManagementTrait.RemoveSceneCommand.Request.Adapter,
      ScenesManagementTrait.RemoveSceneCommand.Response.Adapter,
      false,
    )

  override fun removeSceneBatchable(groupId: UShort, sceneId: UByte) =
    BatchableCommand<ScenesManagementTrait.RemoveSceneCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.RemoveSceneCommand.requestId,
        ScenesManagementTrait.RemoveSceneCommand.Request(groupId = groupId, sceneId = sceneId),
        ScenesManagementTrait.RemoveSceneCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.RemoveSceneCommand.Response.Adapter,
    )

  /**
   * Uses the same two-field request shape as removeScene and viewScene, differing only in
   * requestId and adapters.
   */
  override suspend fun storeScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.StoreSceneCommand.Response =
    sendCommand(
      ScenesManagementTrait.StoreSceneCommand.requestId,
      ScenesManagementTrait.StoreSceneCommand.Request(groupId = groupId, sceneId = sceneId),
      ScenesManagementTrait.StoreSceneCommand.Request.Adapter,
      ScenesManagementTrait.StoreSceneCommand.Response.Adapter,
      false,
    )

  override fun storeSceneBatchable(groupId: UShort, sceneId: UByte) =
    BatchableCommand<ScenesManagementTrait.StoreSceneCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.StoreSceneCommand.requestId,
        ScenesManagementTrait.StoreSceneCommand.Request(groupId = groupId, sceneId = sceneId),
        ScenesManagementTrait.StoreSceneCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.StoreSceneCommand.Response.Adapter,
    )

  /**
   * An attribute is supported only when its tag appears in attributeList. An empty list makes
   * every attribute unsupported.
   */
  override fun supports(attribute: ScenesManagement.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Checks acceptedCommandList, not generatedCommandList, so a command counts only when its tag is
   * listed as accepted.
   */
  override fun supports(command: ScenesManagement.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  /**
   * Prints only the attributes. Two instances that differ in metadata can therefore print
   * identically while comparing unequal.
   */
  override fun toString(): String = attributes.toString()

  /**
   * Sends a groupId and sceneId request and returns the reply decoded by the ViewScene response
   * adapter.
   */
  override suspend fun viewScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.ViewSceneCommand.Response =
    sendCommand(
      ScenesManagementTrait.ViewSceneCommand.requestId,
      ScenesManagementTrait.ViewSceneCommand.Request(groupId = groupId, sceneId = sceneId),
      ScenesManagementTrait.ViewSceneCommand.Request.Adapter,
      ScenesManagementTrait.ViewSceneCommand.Response.Adapter,
      false,
    )

  /**
   * Builds the same request as viewScene, with the ViewScene response adapter attached to the
   * batch wrapper.
   */
  override fun viewSceneBatchable(groupId: UShort, sceneId: UByte) =
    BatchableCommand<ScenesManagementTrait.ViewSceneCommand.Response>(
      createObjectCommand(
        ScenesManagementTrait.ViewSceneCommand.requestId,
        ScenesManagementTrait.ViewSceneCommand.Request(groupId = groupId, sceneId = sceneId),
        ScenesManagementTrait.ViewSceneCommand.Request.Adapter,
        false,
      ),
      ScenesManagementTrait.ViewSceneCommand.Response.Adapter,
    )
}
