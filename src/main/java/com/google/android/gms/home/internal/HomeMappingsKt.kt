/*
 * Converts between the interaction layer's proto messages and the SDK's own types, and turns task
 * and RPC failures into HomeException and HomeError values. Outgoing data such as zzo filters,
 * element ID lists and ObjectCommand values are built into protos. Incoming data follows the
 * reverse path: readInteractionResponse joins the byte rows of a DataHolder and parses them into
 * an InteractionServiceResponse, whose parts are then mapped to objects, events or per-trait
 * errors. All functions are stateless extensions, and toErrorsMap relies on toHomeError and
 * unpackErrorInfo to decode each status.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.internal.home.HomeObjectData
import com.google.android.gms.internal.home.zzbdc
import com.google.android.gms.internal.home.EncodedTraitPayload
import com.google.android.gms.internal.home.AnyMessage
import com.google.android.gms.internal.home.zzbit
import com.google.android.gms.internal.home.ObjectCommandMessage
import com.google.android.gms.internal.home.RpcStatus
import com.google.android.gms.internal.home.InteractionEventImportance
import com.google.android.gms.internal.home.InteractionEventMessage
import com.google.android.gms.internal.home.InteractionPredicateType
import com.google.android.gms.internal.home.InteractionPredicateProto
import com.google.android.gms.internal.home.InteractionPredicateDslKt
import com.google.android.gms.internal.home.InteractionFilterProto
import com.google.android.gms.internal.home.InteractionFilterDslKt
import com.google.android.gms.internal.home.ElementIdList
import com.google.android.gms.internal.home.ReadObjectsResponse
import com.google.android.gms.internal.home.InteractionServiceResponse
import com.google.android.gms.internal.home.WriteObjectsResponse
import com.google.android.gms.internal.home.zzbox
import com.google.android.gms.tasks.Task
import com.google.home.HomeError
import com.google.home.HomeErrorDomain
import com.google.home.HomeException
import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.nest.platform.mesh.interaction.zzi
import com.google.nest.platform.mesh.interaction.zzj
import com.google.nest.platform.mesh.interaction.zzm
import com.google.nest.platform.mesh.interaction.zzn
import com.google.nest.platform.mesh.interaction.zzo
import com.google.nest.platform.mesh.interaction.zzp
import com.google.nest.platform.mesh.interaction.zzq
import kotlinx.coroutines.tasks.await

/** Awaits a [Task] and returns its result, rethrowing an [ApiException] as a [HomeException]. */
public suspend fun <T> Task<T>.awaitTask(): T {
  // Only ApiException is translated, with its status code used in both the message and the
  // HomeError and a null message turned into the empty string; any other exception propagates
  // unchanged.
  try {
    return this.await()
  } catch (e: ApiException) {
    throw HomeException.internal(
      "Task failed with error: ${e.statusCode}",
      e,
      HomeError(e.statusCode, e.message.orEmpty())
    )
  }
}

/** Converts a [zzo] filter to its [InteractionFilterProto] proto. */
public fun zzo.toInteractionProto(): InteractionFilterProto {
  val builder = InteractionFilterDslKt.zza(InteractionFilterProto.zzg())
  // Each list is set only when it is non-empty, so an empty zzo builds a proto with neither field
  // filled.
  if (zza().isNotEmpty()) {
    builder.zzc(builder.zzb(), zza())
  }

  if (zzb().isNotEmpty()) {
    builder.zzf(
      builder.zzd(),
      zzb().map { query ->
        val matcher = InteractionPredicateDslKt.zza(InteractionPredicateProto.zzc())
        matcher.zzb(
          when (query.zza().zza()) {
            // The numeric code picks the predicate type, and any value outside 0 to 3 falls
            // through to OBJECT_TYPE_NOT_SUPPORTED; for example, 2 maps to TRAIT_NOT_SUPPORTED.
            0 -> InteractionPredicateType.TYPE_UNSPECIFIED
            1 -> InteractionPredicateType.TRAIT_SUPPORTED
            2 -> InteractionPredicateType.TRAIT_NOT_SUPPORTED
            3 -> InteractionPredicateType.OBJECT_TYPE_SUPPORTED
            else -> InteractionPredicateType.OBJECT_TYPE_NOT_SUPPORTED
          }
        )
        // zzq and zzp pass their value to matcher.zzc, while zzn and zzm pass theirs to
        // matcher.zzd; any other subtype overwrites the type set above with TYPE_UNSPECIFIED and
        // sets no value.
        when (query) {
          is zzq -> matcher.zzc(query.zzb())
          is zzp -> matcher.zzc(query.zzb())
          is zzn -> matcher.zzd(query.zzb())
          is zzm -> matcher.zzd(query.zzb())
          else -> matcher.zzb(InteractionPredicateType.TYPE_UNSPECIFIED)
        }
        matcher.zza()
      }
    )
  }
  return builder.zza()
}

/** Converts a list of element IDs to a [ElementIdList] proto. */
public fun List<String>.toElementIdsProto(): ElementIdList {
  val builder = ElementIdList.zzf()
  builder.zzb(this)
  return builder.zzJ() as ElementIdList
}

/** Unpacks the error info carried in this detail, or returns null if it holds another type. */
public fun AnyMessage.unpackErrorInfo(): zzbox? {
  // Only the suffix of the type URL is checked, so any prefix is accepted; the payload bytes from
  // zzf() are then parsed as a zzbox.
  if (zzc().endsWith("/google.rpc.ErrorInfo")) {
    return zzbox.zzg().zzc(zzf()) as zzbox
  }
  return null
}

/** Converts a [RpcStatus] status proto to a [HomeError]. */
public fun RpcStatus.toHomeError(): HomeError {
  // Only the first detail is inspected; if it is missing or is not an ErrorInfo, the two-argument
  // HomeError with just code and message is returned.
  val errorInfo = zzg().firstOrNull()?.unpackErrorInfo()
  return if (errorInfo != null) {
    // The domain string of the ErrorInfo selects the error domain, and any value other than the
    // two known ones yields UNKNOWN.
    HomeError(
      zzc(),
      zzf(),
      when (errorInfo.zzf()) {
        "ghp.sdk" -> HomeErrorDomain.SDK
        "ghp.runtime" -> HomeErrorDomain.RUNTIME
        else -> HomeErrorDomain.UNKNOWN
      },
      errorInfo.zzc()
    )
  } else {
    HomeError(zzc(), zzf())
  }
}

/** Converts a [InteractionEventMessage] event proto to a [zzj] event. */
public fun InteractionEventMessage.toInteractionEvent(): zzj {
  // Nanoseconds are truncated by integer division: 12 seconds and 345,678,901 nanos give 12,345
  // ms, and overflow in the multiply or add throws ArithmeticException.
  val timestamp = zzc()
  zzbit.zza(timestamp)
  // Seconds and nanoseconds of the timestamp, in milliseconds.
  val timestampMillis =
    Math.addExact(Math.multiplyExact(timestamp.zzc(), 1000L), (timestamp.zzf() / 1000000).toLong())
  return zzj(
    timestampMillis,
    zzbdc.zzc(EncodedTraitPayload.zza, zzf()),
    zzg().toInteractionImportance(),
    zzh().toULong()
  )
}

private fun InteractionEventImportance.toInteractionImportance(): zzi {
  // The mapping goes by ordinal position, not by name; ordinals 0 and 5 both give UNRECOGNIZED,
  // and any higher ordinal throws.
  return when (ordinal) {
    0 -> zzi.UNRECOGNIZED
    1 -> zzi.PRODUCTION_CRITICAL
    2 -> zzi.PRODUCTION_STANDARD
    3 -> zzi.INFO
    4 -> zzi.DEBUG
    5 -> zzi.UNRECOGNIZED
    else -> throw NoWhenBranchMatchedException()
  }
}

/** Converts an [ObjectCommand] to a [ObjectCommandMessage] proto. */
public fun ObjectCommand.toCommandProto(): ObjectCommandMessage {
  val builder = ObjectCommandMessage.zzf()
  builder.zza(objectId)
  builder.zzb(zzbdc.zza(payload))
  builder.zzc(useTimedCommand)
  return builder.zzJ() as ObjectCommandMessage
}

/** Converts a [ReadObjectsResponse] to a list of objects. */
public fun ReadObjectsResponse.toObjectsList(): List<Any?> {
  // The !! throws NullPointerException if any element is null; each element is decoded through
  // zzbdc.zze with HomeObjectData.zza.
  return zzc().map { zzbdc.zze(HomeObjectData.zza, it!!) }.toList()
}

/** Converts a [WriteObjectsResponse] to a map of errors keyed by "object:trait". */
public fun WriteObjectsResponse.toErrorsMap(): Map<String, HomeError> {
  // Only trait errors whose zzf() is true are kept, keyed like "obj1:traitA"; if two entries share
  // a key, toMap keeps the last one.
  return zzc()
    .flatMap { objectErrors ->
      objectErrors.zzf().filter { it.zzf() }.map { traitError ->
        "${objectErrors.zzc()}:${traitError.zzc()}" to traitError.zzg().toHomeError()
      }
    }
    .toMap()
}

/** Reads the interaction client response stored across the rows of this [DataHolder]. */
@Suppress("UNUSED_PARAMETER")
public fun DataHolder.readInteractionResponse(column: String?): InteractionServiceResponse {
  // The response is always read from the InteractionClientResponse column.
  val columnName = "InteractionClientResponse"
  // A missing column fails before any row is read.
  if (!hasColumn(columnName)) {
    throw HomeException.dataHolderColumnNotFound("Column '$columnName' not found in DataHolder")
  }
  val byteArrays = mutableListOf<ByteArray>()
  for (i in 0 until count) {
    val windowIndex = getWindowIndex(i)
    // A null cell in any row aborts the whole read, but a row whose getByteArray returns null is
    // skipped.
    if (hasNull(columnName, i, windowIndex)) {
      throw HomeException.dataHolderColumnNull("Column '$columnName' is null for row $i")
    }
    getByteArray(columnName, i, windowIndex)?.let { byteArrays.add(it) }
  }
  // Rows are joined in row order, so rows of 3 and 5 bytes give an 8-byte buffer with the second
  // row starting at offset 3; zero rows give an empty buffer.
  val combinedByteArray = ByteArray(byteArrays.sumOf { it.size })
  var destPos = 0
  for (byteArray in byteArrays) {
    System.arraycopy(byteArray, 0, combinedByteArray, destPos, byteArray.size)
    destPos += byteArray.size
  }
  return InteractionServiceResponse.zzp(combinedByteArray)
}
