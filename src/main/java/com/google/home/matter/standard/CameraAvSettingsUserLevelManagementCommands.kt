package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * Cluster camera_av_settings_user_level_management in group standard
 * Provides an interface for managing audio and video related settings on a device.
 */
interface CameraAvSettingsUserLevelManagementCommands {

    /**
     * Instruct the camera to move by the amount specified in one or both directions.
     *
     * @param videoStreamId Indicates the active Video Stream Allocation Identifier that this command applies to.
     */
    suspend fun dptzRelativeMove(
        videoStreamId: UShort,
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs.() -> Unit) =
            DptzRelativeMoveArgsNullCheck,
    )

    /**
     * Instruct the camera to move by the amount specified in one or both directions.
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     *
     * @param videoStreamId Indicates the active Video Stream Allocation Identifier that this command applies to.
     */
    fun dptzRelativeMoveBatchable(
        videoStreamId: UShort,
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs.() -> Unit) =
            DptzRelativeMoveArgsNullGuard,
    ): BatchableCommand<Unit>

    /**
     * Instruct the camera to move the stream viewport size and location within the overall sensor captured image.
     * The accepted parameter values for this command are stream resolution aware allowing it to signal a change
     * to stream input crop margins for specific stream usages such as recording.
     *
     * @param videoStreamId Indicates the active Video Stream Allocation Identifier that this command applies to.
     * @param viewport Indicates the requested viewport.
     */
    suspend fun dptzSetViewport(
        videoStreamId: UShort,
        viewport: CameraAvSettingsUserLevelManagementTrait.ViewportStruct,
    )

    /**
     * Instruct the camera to move the stream viewport size and location within the overall sensor captured image.
     * The accepted parameter values for this command are stream resolution aware allowing it to signal a change
     * to stream input crop margins for specific stream usages such as recording.
     *
     * @param videoStreamId Indicates the active Video Stream Allocation Identifier that this command applies to.
     * @param viewport Indicates the requested viewport.
     */
    fun dptzSetViewportBatchable(
        videoStreamId: UShort,
        viewport: CameraAvSettingsUserLevelManagementTrait.ViewportStruct,
    ): BatchableCommand<Unit>

    /**
     * Instruct the camera to move to the set position using the selected preset ID.
     *
     * @param presetId Indicates the preset ID to move to.
     */
    suspend fun mptzMoveToPreset(presetId: UByte)

    /**
     * Instruct the camera to move to the set position using the selected preset ID.
     *
     * @param presetId Indicates the preset ID to move to.
     */
    fun mptzMoveToPresetBatchable(presetId: UByte): BatchableCommand<Unit>

    /**
     * Instruct the camera to make a relative movement in pan, tilt and/or zoom by the specified amount
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     */
    suspend fun mptzRelativeMove(
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs.() -> Unit) =
            MptzRelativeMoveArgsNullCheck
    )

    /**
     * Instruct the camera to make a relative movement in pan, tilt and/or zoom by the specified amount
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     */
    fun mptzRelativeMoveBatchable(
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs.() -> Unit) =
            MptzRelativeMoveArgsNullGuard
    ): BatchableCommand<Unit>

    /**
     * Instruct the camera to remove the set preset for the given PresetId.
     *
     * @param presetId Indicates the preset ID to remove.
     */
    suspend fun mptzRemovePreset(presetId: UByte)

    /**
     * Instruct the camera to remove the set preset for the given PresetId.
     *
     * @param presetId Indicates the preset ID to remove.
     */
    fun mptzRemovePresetBatchable(presetId: UByte): BatchableCommand<Unit>

    /**
     * Instruct the camera to save the preset
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     *
     * @param name Indicates a human readable name for the preset.
     */
    suspend fun mptzSavePreset(
        name: String,
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs.() -> Unit) =
            MptzSavePresetArgsNullCheck,
    )

    /**
     * Instruct the camera to save the preset
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     *
     * @param name Indicates a human readable name for the preset.
     */
    fun mptzSavePresetBatchable(
        name: String,
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs.() -> Unit) =
            MptzSavePresetArgsNullGuard,
    ): BatchableCommand<Unit>

    /**
     * Instruct the camera to set its absolute pan, tilt and zoom to the given values.
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     */
    suspend fun mptzSetPosition(
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs.() -> Unit) =
            MptzSetPositionArgsNullGuard
    )

    /**
     * Instruct the camera to set its absolute pan, tilt and zoom to the given values.
     *
     * Fields for optional parameters should be set to `null` to indicate that the field should be
     * omitted.
     */
    fun mptzSetPositionBatchable(
        optionalArgs:
            (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs.() -> Unit) =
            MptzSetPositionArgsNullCheck
    ): BatchableCommand<Unit>
}
