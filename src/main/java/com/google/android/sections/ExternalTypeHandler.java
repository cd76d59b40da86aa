/*
 * Pairs each JSON value with a type id that arrives in a separate sibling property, in whichever
 * order the two appear within one object, and writes the typed value into the bean. A Builder
 * records each value property with its type deserializer and indexes both the value's name and its
 * type id name to the same slot. build fixes that configuration, and copy gives an instance with
 * fresh per-object typeIds and tokenBuffers arrays, which the handling methods index. As fields
 * stream in, handleTypeIdProperty and handleExternalProperty store ids and buffered values per
 * slot, and they apply a slot once both halves and a bean exist. At the end of the object,
 * deserializeWithBuffers (creator-built beans) or completeExisting (existing beans) resolves the
 * slots still pending, using default type ids or reporting what is missing.
 */
package com.google.android.sections;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.PropertyBasedCreator;
import com.fasterxml.jackson.databind.deser.impl.PropertyValueBuffer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ExternalTypeHandler {
    /**
     * Type named in mismatch reports from deserializeWithBuffers; completeExisting reports against
     * the bean's class instead.
     */
    private final JavaType context;
    private final ExternalProperty[] properties;
    /**
     * Maps a name to an Integer slot in properties, or to a List of slots when several values
     * share that type id name; a value's own name and its type id name are both keys.
     */
    private final Map<String, Object> propertyIndexes;
    /**
     * Per-object state, parallel to properties: the type id text seen for each slot, or null until
     * seen; null in a handler from build, allocated by copy.
     */
    private final String[] typeIds;
    /**
     * Per-object buffered value tokens for each slot, kept while the value cannot yet be applied
     * and cleared once it is applied.
     */
    private final TokenBuffer[] tokenBuffers;

    public static class Builder {
        private final List<ExternalProperty> properties = new ArrayList();
        private final Map<String, Object> propertyIndexes = new HashMap();
        private final JavaType context;

        protected Builder(JavaType context) {
            this.context = context;
        }

        // A name maps to a single index, or to a list of indexes once it is shared.
        private void addIndex(String name, Integer index) {
            // Example: value shape with type id type at slot 0 gives {shape:0, type:0}; adding
            // color with the same type id type at slot 1 turns type into the list [0, 1].
            Object existing = this.propertyIndexes.get(name);
            if (existing == null) {
                this.propertyIndexes.put(name, index);
            } else if (existing instanceof List) {
                ((List) existing).add(index);
            } else {
                List linkedList = new LinkedList();
                linkedList.add(existing);
                linkedList.add(index);
                this.propertyIndexes.put(name, linkedList);
            }
        }

        public void addProperty(SettableBeanProperty settableBeanProperty, TypeDeserializer valueDeserializer) {
            // The slot is the list size before adding, so slots run 0, 1, 2 in call order and
            // match the array positions build creates.
            Integer index = Integer.valueOf(this.properties.size());
            this.properties.add(new ExternalProperty(settableBeanProperty, valueDeserializer));
            addIndex(settableBeanProperty.getName(), index);
            addIndex(valueDeserializer.getPropertyName(), index);
        }

        public ExternalTypeHandler build(BeanPropertyMap beanPropertyMap) {
            int size = this.properties.size();
            ExternalProperty[] externalPropertyArr = new ExternalProperty[size];
            for (int i = 0; i < size; i++) {
                ExternalProperty externalProperty = (ExternalProperty) this.properties.get(i);
                // Links the slot to a bean property named like the type id, if the bean has one,
                // so deserializeWithBuffers can also pass the id to a creator parameter.
                SettableBeanProperty typeProperty = beanPropertyMap.find(externalProperty.getPropertyName());
                if (typeProperty != null) {
                    externalProperty.setTypeProperty(typeProperty);
                }
                externalPropertyArr[i] = externalProperty;
            }
            // Leaves the per-object arrays null; working state comes from copy().
            return new ExternalTypeHandler(this.context, externalPropertyArr, this.propertyIndexes, null, null);
        }
    }

    /**
     * One slot: the value property, the type deserializer that names its type id property, and
     * optionally a bean property with that same name.
     */
    private static final class ExternalProperty {
        private final SettableBeanProperty property;
        private final String propertyName;
        private SettableBeanProperty typeProperty;
        private final TypeDeserializer valueDeserializer;

        public ExternalProperty(SettableBeanProperty settableBeanProperty, TypeDeserializer valueDeserializer) {
            this.property = settableBeanProperty;
            this.valueDeserializer = valueDeserializer;
            this.propertyName = valueDeserializer.getPropertyName();
        }

        /**
         * Turns the type deserializer's default implementation class into a type id through its
         * resolver; null when there is no default class.
         */
        public String getDefaultTypeId() {
            Class defaultType = this.valueDeserializer.getDefaultImpl();
            if (defaultType == null) {
                return null;
            }
            return this.valueDeserializer.getTypeIdResolver().idFromValueAndType(null, defaultType);
        }

        public SettableBeanProperty getProperty() {
            return this.property;
        }

        public SettableBeanProperty getTypeProperty() {
            return this.typeProperty;
        }

        public String getPropertyName() {
            return this.propertyName;
        }

        public boolean hasDefaultType() {
            return this.valueDeserializer.getDefaultImpl() != null;
        }

        public boolean hasPropertyName(String name) {
            return name.equals(this.propertyName);
        }

        public void setTypeProperty(SettableBeanProperty settableBeanProperty) {
            this.typeProperty = settableBeanProperty;
        }
    }

    /**
     * Shares the configuration arrays and map with the source but allocates empty per-object
     * arrays of the same length, so each copy tracks one object on its own.
     */
    protected ExternalTypeHandler(ExternalTypeHandler externalTypeHandler) {
        this.context = externalTypeHandler.context;
        this.properties = externalTypeHandler.properties;
        this.propertyIndexes = externalTypeHandler.propertyIndexes;
        int length = this.properties.length;
        this.typeIds = new String[length];
        this.tokenBuffers = new TokenBuffer[length];
    }

    protected ExternalTypeHandler(JavaType beanDescription, ExternalProperty[] externalPropertyArr, Map<String, Object> map, String[] strArr, TokenBuffer[] tokenBufferArr) {
        this.context = beanDescription;
        this.properties = externalPropertyArr;
        this.propertyIndexes = map;
        this.typeIds = strArr;
        this.tokenBuffers = tokenBufferArr;
    }

    /**
     * Returns false when this slot's type id name is not propertyName; otherwise, with a bean and
     * a buffered value present, applies the value with this id at once and drops the buffer, else
     * stores the id for later.
     */
    private final boolean applyProperty(JsonParser jsonParser, DeserializationContext deserializationContext, String propertyName, Object bean, String typeId, int i) throws IOException {
        if (!this.properties[i].hasPropertyName(propertyName)) {
            return false;
        }
        boolean canApply = bean != null && this.tokenBuffers[i] != null;
        if (canApply) {
            applyExternalValue(jsonParser, deserializationContext, bean, i, typeId);
            this.tokenBuffers[i] = null;
        } else {
            this.typeIds[i] = typeId;
        }
        return true;
    }

    public static Builder builder(JavaType beanDescription) {
        return new Builder(beanDescription);
    }

    protected final Object readExternalValue(JsonParser jsonParser, DeserializationContext deserializationContext, int i, String typeId) throws IOException {
        // Advancing a parser over the buffer peeks at the first token; a JSON null yields null
        // without using the type id.
        JsonParser bufferedParser = this.tokenBuffers[i].asParser(jsonParser);
        if (bufferedParser.nextToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        // Rebuilds the value as a two-element array, id first and then the value, which the
        // property's deserializer then reads: id circle with buffered {"r":1} becomes
        // ["circle",{"r":1}].
        TokenBuffer tokenBuffer = new TokenBuffer(jsonParser, deserializationContext);
        tokenBuffer.writeStartArray();
        tokenBuffer.writeString(typeId);
        tokenBuffer.copyCurrentStructure(bufferedParser);
        tokenBuffer.writeEndArray();
        JsonParser mergedParser = tokenBuffer.asParser(jsonParser);
        // Puts the merged parser on START_ARRAY before deserialize reads it.
        mergedParser.nextToken();
        return this.properties[i].getProperty().deserialize(mergedParser, deserializationContext);
    }

    /**
     * Same array wrapping as readExternalValue, but the result is set on the bean; a buffered JSON
     * null sets null directly.
     */
    protected final void applyExternalValue(JsonParser jsonParser, DeserializationContext deserializationContext, Object bean, int i, String typeId) throws IOException {
        JsonParser bufferedParser = this.tokenBuffers[i].asParser(jsonParser);
        if (bufferedParser.nextToken() == JsonToken.VALUE_NULL) {
            this.properties[i].getProperty().set(bean, null);
            return;
        }
        TokenBuffer tokenBuffer = new TokenBuffer(jsonParser, deserializationContext);
        tokenBuffer.writeStartArray();
        tokenBuffer.writeString(typeId);
        tokenBuffer.copyCurrentStructure(bufferedParser);
        tokenBuffer.writeEndArray();
        JsonParser mergedParser = tokenBuffer.asParser(jsonParser);
        mergedParser.nextToken();
        this.properties[i].getProperty().deserializeAndSet(mergedParser, deserializationContext, bean);
    }

    /**
     * Resolves every slot before the creator runs, because creator parameters must be in
     * propertyValueBuffer before build; values are read into objArr, creator parameters are
     * assigned, the bean is built, and the other values are set on it afterwards.
     */
    public Object deserializeWithBuffers(JsonParser jsonParser, DeserializationContext deserializationContext, PropertyValueBuffer propertyValueBuffer, PropertyBasedCreator propertyBasedCreator) throws IOException {
        int i = 0;
        int length = this.properties.length;
        Object[] objArr = new Object[length];
        for (int index = 0; index < length; index++) {
            String typeId;
            String currentTypeId;
            typeId = this.typeIds[index];
            currentTypeId = typeId;
            ExternalProperty externalProperty = this.properties[index];
            if (currentTypeId == null) {
                // No id and no value means nothing was seen for this slot, so it is skipped.
                if (this.tokenBuffers[index] == null) {
                    continue;
                }
                // A value with no id falls back to the default type id when the type deserializer
                // has a default class.
                if (externalProperty.hasDefaultType()) {
                    typeId = externalProperty.getDefaultTypeId();
                    currentTypeId = typeId;
                } else {
                    deserializationContext.reportPropertyInputMismatch(this.context, externalProperty.getProperty().getName(), "Missing external type id property '%s'", externalProperty.getPropertyName());
                    typeId = currentTypeId;
                }
            } else if (this.tokenBuffers[index] == null) {
                SettableBeanProperty property;
                property = externalProperty.getProperty();
                // An id without a value is reported only when the property is required or
                // FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY is on; otherwise objArr keeps null for
                // this slot.
                if (property.isRequired() || deserializationContext.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)) {
                    deserializationContext.reportPropertyInputMismatch(this.context, property.getName(), "Missing property '%s' for external type id '%s'", property.getName(), this.properties[index].getPropertyName());
                    typeId = currentTypeId;
                } else {
                    typeId = currentTypeId;
                }
            } else {
                typeId = currentTypeId;
            }
            if (this.tokenBuffers[index] != null) {
                objArr[index] = readExternalValue(jsonParser, deserializationContext, index, typeId);
            }
            SettableBeanProperty valueProperty = externalProperty.getProperty();
            if (valueProperty.getCreatorIndex() >= 0) {
                propertyValueBuffer.assignParameter(valueProperty, objArr[index]);
                SettableBeanProperty typeProperty = externalProperty.getTypeProperty();
                if (!(typeProperty == null || typeProperty.getCreatorIndex() < 0)) {
                    Object typeValue;
                    // A String-typed creator parameter takes the id text as is; any other type is
                    // deserialized from a one-token buffer holding the id string.
                    if (typeProperty.getType().hasRawClass(String.class)) {
                        typeValue = typeId;
                    } else {
                        TokenBuffer tokenBuffer = new TokenBuffer(jsonParser, deserializationContext);
                        tokenBuffer.writeString(typeId);
                        typeValue = typeProperty.getValueDeserializer().deserialize(tokenBuffer.asParserOnFirstToken(), deserializationContext);
                        tokenBuffer.close();
                    }
                    propertyValueBuffer.assignParameter(typeProperty, typeValue);
                }
            }
        }
        // Non-creator properties are set after construction from objArr, which holds null for
        // slots that had no value.
        Object bean = propertyBasedCreator.build(deserializationContext, propertyValueBuffer);
        while (i < length) {
            SettableBeanProperty property = this.properties[i].getProperty();
            if (property.getCreatorIndex() < 0) {
                property.set(bean, objArr[i]);
            }
            i++;
        }
        return bean;
    }

    /**
     * Finishes the slots still pending at the end of an object whose bean already exists, applying
     * each one with its stored or default id.
     */
    public Object completeExisting(JsonParser jsonParser, DeserializationContext deserializationContext, Object bean) throws IOException {
        int length = this.properties.length;
        for (int i = 0; i < length; i++) {
            String typeId;
            typeId = this.typeIds[i];
            if (typeId == null) {
                TokenBuffer tokenBuffer = this.tokenBuffers[i];
                if (tokenBuffer == null) {
                    continue;
                }
                // Without a type id, only a scalar buffered value can still be read by natural
                // deserialization into the declared type. Any other value takes the default type
                // id, or is reported.
                SettableBeanProperty property = this.properties[i].getProperty();
                if (tokenBuffer.firstToken().isScalarValue()) {
                    JsonParser bufferedParser = tokenBuffer.asParser(jsonParser);
                    bufferedParser.nextToken();
                    // Natural deserialization gives null when the declared type cannot take the
                    // scalar this way, and the slot then goes on to the default id check.
                    Object naturalValue = TypeDeserializer.deserializeIfNatural(bufferedParser, deserializationContext, property.getType());
                    if (naturalValue != null) {
                        property.set(bean, naturalValue);
                        continue;
                    }
                }
                if (this.properties[i].hasDefaultType()) {
                    typeId = this.properties[i].getDefaultTypeId();
                } else {
                    deserializationContext.reportPropertyInputMismatch(bean.getClass(), property.getName(), "Missing external type id property '%s'", this.properties[i].getPropertyName());
                }
            } else if (this.tokenBuffers[i] == null) {
                SettableBeanProperty property = this.properties[i].getProperty();
                // An id with no value is reported only for required properties or when
                // FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY is enabled.
                if (property.isRequired() || deserializationContext.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)) {
                    deserializationContext.reportPropertyInputMismatch(bean.getClass(), property.getName(), "Missing property '%s' for external type id '%s'", property.getName(), this.properties[i].getPropertyName());
                }
                return bean;
            }
            applyExternalValue(jsonParser, deserializationContext, bean, i, typeId);
        }
        return bean;
    }

    /**
     * Returns false for names not indexed. If the name is a slot's type id name, the id text is
     * stored; otherwise the field is a value and its whole structure is copied into a TokenBuffer.
     * For a name shared by several slots, only the first slot decides which case applies, and the
     * same id or the same buffer goes to all of them without applying anything.
     */
    public boolean handleTypeIdProperty(JsonParser jsonParser, DeserializationContext deserializationContext, String propertyName, Object bean) throws IOException {
        Object indexes = this.propertyIndexes.get(propertyName);
        if (indexes == null) {
            return false;
        }
        boolean canApply;
        TokenBuffer tokenBuffer;
        if (indexes instanceof List) {
            Iterator it = ((List) indexes).iterator();
            Integer num = (Integer) it.next();
            if (this.properties[num.intValue()].hasPropertyName(propertyName)) {
                String typeId = jsonParser.getText();
                // skipChildren moves past the field's value when it is an object or array; on a
                // scalar it does nothing.
                jsonParser.skipChildren();
                this.typeIds[num.intValue()] = typeId;
                while (it.hasNext()) {
                    this.typeIds[((Integer) it.next()).intValue()] = typeId;
                }
            } else {
                tokenBuffer = new TokenBuffer(jsonParser, deserializationContext);
                tokenBuffer.copyCurrentStructure(jsonParser);
                this.tokenBuffers[num.intValue()] = tokenBuffer;
                while (it.hasNext()) {
                    this.tokenBuffers[((Integer) it.next()).intValue()] = tokenBuffer;
                }
            }
        } else {
            int intValue = ((Integer) indexes).intValue();
            // Single slot: whichever half arrives second, with a bean present, triggers
            // applyExternalValue and clears both halves, so completeExisting does not apply the
            // slot again.
            if (this.properties[intValue].hasPropertyName(propertyName)) {
                this.typeIds[intValue] = jsonParser.getText();
                jsonParser.skipChildren();
                canApply = bean != null && this.tokenBuffers[intValue] != null;
                if (canApply) {
                    String typeId = this.typeIds[intValue];
                    this.typeIds[intValue] = null;
                    applyExternalValue(jsonParser, deserializationContext, bean, intValue, typeId);
                    this.tokenBuffers[intValue] = null;
                }
            } else {
                tokenBuffer = new TokenBuffer(jsonParser, deserializationContext);
                // copyCurrentStructure consumes the value from the live parser, leaving it on the
                // value's last token.
                tokenBuffer.copyCurrentStructure(jsonParser);
                this.tokenBuffers[intValue] = tokenBuffer;
                canApply = bean != null && this.typeIds[intValue] != null;
                if (canApply) {
                    String typeId = this.typeIds[intValue];
                    this.typeIds[intValue] = null;
                    applyExternalValue(jsonParser, deserializationContext, bean, intValue, typeId);
                    this.tokenBuffers[intValue] = null;
                }
            }
        }
        return true;
    }

    /**
     * Treats the current token's text as a type id for each slot indexed under propertyName, and
     * applyProperty ignores slots whose type id name differs; returns true if any slot took the
     * id, and buffers no value here.
     */
    public boolean handleExternalProperty(JsonParser jsonParser, DeserializationContext deserializationContext, String propertyName, Object bean) throws IOException {
        Object indexes = this.propertyIndexes.get(propertyName);
        if (indexes == null) {
            return false;
        }
        String typeId = jsonParser.getText();
        if (indexes instanceof List) {
            boolean handled = false;
            for (Integer num : (List<Integer>) indexes) {
                if (applyProperty(jsonParser, deserializationContext, propertyName, bean, typeId, num.intValue())) {
                    handled = true;
                }
            }
            return handled;
        }
        return applyProperty(jsonParser, deserializationContext, propertyName, bean, typeId, ((Integer) indexes).intValue());
    }

    /**
     * Called once per object being deserialized; the returned instance holds that object's pending
     * ids and values.
     */
    public ExternalTypeHandler copy() {
        return new ExternalTypeHandler(this);
    }
}
