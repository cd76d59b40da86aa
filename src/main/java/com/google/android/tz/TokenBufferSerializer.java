/*
 * Serializes a Jackson TokenBuffer by replaying its recorded tokens into the target generator; for
 * polymorphic typing, the same replay is wrapped in a type id marked as an embedded object.
 */
package com.google.android.tz;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import java.io.IOException;

@JacksonStdImpl
public class TokenBufferSerializer extends StdSerializer<TokenBuffer> {
   public TokenBufferSerializer() {
      // Registers TokenBuffer as the handled type reported by the StdSerializer base.
      super(TokenBuffer.class);
   }

   @Override
   public void serialize(TokenBuffer buffer, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Replays the buffer's tokens into the generator in recorded order, so the output matches
      // what was captured.
      buffer.serialize(generator);
   }

   @Override
   public final void serializeWithType(TokenBuffer buffer, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSerializer) throws IOException {
      // The type prefix, marked as an embedded-object value, must be written before the buffer and
      // closed by writeTypeSuffix afterwards.
      WritableTypeId typeId = typeSerializer.writeTypePrefix(generator, typeSerializer.typeId(buffer, JsonToken.VALUE_EMBEDDED_OBJECT));
      this.serialize(buffer, generator, provider);
      typeSerializer.writeTypeSuffix(generator, typeId);
   }
}
