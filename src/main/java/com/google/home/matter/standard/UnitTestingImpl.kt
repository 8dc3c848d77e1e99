/*
 * Exposes one UnitTesting cluster instance to callers. Attribute reads come from the immutable
 * attributes snapshot passed in, through Kotlin interface delegation. Each command is built
 * locally and handed to the inherited MatterTraitImpl helpers. Every command has three members: a
 * private builder that turns the caller's optional-arguments lambda into a Request, a suspending
 * send that waits for the reply, and a Batchable form that wraps the same request for later
 * sending. The supports checks and equality all read the same snapshot, which is a val, so a
 * different snapshot needs a different instance.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A UnitTesting trait over a snapshot of its attributes; commands and writes go through the client. */
public class UnitTestingImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: UnitTestingTrait.Attributes,
) : MatterTraitImpl(metadata, client), UnitTesting, UnitTestingTrait.Attributes by attributes {
  /**
   * An attribute counts as supported only when its tag is in the snapshot's attributeList.
   * Snapshots built by UnitTestingTrait.Attributes.Adapter.read list only the ids present in the
   * payload plus the five global ids, so an attribute missing from the read payload reports false
   * here.
   */
  override fun supports(attribute: UnitTesting.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Commands are checked against acceptedCommandList, not generatedCommandList. An empty list,
   * which is the AttributesImpl default, makes every command unsupported.
   */
  override fun supports(command: UnitTesting.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Runs the caller's lambda against a fresh OptionalValues and reads arg1 back through get. The
   * request marks arg1 as given whenever the lambda assigned it, even to null, and absent when the
   * lambda never touched it. The same builder feeds both the suspending path and the batchable
   * path, so their payloads stay identical.
   */
  private fun testNullableOptionalRequestRequest(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit) : UnitTestingTrait.TestNullableOptionalRequestCommand.Request {
    val ov = UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalValues().apply(optionalArgs)
    return UnitTestingTrait.TestNullableOptionalRequestCommand.Request(ov.get(UnitTestingTrait.TestNullableOptionalRequestCommand.Request.CommandFields.arg1))
  }

  /**
   * Sends at once and suspends until the reply is decoded with Response.Adapter, while
   * Request.Adapter encodes the request built above. The trailing false is passed unchanged on
   * both the send path and the batch path, so a change to it belongs in both.
   */
  override suspend fun testNullableOptionalRequest(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit): UnitTestingTrait.TestNullableOptionalRequestCommand.Response =
    sendCommand(UnitTestingTrait.TestNullableOptionalRequestCommand.requestId, testNullableOptionalRequestRequest(optionalArgs), UnitTestingTrait.TestNullableOptionalRequestCommand.Request.Adapter, UnitTestingTrait.TestNullableOptionalRequestCommand.Response.Adapter, false)

  /**
   * Builds the same request as the suspending call but only creates the command object. The
   * Response adapter is kept in the BatchableCommand so the reply can be decoded once the batch
   * runs.
   */
  override fun testNullableOptionalRequestBatchable(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<UnitTestingTrait.TestNullableOptionalRequestCommand.Response> =
    BatchableCommand(createObjectCommand(UnitTestingTrait.TestNullableOptionalRequestCommand.requestId, testNullableOptionalRequestRequest(optionalArgs), UnitTestingTrait.TestNullableOptionalRequestCommand.Request.Adapter, false), UnitTestingTrait.TestNullableOptionalRequestCommand.Response.Adapter)

  /**
   * The four nullable parameters are required and go into the Request as given, in the Request
   * constructor's field order. The eight optional and nullable-optional fields come only from the
   * lambda. Example: a lambda that sets only optionalInt = 5u yields optionalInt present and the
   * other seven optional fields absent.
   */
  private fun testComplexNullableOptionalRequestRequest(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit) : UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request {
    val ov = UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalValues().apply(optionalArgs)
    return UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request(nullableInt, ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalInt), ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalInt), nullableString, ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalString), ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalString), nullableStruct, ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalStruct), ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalStruct), nullableList, ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalList), ov.get(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalList))
  }

  /**
   * Same flow as testNullableOptionalRequest: build through the shared private builder, encode
   * with Request.Adapter, and decode the reply with Response.Adapter.
   */
  override suspend fun testComplexNullableOptionalRequest(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit): UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response =
    sendCommand(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.requestId, testComplexNullableOptionalRequestRequest(nullableInt, nullableString, nullableStruct, nullableList, optionalArgs), UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.Adapter, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response.Adapter, false)

  /**
   * Batchable twin of the call above, using the same builder and the same trailing false flag.
   */
  override fun testComplexNullableOptionalRequestBatchable(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response> =
    BatchableCommand(createObjectCommand(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.requestId, testComplexNullableOptionalRequestRequest(nullableInt, nullableString, nullableStruct, nullableList, optionalArgs), UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.Adapter, false), UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response.Adapter)

  /**
   * Only arg1 exists; a lambda that never assigns it produces a Request whose arg1 is
   * OptionalValue.absent().
   */
  private fun testSimpleOptionalArgumentRequestRequest(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit) : UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request {
    val ov = UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalValues().apply(optionalArgs)
    return UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request(ov.get(UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request.CommandFields.arg1))
  }

  /**
   * sendCommand gets no response adapter here, unlike the other two commands. This matches the
   * descriptor, which lists no response fields and declares no Response type.
   */
  override suspend fun testSimpleOptionalArgumentRequest(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit) =
    sendCommand(UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.requestId, testSimpleOptionalArgumentRequestRequest(optionalArgs), UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request.Adapter, false)

  /**
   * Batchable form with no response adapter, hence BatchableCommand<Unit>.
   */
  override fun testSimpleOptionalArgumentRequestBatchable(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.requestId, testSimpleOptionalArgumentRequestRequest(optionalArgs), UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request.Adapter, false))

  /**
   * Two instances are equal when their metadata and attribute snapshots match. The client is not
   * compared, so instances backed by different clients can still be equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is UnitTestingImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the snapshot; the metadata does not appear.
   */
  override fun toString(): String = attributes.toString()
}
