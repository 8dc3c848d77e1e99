/*
 * Forwards each typed value to the builder setter one letter earlier, so zzb calls zza and zzw
 * calls zzv, and zza builds the message.
 */
package com.google.android.gms.internal.home

/** DSL wrapper around a [ValueProtoBuilder] builder. */
internal class ValueProtoDsl(private val builder: ValueProtoBuilder) {
  fun zzb(value: Int) {
    builder.zza(value)
  }

  fun zzc(value: Long) {
    builder.zzb(value)
  }

  /**
   * This second Int setter goes to builder.zzc, while zzb goes to builder.zza, so the two are not
   * interchangeable.
   */
  fun zzd(value: Int) {
    builder.zzc(value)
  }

  fun zze(value: Long) {
    builder.zzd(value)
  }

  fun zzf(value: Float) {
    builder.zze(value)
  }

  fun zzg(value: Double) {
    builder.zzf(value)
  }

  fun zzh(value: String) {
    builder.zzg(value)
  }

  fun zzi(value: Boolean) {
    builder.zzh(value)
  }

  fun zzj(value: ByteString) {
    builder.zzi(value)
  }

  fun zzk(value: zzakk) {
    builder.zzj(value)
  }

  fun zzl(value: ValueListProto) {
    builder.zzk(value)
  }

  fun zzm(value: ValueMapProto) {
    builder.zzl(value)
  }

  fun zzn(value: StructValueProto) {
    builder.zzm(value)
  }

  fun zzo(value: TimeOfDayProto) {
    builder.zzn(value)
  }

  fun zzp(value: zzbpb) {
    builder.zzo(value)
  }

  fun zzq(value: MonthProto) {
    builder.zzp(value)
  }

  fun zzr(value: DayOfWeekProto) {
    builder.zzq(value)
  }

  fun zzs(value: SunEventOffsetProto) {
    builder.zzr(value)
  }

  fun zzt(value: DurationMessage) {
    builder.zzs(value)
  }

  fun zzu(value: zzajx) {
    builder.zzt(value)
  }

  /**
   * This second String setter forwards to builder.zzu rather than zzg.
   */
  fun zzv(value: String) {
    builder.zzu(value)
  }

  fun zzw(value: NullValueCode) {
    builder.zzv(value)
  }

  /**
   * Calls the builder's zzJ and casts the result to ValueProto. The DSL keeps the builder, so
   * setters called afterwards still reach it.
   */
  fun zza(): ValueProto = builder.zzJ() as ValueProto
}
