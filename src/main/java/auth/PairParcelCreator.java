package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks2.CloseUtil;

import authinfo.PrimaryEntry;
import authinfo.SecondaryEntry;

import java.util.ArrayList;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CloseUtil.validateHeader(parcel);
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        // Field 1 holds the first typed list, field 2 the second; anything else is skipped
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == '\u0001') {
                arrayList = CloseUtil.createTypedList(parcel, readInt, PrimaryEntry.CREATOR);
            } else if (fieldId != '\u0002') {
                CloseUtil.skipField(readInt, parcel);
            } else {
                arrayList2 = CloseUtil.createTypedList(parcel, readInt, SecondaryEntry.CREATOR);
            }
        }
        CloseUtil.ensureAtEnd(end, parcel);
        return new ParcelPair(arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPair[size];
    }
}
