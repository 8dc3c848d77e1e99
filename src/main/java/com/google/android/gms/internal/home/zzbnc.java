/*
 * Builder for zzbnd messages. Each setter first calls zzB(), then forwards its value to the
 * matching zzbnd setter on the held message zza (which also sets that field's presence bit), and
 * returns this so calls can chain.
 */
package com.google.android.gms.internal.home;

public final class zzbnc extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final zzbnc zza(String s)
    {
        zzB();
        ((zzbnd)zza).zzm(s);
        return this;
    }

    public final zzbnc zzb(String s)
    {
        zzB();
        ((zzbnd)zza).zzn(s);
        return this;
    }

    public final zzbnc zzc(String s)
    {
        zzB();
        ((zzbnd)zza).zzo(s);
        return this;
    }

    public final zzbnc zzd(String s)
    {
        zzB();
        ((zzbnd)zza).zzp(s);
        return this;
    }

    public final zzbnc zze(String s)
    {
        zzB();
        ((zzbnd)zza).zzq(s);
        return this;
    }

    public final zzbnc zzf(boolean value)
    {
        zzB();
        ((zzbnd)zza).zzr(value);
        return this;
    }

    /**
     * The byte[] argument is unused; the builder is always seeded with the default instance
     * zzbnd.zzk.
     */
    zzbnc(byte[] bytes)
    {
        super(zzbnd.zzk);
    }

    private zzbnc()
    {
        super(null);
        throw null;
    }
}
