/*
 * Describes the settings of a smoke and CO alarm as a Matter trait and connects it to device data
 * and automations. The Attribute enum gives each field its wire tag, type and decoding descriptor.
 * Its struct descriptor turns a deserialized field map into a
 * SmokeCoAlarmSettingsTrait.AttributesImpl. The companion object registers these pieces with a
 * MatterTraitFactory and finds fields by enum name or tag. It also offers typed attribute
 * references, Updater setters that queue attribute writes, and TypedExpression field selects for
 * automation expressions.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.toDescriptorMap
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

/** Settings trait of a smoke and CO alarm. */
public interface SmokeCoAlarmSettings :
    SmokeCoAlarmSettingsTrait.Attributes,
    MatterTrait,
    Updatable<SmokeCoAlarmSettings, SmokeCoAlarmSettingsTrait.MutableAttributes> {

    /**
     * Returns the companion singleton, so every instance of this trait shares one factory and one
     * set of lookups.
     */
    override val factory: TraitFactory<SmokeCoAlarmSettings>
        get() = Companion

    public fun supports(attribute: Attribute): Boolean

    /**
     * Each entry carries the field's name, numeric tag, type name, value Type, list flag and
     * descriptor. isNullable defaults to false, and no entry here overrides it. Tags 0u to 3u
     * belong to this trait. Tags 65528u and above are the global attributes that Matter defines
     * for every cluster.
     */
    public enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
        public val isNullable: Boolean = false,
    ) : Field {
        /**
         * Passes isList explicitly so that the enum descriptor can follow it. Without that
         * descriptor the enum value could not be decoded. The type name "PathlightSensitivity"
         * must match the adapter key that the companion registers.
         */
        pathlightSensitivity(
            "pathlightSensitivity",
            0u,
            "PathlightSensitivity",
            Type.Enum,
            false,
            SmokeCoAlarmSettingsTrait.PathlightSensitivity.enumDescriptor,
        ),
        /**
         * The Boolean settings use the default arguments: not a list, NoOpDescriptor and not
         * nullable.
         */
        enableNightlyPromise("enableNightlyPromise", 1u, "Boolean", Type.Boolean),
        enableSteamCheck("enableSteamCheck", 2u, "Boolean", Type.Boolean),
        enableHeadsUpAlert("enableHeadsUpAlert", 3u, "Boolean", Type.Boolean),
        /**
         * The three command and attribute lists set isList to true. featureMap and clusterRevision
         * stay scalar.
         */
        generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true),
        acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true),
        attributeList("attributeList", 65531u, "UInt", Type.UInt, true),
        featureMap("featureMap", 65532u, "UInt", Type.UInt),
        clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort);

        public companion object {
            /**
             * One shared descriptor instance serves decoding for every instance of this trait.
             */
            public val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    // The map is built once when the object is created, so the fields getter
                    // returns the same map on every call.
                    private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

                    /**
                     * Instantiate a struct type from the cluster deserialized form.
                     *
                     * @param fields A map from the deserialized cluster (field, value)
                     * @return The instantiated struct.
                     */
                    override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                        // The first four fields are cast to nullable types, so a missing key or a
                        // null value becomes null instead of failing.
                        val pathlightSensitivity =
                            fields[Attribute.pathlightSensitivity]
                                as SmokeCoAlarmSettingsTrait.PathlightSensitivity?
                        val enableNightlyPromise = fields[Attribute.enableNightlyPromise] as Boolean?
                        val enableSteamCheck = fields[Attribute.enableSteamCheck] as Boolean?
                        val enableHeadsUpAlert = fields[Attribute.enableHeadsUpAlert] as Boolean?
                        val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
                        // These list casts are unchecked at runtime because of type erasure. A
                        // list with elements of another type only fails later, when an element is
                        // read as UInt.
                        val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
                        val attributeList = fields[Attribute.attributeList] as List<UInt>
                        // The last five casts are to non-null types. If a key is absent or holds
                        // null, the cast throws and toStruct builds no struct.
                        val featureMap = fields[Attribute.featureMap] as UInt
                        val clusterRevision = fields[Attribute.clusterRevision] as UShort

                        // Arguments are positional, so their order must match the AttributesImpl
                        // constructor. Swapping two of the three Boolean settings would still
                        // compile but would store each value in the wrong field.
                        return SmokeCoAlarmSettingsTrait.AttributesImpl(
                            pathlightSensitivity,
                            enableNightlyPromise,
                            enableSteamCheck,
                            enableHeadsUpAlert,
                            generatedCommandList,
                            acceptedCommandList,
                            attributeList,
                            featureMap,
                            clusterRevision,
                        )
                    }

                    // Exposes the map built above instead of rebuilding it from entries on each
                    // access.
                    override val fields: Map<UInt, Field>
                        get() = descriptorMap
                }
        }
    }

    /**
     * The factory receives the trait id, the attributes adapter, the struct descriptor and the
     * PathlightSensitivity adapter keyed by its type name. It also receives
     * ::SmokeCoAlarmSettingsImpl as the constructor for instances. The remaining maps are empty.
     */
    public companion object :
        TraitFactory<SmokeCoAlarmSettings>(
            MatterTraitFactory(
                SmokeCoAlarmSettingsTrait.id,
                SmokeCoAlarmSettingsTrait.Attributes.Adapter,
                Attribute.structDescriptor,
                mapOf("PathlightSensitivity" to SmokeCoAlarmSettingsTrait.PathlightSensitivity.adapter),
                emptyMap(),
                ::SmokeCoAlarmSettingsImpl,
                emptyMap(),
                emptyMap(),
            )
        ) {

        /** Gets an attribute field by its enum [name]. Returns null if no such attribute exists. */
        override fun getAttributeByName(name: String): Field? {
            // Compares against the Kotlin enum name, which equals fieldName for every entry here.
            // A scan over the nine entries returns the first match or null.
            return Attribute.entries.find { it.name == name }
        }

        /** Gets an attribute field by its [tagId]. Returns null if no such attribute exists. */
        override fun getAttributeById(tagId: UInt): Field? {
            // Finds the entry by wire tag. For example, 65532u gives featureMap, and 4u matches no
            // entry and gives null.
            return Attribute.entries.find { it.tag == tagId }
        }

        /** Gets a reference to the attribute [pathlightSensitivity]. */
        public val pathlightSensitivity: com.google.home.automation.Attribute<SmokeCoAlarmSettingsTrait.PathlightSensitivity>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.pathlightSensitivity.tag)

        /** Sets the attribute [pathlightSensitivity]. */
        public fun Updater<SmokeCoAlarmSettings>.setPathlightSensitivity(value: SmokeCoAlarmSettingsTrait.PathlightSensitivity) {
            // Only records the change by adding an AttributeToUpdate to the updater's
            // attributesToUpdate; the call itself writes nothing to a device. Because these
            // setters are extension functions declared in the companion, callers need the
            // companion in scope. Only the four trait-specific attributes have setters; the list
            // and global attributes have none.
            attributesToUpdate.add(AttributeToUpdate(Attribute.pathlightSensitivity, value))
        }

        /** Returns a reference to the attribute [pathlightSensitivity]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.pathlightSensitivity: TypedExpression<SmokeCoAlarmSettingsTrait.PathlightSensitivity>
            get() = fieldSelect(this, Attribute.pathlightSensitivity)

        /** Gets a reference to the attribute [enableNightlyPromise]. */
        public val enableNightlyPromise: com.google.home.automation.Attribute<Boolean>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.enableNightlyPromise.tag)

        /** Sets the attribute [enableNightlyPromise]. */
        public fun Updater<SmokeCoAlarmSettings>.setEnableNightlyPromise(value: Boolean) {
            // Same recording step as setPathlightSensitivity, keyed by the enableNightlyPromise
            // field with tag 1u.
            attributesToUpdate.add(AttributeToUpdate(Attribute.enableNightlyPromise, value))
        }

        /** Returns a reference to the attribute [enableNightlyPromise]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.enableNightlyPromise: TypedExpression<Boolean>
            get() = fieldSelect(this, Attribute.enableNightlyPromise)

        /** Gets a reference to the attribute [enableSteamCheck]. */
        public val enableSteamCheck: com.google.home.automation.Attribute<Boolean>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.enableSteamCheck.tag)

        /** Sets the attribute [enableSteamCheck]. */
        public fun Updater<SmokeCoAlarmSettings>.setEnableSteamCheck(value: Boolean) {
            // Queues the enableSteamCheck value under tag 2u and leaves earlier entries in the
            // updater untouched.
            attributesToUpdate.add(AttributeToUpdate(Attribute.enableSteamCheck, value))
        }

        /** Returns a reference to the attribute [enableSteamCheck]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.enableSteamCheck: TypedExpression<Boolean>
            get() = fieldSelect(this, Attribute.enableSteamCheck)

        /** Gets a reference to the attribute [enableHeadsUpAlert]. */
        public val enableHeadsUpAlert: com.google.home.automation.Attribute<Boolean>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.enableHeadsUpAlert.tag)

        /** Sets the attribute [enableHeadsUpAlert]. */
        public fun Updater<SmokeCoAlarmSettings>.setEnableHeadsUpAlert(value: Boolean) {
            // Queues the enableHeadsUpAlert value under tag 3u. It is the last of the four
            // settable fields.
            attributesToUpdate.add(AttributeToUpdate(Attribute.enableHeadsUpAlert, value))
        }

        /** Returns a reference to the attribute [enableHeadsUpAlert]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.enableHeadsUpAlert: TypedExpression<Boolean>
            get() = fieldSelect(this, Attribute.enableHeadsUpAlert)

        /** Gets a reference to the attribute [generatedCommandList]. */
        public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.generatedCommandList.tag)

        /** Returns a reference to the attribute [generatedCommandList]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.generatedCommandList: TypedExpression<List<
            UInt
        >>
            get() = fieldSelect(this, Attribute.generatedCommandList)

        /** Gets a reference to the attribute [acceptedCommandList]. */
        public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.acceptedCommandList.tag)

        /** Returns a reference to the attribute [acceptedCommandList]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.acceptedCommandList: TypedExpression<List<
            UInt
        >>
            get() = fieldSelect(this, Attribute.acceptedCommandList)

        /** Gets a reference to the attribute [attributeList]. */
        public val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.attributeList.tag)

        /** Returns a reference to the attribute [attributeList]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.attributeList: TypedExpression<List<UInt>>
            get() = fieldSelect(this, Attribute.attributeList)

        /** Gets a reference to the attribute [featureMap]. */
        public val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.featureMap.tag)

        /** Returns a reference to the attribute [featureMap]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.featureMap: TypedExpression<UInt>
            get() = fieldSelect(this, Attribute.featureMap)

        /** Gets a reference to the attribute [clusterRevision]. */
        public val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(SmokeCoAlarmSettingsTrait.id.traitId, Attribute.clusterRevision.tag)

        /** Returns a reference to the attribute [clusterRevision]. */
        @get:Throws(HomeException::class)
        public val TypedExpression<out SmokeCoAlarmSettings>.clusterRevision: TypedExpression<UShort>
            get() = fieldSelect(this, Attribute.clusterRevision)

        /**
         * The companion is a singleton, so the same fixed name is returned in every case and does
         * not depend on any device state.
         */
        override fun toString(): String {
            return "SmokeCoAlarmSettings"

        }
    }
}
