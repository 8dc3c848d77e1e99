package com.google.android.gms.internal.home;

/** Builds a [zzqn] setup description. */
public final class zzpq extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzpq(byte[] unused) {
        super(zzqn.zzp);
    }

    public final zzpq zza(String value) {
        zzB();
        ((zzqn) this.zza).zzp(value);
        return this;
    }

    public final zzpq zzb(String value) {
        zzB();
        ((zzqn) this.zza).zzq(value);
        return this;
    }

    public final zzpq zzc(String value) {
        zzB();
        ((zzqn) this.zza).zzr(value);
        return this;
    }

    public final zzpq zzd(zzrt value) {
        zzB();
        ((zzqn) this.zza).zzs(value);
        return this;
    }

    public final zzpq zze(zzrt value) {
        zzB();
        ((zzqn) this.zza).zzt(value);
        return this;
    }

    public final zzpq zzf(String value) {
        zzB();
        ((zzqn) this.zza).zzu(value);
        return this;
    }

    public final zzpq zzg(String value) {
        zzB();
        ((zzqn) this.zza).zzv(value);
        return this;
    }

    public final zzpq zzh(String value) {
        zzB();
        ((zzqn) this.zza).zzw(value);
        return this;
    }

    public final zzpq zzi(zzqw value) {
        zzB();
        ((zzqn) this.zza).zzx(value);
        return this;
    }

    public final zzpq zzj(zzpn value) {
        zzB();
        ((zzqn) this.zza).zzy(value);
        return this;
    }

    public final zzpq zzk(zzpp value) {
        zzB();
        ((zzqn) this.zza).zzz(value);
        return this;
    }

    public final zzpq zzl(zzps value) {
        zzB();
        ((zzqn) this.zza).zzA(value);
        return this;
    }

    public final zzpq zzm(zzpu value) {
        zzB();
        ((zzqn) this.zza).zzB(value);
        return this;
    }

    public final zzpq zzn(zzpw value) {
        zzB();
        ((zzqn) this.zza).zzC(value);
        return this;
    }

    public final zzpq zzo(zzpy value) {
        zzB();
        ((zzqn) this.zza).zzD(value);
        return this;
    }

    public final zzpq zzp(zzqa value) {
        zzB();
        ((zzqn) this.zza).zzE(value);
        return this;
    }

    public final zzpq zzq(zzqc value) {
        zzB();
        ((zzqn) this.zza).zzF(value);
        return this;
    }

    public final zzpq zzr(zzqe value) {
        zzB();
        ((zzqn) this.zza).zzG(value);
        return this;
    }

    public final zzpq zzs(zzqg value) {
        zzB();
        ((zzqn) this.zza).zzH(value);
        return this;
    }

    public final zzpq zzt(zzqi value) {
        zzB();
        ((zzqn) this.zza).zzI(value);
        return this;
    }

    public final zzpq zzu(zzqk value) {
        zzB();
        ((zzqn) this.zza).zzJ(value);
        return this;
    }

    public final zzpq zzv(zzqm value) {
        zzB();
        ((zzqn) this.zza).zzK(value);
        return this;
    }
}
