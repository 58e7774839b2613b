/*
 * Confirms and then removes one row behind a content URI. newInstance packs the URI, the row id
 * and three string resource ids into fragment arguments. onCreate unpacks them into fields before
 * onCreateDialog uses them. The positive button calls onDelete, which deletes the matching row,
 * shows the toast and posts a DeleteEvent on the application bus so other screens can react.
 */
package edu.dalradex.frat.ui.util;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import edu.dalradex.frat.R;
import edu.dalradex.frat.application.FratApplication;
import edu.dalradex.frat.ui.util.event.DeleteEvent;

/**
 * A custom DialogFragment that deletes a single record based on its ID.
 *
 * A string resource is shown as a toast after the deletion.
 */
public class DeleteDialog extends DialogFragment {
    /**
     * Taken from FratApplication when the fragment is constructed, so every DeleteDialog posts to
     * the same bus.
     */
    Bus mBus = FratApplication.getEventBus();
    private static final String EXTRA_TITLE_ID = "EXTRA_TITLE_ID";
    private static final String EXTRA_TOAST_ID = "EXTRA_TOAST_ID";
    private static final String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_URI = "EXTRA_URI";

    int mTitleId;
    int mToastId;
    int mMessageId;
    long mId;
    Uri mUri;

    /**
     * Values go through arguments rather than fields because the framework keeps arguments when it
     * recreates the fragment; onCreate reads them back each time.
     */
    public static DeleteDialog newInstance(Uri uri, long id, int titleId, int messageId, int toastId) {
        DeleteDialog dialog = new DeleteDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TITLE_ID, titleId);
        args.putInt(EXTRA_TOAST_ID, toastId);
        args.putInt(EXTRA_MESSAGE_ID, messageId);
        args.putLong(EXTRA_ID, id);
        args.putParcelable(EXTRA_URI, uri);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Runs only from the positive button, while attached to an activity. Listeners get the event
     * after delete has returned, so they see the row already gone.
     */
    final void onDelete() {
        // Selects the row by its _id column, passing the id as a bound argument. For id 42, the
        // selection argument is "42".
        getActivity().getContentResolver().delete(mUri, "_id = ?", new String[] {Long.toString(mId)});
        Toast.makeText(getActivity(), mToastId, Toast.LENGTH_SHORT).show();
        mBus.post(new DeleteEvent(mUri, mId));
    }

    /**
     * Runs before onCreateDialog, so the dialog always has its title, message and target row set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mToastId = getArguments().getInt(EXTRA_TOAST_ID);
        mMessageId = getArguments().getInt(EXTRA_MESSAGE_ID);
        mUri = getArguments().getParcelable(EXTRA_URI);
        mId = getArguments().getLong(EXTRA_ID);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the positive button has a callback; the negative button runs no code of its own.
        return new MaterialDialog.Builder(getActivity())
                .title(mTitleId)
                .content(mMessageId)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        onDelete();
                    }
                })
                .positiveText(R.string.deletion)
                .negativeText(R.string.cancel)
                .build();
    }
}
