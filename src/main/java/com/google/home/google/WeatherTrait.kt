/*
 * Converts the trait's weather data between Kotlin value types and their proto message classes,
 * and describes those types as structs for automation expressions. Attributes.encode walks an
 * Attributes value into a WeatherAttributesProto and serializes it. parseFrom does the reverse,
 * using the companion's toObject overloads for each nested conditions message and enum. Each
 * conditions class pairs a StructFields enum of numbered tags with an Adapter companion.
 * getFieldValueById, toStruct and the fieldSelect extension properties all go through those same
 * entries, so a field's tag is set in one place. Enum conversions map unrecognized wire values to
 * UnknownValue, while converting UnknownValue back to a proto throws.
 */
package com.google.home.google

import com.google.android.gms.internal.home.CurrentConditionsProto
import com.google.android.gms.internal.home.DailyForecastConditionsProto
import com.google.android.gms.internal.home.HourlyForecastConditionsProto
import com.google.android.gms.internal.home.PrecipitationTypeProto
import com.google.android.gms.internal.home.WeatherProviderProto
import com.google.android.gms.internal.home.WeatherAttributesProto
import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.toDescriptorMap

/** This trait provides weather conditions information about the structure. */
public class WeatherTrait {
  /**
   * Read-only view of the trait's state. The nullable members may be null, while the two forecast
   * lists are non-null by type and are empty when there are no entries, which is AttributesImpl's
   * default.
   */
  public interface Attributes {
    /**
     * After parseFrom this is always a CurrentConditions object, because toObject never returns
     * null. A null here comes only from values built directly.
     */
    public val currentConditions: CurrentConditions?

    public val hourlyForecastConditionsList: List<HourlyForecastConditions>

    public val dailyForecastConditionsList: List<DailyForecastConditions>

    public val missingStructureLocation: Boolean?

    public val weatherProvider: WeatherProvider?

    /** Last update time in seconds since epoch (UTC). */
    public val lastUpdateTimeEpochSeconds: Long?

    public companion object : Parser<Attributes> {
      // Builds the message from payload and returns its bytes via zzac. Each nullable member is
      // written only when non-null, so a null means no call is made for that field. Both lists are
      // always passed, even when empty. Throws IllegalArgumentException if weatherProvider or any
      // nested precipitation type is UnknownValue, because toProto rejects it.
      public override fun encode(payload: Attributes): ByteArray {
        val proto: WeatherAttributesProto =
          WeatherAttributesProto.zzi()
            .apply {
              // The nested conditions are converted first by the CurrentConditions toProto
              // overload, then handed to zza.
              payload.currentConditions?.let { this.zza(toProto(it)) }
              // Each forecast entry is converted in list order, and the resulting list keeps that
              // order. An empty list still reaches zzb.
              payload.hourlyForecastConditionsList
                .map { toProto(it) }
                .let { list -> this.zzb(list) }
              payload.dailyForecastConditionsList
                .map { toProto(it) }
                .let { list -> this.zzc(list) }
              // The remaining optional members follow the same skip-when-null rule. Example: a
              // payload with only lastUpdateTimeEpochSeconds = 60 makes just the zzf call, besides
              // the two list calls.
              payload.missingStructureLocation?.let { this.zzd(it) }
              payload.weatherProvider?.let { this.zze(toProto(it)) }
              payload.lastUpdateTimeEpochSeconds?.let { this.zzf(it) }
            }
            .zzJ() as WeatherAttributesProto
        // The message is local to this call and nothing is cached, so each encode rebuilds it from
        // the payload.
        return proto.zzac()
      }

      // Declared so that Java callers must handle InvalidMessageException when the bytes cannot be parsed by
      // WeatherAttributesProto.zzh.
      @Throws(InvalidMessageException::class)
      public override fun parseFrom(byteArray: ByteArray): Attributes {
        // The bytes are parsed first, so malformed input fails here before any conversion starts.
        val proto = WeatherAttributesProto.zzh(byteArray)
        // Every member is filled from the parsed message. Because the toObject overloads return
        // non-null values, currentConditions and weatherProvider come back non-null even when
        // encode skipped them as null. So encode followed by parseFrom need not reproduce the
        // original's nulls. A wire enum outside the known set becomes UnknownValue.
        return AttributesImpl(
          currentConditions = toObject(proto.zza()),
          hourlyForecastConditionsList = proto.zzb().map { toObject(it) },
          dailyForecastConditionsList = proto.zzc().map { toObject(it) },
          missingStructureLocation = proto.zzd(),
          weatherProvider = toObject(proto.zzf()),
          lastUpdateTimeEpochSeconds = proto.zzg(),
        )
      }
    }
  }

  /**
   * Plain holder implementing Attributes. Every constructor argument has a default, so
   * AttributesImpl() gives null members and empty lists. It is open so MutableAttributes can
   * extend it. It defines no equals, so two instances compare by identity.
   */
  public open class AttributesImpl(
    override val currentConditions: CurrentConditions? = null,
    override val hourlyForecastConditionsList: List<HourlyForecastConditions> = emptyList(),
    override val dailyForecastConditionsList: List<DailyForecastConditions> = emptyList(),
    override val missingStructureLocation: Boolean? = null,
    override val weatherProvider: WeatherProvider? = null,
    override val lastUpdateTimeEpochSeconds: Long? = null,
  ) : Attributes

  /**
   * Takes the six values of any Attributes and passes them, in declaration order and as the source
   * returns them, to the AttributesImpl constructor.
   */
  public class MutableAttributes(attributes: Attributes) :
    AttributesImpl(
      attributes.currentConditions,
      attributes.hourlyForecastConditionsList,
      attributes.dailyForecastConditionsList,
      attributes.missingStructureLocation,
      attributes.weatherProvider,
      attributes.lastUpdateTimeEpochSeconds,
    )

  /**
   * Conversion overloads chosen by argument type. toObject turns a message or wire enum into the
   * Kotlin type, and toProto does the reverse. Attributes.encode and parseFrom call them by name
   * from the enclosing class.
   */
  public companion object {
    /**
     * Trait identifier. Every PrecipitationType and WeatherProvider entry reports it as traitId.
     */
    public const val ID: String = "home.platform.traits.WeatherTrait"

    /**
     * Reads all eleven values straight from the message. The two precipitation enums go through
     * the PrecipitationType toObject overload, so unrecognized values become UnknownValue rather
     * than failing. The read suffixes skip zze, so from the second enum onward they do not line up
     * with the write suffixes in toProto.
     */
    public fun toObject(proto: CurrentConditionsProto): CurrentConditions =
      CurrentConditions(
        temperature = (proto.zza()),
        humidityPercent = (proto.zzb()),
        airQualityIndex = (proto.zzc()),
        precipitationType = toObject(proto.zzd()),
        chanceOfPrecipitationType = toObject(proto.zzf()),
        precipitationChancePercent = (proto.zzg()),
        cloudCoverPercent = (proto.zzh()),
        windSpeedKph = (proto.zzi()),
        visibilityKm = (proto.zzj()),
        dewPoint = (proto.zzk()),
        uvIndex = (proto.zzl()),
      )

    /**
     * Writes only the non-null values of obj. Example: CurrentConditions(temperature = 20,
     * windSpeedKph = 5.5f) makes just the zza and zzh calls, and every other field is skipped.
     */
    public fun toProto(obj: CurrentConditions): CurrentConditionsProto =
      CurrentConditionsProto.zzm()
        .apply {
          obj.temperature?.let { this.zza(it) }
          obj.humidityPercent?.let { this.zzb(it) }
          obj.airQualityIndex?.let { this.zzc(it) }
          // A precipitation type of UnknownValue throws IllegalArgumentException here, which
          // aborts the whole conversion, including any enclosing encode.
          obj.precipitationType?.let { this.zzd(toProto(it)) }
          obj.chanceOfPrecipitationType?.let { this.zze(toProto(it)) }
          obj.precipitationChancePercent?.let { this.zzf(it) }
          obj.cloudCoverPercent?.let { this.zzg(it) }
          obj.windSpeedKph?.let { this.zzh(it) }
          obj.visibilityKm?.let { this.zzi(it) }
          obj.dewPoint?.let { this.zzj(it) }
          obj.uvIndex?.let { this.zzk(it) }
        }
        .zzJ() as CurrentConditionsProto

    /**
     * Same pattern for daily forecasts, which have minTemperature and maxTemperature in place of
     * temperature and no visibilityKm or dewPoint, so ten values are read.
     */
    public fun toObject(proto: DailyForecastConditionsProto): DailyForecastConditions =
      DailyForecastConditions(
        minTemperature = (proto.zza()),
        maxTemperature = (proto.zzb()),
        humidityPercent = (proto.zzc()),
        airQualityIndex = (proto.zzd()),
        precipitationType = toObject(proto.zzf()),
        chanceOfPrecipitationType = toObject(proto.zzg()),
        precipitationChancePercent = (proto.zzh()),
        cloudCoverPercent = (proto.zzi()),
        windSpeedKph = (proto.zzj()),
        uvIndex = (proto.zzk()),
      )

    /**
     * Writes the ten non-null values. Here the read and write suffixes diverge from
     * precipitationType onward: it is read with zzf but written with zze.
     */
    public fun toProto(obj: DailyForecastConditions): DailyForecastConditionsProto =
      DailyForecastConditionsProto.zzl()
        .apply {
          obj.minTemperature?.let { this.zza(it) }
          obj.maxTemperature?.let { this.zzb(it) }
          obj.humidityPercent?.let { this.zzc(it) }
          obj.airQualityIndex?.let { this.zzd(it) }
          obj.precipitationType?.let { this.zze(toProto(it)) }
          obj.chanceOfPrecipitationType?.let { this.zzf(toProto(it)) }
          obj.precipitationChancePercent?.let { this.zzg(it) }
          obj.cloudCoverPercent?.let { this.zzh(it) }
          obj.windSpeedKph?.let { this.zzi(it) }
          obj.uvIndex?.let { this.zzj(it) }
        }
        .zzJ() as DailyForecastConditionsProto

    /**
     * Hourly forecasts carry the same eleven values as current conditions and use the same read
     * suffixes, so this mirrors the CurrentConditions overload.
     */
    public fun toObject(proto: HourlyForecastConditionsProto): HourlyForecastConditions =
      HourlyForecastConditions(
        temperature = (proto.zza()),
        humidityPercent = (proto.zzb()),
        airQualityIndex = (proto.zzc()),
        precipitationType = toObject(proto.zzd()),
        chanceOfPrecipitationType = toObject(proto.zzf()),
        precipitationChancePercent = (proto.zzg()),
        cloudCoverPercent = (proto.zzh()),
        windSpeedKph = (proto.zzi()),
        visibilityKm = (proto.zzj()),
        dewPoint = (proto.zzk()),
        uvIndex = (proto.zzl()),
      )

    /**
     * Mirror of the CurrentConditions toProto. Only non-null values are written, and an
     * UnknownValue precipitation type throws.
     */
    public fun toProto(obj: HourlyForecastConditions): HourlyForecastConditionsProto =
      HourlyForecastConditionsProto.zzm()
        .apply {
          obj.temperature?.let { this.zza(it) }
          obj.humidityPercent?.let { this.zzb(it) }
          obj.airQualityIndex?.let { this.zzc(it) }
          obj.precipitationType?.let { this.zzd(toProto(it)) }
          obj.chanceOfPrecipitationType?.let { this.zze(toProto(it)) }
          obj.precipitationChancePercent?.let { this.zzf(it) }
          obj.cloudCoverPercent?.let { this.zzg(it) }
          obj.windSpeedKph?.let { this.zzh(it) }
          obj.visibilityKm?.let { this.zzi(it) }
          obj.dewPoint?.let { this.zzj(it) }
          obj.uvIndex?.let { this.zzk(it) }
        }
        .zzJ() as HourlyForecastConditionsProto

    /**
     * Maps each of the five known wire values to the matching entry. Any other value of the
     * message enum falls to UnknownValue, so parsing does not fail on an unfamiliar value.
     */
    public fun toObject(proto: PrecipitationTypeProto): PrecipitationType =
      when (proto) {
        PrecipitationTypeProto.PRECIPITATION_TYPE_UNSPECIFIED ->
          PrecipitationType.PrecipitationTypeUnspecified
        PrecipitationTypeProto.PRECIPITATION_TYPE_NONE -> PrecipitationType.PrecipitationTypeNone
        PrecipitationTypeProto.PRECIPITATION_TYPE_RAIN -> PrecipitationType.PrecipitationTypeRain
        PrecipitationTypeProto.PRECIPITATION_TYPE_SNOW -> PrecipitationType.PrecipitationTypeSnow
        PrecipitationTypeProto.PRECIPITATION_TYPE_RAIN_AND_SNOW ->
          PrecipitationType.PrecipitationTypeRainAndSnow
        else -> PrecipitationType.UnknownValue
      }

    /**
     * Inverse of the overload above for the five known entries. UnknownValue has no wire
     * counterpart, so it throws IllegalArgumentException. A value that was parsed as UnknownValue
     * therefore cannot be written back.
     */
    public fun toProto(obj: PrecipitationType): PrecipitationTypeProto =
      when (obj) {
        PrecipitationType.PrecipitationTypeUnspecified ->
          PrecipitationTypeProto.PRECIPITATION_TYPE_UNSPECIFIED
        PrecipitationType.PrecipitationTypeNone -> PrecipitationTypeProto.PRECIPITATION_TYPE_NONE
        PrecipitationType.PrecipitationTypeRain -> PrecipitationTypeProto.PRECIPITATION_TYPE_RAIN
        PrecipitationType.PrecipitationTypeSnow -> PrecipitationTypeProto.PRECIPITATION_TYPE_SNOW
        PrecipitationType.PrecipitationTypeRainAndSnow ->
          PrecipitationTypeProto.PRECIPITATION_TYPE_RAIN_AND_SNOW
        PrecipitationType.UnknownValue ->
          throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }

    /**
     * WEATHER_PROVIDER_UNKNOWN maps to WeatherProviderUnknown, a real entry with id 0, which is
     * distinct from UnknownValue. Only values outside the three known ones become UnknownValue.
     */
    public fun toObject(proto: WeatherProviderProto): WeatherProvider =
      when (proto) {
        WeatherProviderProto.WEATHER_PROVIDER_UNKNOWN -> WeatherProvider.WeatherProviderUnknown
        WeatherProviderProto.WEATHER_PROVIDER_WNI -> WeatherProvider.WeatherProviderWni
        WeatherProviderProto.WEATHER_PROVIDER_GOOGLE -> WeatherProvider.WeatherProviderGoogle
        else -> WeatherProvider.UnknownValue
      }

    /**
     * WeatherProviderUnknown encodes normally; only UnknownValue throws.
     */
    public fun toProto(obj: WeatherProvider): WeatherProviderProto =
      when (obj) {
        WeatherProvider.WeatherProviderUnknown -> WeatherProviderProto.WEATHER_PROVIDER_UNKNOWN
        WeatherProvider.WeatherProviderWni -> WeatherProviderProto.WEATHER_PROVIDER_WNI
        WeatherProvider.WeatherProviderGoogle -> WeatherProviderProto.WEATHER_PROVIDER_GOOGLE
        WeatherProvider.UnknownValue ->
          throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }
  }

  /** Current measured weather conditions */
  public class CurrentConditions(
    val temperature: Int? = null,
    val humidityPercent: Int? = null,
    val airQualityIndex: Int? = null,
    val precipitationType: PrecipitationType? = null,
    val chanceOfPrecipitationType: PrecipitationType? = null,
    val precipitationChancePercent: Int? = null,
    val cloudCoverPercent: Int? = null,
    val windSpeedKph: Float? = null,
    val visibilityKm: Float? = null,
    val dewPoint: Int? = null,
    val uvIndex: Int? = null,
  ) : ClusterStruct {
    /**
     * Returns the companion object Adapter, because a bare class name used as an expression refers
     * to its companion.
     */
    public override val descriptor: StructDescriptor
      get() = CurrentConditions

    /**
     * Looks up a value by tag number, not by declaration order. Example: tag 11 returns
     * chanceOfPrecipitationType and tag 5 returns precipitationChancePercent. An unknown tag such
     * as 12 returns null, which cannot be told apart from a field that holds null.
     */
    public override fun getFieldValueById(tagId: UInt): Any? =
      when {
        tagId == StructFields.temperature.tag -> temperature
        tagId == StructFields.humidityPercent.tag -> humidityPercent
        tagId == StructFields.airQualityIndex.tag -> airQualityIndex
        tagId == StructFields.precipitationType.tag -> precipitationType
        tagId == StructFields.chanceOfPrecipitationType.tag -> chanceOfPrecipitationType
        tagId == StructFields.precipitationChancePercent.tag -> precipitationChancePercent
        tagId == StructFields.cloudCoverPercent.tag -> cloudCoverPercent
        tagId == StructFields.windSpeedKph.tag -> windSpeedKph
        tagId == StructFields.visibilityKm.tag -> visibilityKm
        tagId == StructFields.dewPoint.tag -> dewPoint
        tagId == StructFields.uvIndex.tag -> uvIndex
        else -> null
      }

    /**
     * Compares all eleven values. Two instances are equal only if each pair matches, with null
     * equal only to null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentConditions) return false
      if (temperature != other.temperature) return false
      if (humidityPercent != other.humidityPercent) return false
      if (airQualityIndex != other.airQualityIndex) return false
      if (precipitationType != other.precipitationType) return false
      if (chanceOfPrecipitationType != other.chanceOfPrecipitationType) return false
      if (precipitationChancePercent != other.precipitationChancePercent) return false
      if (cloudCoverPercent != other.cloudCoverPercent) return false
      if (windSpeedKph != other.windSpeedKph) return false
      if (visibilityKm != other.visibilityKm) return false
      if (dewPoint != other.dewPoint) return false
      if (uvIndex != other.uvIndex) return false
      return true
    }

    /**
     * Folds the eleven hashes with multiplier 31, using 0 for null, in the same field order as
     * equals. With every field null the result is 31^11 wrapped into Int range, because Int
     * multiplication overflows silently.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (temperature?.hashCode() ?: 0)
      result = 31 * result + (humidityPercent?.hashCode() ?: 0)
      result = 31 * result + (airQualityIndex?.hashCode() ?: 0)
      result = 31 * result + (precipitationType?.hashCode() ?: 0)
      result = 31 * result + (chanceOfPrecipitationType?.hashCode() ?: 0)
      result = 31 * result + (precipitationChancePercent?.hashCode() ?: 0)
      result = 31 * result + (cloudCoverPercent?.hashCode() ?: 0)
      result = 31 * result + (windSpeedKph?.hashCode() ?: 0)
      result = 31 * result + (visibilityKm?.hashCode() ?: 0)
      result = 31 * result + (dewPoint?.hashCode() ?: 0)
      result = 31 * result + (uvIndex?.hashCode() ?: 0)
      return result
    }

    /**
     * Lists every value, including nulls, which print as null.
     */
    override fun toString(): String =
      "CurrentConditions(temperature=$temperature, humidityPercent=$humidityPercent" +
        ", airQualityIndex=$airQualityIndex, precipitationType=$precipitationType" +
        ", chanceOfPrecipitationType=$chanceOfPrecipitationType" +
        ", precipitationChancePercent=$precipitationChancePercent" +
        ", cloudCoverPercent=$cloudCoverPercent, windSpeedKph=$windSpeedKph" +
        ", visibilityKm=$visibilityKm, dewPoint=$dewPoint, uvIndex=$uvIndex)"

    /**
     * StructDescriptor for this type, returned by descriptor. The extension properties inside are
     * member extensions, usable only where the companion is in scope, for example inside
     * with(CurrentConditions) { }.
     */
    public companion object Adapter : StructDescriptor {
      /**
       * Built once from every StructFields entry when the companion initializes.
       */
      public override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      public val TypedExpression<out CurrentConditions>.temperature: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.temperature)

      public val TypedExpression<out CurrentConditions>.humidityPercent: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.humidityPercent)

      public val TypedExpression<out CurrentConditions>.airQualityIndex: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.airQualityIndex)

      public val TypedExpression<out CurrentConditions>.precipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.precipitationType)

      public val TypedExpression<out CurrentConditions>.chanceOfPrecipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.chanceOfPrecipitationType)

      public val TypedExpression<out CurrentConditions>.precipitationChancePercent:
        TypedExpression<Int>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.precipitationChancePercent)

      public val TypedExpression<out CurrentConditions>.cloudCoverPercent: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.cloudCoverPercent)

      public val TypedExpression<out CurrentConditions>.windSpeedKph: TypedExpression<Float>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.windSpeedKph)

      public val TypedExpression<out CurrentConditions>.visibilityKm: TypedExpression<Float>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.visibilityKm)

      public val TypedExpression<out CurrentConditions>.dewPoint: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.dewPoint)

      public val TypedExpression<out CurrentConditions>.uvIndex: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.uvIndex)

      /**
       * Rebuilds a CurrentConditions from a map keyed by Field. A missing key yields null for that
       * value. A value of the wrong type, for example a Long under temperature, makes the as cast
       * throw ClassCastException.
       */
      public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CurrentConditions(
          temperature = (fields[StructFields.temperature] as Int?),
          humidityPercent = (fields[StructFields.humidityPercent] as Int?),
          airQualityIndex = (fields[StructFields.airQualityIndex] as Int?),
          precipitationType = (fields[StructFields.precipitationType] as PrecipitationType?),
          chanceOfPrecipitationType =
            (fields[StructFields.chanceOfPrecipitationType] as PrecipitationType?),
          precipitationChancePercent = (fields[StructFields.precipitationChancePercent] as Int?),
          cloudCoverPercent = (fields[StructFields.cloudCoverPercent] as Int?),
          windSpeedKph = (fields[StructFields.windSpeedKph] as Float?),
          visibilityKm = (fields[StructFields.visibilityKm] as Float?),
          dewPoint = (fields[StructFields.dewPoint] as Int?),
          uvIndex = (fields[StructFields.uvIndex] as Int?),
        )
    }

    /**
     * Field metadata for each value: name, tag, type names, list flag, nested descriptor and
     * nullability. The constructor arguments are stored in the overriding properties below.
     */
    internal enum class StructFields(
      fieldName: String,
      tag: UInt,
      typeName: String,
      typeEnum: Type,
      isList: Boolean,
      descriptor: Descriptor,
      isNullable: Boolean,
    ) : Field {
      /**
       * Tags 1 to 3 follow the order of the first three values.
       */
      temperature("temperature", 1u, "Int", Type.Int, false, NoOpDescriptor, false),
      humidityPercent("humidityPercent", 2u, "Int", Type.Int, false, NoOpDescriptor, false),
      airQualityIndex("airQualityIndex", 3u, "Int", Type.Int, false, NoOpDescriptor, false),
      precipitationType(
        "precipitationType",
        4u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      /**
       * Declared fifth but carries tag 11, so tag order differs from declaration order. Lookups by
       * tag in getFieldValueById are unaffected.
       */
      chanceOfPrecipitationType(
        "chanceOfPrecipitationType",
        11u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      /**
       * Tags resume at 5 here and run to 10 for uvIndex.
       */
      precipitationChancePercent(
        "precipitationChancePercent",
        5u,
        "Int",
        Type.Int,
        false,
        NoOpDescriptor,
        false,
      ),
      cloudCoverPercent("cloudCoverPercent", 6u, "Int", Type.Int, false, NoOpDescriptor, false),
      windSpeedKph("windSpeedKph", 7u, "Float", Type.Float, false, NoOpDescriptor, false),
      visibilityKm("visibilityKm", 8u, "Float", Type.Float, false, NoOpDescriptor, false),
      dewPoint("dewPoint", 9u, "Int", Type.Int, false, NoOpDescriptor, false),
      uvIndex("uvIndex", 10u, "Int", Type.Int, false, NoOpDescriptor, false),
      ;

      /**
       * The tag read by getFieldValueById. Tags must stay unique within this enum, or the first
       * matching branch there would hide the other field.
       */
      public override val tag: UInt = tag

      public override val typeEnum: Type = typeEnum

      public override val fieldName: String = fieldName

      public override val descriptor: Descriptor = descriptor

      public override val isList: Boolean = isList

      public override val typeName: String = typeName

      /**
       * Not part of Field. Every entry here passes false.
       */
      public val isNullable: Boolean = isNullable
    }
  }

  /** Hourly predicted weather conditions */
  public class HourlyForecastConditions(
    val temperature: Int? = null,
    val humidityPercent: Int? = null,
    val airQualityIndex: Int? = null,
    val precipitationType: PrecipitationType? = null,
    val chanceOfPrecipitationType: PrecipitationType? = null,
    val precipitationChancePercent: Int? = null,
    val cloudCoverPercent: Int? = null,
    val windSpeedKph: Float? = null,
    val visibilityKm: Float? = null,
    val dewPoint: Int? = null,
    val uvIndex: Int? = null,
  ) : ClusterStruct {
    /**
     * Points at this class's own Adapter, not at CurrentConditions, even though the two share a
     * field layout.
     */
    public override val descriptor: StructDescriptor
      get() = HourlyForecastConditions

    /**
     * Same tag layout as CurrentConditions: 1 to 10 in order, except chanceOfPrecipitationType at
     * 11. Unknown tags give null.
     */
    public override fun getFieldValueById(tagId: UInt): Any? =
      when {
        tagId == StructFields.temperature.tag -> temperature
        tagId == StructFields.humidityPercent.tag -> humidityPercent
        tagId == StructFields.airQualityIndex.tag -> airQualityIndex
        tagId == StructFields.precipitationType.tag -> precipitationType
        tagId == StructFields.chanceOfPrecipitationType.tag -> chanceOfPrecipitationType
        tagId == StructFields.precipitationChancePercent.tag -> precipitationChancePercent
        tagId == StructFields.cloudCoverPercent.tag -> cloudCoverPercent
        tagId == StructFields.windSpeedKph.tag -> windSpeedKph
        tagId == StructFields.visibilityKm.tag -> visibilityKm
        tagId == StructFields.dewPoint.tag -> dewPoint
        tagId == StructFields.uvIndex.tag -> uvIndex
        else -> null
      }

    /**
     * Field-by-field equality. A CurrentConditions with identical values is still not equal,
     * because the type check fails first.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HourlyForecastConditions) return false
      if (temperature != other.temperature) return false
      if (humidityPercent != other.humidityPercent) return false
      if (airQualityIndex != other.airQualityIndex) return false
      if (precipitationType != other.precipitationType) return false
      if (chanceOfPrecipitationType != other.chanceOfPrecipitationType) return false
      if (precipitationChancePercent != other.precipitationChancePercent) return false
      if (cloudCoverPercent != other.cloudCoverPercent) return false
      if (windSpeedKph != other.windSpeedKph) return false
      if (visibilityKm != other.visibilityKm) return false
      if (dewPoint != other.dewPoint) return false
      if (uvIndex != other.uvIndex) return false
      return true
    }

    /**
     * Same 31-based fold over eleven values. The class plays no part in it, so the result equals
     * the hash of a CurrentConditions holding the same values.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (temperature?.hashCode() ?: 0)
      result = 31 * result + (humidityPercent?.hashCode() ?: 0)
      result = 31 * result + (airQualityIndex?.hashCode() ?: 0)
      result = 31 * result + (precipitationType?.hashCode() ?: 0)
      result = 31 * result + (chanceOfPrecipitationType?.hashCode() ?: 0)
      result = 31 * result + (precipitationChancePercent?.hashCode() ?: 0)
      result = 31 * result + (cloudCoverPercent?.hashCode() ?: 0)
      result = 31 * result + (windSpeedKph?.hashCode() ?: 0)
      result = 31 * result + (visibilityKm?.hashCode() ?: 0)
      result = 31 * result + (dewPoint?.hashCode() ?: 0)
      result = 31 * result + (uvIndex?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "HourlyForecastConditions(temperature=$temperature, humidityPercent=$humidityPercent" +
        ", airQualityIndex=$airQualityIndex, precipitationType=$precipitationType" +
        ", chanceOfPrecipitationType=$chanceOfPrecipitationType" +
        ", precipitationChancePercent=$precipitationChancePercent" +
        ", cloudCoverPercent=$cloudCoverPercent, windSpeedKph=$windSpeedKph" +
        ", visibilityKm=$visibilityKm, dewPoint=$dewPoint, uvIndex=$uvIndex)"

    /**
     * Descriptor for hourly entries. Its extension properties accept only TypedExpression of
     * HourlyForecastConditions, so they do not apply to a current-conditions expression.
     */
    public companion object Adapter : StructDescriptor {
      public override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      public val TypedExpression<out HourlyForecastConditions>.temperature: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.temperature)

      public val TypedExpression<out HourlyForecastConditions>.humidityPercent: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.humidityPercent)

      public val TypedExpression<out HourlyForecastConditions>.airQualityIndex:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.airQualityIndex)

      public val TypedExpression<out HourlyForecastConditions>.precipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.precipitationType)

      public val TypedExpression<out HourlyForecastConditions>.chanceOfPrecipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.chanceOfPrecipitationType)

      public val TypedExpression<out HourlyForecastConditions>.precipitationChancePercent:
        TypedExpression<Int>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.precipitationChancePercent)

      public val TypedExpression<out HourlyForecastConditions>.cloudCoverPercent:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.cloudCoverPercent)

      public val TypedExpression<out HourlyForecastConditions>.windSpeedKph:
        TypedExpression<Float>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.windSpeedKph)

      public val TypedExpression<out HourlyForecastConditions>.visibilityKm:
        TypedExpression<Float>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.visibilityKm)

      public val TypedExpression<out HourlyForecastConditions>.dewPoint: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.dewPoint)

      public val TypedExpression<out HourlyForecastConditions>.uvIndex: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.uvIndex)

      /**
       * Map-to-object counterpart of getFieldValueById. The map is keyed by this class's own
       * StructFields entries, so a value keyed by CurrentConditions.StructFields.temperature is
       * not found and temperature stays null.
       */
      public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        HourlyForecastConditions(
          temperature = (fields[StructFields.temperature] as Int?),
          humidityPercent = (fields[StructFields.humidityPercent] as Int?),
          airQualityIndex = (fields[StructFields.airQualityIndex] as Int?),
          precipitationType = (fields[StructFields.precipitationType] as PrecipitationType?),
          chanceOfPrecipitationType =
            (fields[StructFields.chanceOfPrecipitationType] as PrecipitationType?),
          precipitationChancePercent = (fields[StructFields.precipitationChancePercent] as Int?),
          cloudCoverPercent = (fields[StructFields.cloudCoverPercent] as Int?),
          windSpeedKph = (fields[StructFields.windSpeedKph] as Float?),
          visibilityKm = (fields[StructFields.visibilityKm] as Float?),
          dewPoint = (fields[StructFields.dewPoint] as Int?),
          uvIndex = (fields[StructFields.uvIndex] as Int?),
        )
    }

    /**
     * A separate enum from CurrentConditions.StructFields, with identical tags. The two sets of
     * Field objects are distinct enum constants and never equal each other.
     */
    internal enum class StructFields(
      fieldName: String,
      tag: UInt,
      typeName: String,
      typeEnum: Type,
      isList: Boolean,
      descriptor: Descriptor,
      isNullable: Boolean,
    ) : Field {
      temperature("temperature", 1u, "Int", Type.Int, false, NoOpDescriptor, false),
      humidityPercent("humidityPercent", 2u, "Int", Type.Int, false, NoOpDescriptor, false),
      airQualityIndex("airQualityIndex", 3u, "Int", Type.Int, false, NoOpDescriptor, false),
      precipitationType(
        "precipitationType",
        4u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      /**
       * Tag 11 again sits out of sequence, matching the current-conditions layout.
       */
      chanceOfPrecipitationType(
        "chanceOfPrecipitationType",
        11u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      precipitationChancePercent(
        "precipitationChancePercent",
        5u,
        "Int",
        Type.Int,
        false,
        NoOpDescriptor,
        false,
      ),
      cloudCoverPercent("cloudCoverPercent", 6u, "Int", Type.Int, false, NoOpDescriptor, false),
      windSpeedKph("windSpeedKph", 7u, "Float", Type.Float, false, NoOpDescriptor, false),
      visibilityKm("visibilityKm", 8u, "Float", Type.Float, false, NoOpDescriptor, false),
      dewPoint("dewPoint", 9u, "Int", Type.Int, false, NoOpDescriptor, false),
      uvIndex("uvIndex", 10u, "Int", Type.Int, false, NoOpDescriptor, false),
      ;

      public override val tag: UInt = tag

      public override val typeEnum: Type = typeEnum

      public override val fieldName: String = fieldName

      public override val descriptor: Descriptor = descriptor

      public override val isList: Boolean = isList

      public override val typeName: String = typeName

      public val isNullable: Boolean = isNullable
    }
  }

  /** Daily predicted weather conditions */
  public class DailyForecastConditions(
    val minTemperature: Int? = null,
    val maxTemperature: Int? = null,
    val humidityPercent: Int? = null,
    val airQualityIndex: Int? = null,
    val precipitationType: PrecipitationType? = null,
    val chanceOfPrecipitationType: PrecipitationType? = null,
    val precipitationChancePercent: Int? = null,
    val cloudCoverPercent: Int? = null,
    val windSpeedKph: Float? = null,
    val uvIndex: Int? = null,
  ) : ClusterStruct {
    /**
     * Returns this class's Adapter companion.
     */
    public override val descriptor: StructDescriptor
      get() = DailyForecastConditions

    /**
     * Tags here differ from the other two structs: humidityPercent is 3, not 2, uvIndex is 9, 10
     * is unused, and chanceOfPrecipitationType is 11. Example: tag 10 returns null and tag 2
     * returns maxTemperature.
     */
    public override fun getFieldValueById(tagId: UInt): Any? =
      when {
        tagId == StructFields.minTemperature.tag -> minTemperature
        tagId == StructFields.maxTemperature.tag -> maxTemperature
        tagId == StructFields.humidityPercent.tag -> humidityPercent
        tagId == StructFields.airQualityIndex.tag -> airQualityIndex
        tagId == StructFields.precipitationType.tag -> precipitationType
        tagId == StructFields.chanceOfPrecipitationType.tag -> chanceOfPrecipitationType
        tagId == StructFields.precipitationChancePercent.tag -> precipitationChancePercent
        tagId == StructFields.cloudCoverPercent.tag -> cloudCoverPercent
        tagId == StructFields.windSpeedKph.tag -> windSpeedKph
        tagId == StructFields.uvIndex.tag -> uvIndex
        else -> null
      }

    /**
     * Ten-way comparison matching the ten constructor values.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DailyForecastConditions) return false
      if (minTemperature != other.minTemperature) return false
      if (maxTemperature != other.maxTemperature) return false
      if (humidityPercent != other.humidityPercent) return false
      if (airQualityIndex != other.airQualityIndex) return false
      if (precipitationType != other.precipitationType) return false
      if (chanceOfPrecipitationType != other.chanceOfPrecipitationType) return false
      if (precipitationChancePercent != other.precipitationChancePercent) return false
      if (cloudCoverPercent != other.cloudCoverPercent) return false
      if (windSpeedKph != other.windSpeedKph) return false
      if (uvIndex != other.uvIndex) return false
      return true
    }

    /**
     * Same hashing scheme over ten values. With every field null the result is 31^10 wrapped into
     * Int range.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (minTemperature?.hashCode() ?: 0)
      result = 31 * result + (maxTemperature?.hashCode() ?: 0)
      result = 31 * result + (humidityPercent?.hashCode() ?: 0)
      result = 31 * result + (airQualityIndex?.hashCode() ?: 0)
      result = 31 * result + (precipitationType?.hashCode() ?: 0)
      result = 31 * result + (chanceOfPrecipitationType?.hashCode() ?: 0)
      result = 31 * result + (precipitationChancePercent?.hashCode() ?: 0)
      result = 31 * result + (cloudCoverPercent?.hashCode() ?: 0)
      result = 31 * result + (windSpeedKph?.hashCode() ?: 0)
      result = 31 * result + (uvIndex?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints all ten values in constructor order.
     */
    override fun toString(): String =
      "DailyForecastConditions(minTemperature=$minTemperature, maxTemperature=$maxTemperature" +
        ", humidityPercent=$humidityPercent, airQualityIndex=$airQualityIndex" +
        ", precipitationType=$precipitationType" +
        ", chanceOfPrecipitationType=$chanceOfPrecipitationType" +
        ", precipitationChancePercent=$precipitationChancePercent" +
        ", cloudCoverPercent=$cloudCoverPercent, windSpeedKph=$windSpeedKph, uvIndex=$uvIndex)"

    /**
     * Descriptor for daily entries, built from its ten StructFields entries.
     */
    public companion object Adapter : StructDescriptor {
      public override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * minTemperature and maxTemperature replace the single temperature selector of the other two
       * structs.
       */
      public val TypedExpression<out DailyForecastConditions>.minTemperature:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.minTemperature)

      public val TypedExpression<out DailyForecastConditions>.maxTemperature:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.maxTemperature)

      public val TypedExpression<out DailyForecastConditions>.humidityPercent:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.humidityPercent)

      public val TypedExpression<out DailyForecastConditions>.airQualityIndex:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.airQualityIndex)

      public val TypedExpression<out DailyForecastConditions>.precipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.precipitationType)

      public val TypedExpression<out DailyForecastConditions>.chanceOfPrecipitationType:
        TypedExpression<PrecipitationType>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.chanceOfPrecipitationType)

      public val TypedExpression<out DailyForecastConditions>.precipitationChancePercent:
        TypedExpression<Int>
        @Throws(HomeException::class)
        get() = fieldSelect(this, StructFields.precipitationChancePercent)

      public val TypedExpression<out DailyForecastConditions>.cloudCoverPercent:
        TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.cloudCoverPercent)

      public val TypedExpression<out DailyForecastConditions>.windSpeedKph:
        TypedExpression<Float>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.windSpeedKph)

      public val TypedExpression<out DailyForecastConditions>.uvIndex: TypedExpression<Int>
        @Throws(HomeException::class) get() = fieldSelect(this, StructFields.uvIndex)

      /**
       * A key absent from the map leaves that value null. visibilityKm and dewPoint are not read,
       * because this type has no such fields.
       */
      public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DailyForecastConditions(
          minTemperature = (fields[StructFields.minTemperature] as Int?),
          maxTemperature = (fields[StructFields.maxTemperature] as Int?),
          humidityPercent = (fields[StructFields.humidityPercent] as Int?),
          airQualityIndex = (fields[StructFields.airQualityIndex] as Int?),
          precipitationType = (fields[StructFields.precipitationType] as PrecipitationType?),
          chanceOfPrecipitationType =
            (fields[StructFields.chanceOfPrecipitationType] as PrecipitationType?),
          precipitationChancePercent = (fields[StructFields.precipitationChancePercent] as Int?),
          cloudCoverPercent = (fields[StructFields.cloudCoverPercent] as Int?),
          windSpeedKph = (fields[StructFields.windSpeedKph] as Float?),
          uvIndex = (fields[StructFields.uvIndex] as Int?),
        )
    }

    /**
     * The numbering differs from the other two enums, so a tag must always be resolved through
     * this class's own entries.
     */
    internal enum class StructFields(
      fieldName: String,
      tag: UInt,
      typeName: String,
      typeEnum: Type,
      isList: Boolean,
      descriptor: Descriptor,
      isNullable: Boolean,
    ) : Field {
      minTemperature("minTemperature", 1u, "Int", Type.Int, false, NoOpDescriptor, false),
      maxTemperature("maxTemperature", 2u, "Int", Type.Int, false, NoOpDescriptor, false),
      /**
       * humidityPercent has tag 3 here, one higher than in the other structs, because two
       * temperature fields come first.
       */
      humidityPercent("humidityPercent", 3u, "Int", Type.Int, false, NoOpDescriptor, false),
      airQualityIndex("airQualityIndex", 4u, "Int", Type.Int, false, NoOpDescriptor, false),
      /**
       * Tag 5 here, where the other structs use 4.
       */
      precipitationType(
        "precipitationType",
        5u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      /**
       * Tag 11, as in the other structs, though here tag 10 sits unused before it.
       */
      chanceOfPrecipitationType(
        "chanceOfPrecipitationType",
        11u,
        "PrecipitationType",
        Type.Enum,
        false,
        NoOpDescriptor,
        false,
      ),
      precipitationChancePercent(
        "precipitationChancePercent",
        6u,
        "Int",
        Type.Int,
        false,
        NoOpDescriptor,
        false,
      ),
      cloudCoverPercent("cloudCoverPercent", 7u, "Int", Type.Int, false, NoOpDescriptor, false),
      windSpeedKph("windSpeedKph", 8u, "Float", Type.Float, false, NoOpDescriptor, false),
      /**
       * Last tag in sequence. 10 is skipped before chanceOfPrecipitationType's 11.
       */
      uvIndex("uvIndex", 9u, "Int", Type.Int, false, NoOpDescriptor, false),
      ;

      public override val tag: UInt = tag

      public override val typeEnum: Type = typeEnum

      public override val fieldName: String = fieldName

      public override val descriptor: Descriptor = descriptor

      public override val isList: Boolean = isList

      public override val typeName: String = typeName

      public val isNullable: Boolean = isNullable
    }
  }

  /**
   * Kotlin form of the precipitation enum, identified by id and value. For the known entries, ids
   * 0 to 4 follow declaration order.
   */
  public enum class PrecipitationType(override val id: ULong, override val value: String) :
    PlatformEnum {
    PrecipitationTypeUnspecified(0u, "PrecipitationTypeUnspecified"),
    PrecipitationTypeNone(1u, "PrecipitationTypeNone"),
    PrecipitationTypeRain(2u, "PrecipitationTypeRain"),
    PrecipitationTypeSnow(3u, "PrecipitationTypeSnow"),
    PrecipitationTypeRainAndSnow(4u, "PrecipitationTypeRainAndSnow"),
    /**
     * UnknownValue's id is -1 converted to ULong, which wraps to 18446744073709551615, the largest
     * ULong, so it stays clear of the small ids above. It has no proto counterpart, and toProto
     * throws for it.
     */
    UnknownValue((-1L).toULong(), "Unknown");

    /**
     * Shared by every entry: the trait ID constant from the enclosing companion.
     */
    override val traitId: String = ID

    override val typeName: String = "PrecipitationType"

    public companion object {
      /**
       * Built from values(), so the adapter is given all six entries, UnknownValue included.
       */
      internal val adapter: PlatformEnumAdapter<PrecipitationType> = PlatformEnumAdapter(values())
    }
  }

  /**
   * Provider enum with ids 0 to 2 for the known entries, in declaration order.
   */
  public enum class WeatherProvider(override val id: ULong, override val value: String) :
    PlatformEnum {
    WeatherProviderUnknown(0u, "WeatherProviderUnknown"),
    WeatherProviderWni(1u, "WeatherProviderWni"),
    WeatherProviderGoogle(2u, "WeatherProviderGoogle"),
    /**
     * Same wrapped -1 id as PrecipitationType.UnknownValue, and likewise rejected by toProto.
     */
    UnknownValue((-1L).toULong(), "Unknown");

    override val traitId: String = ID

    override val typeName: String = "WeatherProvider"

    public companion object {
      /**
       * Given all four entries, UnknownValue included.
       */
      internal val adapter: PlatformEnumAdapter<WeatherProvider> = PlatformEnumAdapter(values())
    }
  }
}
