/*
 * Checks SafeParcel reading under Robolectric: a round trip through or3's CREATOR, that ns3's
 * CREATOR matches fields by id in any order and skips unknown ids, and that a header size
 * disagreeing with the parcel is rejected.
 */
package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
   /**
    * After writing, the position sits at the end, so each read first rewinds to 0.
    */
   private static Parcel rewound(Parcel parcel) {
      parcel.setDataPosition(0);
      return parcel;
   }

   @Test
   public void or3RoundTripsThroughItsCreator() {
      Parcel parcel = Parcel.obtain();
      new or3("hello", 42).writeToParcel(parcel, 0);
      or3 read = or3.CREATOR.createFromParcel(rewound(parcel));
      assertEquals("hello", read.getText());
      assertEquals(42, read.getCode());
      assertEquals(parcel.dataSize(), parcel.dataPosition());
   }

   @Test
   public void os3ReadsItemAndTextAndSkipsUnknownFields() {
      Parcel parcel = Parcel.obtain();
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 9, 7);
      SafeParcelWriter.writeString(parcel, 3, "text", false);
      SafeParcelWriter.writeString(parcel, 8, "unknown", false);
      // Written last though its id is lowest, showing fields are matched by id, not position.
      SafeParcelWriter.writeParcelable(parcel, 2, new cc7("item"), 0, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
      parcel.writeInt(1234); // whatever follows the object stays unread

      ns3 read = ns3.CREATOR.createFromParcel(rewound(parcel));
      assertEquals("item", read.item.value);
      assertEquals("text", read.text);
      // Reading 1234 next shows the reader stopped at the object's end, not the parcel's.
      assertEquals(1234, parcel.readInt());

      Parcel empty = Parcel.obtain();
      new ns3(null, null).writeToParcel(empty, 0);
      ns3 none = ns3.CREATOR.createFromParcel(rewound(empty));
      assertNull(none.item);
      assertNull(none.text);
   }

   @Test
   public void aParcelThatDoesNotEndWhereItsHeaderSaysIsRejected() {
      Parcel parcel = Parcel.obtain();
      new ns3(new cc7("item"), "text").writeToParcel(parcel, 0);
      int size = parcel.dataSize();
      parcel.setDataPosition(4); // the object's size, after its header
      // The header is a 4-byte tag and a 4-byte size, so a parcel of S bytes holds S - 8 here; S -
      // 12 ends the object 4 bytes early, inside the last field.
      parcel.writeInt(size - 8 - 4); // the header now ends inside the last field
      assertThrows(SafeParcelReader.ParseException.class, () -> ns3.CREATOR.createFromParcel(rewound(parcel)));

      parcel.setDataPosition(4);
      // Size S puts the end at 8 + S, past the S bytes written.
      parcel.writeInt(size); // the header now ends past the parcel
      assertThrows(SafeParcelReader.ParseException.class, () -> ns3.CREATOR.createFromParcel(rewound(parcel)));
   }
}
