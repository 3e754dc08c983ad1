/*
 * Rebuilds GoogleSignInOptions from a SafeParcelable-format Parcel, using the same header walk as
 * GoogleSignInAccountCreator. Nine known field ids map to a version code, a Scope list, an
 * Account, three booleans, two strings and a list of GoogleSignInOptionsExtensionParcelable, and
 * other ids are skipped. After checking that the read ended at the object's end mark, it passes
 * the values to the constructor in field-id order.
 */
package google.signin.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing ids leave the lists and the account null, versionCode 0 and the flags false; for
        // example, a parcel with only id 4 set true yields field4 true and everything else at
        // these defaults.
        String field7 = null;
        String field8 = null;
        ArrayList scopes = null;
        ArrayList extensions = null;
        Account account = null;
        int versionCode = 0;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Scopes and extensions are read as typed lists through their CREATORs, so
                    // each element is rebuilt by that type's own parcel reader.
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                // Field ids without a case go to skipUnknownField with their header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position mismatch against end throws here, so partial reads never reach the
        // constructor.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptions(versionCode, scopes, account, field4, field5, field6, field7, field8, extensions);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers can cast the returned Object[] to GoogleSignInOptions[].
        return new GoogleSignInOptions[size];
    }
}
