package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a merged Parcelable.Creator; kind 6 makes a ParcelableLongState
// (library internals; no job runs through it).
public final class d2 implements Parcelable.Creator<ParcelableLongState> {
    public d2(byte kind) {
    }

    @Override
    public ParcelableLongState createFromParcel(Parcel source) {
        return new ParcelableLongState(source.readLong());
    }

    @Override
    public ParcelableLongState[] newArray(int size) {
        return new ParcelableLongState[size];
    }
}
