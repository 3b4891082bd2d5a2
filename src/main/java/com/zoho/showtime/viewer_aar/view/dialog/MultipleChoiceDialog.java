/*
 * Shows an AlertDialog of text options from which the user picks one or several, and reports the
 * outcome through the DismissInterface given to the constructor. A caller passes the title,
 * options, selection type and starting selection to one of the onNewDialogInvoke overloads. That
 * call stores them in fields and then, on the UI thread, rebuilds and shows the dialog. Item
 * clicks change the stored selection in place. The positive and negative buttons report that
 * selection, and the dismiss listener then reports whether the positive button was pressed.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.registration.Types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.xml.sax.SAXException;

import androidx.appcompat.app.AlertDialog;

public class MultipleChoiceDialog  {

    private static final String TAG = "MultipleChoiceDialog";

    private static final String ROBOTO_MEDIUM_FONT = "roboto/Roboto-SemiBold.ttf";

    private Activity activity;

    private Spanned title;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ArrayList<String> options;
    /**
     * Holds the checked state of each option and is handed to setMultiChoiceItems. It is rebuilt
     * from selectionIndexList each time a multiple-selection dialog is built, and stays null when
     * nothing starts checked.
     */
    private boolean[] optionSelectionArray;
    /**
     * Holds the indexes of checked options in multiple-selection mode. It is a new HashSet on each
     * invocation, so duplicates collapse and clicks never change the caller's collection.
     */
    private Collection<Integer> selectionIndexList;
    /**
     * Holds the checked option in single-selection mode; -1 leaves no item checked.
     */
    private int singleSelectionIndex = -1;
    private Types.FormListSelectionType selectionType;
    private DismissInterface dismissInterface;
    /**
     * The positive button sets this, and it is reset to false just before each show. Its value is
     * passed to dialogDismissed when the dialog closes.
     */
    private boolean positiveBtnClicked = false;

    public MultipleChoiceDialog(Activity activity, DismissInterface dismissInterface) {
        this.activity = activity;
        this.dismissInterface = dismissInterface;
    }

    /**
     * Builds a new dialog on every call, dismissing any earlier one, so the title, options and
     * selection held in the fields are applied.
     */
    private void createProjectedQuestionDialog() {
        // Dismissing an earlier dialog runs that dialog's own dismiss listener, which reports the
        // current positiveBtnClicked value.
        dismissDialog();
        dialog = null;
        if (dialog == null) {
            builder = new AlertDialog.Builder(activity);

            builder.setCancelable(true);
            if (title != null) {
                TextView titleView = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.alert_dialog_custom_title, null);
                titleView.setText(title);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                builder.setCustomTitle(titleView);
            }

            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                builder.setSingleChoiceItems(options.toArray(new String[options.size()]),
                        singleSelectionIndex, singleChoiceClickListener);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                // Cleared first so an array built for an earlier option list is not reused. If the
                // selection is empty, convertIndexToBoolean leaves it null and no item starts
                // checked.
                optionSelectionArray = null;
                convertIndexToBoolean();
                builder.setMultiChoiceItems(options.toArray(new String[options.size()]),
                        optionSelectionArray, multiChoiceClickListener);
            }

            builder.setPositiveButton(R.string.confirmation_next, positiveOnClickListener);

            builder.setNegativeButton(R.string.confirmation_ok, negativeOnClickListener);


            // Runs whenever the dialog closes, whether by a button, a back press or a touch
            // outside, so each time the caller learns whether the positive button caused it.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissInterface.dialogDismissed(positiveBtnClicked);
                }
            });

            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Copies j characters starting at offset i, strips newlines, then prints the result and its
     * count of space-separated pieces to standard output. For example, "a b\nc" with i = 0 and j =
     * 5 becomes "a bc" and prints length 2.
     */
    public void characters(char[] ac, int i, int j) throws SAXException {
        String tempString = new String(ac, i, j); // get the characters
        tempString = tempString.replaceAll("[\n]", ""); // replace \n characters
        System.out.println("characters : " + tempString);
        if (tempString.length() > 0) {
            String[] array = tempString.split(" ");
            System.out.println("length : " + array.length);
        }
    }

    /**
     * Marks each stored index true in an array sized to the option list. For four options and the
     * selection {0, 2} the result is true, false, true, false. Each index must be below
     * options.size(), or the array write throws.
     */
    private void convertIndexToBoolean() {
        if (selectionIndexList.size() > 0) {
            optionSelectionArray = new boolean[options.size()];

            for (int j = 0; j < options.size() - 1; j++) {
                optionSelectionArray[j] = false;
            }
            for (int selectedIndex : selectionIndexList) {
                optionSelectionArray[selectedIndex] = true;
            }
        }
    }

    /**
     * Sets the flag before calling dismissDialog. The selection is reported first through
     * dialogDismissed(int) or dialogDismissed(Collection), and the dismiss listener then reports
     * true.
     */
    DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            positiveBtnClicked = true;
            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                dismissDialog(singleSelectionIndex);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                dismissDialog(selectionIndexList);
            }
        }
    };

    /**
     * Reports the same current selection as the positive button but leaves positiveBtnClicked
     * false, so the closing callback tells the two buttons apart.
     */
    DialogInterface.OnClickListener negativeOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (selectionType == Types.FormListSelectionType.SINGLE_SELECTION) {
                dismissDialog(singleSelectionIndex);
            } else if (selectionType == Types.FormListSelectionType.MULTIPLE_SELECTION) {
                dismissDialog(selectionIndexList);
            }
        }
    };

    DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener = new DialogInterface.OnMultiChoiceClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            if (isChecked) {
                selectionIndexList.add(which);
            } else {
                // Because the field is typed as a Collection, remove takes an Object. So which is
                // boxed and the matching index value is removed, not the element at that position.
                selectionIndexList.remove(which);
            }
        }
    };

    /**
     * Only records the clicked index; it is reported when a button is pressed.
     */
    DialogInterface.OnClickListener singleChoiceClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            singleSelectionIndex = which;
        }
    };

    /**
     * Copies the options and the starting selection so later clicks leave the caller's lists
     * untouched. It then builds and shows the dialog on the UI thread, so it can be called from
     * any thread.
     */
    public void onNewDialogInvoke(Spanned title, List<String> options, Types.FormListSelectionType selectionType, Collection<Integer> selectedIndexes) {
        this.title = title;
        this.options = new ArrayList<>(options);
        this.selectionType = selectionType;
        selectionIndexList = new HashSet<>(selectedIndexes);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createProjectedQuestionDialog();
                showDialog();
            }
        });
    }

    /**
     * Single-selection counterpart of the overload above; a selectedIndex of -1 starts with no
     * option checked.
     */
    public void onNewDialogInvoke(Spanned title, List<String> options, Types.FormListSelectionType selectionType, int selectedIndex) {
        this.title = title;
        this.options = new ArrayList<>(options);
        this.selectionType = selectionType;
        this.singleSelectionIndex = selectedIndex;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createProjectedQuestionDialog();
                showDialog();
            }
        });
    }

    /**
     * Shows nothing once the activity is finishing. Otherwise it clears the positive flag so each
     * showing starts from false.
     */
    private void showDialog() {
        if (dialog != null && !activity.isFinishing()) {
            positiveBtnClicked = false;
            dialog.show();
        }
    }

    /**
     * Reports the selection and then dismisses, so the caller gets the selection before the
     * dismiss listener's boolean callback. Nothing is reported if the dialog is not showing or the
     * activity is finishing.
     */
    private void dismissDialog(Collection<Integer> selectedOptions) {
        if (!activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dismissInterface.dialogDismissed(selectedOptions);
                dialog.dismiss();
            }
        }
    }

    private void dismissDialog(int position) {
        if (!activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dismissInterface.dialogDismissed(position);
                dialog.dismiss();
            }
        }
    }

    /**
     * Dismisses without reporting a selection; it is used before building a replacement dialog.
     */
    private void dismissDialog() {
        if (!activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
