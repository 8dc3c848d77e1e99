/*
 * Declares the ScenesManagement commands as pairs: a suspending function that returns the
 * command's decoded response, and a non-suspending Batchable variant that takes the same arguments
 * and returns a BatchableCommand typed with that response. Group ids are UShort and scene ids are
 * UByte throughout, so callers cannot pass values outside 0..65535 or 0..255. Only Recall Scene
 * takes optional arguments, through a receiver lambda on OptionalArgs. It also has no response
 * type and yields Unit in both forms.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/** Commands supported by ScenesManagement. */
interface ScenesManagementCommands {
  /** Add Scene command */
  suspend fun addScene(
    groupId: UShort,
    sceneId: UByte,
    transitionTime: UInt,
    sceneName: String,
    extensionFieldSetStructs: List<ScenesManagementTrait.ExtensionFieldSetStruct>,
  ): ScenesManagementTrait.AddSceneCommand.Response

  /**
   * Has the same parameters as addScene. It returns a BatchableCommand carrying the AddScene
   * response type instead of suspending for the result.
   */
  fun addSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
    transitionTime: UInt,
    sceneName: String,
    extensionFieldSetStructs: List<ScenesManagementTrait.ExtensionFieldSetStruct>,
  ): BatchableCommand<ScenesManagementTrait.AddSceneCommand.Response>

  /** Copy Scene command */
  suspend fun copyScene(
    mode: ScenesManagementTrait.CopyModeBitmap,
    groupIdentifierFrom: UShort,
    sceneIdentifierFrom: UByte,
    groupIdentifierTo: UShort,
    sceneIdentifierTo: UByte,
  ): ScenesManagementTrait.CopySceneCommand.Response

  /**
   * The CopyModeBitmap mode is passed through unchanged. The source and destination ids share the
   * same types, so swapping From and To still compiles.
   */
  fun copySceneBatchable(
    mode: ScenesManagementTrait.CopyModeBitmap,
    groupIdentifierFrom: UShort,
    sceneIdentifierFrom: UByte,
    groupIdentifierTo: UShort,
    sceneIdentifierTo: UByte,
  ): BatchableCommand<ScenesManagementTrait.CopySceneCommand.Response>

  /** Get Scene Membership command */
  suspend fun getSceneMembership(
    groupId: UShort
  ): ScenesManagementTrait.GetSceneMembershipCommand.Response

  fun getSceneMembershipBatchable(
    groupId: UShort
  ): BatchableCommand<ScenesManagementTrait.GetSceneMembershipCommand.Response>

  /** Recall Scene command with optional args */
  suspend fun recallScene(
    groupId: UShort,
    sceneId: UByte,
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs.() -> Unit = {},
  )

  /**
   * optionalArgs defaults to an empty block, which leaves every optional field at the builder's
   * default. The batch yields Unit because Recall Scene has no response.
   */
  fun recallSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>

  /** Remove All Scenes command */
  suspend fun removeAllScenes(
    groupId: UShort
  ): ScenesManagementTrait.RemoveAllScenesCommand.Response

  /**
   * Takes only the group id, unlike removeSceneBatchable, which also needs a scene id.
   */
  fun removeAllScenesBatchable(
    groupId: UShort
  ): BatchableCommand<ScenesManagementTrait.RemoveAllScenesCommand.Response>

  /** Remove Scene command */
  suspend fun removeScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.RemoveSceneCommand.Response

  fun removeSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
  ): BatchableCommand<ScenesManagementTrait.RemoveSceneCommand.Response>

  /** Store Scene command */
  suspend fun storeScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.StoreSceneCommand.Response

  fun storeSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
  ): BatchableCommand<ScenesManagementTrait.StoreSceneCommand.Response>

  /** View Scene command */
  suspend fun viewScene(
    groupId: UShort,
    sceneId: UByte,
  ): ScenesManagementTrait.ViewSceneCommand.Response

  /**
   * Builds the same request as viewScene, with the ViewScene response as the batch result type.
   */
  fun viewSceneBatchable(
    groupId: UShort,
    sceneId: UByte,
  ): BatchableCommand<ScenesManagementTrait.ViewSceneCommand.Response>
}
