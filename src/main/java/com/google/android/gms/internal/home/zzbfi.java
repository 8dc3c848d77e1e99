package com.google.android.gms.internal.home;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message. Subclasses answer zze(method, ...) with: 1 the memoized initialized flag,
 * 2 setting it, 3 their message info, 4 a new instance, 5 a new builder, 6 the default instance,
 * 7 the parser.
 */
public abstract class zzbfi<MessageType extends zzbfi<MessageType, BuilderType>, BuilderType extends zzbfc<MessageType, BuilderType>>
    extends zzbdk<MessageType, BuilderType> {

  private static final Map<Class<?>, zzbfi> zza = new ConcurrentHashMap<>();

  protected abstract Object zze(int method, Object first, Object second);

  /** Records the default instance of a message class. */
  protected static void zzap(Class<?> type, zzbfi defaultInstance) {
    zza.put(type, defaultInstance);
  }

  /** The default instance of a message class, loading the class if needed. */
  static zzbfi zzaA(Class<?> type) {
    zzbfi instance = zza.get(type);
    if (instance == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      instance = zza.get(type);
    }
    return instance;
  }

  /** The message info: kept as given, it is only handed back to the runtime. */
  protected static Object zzaq(zzbgr defaultInstance, String info, Object[] objects) {
    return new Object[] {defaultInstance, info, objects};
  }

  /** An extension of a containing message; none are read here. */
  protected static Object zzar(
      zzbgr containingDefault, Object defaultValue, zzbgr messageDefault, zzbfo verifier, int number, zzbie type, Class<?> javaType) {
    return new Object[] {containingDefault, defaultValue, messageDefault, verifier, number, type, javaType};
  }

  /** A new builder for this message's type. */
  protected final zzbfc zzak() {
    return (zzbfc) zze(5, null, null);
  }

  @Override
  public final zzbgq zzaH() {
    zzbfc builder = zzak();
    builder.zzx(this);
    return builder;
  }

  @Override
  public final zzbgr zzaG() {
    return (zzbgr) zze(6, null, null);
  }

  protected static zzbfu zzaw() {
    return new zzbhb();
  }

  protected static zzbfq zzat() {
    return new zzbhd();
  }

  protected static zzbft zzav() {
    return new zzbhe();
  }

  /** A mutable copy of a list, as a setter on a built list needs. */
  protected static zzbfu zzax(zzbfu list) {
    int size = list.size();
    return list.zzd(size == 0 ? 10 : size + size);
  }

  protected static zzbfq zzau(zzbfq list) {
    int size = list.size();
    return (zzbfq) list.zzd(size == 0 ? 10 : size + size);
  }

  protected static zzbfi zzaz(zzbfi defaultInstance, byte[] data) throws zzbga {
    return zzbhf.zzd(defaultInstance, data);
  }

  protected static zzbfi zzay(zzbfi defaultInstance, zzbed data) throws zzbga {
    return zzbhf.zzd(defaultInstance, data.zzx());
  }

  /** Freezes the lists and maps of a built message. */
  final void zzaB() {
    for (java.lang.reflect.Field field : getClass().getDeclaredFields()) {
      if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
      try {
        field.setAccessible(true);
        Object value = field.get(this);
        if (value instanceof zzbfu) ((zzbfu) value).zzb();
        if (value instanceof zzbgl) ((zzbgl) value).zzb();
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Copies every field of other into this message of the same type. */
  final void zzaC(zzbfi other) {
    for (java.lang.reflect.Field field : getClass().getDeclaredFields()) {
      if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
      try {
        field.setAccessible(true);
        Object value = field.get(other);
        if (value instanceof zzbfu) {
          zzbfu copy = ((zzbfu) value).zzd(((List) value).size() + 1);
          value = copy;
        } else if (value instanceof zzbgl) {
          zzbgl copy = zzbgl.zza().zzc();
          copy.putAll((zzbgl) value);
          value = copy;
        }
        field.set(this, value);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || other.getClass() != getClass()) return false;
    return java.util.Arrays.equals(zzaI(), ((zzbfi) other).zzaI());
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(zzaI());
  }
}
