/*
 * Tests BaseDialog through a subclass whose four texts come from an array. It checks that the
 * title, message and button texts reach their TextViews and that a null text hides its view with
 * GONE. It also checks that getCancelAble false makes the dialog non-cancelable and that the two
 * button views call the listener's positive and negative methods.
 */
package melmevio.com.bongo.watchmorenative.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.OnClickBaseDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    /**
     * texts holds, in order, the title, message, positive and negative button text. clicks records
     * the listener calls in the order they happen.
     */
    public static class TextDialog extends BaseDialog {
        String[] texts = new String[4];
        final List<String> clicks = new ArrayList<>();

        /**
         * Returning false here is what the isCancelable assert relies on.
         */
        @Override
        public boolean getCancelAble() {
            return false;
        }

        @Override
        public String getTitle() {
            return texts[0];
        }

        @Override
        public String getMessage() {
            return texts[1];
        }

        @Override
        public String getPositiveButtonText() {
            return texts[2];
        }

        @Override
        public String getNegativeButtonText() {
            return texts[3];
        }

        @Override
        public OnClickBaseDialogListener getOnClickDialogListener() {
            return new OnClickBaseDialogListener() {
                @Override
                public void onClickedNegativeButton() {
                    clicks.add("negative");
                }

                @Override
                public void onClickedPositiveButton() {
                    clicks.add("positive");
                }
            };
        }
    }

    @Test
    public void textsAreShownOrHiddenAndButtonsCallTheListener() {
        TextDialog shown = show("No Internet", "Check the connection", "Retry", "Close");
        View view = shown.getView();
        assertEquals("No Internet", text(view, R.id.tvDialogTitle).getText().toString());
        assertEquals("Check the connection", text(view, R.id.tvDialogMessage).getText().toString());
        assertEquals("Retry", text(view, R.id.tvDialogPositiveButton).getText().toString());
        assertEquals("Close", text(view, R.id.tvDialogNegativeButton).getText().toString());
        // Follows from getCancelAble returning false.
        assertFalse(shown.isCancelable());
        text(view, R.id.tvDialogPositiveButton).performClick();
        // Looper idling runs any click handling BaseDialog posts, so the listener call is recorded
        // before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        text(view, R.id.tvDialogNegativeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("positive", "negative"), shown.clicks);

        // With all four texts null, every text view is expected to be GONE rather than shown
        // empty.
        View empty = show(null, null, null, null).getView();
        for (int id : new int[] {R.id.tvDialogTitle, R.id.tvDialogMessage, R.id.tvDialogPositiveButton, R.id.tvDialogNegativeButton}) {
            assertEquals(View.GONE, text(empty, id).getVisibility());
        }
    }

    private static TextDialog show(String... texts) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextDialog dialog = new TextDialog();
        dialog.texts = texts;
        // show only schedules the fragment transaction. executePendingTransactions runs it now, so
        // getView returns the built dialog view.
        dialog.show(activity.getFragmentManager(), "dialog");
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }
}
