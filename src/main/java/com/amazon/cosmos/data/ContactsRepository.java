/*
 * Looks up one contact through the Android content resolver and exposes the result as an Rx
 * observable of an optional ContactInfo. observeContact passes the query to
 * RxUtils.observableFromCallable as a lambda. queryContact reads only the first row and leaves the
 * result empty when there is no row or the contact has no phone number.
 */
package com.amazon.cosmos.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.Observable;

public class ContactsRepository {
    private final Context context;

    public ContactsRepository(Context context) {
        this.context = context;
    }

    private Optional<ContactInfo> queryContact(final Uri uri) throws Exception {
        ContactInfo contactInfo = null;

        // A null projection asks for every column, so the columns below are found by name. The
        // finally block closes the cursor even when a read throws.
        final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
        if (cursor.moveToFirst()) {
            final String id =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            final String displayName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            final boolean hasPhoneNumber =
                    cursor.getInt(cursor.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0;
            // A contact without a phone number leaves contactInfo null, which goes to
            // Optional.fromNullable instead of producing a partial record.
            if (hasPhoneNumber) {
                final String phoneNumber =
                        cursor.getString(cursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactInfo = new ContactInfo(id, displayName, phoneNumber);
            }
        }
        } finally {
            cursor.close();
        }
        return Optional.fromNullable(contactInfo);
    }

    public Observable<Optional<ContactInfo>> observeContact(final Uri uri) {
        return RxUtils.observableFromCallable(() -> queryContact(uri));
    }

    /**
     * Immutable holder for one contact found by the query. The id is stored, but this class gives
     * it no getter.
     */
    public static class ContactInfo {
        private final String id;
        private final String displayName;
        private final String phoneNumber;

        ContactInfo(String id, String displayName, String phoneNumber) {
            this.id = id;
            this.displayName = displayName;
            this.phoneNumber = phoneNumber;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
