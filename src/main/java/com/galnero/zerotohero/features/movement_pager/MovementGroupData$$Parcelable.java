/*
 * Writes a MovementGroupData into an Android Parcel and reads it back through the Parceler
 * runtime. write and read share an IdentityCollection, so an instance already seen is stored only
 * as its identity number. On the first write, the layout is the identity int, then titleId, then
 * the movement count, then each id string. read consumes those values in exactly that order, so
 * the two methods must change together. CREATOR lets Android rebuild the wrapper, and getParcel
 * hands back the wrapped object.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MovementGroupData$$Parcelable implements Parcelable, ParcelWrapper<com.galnero.zerotohero.features.movement_pager.MovementGroupData> {

    private com.galnero.zerotohero.features.movement_pager.MovementGroupData movementGroupData$$0;

    public MovementGroupData$$Parcelable(com.galnero.zerotohero.features.movement_pager.MovementGroupData movementGroupData$$2) {
        movementGroupData$$0 = movementGroupData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(movementGroupData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity collection is shared across one whole write, so a second reference to the same
     * object costs one int.
     */
    public static void write(com.galnero.zerotohero.features.movement_pager.MovementGroupData movementGroupData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(movementGroupData$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the new identity that read will later use to find this instance.
            parcel$$1.writeInt(identityMap$$0.put(movementGroupData$$1));
            parcel$$1.writeInt(movementGroupData$$1.titleId);
            if (movementGroupData$$1.movements == null) {
                // A count of -1 marks a null list, so read can tell null apart from an empty list,
                // which is written as 0.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(movementGroupData$$1.movements.size());
                for (java.lang.String string$$0 : movementGroupData$$1.movements) {
                    parcel$$1.writeString(string$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.galnero.zerotohero.features.movement_pager.MovementGroupData getParcel() {
        return movementGroupData$$0;
    }

    public static com.galnero.zerotohero.features.movement_pager.MovementGroupData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known identity means this instance was read earlier in the same parcel, so the earlier
        // object is returned rather than a copy.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved but unfilled identity means the object is still being built, so returning
            // it would hand out a half-made instance.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.galnero.zerotohero.features.movement_pager.MovementGroupData) identityMap$$1.get(identity$$1);
        } else {
            // The slot is reserved and filled before the fields are read, so later references to
            // this identity resolve to the same object.
            int reservation$$1 = identityMap$$1.reserve();
            com.galnero.zerotohero.features.movement_pager.MovementGroupData movementGroupData$$3 = new com.galnero.zerotohero.features.movement_pager.MovementGroupData();
            identityMap$$1.put(reservation$$1, movementGroupData$$3);
            movementGroupData$$3.titleId = parcel$$2.readInt();
            int int$$0 = parcel$$2.readInt();
            java.util.ArrayList<java.lang.String> list$$0;
            // A negative count is the null marker written by write, for example -1 gives movements
            // = null.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    java.lang.String string$$1;
                    string$$1 = parcel$$2.readString();
                    list$$0.add(string$$1);
                }
            }
            movementGroupData$$3.movements = list$$0;
            return movementGroupData$$3;
        }
    }

    public static final Creator$$0 CREATOR = new Creator$$0();
    public static final class Creator$$0 implements Parcelable.Creator<MovementGroupData$$Parcelable> {

        @Override
        public MovementGroupData$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each parcel gets a fresh identity collection, so identities never carry over between
            // parcels.
            return new MovementGroupData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public MovementGroupData$$Parcelable[] newArray(int size) {
            return new MovementGroupData$$Parcelable[size];
        }
    }
}
