/*
 * Checks that TokenBufferSerializer replays buffered tokens as plain JSON and, when class type ids
 * are asked for, wraps them in an array of class name then content.
 */
package com.google.android.tz;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import org.junit.Test;

public class TokenBufferSerializerTest {
   public static class Holder {
      @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.WRAPPER_ARRAY)
      public Object payload;
   }

   @Test
   public void serializesATokenBufferWithAndWithoutTypeIds() throws Exception {
      ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule().addSerializer(TokenBuffer.class, new TokenBufferSerializer()));
      TokenBuffer buffer = new TokenBuffer(mapper, false);
      buffer.writeStartObject();
      buffer.writeNumberField("a", 1);
      buffer.writeArrayFieldStart("b");
      buffer.writeString("x");
      buffer.writeEndArray();
      buffer.writeEndObject();

      // Registered through the module, the serializer keeps field order as recorded.
      assertEquals("{\"a\":1,\"b\":[\"x\"]}", mapper.writeValueAsString(buffer));
      Holder holder = new Holder();
      holder.payload = buffer;
      // WRAPPER_ARRAY with Id.CLASS puts the buffer's class name first, so the replayed object
      // becomes the array's second element.
      assertEquals("{\"payload\":[\"" + TokenBuffer.class.getName() + "\",{\"a\":1,\"b\":[\"x\"]}]}",
            mapper.writeValueAsString(holder));
   }
}
