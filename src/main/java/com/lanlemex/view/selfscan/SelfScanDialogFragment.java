/*
 * Builds an AlertDialog from the quantity-input layout, hides the rows the unit does not use and
 * labels the rest, while the active template loads off the main thread into the binding. OK parses
 * each visible field as a float and reports them through sendResult only if all parse. Cancel and
 * back report RESULT_CANCELED. sendResult passes at most one outcome to the target fragment, and
 * nothing when no target is set.
 */
package com.lanlemex.view.selfscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.databinding.SelfScanQuantityInputBinding;
import com.lanlemex.di.AppComponentMarker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.view.selfscan.model.QuantityUnit;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Asks for the measured quantity of a scanned item: one field per value the unit needs (a length,
 * an area's two sides, a weight ...). The entered values go back to the target fragment's
 * onActivityResult under the target request code, with result code RESULT_QUANTITY_ENTERED; a
 * cancel sends Activity.RESULT_CANCELED.
 */
public class SelfScanDialogFragment extends DialogFragment implements AppComponentMarker {

    /**
     * Keys of the result Intent: a float[] of the values in field order, the unit's code, and the
     * barcode passed as description.
     */
    public static final int RESULT_QUANTITY_ENTERED = 2;
    public static final String ENTERED_MEASUREMENTS_KEY = "ENTERED_MEASUREMENTS_KEY";
    public static final String QUANTITY_INPUT_TYPE = "QUANTITY_INPUT_TYPE";
    public static final String ITEM_BARCODE = "ITEM_BARCODE";

    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String HEADER = "HEADER";
    private static final String UNIT_NAME = "UNIT_NAME";
    private static final String UNIT = "UNIT";

    /**
     * settings supplies the active template shown by the binding; presenter gives the db and
     * main-thread schedulers for that load.
     */
    @Inject
    RoomDao settings;
    @Inject
    SchedulerProvider presenter;

    /**
     * Set by the first sendResult, so later OK, cancel or back events are not reported again.
     */
    private boolean resultSent;
    private Disposable templateLoad;

    /**
     * description is the scanned barcode, header the item's name, unitName the unit of measure
     * shown beside each value.
     */
    public static SelfScanDialogFragment newInstance(String description, String header, String unitName, QuantityUnit unit) {
        SelfScanDialogFragment fragment = new SelfScanDialogFragment();
        Bundle args = new Bundle();
        args.putString(DESCRIPTION, description);
        args.putString(HEADER, header);
        args.putString(UNIT_NAME, unitName);
        // The unit travels as its int code, which onCreateDialog maps back with fromCode.
        args.putInt(UNIT, unit.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final QuantityUnit unit = QuantityUnit.fromCode(args.getInt(UNIT));
        final String unitName = args.getString(UNIT_NAME);

        final SelfScanQuantityInputBinding binding = SelfScanQuantityInputBinding.inflate(LayoutInflater.from(getActivity()));
        // The three arrays are parallel: index i of rows, labels and inputs belongs to one field,
        // and the OK handler reads inputs in this order.
        final View[] rows = {binding.secondRow, binding.fourthRow, binding.thirdRow};
        final TextView[] labels = {binding.titleLabel, binding.hintLabel, binding.subtitleLabel};
        final EditText[] inputs = {binding.quantityInput, binding.notesInput, binding.priceInput};
        for (int i = 0; i < rows.length; i++) {
            // Rows past the unit's dimension count are hidden; with a count of 2, only the last
            // row of the array is gone.
            if (i >= unit.getDimensionCount()) {
                rows[i].setVisibility(View.GONE);
                continue;
            }
            String label = getString(unit.getLabelResIds()[i]);
            // The unit name is added in brackets, so a label "Length" with unitName "m" reads
            // "Length (m)".
            labels[i].setText(unitName != null ? label + " (" + unitName + ")" : label);
        }
        // Loads on the db scheduler and binds on the main thread; the subscription is kept so
        // onDestroy can dispose it.
        templateLoad = settings.getActiveTemplate().subscribeOn(presenter.db()).observeOn(presenter.mainThread())
                .subscribe(binding::setTemplate);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(HEADER))
                .setView(binding.getRoot())
                .setNegativeButton(android.R.string.cancel, (d, which) -> sendResult(Activity.RESULT_CANCELED, null))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The OK button only closes the dialog once every field holds a number.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The listener is set in onShow because the button exists only then; replacing its
            // click handler stops AlertDialog from dismissing by itself, so the early return below
            // leaves the dialog open.
            float[] values = new float[unit.getDimensionCount()];
            for (int i = 0; i < values.length; i++) {
                try {
                    // Spaces are trimmed and a comma becomes a dot, so " 1,5 " parses as 1.5; an
                    // empty or non-numeric field throws, and focus moves to it.
                    values[i] = Float.parseFloat(inputs[i].getText().toString().trim().replace(',', '.'));
                } catch (NumberFormatException e) {
                    inputs[i].requestFocus();
                    return;
                }
            }
            Intent data = new Intent();
            data.putExtra(ENTERED_MEASUREMENTS_KEY, values);
            data.putExtra(QUANTITY_INPUT_TYPE, unit.getCode());
            data.putExtra(ITEM_BARCODE, args.getString(DESCRIPTION));
            sendResult(RESULT_QUANTITY_ENTERED, data);
            dialog.dismiss();
        }));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        sendResult(Activity.RESULT_CANCELED, null);
    }

    @Override
    public void onDestroy() {
        // Stops the template load so it does not set a template on the binding after the fragment
        // is gone.
        templateLoad.dispose();
        super.onDestroy();
    }

    private void sendResult(int resultCode, Intent data) {
        Fragment target = getTargetFragment();
        // Only the first outcome is reported.
        if (target != null && !resultSent) {
            resultSent = true;
            target.onActivityResult(getTargetRequestCode(), resultCode, data);
        }
    }
}
