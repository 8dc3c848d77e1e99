/*
 * Holds three strings, all starting empty, with getters only: zzb() returns field zzb, zzd()
 * returns field zze, and zzf() returns field zzf.
 */
package com.google.android.gms.internal.home;

/** A validation issue: the node and expression it concerns and its description. */
public final class ValidationIssueProto extends GeneratedMessage implements MessageOrBuilder {
  static final ValidationIssueProto zzg;
  private String zzb = "";
  private String zze = "";
  private String zzf = "";

  static {
    // The local is stored in zzg before zzap runs, so zzap and any later zze(6) call see the same
    // instance.
    ValidationIssueProto defaultInstance = new ValidationIssueProto();
    zzg = defaultInstance;
    GeneratedMessage.zzap(ValidationIssueProto.class, defaultInstance);
  }

  private ValidationIssueProto() {
  }

  public final String zzb() {
    return zzb;
  }

  public final String zzd() {
    return zze;
  }

  public final String zzf() {
    return zzf;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzg, "", new Object[] {"", "", ""});
      case 3:
        return new ValidationIssueProto();
      case 4:
        // Unlike the other messages in this package, id 5 gives a plain GeneratedMessageBuilder on
        // the default instance, not a dedicated subclass.
        return new GeneratedMessageBuilder(zzg);
      case 5:
        return zzg;
      default:
        throw null;
    }
  }
}
