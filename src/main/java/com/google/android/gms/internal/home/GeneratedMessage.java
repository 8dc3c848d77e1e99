package com.google.android.gms.internal.home;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message. Subclasses answer zze(method, ...) with: 1 the memoized initialized flag,
 * 2 setting it, 3 their message info, 4 a new instance, 5 a new builder, 6 the default instance,
 * 7 the parser.
 */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
    extends AbstractProtoMessage<MessageType, BuilderType> {

  private static final Map<Class<?>, GeneratedMessage> zza = new ConcurrentHashMap<>();

  protected abstract Object zze(int method, Object first, Object second);

  /** Records the default instance of a message class. */
  protected static void zzap(Class<?> type, GeneratedMessage defaultInstance) {
    zza.put(type, defaultInstance);
  }

  /** The default instance of a message class, loading the class if needed. */
  static GeneratedMessage zzaA(Class<?> type) {
    GeneratedMessage instance = zza.get(type);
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
  protected static Object zzaq(ProtoMessage defaultInstance, String info, Object[] objects) {
    return new Object[] {defaultInstance, info, objects};
  }

  /** An extension of a containing message; none are read here. */
  protected static Object zzar(
      ProtoMessage containingDefault, Object defaultValue, ProtoMessage messageDefault, EnumNumberVerifier verifier, int number, FieldType type, Class<?> javaType) {
    return new Object[] {containingDefault, defaultValue, messageDefault, verifier, number, type, javaType};
  }

  /** A new builder for this message's type. */
  protected final GeneratedMessageBuilder zzak() {
    return (GeneratedMessageBuilder) zze(5, null, null);
  }

  @Override
  public final ProtoMessageBuilder zzaH() {
    GeneratedMessageBuilder builder = zzak();
    builder.zzx(this);
    return builder;
  }

  @Override
  public final ProtoMessage zzaG() {
    return (ProtoMessage) zze(6, null, null);
  }

  protected static RepeatedFieldList zzaw() {
    return new FreezableArrayList();
  }

  protected static RepeatedIntList zzat() {
    return new FreezableIntList();
  }

  protected static RepeatedLongList zzav() {
    return new FreezableLongList();
  }

  /** A mutable copy of a list, as a setter on a built list needs. */
  protected static RepeatedFieldList zzax(RepeatedFieldList list) {
    int size = list.size();
    return list.zzd(size == 0 ? 10 : size + size);
  }

  protected static RepeatedIntList zzau(RepeatedIntList list) {
    int size = list.size();
    return (RepeatedIntList) list.zzd(size == 0 ? 10 : size + size);
  }

  protected static GeneratedMessage zzaz(GeneratedMessage defaultInstance, byte[] data) throws InvalidMessageException {
    return ReflectiveMessageCodec.zzd(defaultInstance, data);
  }

  protected static GeneratedMessage zzay(GeneratedMessage defaultInstance, ByteString data) throws InvalidMessageException {
    return ReflectiveMessageCodec.zzd(defaultInstance, data.zzx());
  }

  /** Freezes the lists and maps of a built message. */
  final void zzaB() {
    for (java.lang.reflect.Field field : getClass().getDeclaredFields()) {
      if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
      try {
        field.setAccessible(true);
        Object value = field.get(this);
        if (value instanceof RepeatedFieldList) ((RepeatedFieldList) value).zzb();
        if (value instanceof MapField) ((MapField) value).zzb();
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Copies every field of other into this message of the same type. */
  final void zzaC(GeneratedMessage other) {
    for (java.lang.reflect.Field field : getClass().getDeclaredFields()) {
      if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
      try {
        field.setAccessible(true);
        Object value = field.get(other);
        if (value instanceof RepeatedFieldList) {
          RepeatedFieldList copy = ((RepeatedFieldList) value).zzd(((List) value).size() + 1);
          value = copy;
        } else if (value instanceof MapField) {
          MapField copy = MapField.zza().zzc();
          copy.putAll((MapField) value);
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
    return java.util.Arrays.equals(zzaI(), ((GeneratedMessage) other).zzaI());
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(zzaI());
  }
}
