/*
 * Describes one notification from a trait subscription. It carries a type and a change reason, a
 * string, an ObjectDataProto, two repeated lists, a boolean and a second string. Setters are
 * package-private and are driven by TraitSubscriberNotificationProtoBuilder; the public getters
 * read the stored values. Both enums are stored as plain ints and turned back into constants on
 * each read, so a number this code does not know is kept and comes back as UNRECOGNIZED. Presence
 * is tracked only for the ObjectDataProto (bit 1 of zzb) and the second string (bit 2).
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class TraitSubscriberNotificationProto extends GeneratedMessage implements MessageOrBuilder {
    static final TraitSubscriberNotificationProto zzm;
    private int zzb;
    private ObjectDataProto zzg;
    private boolean zzj;
    private int zzk;
    private int zze;
    private String zzf = "";
    private String zzl = "";
    private RepeatedFieldList zzh = zzaw();
    private RepeatedFieldList zzi = zzaw();

    static {
        TraitSubscriberNotificationProto defaultInstance = new TraitSubscriberNotificationProto();
        zzm = defaultInstance;
        zzap(TraitSubscriberNotificationProto.class, defaultInstance);
    }

    private TraitSubscriberNotificationProto() {
    }

    public static TraitSubscriberNotificationProtoBuilder zzl() {
        return (TraitSubscriberNotificationProtoBuilder) zzm.zzak();
    }

    public final ObjectDataProto zzd() {
        ObjectDataProto source = this.zzg;
        // If no object has been stored, this returns ObjectDataProto.zzg() instead of null.
        return source == null ? ObjectDataProto.zzg() : source;
    }

    final void zzm(TraitNotificationTypeProto value) {
        // Stores only the number, so reading it back through zza gives the same constant for
        // numbers 0 to 5.
        this.zze = value.getNumber();
    }

    final void zzn(String value) {
        value.getClass();
        this.zzf = value;
    }

    final void zzo(ObjectDataProto value) {
        value.getClass();
        this.zzg = value;
        // Bit 1 marks the object as set, and zzc tests it.
        this.zzb |= 1;
    }

    final void zzp(Iterable values) {
        RepeatedFieldList ids = this.zzh;
        // When zza() on the list reports false, the field is first replaced by
        // GeneratedMessage.zzax(ids). zzae then receives whichever list the field holds at that
        // point.
        if (!ids.zza()) {
            this.zzh = GeneratedMessage.zzax(ids);
        }
        AbstractProtoMessage.zzae(values, this.zzh);
    }

    final void zzq(Iterable values) {
        RepeatedFieldList keys = this.zzi;
        if (!keys.zza()) {
            this.zzi = GeneratedMessage.zzax(keys);
        }
        AbstractProtoMessage.zzae(values, this.zzi);
    }

    final void zzs(ChangeEventType value) {
        this.zzk = value.getNumber();
    }

    public final TraitNotificationTypeProto zza() {
        TraitNotificationTypeProto changeType;
        switch (this.zze) {
            case 0:
                changeType = TraitNotificationTypeProto.UNSPECIFIED;
                break;
            case 1:
                changeType = TraitNotificationTypeProto.DATA_CHANGED;
                break;
            case 2:
                changeType = TraitNotificationTypeProto.TRAITS_DELETED;
                break;
            case 3:
                changeType = TraitNotificationTypeProto.OBJECTS_DELETED;
                break;
            case 4:
                changeType = TraitNotificationTypeProto.PRIMING_COMPLETE;
                break;
            case 5:
                changeType = TraitNotificationTypeProto.SUBSCRIPTION_STATE_CHANGED;
                break;
            default:
                changeType = null;
                break;
        }
        // A number outside 0 to 5, for example 9, reaches the default branch and is reported as
        // UNRECOGNIZED rather than null.
        if (changeType == null) {
            return TraitNotificationTypeProto.UNRECOGNIZED;
        }
        return changeType;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final boolean zzc() {
        return (this.zzb & 1) != 0;
    }

    public final List zzf() {
        return this.zzh;
    }

    public final List zzg() {
        return this.zzi;
    }

    public final boolean zzh() {
        return this.zzj;
    }

    public final ChangeEventType zzi() {
        ChangeEventType changeReason;
        switch (this.zzk) {
            case 0:
                changeReason = ChangeEventType.CHANGE_TYPE_UNSPECIFIED;
                break;
            case 1:
                changeReason = ChangeEventType.CHANGE_TYPE_TRANSPORT_DISCONNECTED;
                break;
            case 2:
                changeReason = ChangeEventType.CHANGE_TYPE_PERMISSIONS_UPDATED;
                break;
            case 3:
                changeReason = ChangeEventType.CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED;
                break;
            case 4:
                changeReason = ChangeEventType.CHANGE_TYPE_CONNECTIVITY_UPDATED;
                break;
            case 5:
                changeReason = ChangeEventType.CHANGE_TYPE_UNAUTHENTICATED;
                break;
            default:
                changeReason = null;
                break;
        }
        // The same rule as in zza applies: a stored reason of, say, 6 comes back as
        // ChangeEventType.UNRECOGNIZED.
        if (changeReason == null) {
            return ChangeEventType.UNRECOGNIZED;
        }
        return changeReason;
    }

    public final boolean zzj() {
        return (this.zzb & 2) != 0;
    }

    public final String zzk() {
        return this.zzl;
    }

    final void zzr(boolean value) {
        // The boolean has no presence bit, so zzh cannot tell an unset flag from an explicit
        // false.
        this.zzj = value;
    }

    final void zzt(String value) {
        // Unlike zzn, this setter raises a presence bit (bit 2), and zzj reports it.
        this.zzb |= 2;
        this.zzl = value;
    }

    // Answers the generated-message operations selected by methodId.
    @Override
    protected final Object zze(int methodId, Object firstArg, Object secondArg) {
        switch (methodId - 1) {
            case 0:
                // Method 1 returns a fixed 1, method 3 the schema built around zzm, method 4 a
                // fresh builder and method 6 the default instance.
                return (byte) 1;
            case 3:
                return new TraitSubscriberNotificationProto();
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return zzaq(zzm, "", objects);
            case 4:
                return new TraitSubscriberNotificationProtoBuilder(null);
            case 5:
                return zzm;
            default:
                throw null;
        }
    }
}
