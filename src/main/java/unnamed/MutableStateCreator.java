/*
 * Parcelable creator that restores a ParcelableValueState from a parcel. Both createFromParcel
 * overloads go through readState, which reads the value and then an int policy code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    /**
     * Reads must follow the write order, value first and policy code second, and a null loader
     * falls back to this class's loader. Codes 0, 1 and 2 map to the structural, referential and
     * never-equal policies; e.g. code 5 throws IllegalStateException with 5 in its message.
     */
    public static ParcelableValueState readState(Parcel parcel, ClassLoader classLoader) {
        Object value = parcel.readValue(classLoader == null ? MutableStateCreator.class.getClassLoader() : classLoader);
        int policyCode = parcel.readInt();
        MutationPolicy policy;
        switch (policyCode) {
            case 0:
                policy = StructuralPolicyHolder.STRUCTURAL;
                break;
            case 1:
                policy = EqualityPolicies.REFERENTIAL;
                break;
            case 2:
                policy = EqualityPolicies.NEVER_EQUAL;
                break;
            default:
                String message = "Unsupported MutableState policy " + policyCode + " was restored";
                throw new IllegalStateException(message);
        }
        return new ParcelableValueState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableValueState[i];
    }
}
