package edu.dalradex.frat.ui.util.event;

import android.net.Uri;

/**
 * Posted by DeleteDialog after it deleted the row with the given id from the given content uri.
 */
public class DeleteEvent {
    Uri mUri;
    long mId;

    public DeleteEvent(Uri uri, long id) {
        mUri = uri;
        mId = id;
    }

    public Uri getUri() {
        return mUri;
    }

    public long getId() {
        return mId;
    }
}
