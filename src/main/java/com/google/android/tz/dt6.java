package com.google.android.tz;

import com.google.common.util.concurrent.AbstractFuture;

/** An input future that its producer completes with set or setException. */
public class dt6 extends AbstractFuture<Object> {
   @Override
   public boolean set(Object value) {
      return super.set(value);
   }

   @Override
   public boolean setException(Throwable throwable) {
      return super.setException(throwable);
   }
}
