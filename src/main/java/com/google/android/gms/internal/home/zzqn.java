package com.google.android.gms.internal.home;

public final class zzqn extends GeneratedMessage implements MessageOrBuilder {
   private String zzg, zzh, zzi, zzl, zzm, zzn;
   private Object zzf;
   private int zzb, zze;
   private zzqw zzo;
   private zzrt zzj, zzk;
   static final zzqn zzp = new zzqn();

   static {
      GeneratedMessage.zzap(zzqn.class, zzp);
   }

   private zzqn() {
      this.zze = 0;
      this.zzg = "";
      this.zzh = "";
      this.zzi = "";
      this.zzl = "";
      this.zzm = "";
      this.zzn = "";
   }

   public static zzpq zzn() {
      return (zzpq) zzp.zzak();
   }

   @Override
   protected final Object zze(int method, Object arg1, Object arg2) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] params = new Object[] { "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             zzpn.class,
                                             zzpp.class,
                                             zzps.class,
                                             zzpu.class,
                                             zzpw.class,
                                             zzpy.class,
                                             zzqa.class,
                                             zzqc.class,
                                             zzqe.class,
                                             zzqg.class,
                                             zzqi.class,
                                             zzqk.class,
                                             zzqm.class };
            return GeneratedMessage.zzaq(zzp, "", params);
         case 3:
            return new zzqn();
         case 4:
            return new zzpq(null);
         case 5:
            return zzp;
         default:
            throw null;
      }
   }

   public final zzrt zzf() {
      zzrt galleryItem = this.zzj;
      return galleryItem == null ? zzrt.zzd() : galleryItem;
   }

   public final zzrt zzh() {
      zzrt galleryItem = this.zzk;
      return galleryItem == null ? zzrt.zzd() : galleryItem;
   }

   public final zzqw zzm() {
      zzqw networkInfo = this.zzo;
      return networkInfo == null ? zzqw.zzg() : networkInfo;
   }

   final void zzp(String deviceId) {
      deviceId.getClass();
      this.zzg = deviceId;
   }

   final void zzq(String deviceName) {
      deviceName.getClass();
      this.zzh = deviceName;
   }

   final void zzr(String deviceType) {
      deviceType.getClass();
      this.zzi = deviceType;
   }

   final void zzs(zzrt galleryItem) {
      galleryItem.getClass();
      this.zzj = galleryItem;
      this.zzb |= 1;
   }

   final void zzt(zzrt galleryItem) {
      galleryItem.getClass();
      this.zzk = galleryItem;
      this.zzb |= 2;
   }

   final void zzu(String label) {
      label.getClass();
      this.zzl = label;
   }

   final void zzv(String model) {
      model.getClass();
      this.zzm = model;
   }

   final void zzw(String serialNumber) {
      serialNumber.getClass();
      this.zzn = serialNumber;
   }

   final void zzx(zzqw networkInfo) {
      networkInfo.getClass();
      this.zzo = networkInfo;
      this.zzb |= 4;
   }

   final void zzy(zzpn statusUpdate) {
      statusUpdate.getClass();
      this.zzf = statusUpdate;
      this.zze = 101;
   }

   final void zzz(zzpp alarmEvent) {
      alarmEvent.getClass();
      this.zzf = alarmEvent;
      this.zze = 102;
   }

   final void zzA(zzps thermostatEvent) {
      thermostatEvent.getClass();
      this.zzf = thermostatEvent;
      this.zze = 103;
   }

   final void zzB(zzpu lightEvent) {
      lightEvent.getClass();
      this.zzf = lightEvent;
      this.zze = 104;
   }

   final void zzC(zzpw speakerEvent) {
      speakerEvent.getClass();
      this.zzf = speakerEvent;
      this.zze = 105;
   }

   final void zzD(zzpy cameraEvent) {
      cameraEvent.getClass();
      this.zzf = cameraEvent;
      this.zze = 106;
   }

   final void zzE(zzqa lockEvent) {
      lockEvent.getClass();
      this.zzf = lockEvent;
      this.zze = 107;
   }

   final void zzF(zzqc sensorEvent) {
      sensorEvent.getClass();
      this.zzf = sensorEvent;
      this.zze = 108;
   }

   final void zzG(zzqe switchEvent) {
      switchEvent.getClass();
      this.zzf = switchEvent;
      this.zze = 109;
   }

   final void zzH(zzqg outletEvent) {
      outletEvent.getClass();
      this.zzf = outletEvent;
      this.zze = 110;
   }

   final void zzI(zzqi shadeEvent) {
      shadeEvent.getClass();
      this.zzf = shadeEvent;
      this.zze = 111;
   }

   final void zzJ(zzqk fanEvent) {
      fanEvent.getClass();
      this.zzf = fanEvent;
      this.zze = 112;
   }

   final void zzK(zzqm displayEvent) {
      displayEvent.getClass();
      this.zzf = displayEvent;
      this.zze = 113;
   }

   public static zzqn zzo() {
      return zzp;
   }

   // Maps the stored oneof case (101-113) to 1-13; 14 when nothing is set.
   public final int zzM() {
      switch (this.zze) {
         case 0:
            return 14;
         case 101:
            return 1;
         case 102:
            return 2;
         case 103:
            return 3;
         case 104:
            return 4;
         case 105:
            return 5;
         case 106:
            return 6;
         case 107:
            return 7;
         case 108:
            return 8;
         case 109:
            return 9;
         case 110:
            return 10;
         case 111:
            return 11;
         case 112:
            return 12;
         case 113:
            return 13;
         default:
            return 0;
      }
   }

   public final String zza() {
      return this.zzg;
   }

   public final String zzb() {
      return this.zzh;
   }

   public final String zzc() {
      return this.zzi;
   }

   public final boolean zzd() {
      return (this.zzb & 1) != 0;
   }

   public final boolean zzg() {
      return (this.zzb & 2) != 0;
   }

   public final String zzi() {
      return this.zzl;
   }

   public final String zzj() {
      return this.zzm;
   }

   public final String zzk() {
      return this.zzn;
   }

   public final boolean zzl() {
      return (this.zzb & 4) != 0;
   }
}
