/*
 * Drives ExternalTypeHandler by hand over real Jackson deserializers, feeding it every field of
 * the input in turn. Beans with a plain pet field are created up front and finished with
 * completeExisting. Beans built through a creator have their values buffered and passed to a
 * PropertyBasedCreator. The tests place the id before or after the value, route it into String or
 * enum creator parameters, and check the errors for a missing id or value.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.PropertyBasedCreator;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** A real ObjectMapper resolves the beans' properties; the handler pairs "kind" with "pet". */
public class ExternalTypeHandlerTest {
    /**
     * The names cat and dog are the type ids that pick the subtype.
     */
    @JsonSubTypes({@JsonSubTypes.Type(value = Cat.class, name = "cat"), @JsonSubTypes.Type(value = Dog.class, name = "dog")})
    public abstract static class Animal {
        public String name;
    }

    public static class Cat extends Animal {
    }

    public static class Dog extends Animal {
    }

    public static class Owner {
        /**
         * The property name kind is the id field the handler pairs with pet, reaching it through
         * pet's value type deserializer.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_ARRAY, property = "kind")
        public Animal pet;
    }

    public static class OwnerOfDefault {
        /**
         * Like Owner, but a value whose id is missing takes this default subtype.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_ARRAY, property = "kind", defaultImpl = Dog.class)
        public Animal pet;
    }

    /**
     * Unlike Owner, kind is a creator parameter here, so read() takes the creator path and the id
     * string itself reaches the constructor.
     */
    public static class Made {
        final String kind;
        final Animal pet;

        @JsonCreator
        public Made(@JsonProperty("kind") String kind, @JsonProperty("pet")
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_ARRAY, property = "kind") Animal pet) {
            this.kind = kind;
            this.pet = pet;
        }
    }

    /**
     * Constant names match the ids, so an id string deserializes straight into a Kind.
     */
    public enum Kind { cat, dog }

    public static class MadeOfKind {
        final Kind kind;
        final Animal pet;

        @JsonCreator
        public MadeOfKind(@JsonProperty("kind") Kind kind, @JsonProperty("pet")
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_ARRAY, property = "kind") Animal pet) {
            this.kind = kind;
            this.pet = pet;
        }
    }

    /**
     * JUnit makes a new test object per test method, so a feature toggled in one test does not
     * reach the others.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /** Reads json the way a bean deserializer would, handing each field to the handler first. */
    private Object read(String json, Class<?> type) throws Exception {
        JsonParser parser = mapper.createParser(json);
        // Created per read and bound to this parser, since both the deserializer lookup and the
        // handler's calls take it; createInstance belongs to the default context class, hence the
        // cast.
        DeserializationContext context = ((DefaultDeserializationContext) mapper.getDeserializationContext())
                .createInstance(mapper.getDeserializationConfig(), parser, null);
        JavaType javaType = mapper.constructType(type);
        // The cast holds for these plain bean types and gives access to findProperty and the value
        // instantiator.
        BeanDeserializerBase deserializer = (BeanDeserializerBase) context.findRootValueDeserializer(javaType);
        SettableBeanProperty pet = deserializer.findProperty("pet");
        List<SettableBeanProperty> properties = new ArrayList<>();
        properties.add(pet);
        // kind is found only on the creator classes; for Owner types only pet goes into the
        // property map.
        SettableBeanProperty kind = deserializer.findProperty("kind");
        if (kind != null) {
            properties.add(kind);
        }
        ExternalTypeHandler.Builder builder = ExternalTypeHandler.builder(javaType);
        builder.addProperty(pet, pet.getValueTypeDeserializer());
        ExternalTypeHandler handler = builder.build(BeanPropertyMap.construct(mapper.getDeserializationConfig(),
                properties, Collections.emptyMap(), false)).copy();

        // Without a kind property the bean is created now and pet is set on it; with one, creation
        // waits until the creator has every value.
        Object bean = kind == null ? type.getDeclaredConstructor().newInstance() : null;
        assertEquals(JsonToken.START_OBJECT, parser.nextToken());
        // After each field name the parser moves onto the value; fields the handler does not take,
        // such as "other":[1], are skipped whole, arrays and objects included.
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String name = parser.currentName();
            parser.nextToken();
            if (!handler.handleTypeIdProperty(parser, context, name, bean)) {
                parser.skipChildren();
            }
        }
        // The handler finishes pet on the existing bean, and it is here that a missing pet or id
        // is reported.
        if (bean != null) {
            return handler.completeExisting(parser, context, bean);
        }
        PropertyBasedCreator creator = PropertyBasedCreator.construct(context, deserializer.getValueInstantiator(),
                properties.toArray(new SettableBeanProperty[0]), false);
        // startBuilding gives the buffer for the creator's arguments; the handler supplies pet and
        // the id to it, then the creator builds the object.
        return handler.deserializeWithBuffers(parser, context, creator.startBuilding(parser, context, null), creator);
    }

    @Test
    public void typeIdBeforeOrAfterTheValueGivesTheSubtype() throws Exception {
        Owner before = (Owner) read("{\"kind\":\"cat\",\"other\":[1],\"pet\":{\"name\":\"Tom\"}}", Owner.class);
        assertTrue(before.pet instanceof Cat);
        assertEquals("Tom", before.pet.name);
        // The value arrives before its id here, so it has to be held until kind is read.
        Owner after = (Owner) read("{\"pet\":{\"name\":\"Rex\"},\"kind\":\"dog\"}", Owner.class);
        assertTrue(after.pet instanceof Dog);
        assertEquals("Rex", after.pet.name);
        assertNull(((Owner) read("{\"kind\":\"dog\",\"pet\":null}", Owner.class)).pet);
    }

    @Test
    public void aCreatorGetsTheValueAndTheTypeId() throws Exception {
        Made made = (Made) read("{\"pet\":{\"name\":\"Rex\"},\"kind\":\"dog\"}", Made.class);
        assertTrue(made.pet instanceof Dog);
        assertEquals("Rex", made.pet.name);
        assertEquals("dog", made.kind);

        // a type id parameter that is not a String is deserialized from the id
        MadeOfKind ofKind = (MadeOfKind) read("{\"kind\":\"cat\",\"pet\":{\"name\":\"Tom\"}}", MadeOfKind.class);
        assertTrue(ofKind.pet instanceof Cat);
        assertEquals(Kind.cat, ofKind.kind);
        assertEquals(Kind.dog, ((MadeOfKind) read("{\"pet\":{\"name\":\"Rex\"},\"kind\":\"dog\"}", MadeOfKind.class)).kind);
    }

    @Test
    public void aMissingTypeIdOrValueIsReported() throws Exception {
        MismatchedInputException noId = assertThrows(MismatchedInputException.class,
                () -> read("{\"pet\":{\"name\":\"Rex\"}}", Made.class));
        assertTrue(noId.getMessage(), noId.getMessage().contains("Missing external type id property 'kind'"));
        // A scalar value without an id hits the same error as an object one.
        noId = assertThrows(MismatchedInputException.class, () -> read("{\"pet\":\"Rex\"}", Owner.class));
        assertTrue(noId.getMessage(), noId.getMessage().contains("Missing external type id property 'kind'"));
        noId = assertThrows(MismatchedInputException.class, () -> read("{\"pet\":{\"name\":\"Rex\"}}", Owner.class));
        assertTrue(noId.getMessage(), noId.getMessage().contains("Missing external type id property 'kind'"));
        // with a default type, a value without its id takes that type
        assertTrue(((OwnerOfDefault) read("{\"pet\":{\"name\":\"Rex\"}}", OwnerOfDefault.class)).pet instanceof Dog);

        // a missing value is an error unless the feature is off
        mapper.disable(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY);
        assertNull(((Owner) read("{\"kind\":\"dog\"}", Owner.class)).pet);
        // Turned back on so the remaining asserts run with Jackson's default.
        mapper.enable(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY);
        // With the feature on, an id with no value fails on both the creator path and the bean
        // path.
        MismatchedInputException noValue = assertThrows(MismatchedInputException.class,
                () -> read("{\"kind\":\"dog\"}", Made.class));
        assertTrue(noValue.getMessage(), noValue.getMessage().contains("Missing property 'pet' for external type id 'kind'"));
        noValue = assertThrows(MismatchedInputException.class, () -> read("{\"kind\":\"dog\"}", Owner.class));
        assertTrue(noValue.getMessage(), noValue.getMessage().contains("Missing property 'pet' for external type id 'kind'"));
    }
}
