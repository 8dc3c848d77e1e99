/*
 * Turns a feedback candidate record into a public automation candidate for a device or structure.
 * resolveCandidate looks up the record's entity id in the home manager and passes the entity it
 * finds to the toNodeCandidate extension. That extension branches on the record's value case to
 * build an attribute, event or command candidate. Each branch resolves a trait factory and maps
 * every parameter option to field details, using constraints from the shared converter. Lookups
 * that miss are logged and return null instead of throwing.
 */
package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.automation.AttributeDetails
import com.google.home.automation.CommandCandidate
import com.google.home.automation.CommandFieldDetails
import com.google.home.automation.EventCandidate
import com.google.home.automation.EventFieldDetails
import com.google.home.automation.NodeCandidate
import com.google.home.automation.TraitAttributesCandidate
import com.google.home.automation.UnknownEvent
import com.google.home.automation.UnknownTrait
import com.google.android.gms.internal.home.FeedbackItem.ValueCase.ATTRIBUTE_CANDIDATE
import com.google.android.gms.internal.home.FeedbackItem.ValueCase.COMMAND_CANDIDATE
import com.google.android.gms.internal.home.FeedbackItem.ValueCase.EVENT_CANDIDATE

object NodeCandidateMapper {
  /**
   * One converter instance serves every conversion, turning unsupported-reason entries and option
   * constraints into public types.
   */
  @JvmField val converter = CandidateConverter()

  /**
   * Returns null when a device has no device types, when the value case is not one of the three
   * handled ones, when a command id is missing from its trait, or when any exception is raised
   * during conversion.
   */
  @JvmStatic
  fun HasId.toNodeCandidate(
    candidateProto: FeedbackItem,
    homeManager: HomeManagerImpl,
  ): NodeCandidate? {
    val deviceInfo = candidateProto.entityDetails
    // Convert proto into public-facing objects.
    return try {
      val factoryRegistry = homeManager.homeConfig.factoryRegistry
      // Device types are read only for HomeDevice receivers, so a structure always gets an empty
      // list and passes the check below.
      val deviceTypes =
        if (this is HomeDevice) deviceInfo.typesList.map { factoryRegistry.getType(it) }
        else emptyList()
      val unsupportedReasons =
        candidateProto.unsupportedReasonsList.map { converter.toUnsupportedReason(it) }

      if (this is HomeDevice && deviceTypes.isEmpty()) {
        AutomationLog.logger.scopedLogger.log("HomeDevice $id do not have any device_type.")
        return null
      }

      when (candidateProto.valueCase) {
        ATTRIBUTE_CANDIDATE -> {
          // An unrecognized trait id still yields a candidate, backed by an UnknownTraitFactory
          // instead of failing.
          val traitFactory =
            factoryRegistry.getTraitOrNull(candidateProto.traitId)
              ?: UnknownTrait.UnknownTraitFactory(candidateProto.traitId)
          // Each option's level is read as an unsigned attribute id, so level 3 looks up attribute
          // 3; options with no matching attribute are dropped.
          val attributeDetailsList =
            candidateProto.parameterDetailsList
              .mapNotNull<CandidateOption, AttributeDetails> { linkedField ->
                val attribute =
                  traitFactory.getAttributeById(linkedField.level.toUInt())
                    ?: return@mapNotNull null
                val constraint =
                  converter.toConstraint(
                    linkedField.constraint,
                    homeManager,
                    traitFactory,
                    attribute,
                  )
                AttributeDetails(
                  attribute.toString(),
                  linkedField.isLocked,
                  constraint,
                  linkedField.isEnabled,
                  linkedField.isVisible,
                  attribute,
                )
              }

          // Details are indexed both by name and by field; if two details share a key, associateBy
          // keeps the last one.
          TraitAttributesCandidate(
            this,
            deviceTypes,
            traitFactory,
            attributeDetailsList.associateBy { it.name },
            attributeDetailsList.associateBy { it.field!! },
            unsupportedReasons,
          )
        }
        EVENT_CANDIDATE -> {
          // The trait is looked up by the event id itself, and that same id then selects the event
          // factory within the trait.
          val traitFactory =
            factoryRegistry.getTraitOrNull(candidateProto.eventId)
              ?: UnknownTrait.UnknownTraitFactory(candidateProto.eventId)
          val eventFactory =
            traitFactory.factory.supportedEvents[candidateProto.eventId]
              ?: UnknownEvent.UnknownEventFactory(candidateProto.eventId)
          val eventFieldDetailsList =
            candidateProto.parameterDetailsList
              .mapNotNull<CandidateOption, EventFieldDetails> { linkedField ->
                val field = eventFactory.getEventFieldById(linkedField.level.toUInt())
                // Event fields carry only the locked flag, not the enabled and visible flags that
                // attribute details have.
                field?.let {
                  val constraint =
                    converter.toConstraint(
                      linkedField.constraint,
                      homeManager,
                      traitFactory,
                      it,
                    )
                  EventFieldDetails(it.toString(), linkedField.isLocked, constraint, it)
                }
              }

          EventCandidate(
            this,
            deviceTypes,
            traitFactory,
            eventFieldDetailsList.associateBy { it.name },
            eventFieldDetailsList.associateBy { it.field!! },
            unsupportedReasons,
            candidateProto.eventId,
            eventFactory,
          )
        }
        COMMAND_CANDIDATE -> {
          val commandId = candidateProto.commandId
          val traitFactory =
            factoryRegistry.getTraitOrNull(commandId) ?: UnknownTrait.UnknownTraitFactory(commandId)
          // A command that is absent from its trait's descriptors logs the trait id and returns
          // null from the whole function, not just from the run block.
          val commandDescriptor =
            traitFactory.factory.commandDescriptors[commandId]
              ?: run {
                AutomationLog.logger.scopedLogger.log(
                  "commandId: $commandId not supported in the trait with traitId: ${traitFactory.factory.traitId}"
                )
                return null
              }

          // Options whose level does not match a request field of the command are skipped.
          val commandFieldsDetails =
            candidateProto.parameterDetailsList
              .mapNotNull<CandidateOption, CommandFieldDetails> { linkedField ->
                commandDescriptor
                  .getCommandRequestFieldById(linkedField.level.toUInt())
                  ?.let { field ->
                    val constraint =
                      converter.toConstraint(
                        linkedField.constraint,
                        homeManager,
                        traitFactory,
                        field,
                      )
                    CommandFieldDetails(field.toString(), linkedField.isLocked, constraint, field)
                  }
              }

          // Only command candidates carry a sensitivity level, taken from the record's screen
          // info.
          CommandCandidate(
            this,
            deviceTypes,
            traitFactory,
            commandFieldsDetails.associateBy { it.name },
            commandFieldsDetails.associateBy { it.field!! },
            unsupportedReasons,
            commandId,
            commandDescriptor,
            candidateProto.screenInfo.sensitivityLevel.toSensitivityLevel()
          )
        }
        else -> {
          // Any other value case is logged along with the whole record and produces no candidate.
          AutomationLog.logger.scopedLogger.log(
            "Behavior type is not set for candidate: $candidateProto"
          )
          return null
        }
      }
    } catch (exception: Exception) {
      // Exceptions from the registry, the converter, or the non-null field assertions are logged
      // together with the record and turned into a null result.
      AutomationLog.logger.scopedLogger.log(
        "While converting candidate: $candidateProto, an Exception occurred $exception"
      )
      null
    }
  }

  // Looks the entity up among the devices first, then among the structures.
  suspend fun resolveCandidate(
    candidate: FeedbackItem,
    homeManager: HomeManager,
  ): NodeCandidate? {
    // The same id string is tried first as a device id and then as a structure id.
    val hasId = candidate.entityDetails.entityObjectId
    homeManager.devices().get(Id(hasId))?.let {
      return it.toNodeCandidate(candidate, homeManager as HomeManagerImpl)
    }
    // Reached only when no device matched; returns null if no structure matches either.
    return homeManager.structures().get(Id(hasId))?.toNodeCandidate(candidate, homeManager as HomeManagerImpl)
  }
}
