/*
 * Holds four strings and two ints. Config3Builder is the route for changing them: it calls
 * copyOnWrite and then the matching package-private setter here. dynamicMethod answers the base
 * class's numbered requests for a new instance, a builder, the message info or the shared default.
 * The static block must create and register DEFAULT_INSTANCE before newBuilder, getDefaultInstance
 * or a builder constructor can use it.
 */
package com.google.android.gms.internal.home;

public final class Config3 extends BuiltMessage implements MessageInterface 
{ 
   private java.lang.String first;
   private java.lang.String second;
   private java.lang.String third;
   private java.lang.String fourth;
   private int number;
   private int flags;


   /**
    * The strings start as "" rather than null, so every getter on a fresh or default instance
    * returns a non-null String.
    */
   private Config3() {  
      first = "";
      second = "";
      
      third = "";
      fourth = "";
   }

   public static Config3Builder newBuilder()
   {
      return (Config3Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
   {
      // The code is shifted down by one. Request 1 returns the byte 1, 3 the message info, 4 a new
      // Config3, 5 a new builder and 6 DEFAULT_INSTANCE. Request 2 and any other value reach
      // default, where throw null raises a NullPointerException.
      switch (paramInt - 1)
      {

         default: 
            throw null;
         case 0: 
            int i = 1;
            return Byte.valueOf((byte) i);
         case 2: 
            
            Object[] localObject = new Object[6];
            localObject[0] = "";
            localObject[1] = "";
            localObject[2] = "";
            localObject[3] = "";
            localObject[4] = "";
            localObject[5] = "";
            return newMessageInfo(DEFAULT_INSTANCE, "", localObject);
         case 3: 
            return new Config3();
         case 4: 
            return new Config3Builder(null);
         case 5: 
         
            return DEFAULT_INSTANCE;
      }
      
   }

   final void setFirst(java.lang.String paramString)
   {
      // getClass throws NullPointerException on a null argument before the field is assigned, so a
      // null never replaces the stored string.
      paramString.getClass();
      first = paramString;
   }

   final void setSecond(java.lang.String paramString)
   {
      paramString.getClass();
      second = paramString;
   }

   final void setThird(java.lang.String paramString)
   {
      paramString.getClass();
      third = paramString;
   }

   final void setFourth(java.lang.String paramString)
   {
      paramString.getClass();
      fourth = paramString;
   }

   static
   {
      // The default is stored in the static field before it is registered, so the registry and
      // DEFAULT_INSTANCE refer to the same object.
      Config3 defaultInstance = new Config3();
      DEFAULT_INSTANCE = defaultInstance;
      BuiltMessage.registerDefaultInstance(Config3.class, defaultInstance);
   }

   public static Config3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getFlags() {
      return flags;
   }

   public final java.lang.String getFirst() {
      return first;
   }

   public final java.lang.String getSecond() {
      return second;
   }

   public final java.lang.String getThird() {
      return third;
   }

   public final java.lang.String getFourth() {
      return fourth;
   }

   public final int getNumber() {
      return number;
   }

   final void setFlags(int paramInt) {
      flags = paramInt;
   }

   final void setNumber(int paramInt) {
      number = paramInt;
   }

   static final Config3 DEFAULT_INSTANCE;
}
