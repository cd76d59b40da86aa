package com.google.android.tz;

@lf0
public class os1 extends sl1<ls1> {
   public os1() {
      super(ls1.class);
   }

   @Override
   public void f(ls1 buffer, kh0 generator, rg1 provider) {
      buffer.T1(generator);
   }

   @Override
   public final void g(ls1 buffer, kh0 generator, rg1 provider, hv1 typeSerializer) {
      // The type prefix, marked as an embedded-object value, must be written before the buffer and
      // closed by h afterwards.
      q32 typeId = typeSerializer.g(generator, typeSerializer.d(buffer, ij0.VALUE_EMBEDDED_OBJECT));
      this.f(buffer, generator, provider);
      typeSerializer.h(generator, typeId);
   }
}
