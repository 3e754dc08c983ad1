/*
 * Rebuilds a GoogleSignInAccount from a SafeParcelable-format Parcel. createFromParcel reads the
 * object header to find where the object ends, then walks field headers up to that position. It
 * stores each known field id 1 to 12 in a local and skips the rest. It then checks that the parcel
 * stopped exactly at the end mark and passes the locals to the constructor in field-id order.
 * newArray supplies typed arrays for Parcelable array reads.
 */
package google.signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position just past this object, so the loop never reads into
        // whatever follows it in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, null for objects and 0 for field1 and
        // field8; a repeated id overwrites the earlier value.
        Uri uri = null;
        String field9 = null;
        String field7 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        ArrayList list = null;
        String field12 = null;
        String field11 = null;
        int field1 = 0;
        long field8 = 0;
        while (parcel.dataPosition() < end) {
            // Each header encodes a field id and its payload size; the read and create calls
            // consume exactly that payload, so the position stays aligned for the next header.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    list = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                // Field ids without a case go to skipUnknownField with their header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads stopped short of end or ran past it, so a malformed parcel fails
        // here instead of yielding a partial account.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids; for example, a parcel holding only ids 1 and 6
        // yields an account with field1 and uri set and every other argument null or 0.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, list, field11, field12);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers can cast the returned Object[] to GoogleSignInAccount[].
        return new GoogleSignInAccount[size];
    }
}
