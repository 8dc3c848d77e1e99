/*
 * Holds a NamePair tracked by presence bit 1, plus a one-of slot whose only case used here is 2, a
 * LightColorList. The getters fall back to default instances when nothing is set, and hasPair and
 * hasExtra tell a set value from that fallback. Setters are package-private. dynamicMethod serves
 * numbered requests for instances, builders, message info and the default registered in the static
 * block.
 */
package com.google.android.gms.internal.home;

public final class HomeLocation extends BuiltMessage implements MessageInterface 
{ 
   private NamePair pair;
   private int extraCase;
   private Object extra;
   private int bitField0;


   private HomeLocation() {  }

   public static HomeLocationBuilder newBuilder()
   {
      return (HomeLocationBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final NamePair getPair()
   {
      // Example: on a fresh instance pair is null and bitField0 is 0, so this returns NamePair's
      // default and hasPair is false. After setPair(x) it returns x and hasPair is true.
      NamePair localNamePair = pair;
      if (localNamePair == null)
      {
         localNamePair = NamePair.getDefaultInstance();
      }
      return localNamePair;
   }

   public final LightColorList getDistance()
   {
      // Any case other than 2, including the initial 0, returns LightColorList's default rather
      // than the raw extra field.
      if (extraCase == 2)
      {
         return (LightColorList) extra;
      }
      return LightColorList.getDefaultInstance();
   }

   @Override
   protected final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
   {
      // Request 1 returns the byte 1, 3 the message info, 4 a new instance, 5 a new builder and 6
      // DEFAULT_INSTANCE. Request 2 and any other value hit throw null, which raises
      // NullPointerException.
      switch (paramInt - 1)
      {

         default: 
            throw null;
         case 0: 
            int i = 1;
            return Byte.valueOf((byte) i);
         case 2: 
            
            Object[] localObject = new Object[5];
            localObject[0] = "";
            localObject[1] = "";
            localObject[2] = "";
            localObject[3] = "";
            localObject[4] = LightColorList.class;
            return newMessageInfo(DEFAULT_INSTANCE, "", localObject);
         case 3: 
            return new HomeLocation();
         case 4: 
            return new HomeLocationBuilder(null);
         case 5: 
         
            return DEFAULT_INSTANCE;
      }
      
   }

   final void setPair(NamePair namePair)
   {
      namePair.getClass();
      pair = namePair;
      // Bit 1 is what makes hasPair true; nothing here clears it.
      bitField0 |= 1;
   }

   final void setExtra(LightColorList lightColorList)
   {
      lightColorList.getClass();
      extra = lightColorList;
      // The value and case 2 are written together so hasExtra and getDistance agree.
      extraCase = 2;
   }

   static
   {
      HomeLocation defaultInstance = new HomeLocation();
      DEFAULT_INSTANCE = defaultInstance;
      BuiltMessage.registerDefaultInstance(HomeLocation.class, defaultInstance);
   }

   public static HomeLocation getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasPair() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasExtra() {
      return extraCase == 2;
   }

   static final HomeLocation DEFAULT_INSTANCE;
}
