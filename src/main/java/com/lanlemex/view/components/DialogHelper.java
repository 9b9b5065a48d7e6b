/*
 * Static helpers that build and show the app's dialogs at once and return nothing, so callers
 * cannot dismiss them later; results come back only through DialogCallbacks. The alert dialogs use
 * the platform AlertDialog builder. The bottom sheet is assembled in code from a LinearLayout of
 * TextViews, optionally coloured by a Template.
 */
package com.lanlemex.view.components;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlemex.model.local.db.room.entities.Template;

import java.util.List;

/**
 * The app's standard dialogs. Negative texts are the left-hand buttons, positive texts the
 * right-hand ones; each button closes its dialog before the callback runs.
 */
public final class DialogHelper {

    /**
     * Converted to pixels per display density: at density 2 it becomes 32 px. Sheet rows use half
     * of it above and below.
     */
    private static final int PADDING_DP = 16;

    private DialogHelper() {
    }

    /**
     * Unlike showConfirmDialog, the callback here must not be null; a null one throws when a
     * button is tapped.
     */
    public static void showChoiceDialog(Context context, String title, String message, String negativeText,
                                        String positiveText, boolean cancelable, DialogCallbacks.ChoiceCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(negativeText, (dialog, which) -> callback.onNegative())
                .setPositiveButton(positiveText, (dialog, which) -> callback.onPositive())
                .show();
    }

    /**
     * One button; callback may be null, otherwise its onPositive runs when the button is tapped.
     */
    public static void showConfirmDialog(Context context, String title, String message, String buttonText,
                                         boolean cancelable, DialogCallbacks.ChoiceCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onPositive();
                    }
                })
                .show();
    }

    public static void showListDialog(Context context, String title, List<String> items,
                                      DialogCallbacks.ListCallback callback) {
        // The index passed on is the entry's position in items, since the array keeps the list
        // order.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> callback.onItemSelected(which))
                .show();
    }

    /**
     * A dialog with one text field for typing a code by hand.
     */
    public static void showScannerDialog(Context context, String title, String message, String negativeText,
                                         String positiveText, boolean cancelable, DialogCallbacks.ScannerCallback callback) {
        // Single-line plain-text field; its text is read only when the positive button is tapped.
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setCancelable(cancelable)
                .setNegativeButton(negativeText, (dialog, which) -> callback.onCancel())
                .setPositiveButton(positiveText, (dialog, which) -> callback.onConfirm(input.getText().toString()))
                .show();
    }

    /**
     * A bottom sheet listing the options under the title, in the template's panel and text
     * colours when a template is given.
     */
    public static void showBottomSheet(Context context, String title, List<String> options, Template template,
                                       DialogCallbacks.OptionCallback callback) {
        // Created before the option views so each click listener can dismiss it. Dismissing by
        // swipe or back calls no callback.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                context.getResources().getDisplayMetrics());

        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        if (template != null && template.getPrimaryPanelColor() != null) {
            content.setBackgroundColor(Color.parseColor(template.getPrimaryPanelColor()));
        }

        final TextView titleView = createSheetText(context, title, template, padding);
        // Set after createSheetText so the title's 18sp overrides the 16sp given to every row.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        content.addView(titleView);

        for (final String option : options) {
            final TextView optionView = createSheetText(context, option, template, padding);
            // Each listener captures its own option string, so a tap reports the text of the row
            // that was tapped.
            optionView.setOnClickListener(view -> {
                dialog.dismiss();
                callback.onOptionSelected(option);
            });
            content.addView(optionView);
        }

        dialog.setContentView(content);
        dialog.show();
    }

    private static TextView createSheetText(Context context, String text, Template template, int padding) {
        final TextView view = new TextView(context);
        view.setText(text);
        // No horizontal padding here, because the sheet's container already pads the sides.
        view.setPadding(0, padding / 2, 0, padding / 2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (template != null && template.getPrimaryTextColor() != null) {
            view.setTextColor(Color.parseColor(template.getPrimaryTextColor()));
        }
        return view;
    }
}
