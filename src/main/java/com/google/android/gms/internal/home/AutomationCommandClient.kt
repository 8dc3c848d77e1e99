/*
 * Sends automation commands (create, update, delete, execute, stop, validate nodes, discover
 * candidates, list suggestions) through the InteractionService held in HomeManagerImpl's state
 * flow, wrapping each protobuf request as Base64 inside a TraitElementPayload and decoding the
 * Base64 response back into SDK objects. Most public methods first call checkConnectivity, then
 * build the payload and send it through sendCommand, which records a per-command failure metric
 * and rethrows. Create, update, delete, execute, stop and validate time the whole operation and
 * record its latency in milliseconds, and the first five also record request/response timestamp
 * events around the send. Failures that are not thrown become a placeholder Automation from
 * buildAutomation, which logs a warning. createAutomation takes only the new id from the response,
 * then waits for the full automation to appear in the notification manager's automation flow.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.automation.Automation
import com.google.home.automation.AutomationSuggestion
import com.google.home.automation.BaseAutomation
import com.google.home.automation.Node
import com.google.home.automation.NodeCandidate
import com.google.home.google.AutomationEntityTrait
import com.google.home.google.AutomationExecutionTrait
import com.google.nest.platform.mesh.interaction.CommandResponse
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlin.time.measureTimedValue
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every method casts homeManager to HomeManagerImpl to reach its metrics logger, notification
 * manager, state flow and trait connectivity, so a HomeManager of any other type makes these calls
 * throw ClassCastException.
 */
class AutomationCommandClient(val homeManager: HomeManager) {

  /**
   * Suspends until an emitted automation list contains automationId and returns that automation
   * after recording a received-timestamp event. There is no timeout of its own. If the flow
   * completes without ever containing the id, firstOrNull yields null and a placeholder for
   * structureId is returned instead.
   */
  private suspend fun waitForCachedAutomation(
    automationId: Id,
    structureId: Id,
    automationConsentMetadata: Boolean,
  ): Automation
  {
    return (homeManager as HomeManagerImpl)
      .notificationManager
      .getAutomations(automationConsentMetadata)
      .map {
        // Lists that lack the id map to null, so filterNotNull skips them and only emissions that
        // contain the automation reach firstOrNull.
        it.firstOrNull { automation -> automation.id == automationId }
      }
      .filterNotNull()
      .distinctUntilChanged()
      .firstOrNull()?.apply {
        (homeManager as HomeManagerImpl).metricsLogger.recordEvent(
          "AutomationSdk.CreateAutomationObjectReceivedTimestamp"
        )
      } ?: buildAutomation(
          "Failed to retrieve created automation from cache.",
          structureId
        )
  }

  /**
   * Builds both event names by suffixing methodName. For example,
   * "AutomationSdk.CreateAutomationCommand" records
   * "AutomationSdk.CreateAutomationCommandRequestTimestamp" before block and "…ResponseTimestamp"
   * after it. If block throws, the response event is not recorded and the exception propagates.
   */
  private suspend fun <T> executeWithTimestamps(methodName: String, block: suspend () -> T): T {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    metricsLogger.recordEvent("${methodName}RequestTimestamp")
    val result = block()
    (homeManager as HomeManagerImpl).metricsLogger.recordEvent("${methodName}ResponseTimestamp")
    return result
  }

  /**
   * Logs message as a warning and returns an AutomationImpl for structureId with empty activity
   * and event-history ids. When fakeAutomation is given, its id, validity, running state, name,
   * description, active flag and graph are copied. Otherwise these default to Id(""), false, empty
   * strings and a null graph. Callers return this value as their failure result instead of
   * throwing.
   */
  private fun buildAutomation(
    message: String,
    structureId: Id,
    fakeAutomation: Automation? = null
  ): Automation {
    HomeLog.logger.atWarning().log(message)
    return AutomationImpl(
      id = fakeAutomation?.id ?: Id(""),
      isValid = fakeAutomation?.isValid ?: false,
      isRunning = fakeAutomation?.isRunning ?: false,
      structureId = structureId,
      activityRecordId = "",
      eventHistoryId = "",
      automationData =
        AutomationData(
          name = fakeAutomation?.name ?: "",
          description = fakeAutomation?.description ?: "",
          isActive = fakeAutomation?.isActive ?: false,
          automationGraph = fakeAutomation?.automationGraph,
        ),
      automationCommandClient = this
    )
  }

  /** The send of the extracted command lambdas (LookupLambda, SendCommandLambda*). */
  internal suspend fun sendObjectCommand(service: InteractionService, command: ObjectCommand): CommandResponse? =
    sendCommand(service, command)

  /**
   * Forwards to the private sendCommand of the given client, so code that holds a client reference
   * goes through the same failure metric and rethrow path.
   */
  internal companion object {
    suspend fun sendObjectCommand(client: AutomationCommandClient, service: InteractionService, command: ObjectCommand) =
      client.sendCommand(service, command)
  }

  // Records a failure metric for the command before rethrowing its error.
  private suspend fun sendCommand(service: InteractionService, objectCommand: ObjectCommand): CommandResponse? {
    // Returns whatever sendSingleCommand returns, including null. Only HomeException is caught;
    // any other exception propagates without a failure metric.
    return try {
      service.sendSingleCommand(objectCommand)
    } catch (e: HomeException) {
      val traitCommandKey = objectCommand.payload.name
      // Chooses the failure metric from the payload's fully qualified command name. For example,
      // "…AutomationEntityTrait.DeleteAutomationCommand" records
      // "AutomationSdk.DeleteAutomationCommandFailure", and any name not listed records
      // "AutomationSdk.UnknownCommandFailure". The discovery command's metric adds "Command" even
      // though its payload name lacks it.
      val metricKey =
        when (objectCommand.payload.name) {
          "home.platform.traits.automation.AutomationSuggestionsTrait.SetSuggestionFeedbackCommand" ->
            "AutomationSdk.SetSuggestionFeedbackCommandFailure"
          "home.platform.traits.automation.AutomationSuggestionsTrait.ListAutomationSuggestionsCommand" ->
            "AutomationSdk.ListAutomationSuggestionsCommandFailure"
          "home.platform.traits.automation.AutomationExecutionTrait.StopAutomationCommand" ->
            "AutomationSdk.StopAutomationCommandFailure"
          "home.platform.traits.automation.AutomationExecutionTrait.ExecuteAutomationCommand" ->
            "AutomationSdk.ExecuteAutomationCommandFailure"
          "home.platform.traits.automation.AutomationSuggestionsTrait.DismissSuggestionCommand" ->
            "AutomationSdk.DismissSuggestionCommandFailure"
          "home.platform.traits.automation.AutomationManagementTrait.ValidateNodesCommand" ->
            "AutomationSdk.ValidateNodesCommandFailure"
          "home.platform.traits.automation.AutomationSuggestionsTrait.ClearSuggestionFeedbackCommand" ->
            "AutomationSdk.ClearSuggestionFeedbackCommandFailure"
          "home.platform.traits.automation.AutomationManagementTrait.CreateAutomationCommand" ->
            "AutomationSdk.CreateAutomationCommandFailure"
          "home.platform.traits.automation.AutomationSuggestionsTrait.ClearSuggestionDismissalCommand" ->
            "AutomationSdk.ClearSuggestionDismissalCommandFailure"
          "home.platform.traits.automation.AutomationEntityTrait.UpdateAutomationCommand" ->
            "AutomationSdk.UpdateAutomationCommandFailure"
          "home.internal.traits.automation.AutomationDiscoveryTrait.DiscoverAutomationCandidates" ->
            "AutomationSdk.DiscoverAutomationCandidatesCommandFailure"
          "home.platform.traits.automation.AutomationEntityTrait.DeleteAutomationCommand" ->
            "AutomationSdk.DeleteAutomationCommandFailure"
          else -> "AutomationSdk.UnknownCommandFailure"
        }
      (homeManager as HomeManagerImpl).metricsLogger.recordEvent(metricKey)
      // Errors with code 19 are logged and rethrown unwrapped.
      if (e.error.code == 19) {
        // The metric is already recorded at this point, so both branches report the failure once
        // before throwing.
        AutomationLog.logger
          .atSevere()
          .log("Failed to send automation command %s: %s", traitCommandKey, e.message)
        throw e.unwrap()
      }
      // Any other error code rethrows the original HomeException as it was caught.
      throw e
    }
  }

  /**
   * Returns either the automation as delivered by the notification cache, or a placeholder when
   * the trait is offline, the response carries no payload value, or the cache flow ends without
   * the new id. The recorded latency spans the connectivity check, the send and the cache wait. An
   * exception from sendCommand propagates and skips the latency metric.
   */
  suspend fun createAutomation(
    automation: BaseAutomation,
    structureId: Id,
    displayScreen: String,
    automationConsentMetadata: Boolean,
  ): Automation {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Automation> {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        return@measureTimedValue buildAutomation(
          "Structure $structureId does not have AutomationManagementTrait online.",
          structureId,
        )
      }
      // The automation name goes into the key, the description into the value and displayScreen
      // into the host. Path, client metadata, max execution count (sent through setMode) and
      // source metadata are set only when non-null, so absent fields stay at their protobuf
      // defaults.
      val createAutomationCommand =
        ConfigEntry.newBuilder()
          .setKey(automation.name)
          .setValue(automation.description)
          .setAutomationGraph(
            AutomationInstanceConverter(automationConsentMetadata).graphToProto(automation.automationGraph)
          )
          .setActive(automation.isActive)
          .setHost(displayScreen)
          .apply {
            automation.path?.let { setPath(it) }
            automation.clientMetadata?.let {
              putAllClientMetadata(
                AutomationInstanceConverter(automationConsentMetadata).clientMetadataToMap(it)
              )
            }
            automation.maxExecutionCount?.also { setMode(it) }
            automation.automationSourceMetadata?.let { setAutomationSourceMetadata(it) }
          }
          .build()
      // The first argument is the command name that sendCommand matches for its failure metric,
      // and the second is the type URL. The request bytes travel Base64-encoded.
      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationManagementTrait.CreateAutomationCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationManagementTrait.CreateAutomationCommand",
          Base64Encoder.encode(createAutomationCommand.toByteArray()),
          null,
          null,
        )

      // Send create automation command.
      val createAutomationResponse =
        executeWithTimestamps("AutomationSdk.CreateAutomationCommand") {
          (homeManager as HomeManagerImpl).stateFlow.value?.let {
            // The create command targets the structure itself. When the state flow holds no
            // service, let yields null, and the null check below turns that into a placeholder.
            sendCommand(it, ObjectCommand(structureId.id, commandPayload, false))
          }
        }
      // A single null check covers a missing service, a null response, a null payload and a null
      // payload value.
      if (createAutomationResponse?.payload?.value == null) {
        return@measureTimedValue buildAutomation("Failed to create automation.", structureId)
      }
      // Assumes the response payload is a TraitElementPayload; any other payload type throws
      // ClassCastException.
      val protoPayload = createAutomationResponse.payload as TraitElementPayload
      val createAutomationItem =
        ItemContainer.parseFrom(Base64Encoder.decode(protoPayload.value)).getAutomationEntityTrait()
      // Only the server-assigned id is used from the response; the returned automation comes from
      // the cache wait that follows.
      val automationId = createAutomationItem.getAutomationId()

      // Wait for automation creation result to be cached.
      waitForCachedAutomation(Id(automationId), structureId, automationConsentMetadata)
    }
    // Reached only when the timed block returns normally, including the placeholder paths.
    metricsLogger.recordMetric(
      "AutomationSdk.CreateAutomationLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Returns an automation converted from the attributes in the update response. If the response
   * carries no payload value, it returns a placeholder that copies the caller's automation. If
   * conversion fails, it returns a placeholder whose structure id is read from the response.
   */
  suspend fun updateAutomation(
    automation: Automation,
    structureId: Id,
    automationConsentMetadata: Boolean,
  ): Automation {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Automation> {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        return@measureTimedValue buildAutomation(
          "Structure $structureId does not have AutomationManagementTrait online.",
          structureId,
        )
      }
      // A non-AutomationImpl argument throws ClassCastException here, after the connectivity check
      // but before anything is sent.
      val automationImpl = automation as AutomationImpl
      // objectId is the command target. automationImpl.id is passed separately to the converter
      // below as the returned automation's id.
      val automationId = automationImpl.objectId
      val automationInstanceConverter = AutomationInstanceConverter(automationConsentMetadata)
      val updateAutomationCommand =
        UpdateAutomationRequest.newBuilder()
          .setName(automationImpl.name)
          .setDescription(automationImpl.description)
          .setAutomationGraph(automationInstanceConverter.graphToProto(automationImpl.automationGraph))
          .setActive(automationImpl.isActive)
          .apply {
            automationImpl.clientMetadata?.let {
              putAllClientMetadata(automationInstanceConverter.clientMetadataToMap(it))
            }
            // On update, max execution count is sent through setMaxExecutionCount, while on create
            // it goes through setMode.
            automationImpl.maxExecutionCount?.also { setMaxExecutionCount(it) }
          }
          .build()
      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationEntityTrait.UpdateAutomationCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationEntityTrait.UpdateAutomationCommand",
          Base64Encoder.encode(updateAutomationCommand.toByteArray()),
          null,
          null,
        )
      // Send update automation command.
      val updateAutomationResponse =
        executeWithTimestamps("AutomationSdk.UpdateAutomationCommand") {
          (homeManager as HomeManagerImpl).stateFlow.value?.let {
            // Unlike create, the update command targets the automation object rather than the
            // structure; structureId is used only for the connectivity check and placeholders.
            sendCommand(it, ObjectCommand(automationId, commandPayload, false))
          }
        }
      if (updateAutomationResponse?.payload?.value == null) {
        return@measureTimedValue buildAutomation("Failed to update automation.", structureId, automation)
      }
      val protoPayload = updateAutomationResponse.payload as TraitElementPayload
      val newItem =
        ItemWrapper.parseFrom(Base64Encoder.decode(protoPayload.value)).getAutomationEntityTrait()
      try {
        // Entity attributes come from the response. Execution attributes are parsed from a message
        // built locally by AutomationExecutionAttributesProto, not taken from the server reply.
        automationInstanceConverter.fromTraitAttributes(
          automationImpl.id,
          automationId,
          AutomationEntityTrait.Attributes.parseFrom(newItem.toByteArray()),
          AutomationExecutionTrait.Attributes.parseFrom(AutomationExecutionAttributesProto.zzd().zzJ().zzaI()),
          homeManager as HomeManagerImpl,
        )
      } catch (e: Exception) {
        var responseMessage = "Failed to deserialize automation: $newItem, Exception: ${e.message}."
        // Uses the structure id carried in the response item rather than the caller's structureId,
        // and copies the caller's automation into the placeholder.
        buildAutomation(responseMessage, Id(newItem.getStructureObjectId()), automation)
      }
    }
    metricsLogger.recordMetric(
      "AutomationSdk.UpdateAutomationLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Returns Unit once the send completes, or a placeholder Automation (typed as Any) when the
   * trait is offline. The response content is ignored. If the state flow holds no service, nothing
   * is sent and Unit is still returned.
   */
  suspend fun deleteAutomation(automationId: String, structureId: Id): Any {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Any> {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        return@measureTimedValue buildAutomation(
          "Structure $structureId does not have AutomationManagementTrait online.",
          structureId,
        )
      }
      // The request carries no fields; the automation to delete is identified only by the
      // ObjectCommand target.
      val deleteAutomationCommand = EmptyResponse.newBuilder().build()
      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationEntityTrait.DeleteAutomationCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationEntityTrait.DeleteAutomationCommand",
          Base64Encoder.encode(deleteAutomationCommand.toByteArray()),
          null,
          null,
        )
      // Send delete automation command.
      executeWithTimestamps("AutomationSdk.DeleteAutomationCommand") {
        (homeManager as HomeManagerImpl).stateFlow.value?.let {
          // Addressed to automationId; structureId is used only for the connectivity check.
          sendCommand(it, ObjectCommand(automationId, commandPayload, false))
        }
      }
      Unit
    }
    metricsLogger.recordMetric(
      "AutomationSdk.DeleteAutomationLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Same flow as deleteAutomation: returns Unit after the send, a placeholder typed as Any when
   * offline, and ignores the response.
   */
  suspend fun executeAutomation(automationId: String, structureId: Id): Any {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Any> {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        return@measureTimedValue buildAutomation(
          "Structure $structureId does not have AutomationManagementTrait online.",
          structureId,
        )
      }
      // The request body is empty; the target id alone selects which automation runs.
      val executeAutomationCommand = DummyMessage.newBuilder().build()

      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationExecutionTrait.ExecuteAutomationCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationExecutionTrait.ExecuteAutomationCommand",
          Base64Encoder.encode(executeAutomationCommand.toByteArray()),
          null,
          null,
        )
      // Send execute automation command.
      executeWithTimestamps("AutomationSdk.ExecuteAutomationCommand") {
        (homeManager as HomeManagerImpl).stateFlow.value?.let {
          sendCommand(it, ObjectCommand(automationId, commandPayload, false))
        }
      }
      Unit
    }
    metricsLogger.recordMetric(
      "AutomationSdk.ExecuteAutomationLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Same flow as executeAutomation but sends the stop command. It returns Unit after the send and
   * ignores the response.
   */
  suspend fun stopAutomation(automationId: String, structureId: Id): Any {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Any> {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        return@measureTimedValue buildAutomation(
          "Structure $structureId does not have AutomationManagementTrait online.",
          structureId,
        )
      }
      val stopAutomationCommand = StopAutomationRequest.newBuilder().build()
      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationExecutionTrait.StopAutomationCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationExecutionTrait.StopAutomationCommand",
          Base64Encoder.encode(stopAutomationCommand.toByteArray()),
          null,
          null,
        )
      // Send stop automation command.
      executeWithTimestamps("AutomationSdk.StopAutomationCommand") {
        (homeManager as HomeManagerImpl).stateFlow.value?.let {
          sendCommand(it, ObjectCommand(automationId, commandPayload, false))
        }
      }
      Unit
    }
    metricsLogger.recordMetric(
      "AutomationSdk.StopAutomationLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Skips checkConnectivity and returns an empty set when no service is available or the response
   * has no payload value. The command goes to the fixed object "automation@global" rather than to
   * a structure or automation id.
   */
  suspend fun discoverAutomationCandidates(
    structureId: String,
    automationConsentMetadata: Boolean,
  ): Set<NodeCandidate> {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue<Set<NodeCandidate>> {
      // The structure id is carried as the request name, and the consent flag is wrapped in a
      // BooleanMessage as app info.
      val clientInfo =
        ClientInfo.newBuilder()
          .setName(structureId)
          .setAppInfo(
            BooleanMessage.newBuilder().setFlag(automationConsentMetadata).build()
          )
          .build()
      val commandPayload =
        TraitElementPayload(
          "home.internal.traits.automation.AutomationDiscoveryTrait.DiscoverAutomationCandidates",
          "type.googleapis.com/home.internal.traits.automation.AutomationDiscoveryTrait.DiscoverAutomationCandidates",
          Base64Encoder.encode(clientInfo.toByteArray()),
          null,
          null,
        )
      val response =
        sendCommand(
          (homeManager as HomeManagerImpl).stateFlow.value ?: return@measureTimedValue emptySet(),
          ObjectCommand("automation@global", commandPayload, false),
        )
      val feedbackReportBase64 = response?.payload?.value ?: return@measureTimedValue emptySet()
      val feedbackReportBytes = Base64Encoder.decode(feedbackReportBase64)
      var feedbackReport = FeedbackReport.parseFrom(feedbackReportBytes)
      // When the metadata bytes start with the gzip header, the decompressed report replaces the
      // outer report entirely. Otherwise the outer report's candidate list is used as is.
      if (feedbackReport.hasMetadata()) {
        val compressedBytes = feedbackReport.getMetadata().getData().toByteArray()
        // Content is gzip compressed (gzip magic header) and not parseable without decompression.
        if (
          compressedBytes.size > 2 &&
            compressedBytes[0] == 31.toByte() &&
            (compressedBytes[1].toInt() and 0xff) == 139
        ) {
          val decompressedBytes =
            GzipDecompress.decompress(feedbackReport.getMetadata().getData().toByteArray())
          feedbackReport = FeedbackReport.parseFrom(decompressedBytes)
        }
      }
      val nodeCandidates = mutableSetOf<NodeCandidate>()
      // Candidates that NodeCandidateMapper cannot resolve come back null and are dropped. The set
      // also collapses resolved candidates that are equal.
      for (entry in feedbackReport.getAutomationCandidateNodesList()) {
        val resolvedCandidate =
          NodeCandidateMapper
            .resolveCandidate(entry, homeManager)
        if (resolvedCandidate != null) {
          nodeCandidates.add(resolvedCandidate)
        }
      }
      nodeCandidates
    }
    metricsLogger.recordMetric(
      "AutomationSdk.DiscoverAutomationCandidatesLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    return timedValue.value
  }

  /**
   * Not timed and sends nothing. A parse failure yields a placeholder with Id(""). A conversion
   * failure yields a placeholder whose structure id comes from the parsed message. Neither failure
   * is thrown.
   */
  suspend fun deserializeAutomation(
    serializedAutomation: ByteArray,
    automationConsentMetadata: Boolean,
  ): Automation {
    var attributesInstance: FeedbackRequest
    try {
      attributesInstance = FeedbackRequest.parseFrom(serializedAutomation)
    } catch (e: Exception) {
      return buildAutomation(
        "Failed to parse automation from ByteArray: $serializedAutomation, with exception: ${e.message}.",
        Id(""),
      )
    }
    return try {
      AutomationInstanceConverter(automationConsentMetadata)
        .deserialize(attributesInstance, homeManager, this, Id(attributesInstance.getAutomationId()))
    } catch (e: Exception) {
      var responseMessage = "Failed to deserialize automation: $attributesInstance, Exception: ${e.message}"
      buildAutomation(responseMessage, Id(attributesInstance.getStructureObjectId()))
    }
  }

  /**
   * Builds the payload before checking connectivity. Offline structures and missing response
   * payloads both log a warning and return an empty set rather than throwing. No latency metric is
   * recorded.
   */
  suspend fun listAutomationSuggestions(structureId: Id, label: String):
    Set<AutomationSuggestion> {
      val listAutomationSuggestionsCommand = SuggestionList.newBuilder().setLabel(label).build()

      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationSuggestionsTrait.ListAutomationSuggestionsCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationSuggestionsTrait.ListAutomationSuggestionsCommand",
          Base64Encoder.encode(listAutomationSuggestionsCommand.toByteArray()),
          null,
          null,
        )
      if (
        !checkConnectivity(structureId, "home.platform.traits.automation.AutomationSuggestionsTrait")
      ) {
        val message = "Structure $structureId does not have AutomationSuggestionsTrait online."
        HomeLog.logger.atWarning().log(message)
        return emptySet()
      }
      // Send list automation suggestions command.
      val response =
        (homeManager as HomeManagerImpl).stateFlow.value?.let {
          // Targets the structure; a missing service leaves response null and falls into the
          // empty-set branch below.
          sendCommand(it, ObjectCommand(structureId.id, commandPayload, false))
        }
      val suggestionListBase64 = response?.payload?.value
      if (suggestionListBase64 == null) {
        HomeLog.logger.atWarning().log("Failed to list automation suggestions.")
        return emptySet()
      }
      val suggestionListBytes = Base64Encoder.decode(suggestionListBase64)
      val suggestionList = SuggestionListResponse.parseFrom(suggestionListBytes)

      val automationSuggestions = mutableSetOf<AutomationSuggestion>()
      // A fresh factory converts each suggestion; those it returns as null are skipped, and equal
      // suggestions collapse in the set.
      for (suggestion in suggestionList.getSuggestionsList()) {
        val automationSuggestion =
          AutomationSuggestionFactory()
            .createAutomationSuggestion(suggestion, homeManager)
        if (automationSuggestion != null) {
          automationSuggestions.add(automationSuggestion)
        }
      }
      return automationSuggestions
    }

  /**
   * Unlike the other commands, failures here throw: failedPrecondition when the trait is offline
   * and internal when the response has no payload value. The return type is whatever
   * mapValidationResults returns.
   */
  suspend fun validateNodes(
    nodes: List<Node>,
    structureId: Id,
    automationConsentMetadata: Boolean,
  ) = run {
    val metricsLogger = (homeManager as HomeManagerImpl).metricsLogger
    val timedValue = measureTimedValue {
      if (
        !checkConnectivity(
          structureId,
          "home.platform.traits.automation.AutomationManagementTrait",
        )
      ) {
        val message =
          "Structure $structureId does not have AutomationManagementTrait online."
        AutomationLog.logger.atWarning().log(message)
        throw HomeException.failedPrecondition(message)
      }
      // This instance is used only to map results; node conversion goes through the companion's
      // nodeToProto.
      val automationInstanceConverter = AutomationInstanceConverter(automationConsentMetadata)
      // The same proto list that is sent is also passed to mapValidationResults alongside the
      // server's results.
      val nodeList =
        nodes.map { node ->
          AutomationInstanceConverter.nodeToProto(node)
        }
      val nodesCommand = ValidateNodesMessage
        .newBuilder()
        .addAllItems(nodeList)
        .build()

      val commandPayload =
        TraitElementPayload(
          "home.platform.traits.automation.AutomationManagementTrait.ValidateNodesCommand",
          "type.googleapis.com/home.platform.traits.automation.AutomationManagementTrait.ValidateNodesCommand",
          Base64Encoder.encode(nodesCommand.toByteArray()),
          null,
          null,
        )
      // Send validate nodes command.
      val response =
        (homeManager as HomeManagerImpl).stateFlow.value?.let {
          sendCommand(
            it,
            ObjectCommand(
              structureId.id,
              commandPayload,
              false
            ),
          )
        }
      val validateNodesResultsBase64 = response?.payload?.value
      if (validateNodesResultsBase64 == null) {
        AutomationLog.logger.atWarning().log("Failed to validate nodes.")
        throw HomeException.internal(
          "Failed to validate nodes."
        )
      }
      val validateNodesResultsBytes = Base64Encoder.decode(validateNodesResultsBase64)
      val validateNodesResults = MessageList.parseFrom(validateNodesResultsBytes)
      automationInstanceConverter.mapValidationResults(
        validateNodesResults.getValidationResultsList(),
        nodeList,
        homeManager,
      )
    }
    // Recorded only when validation returns normally; both thrown failures skip this metric.
    metricsLogger.recordMetric(
      "AutomationSdk.ValidateNodesLatencyMilliseconds",
      timedValue.duration.inWholeMilliseconds,
    )
    timedValue.value
  }

  /**
   * Returns true without any check when HomeDefaults.state is DISABLED. Otherwise it returns
   * isTraitOnline's answer if that arrives within HomeDefaults.timeout. A timeout makes
   * withTimeoutOrNull yield null, which logs a warning and returns false, so callers treat a slow
   * check the same as an offline trait.
   */
  suspend fun checkConnectivity(structureId: Id, trait: String): Boolean {
    // Early return if connectivity check has been disabled.
    if (HomeDefaults.state == ToggleState.DISABLED) {
      return true
    }

    AutomationLog.logger
      .atInfo()
      .log(
        "Checking automation commands connectivity for structureId: %s, traitId: %s",
        structureId,
        trait,
      )
    return withTimeoutOrNull(HomeDefaults.timeout) {
      (homeManager as HomeManagerImpl).isTraitOnline(structureId, trait)
    }
        ?: run {
          AutomationLog.logger
            .atWarning()
            .log(
              "Failed to fetch connectivity state for structureId: %s, traitId: %s with timeout: %s",
              structureId,
              trait,
              HomeDefaults.timeout,
            )
          return@run false
        }
  }
}
