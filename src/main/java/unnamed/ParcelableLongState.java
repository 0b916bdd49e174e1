/*
 * A long-valued state object built on b91. The value lives in a chain of f91 records: reads go
 * through b91.s, and writes obtain a record through b91.n under the b91.c lock, then call b91.l
 * once the lock is released. b() merges two changes only when they hold the same long, and d()
 * reports StructuralPolicyHolder.STRUCTURAL. As a Parcelable it writes only the current long, and
 * CREATOR is a d2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends ua1 implements Parcelable, g91, ReadableState, MutableValue {
   public static final Parcelable.Creator<ParcelableLongState> CREATOR = new d2((byte) 6);
   public f91 state;

   public ParcelableLongState(long value) {
      t81 snapshot = b91.h();
      // The first record is tagged with the current t81's g(). Unless that t81 is an r30, a second
      // record with id 1 and the same value is chained behind it through record.b.
      f91 record = new f91(snapshot.g(), value);
      if (!(snapshot instanceof r30)) {
         record.b = new f91(1L, value);
      }

      this.state = record;
   }

   @Override
   public final va1 a() {
      return this.state;
   }

   @Override
   public final va1 b(va1 previous, va1 current, va1 applied) {
      // When both records hold equal longs, for example 5 and 5, current is returned as the merge;
      // any difference returns null.
      if (((f91) current).c == ((f91) applied).c) {
         return current;
      }

      return null;
   }

   @Override
   public final void c(va1 record) {
      this.state = (f91) record;
   }

   @Override
   public final i91 d() {
      return StructuralPolicyHolder.STRUCTURAL;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final long getCurrentValue() {
      return ((f91) b91.s(this.state, this)).c;
   }

   @Override
   public final Object getValue() {
      return this.getCurrentValue();
   }

   public final void setCurrentValue(long value) {
      // If the new value equals the current one, the method returns early, so setting the same
      // long writes no record and b91.l is not called.
      f91 current = (f91) b91.f(this.state);
      if (current.c != value) {
         f91 first = this.state;
         t81 snapshot;
         // The t81 lookup and the record write happen together under b91.c, and b91.l runs only
         // after the lock is released.
         synchronized (b91.c) {
            snapshot = b91.h();
            ((f91) b91.n(first, this, snapshot, current)).c = value;
         }

         b91.l(snapshot, this);
      }
   }

   @Override
   public final void setValue(Object value) {
      // Any Number is accepted and converted by longValue, so 2.9 becomes 2; a value that is not a
      // Number throws ClassCastException.
      this.setCurrentValue(((Number) value).longValue());
   }

   @Override
   public final String toString() {
      // The value is read through b91.f(state) instead of getCurrentValue, so b91.s is not called
      // here.
      return "MutableLongState(value=" + ((f91) b91.f(this.state)).c + ")@" + this.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.getCurrentValue());
   }
}
