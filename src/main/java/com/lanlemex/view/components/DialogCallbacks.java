package com.lanlemex.view.components;

/**
 * Callbacks of the dialogs that DialogHelper shows.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    /**
     * Two-button dialog. Cancelling the dialog (back or outside tap) calls neither method.
     */
    public interface ChoiceCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Dialog with a text field; onConfirm gets the entered text as typed.
     */
    public interface ScannerCallback {
        void onConfirm(String content);

        void onCancel();
    }

    /**
     * List dialog; gets the position of the tapped entry.
     */
    public interface ListCallback {
        void onItemSelected(int index);
    }

    /**
     * Bottom sheet; gets the text of the tapped option.
     */
    public interface OptionCallback {
        void onOptionSelected(String option);
    }
}
