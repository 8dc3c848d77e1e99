/*
 * Fluent setters for Config3. Each one calls copyOnWrite from GeneratedBuilder before forwarding
 * to the package-private setter of the held instance, then returns this so calls can be chained.
 * Config3.dynamicMethod creates builders through the package constructor.
 */
package com.google.android.gms.internal.home;

public final class Config3Builder extends GeneratedBuilder implements MessageInterface 
{ 
   private Config3Builder() {
      super(null);
      throw null;
   }

   public final Config3Builder setFlags(int paramInt)
   {
      copyOnWrite();
      ((Config3) instance).setFlags(paramInt);
      return this;
   }

   public final Config3Builder setFirst(java.lang.String str)
   {
      // A null string passes copyOnWrite and then throws NullPointerException inside
      // Config3.setFirst; the other string setters behave the same way.
      copyOnWrite();
      ((Config3) instance).setFirst(str);
      return this;
   }

   public final Config3Builder setSecond(java.lang.String str)
   {
      copyOnWrite();
      ((Config3) instance).setSecond(str);
      return this;
   }

   public final Config3Builder setThird(java.lang.String str)
   {
      copyOnWrite();
      ((Config3) instance).setThird(str);
      return this;
   }

   public final Config3Builder setFourth(java.lang.String str)
   {
      copyOnWrite();
      ((Config3) instance).setFourth(str);
      return this;
   }

   public final Config3Builder setNumber(int paramInt)
   {
      copyOnWrite();
      ((Config3) instance).setNumber(paramInt);
      return this;
   }

   Config3Builder(byte[] paramArrayOfByte) 
   {
      // Starts from Config3.DEFAULT_INSTANCE, so the static block of Config3 must already have
      // run.
      super(Config3.DEFAULT_INSTANCE);
   }
}
