/*
 * Builds a confirmation dialog on the BaseDialog binding and loads the given image path into its
 * image view with Glide. Its two buttons are routed to the listener.
 */
package com.elberex.app;

import android.content.Context;

import com.bumptech.glide.Glide;

// Asks before leaving the game; shows the game's image
public final class ExitDialog extends BaseDialog<DialogBinding> {
    public final ExitDialogListener listener;

    public ExitDialog(Context context, String imagePath, ExitDialogListener listener) {
        super(context);
        this.listener = listener;
        Glide.with(context).load(imagePath).into(binding.imageView);
        // Each button dismisses first and only then calls the listener. The dialog is therefore
        // already closed when the callback runs, even if that callback finishes the activity.
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }

    public interface ExitDialogListener {
        void onConfirm();

        void onCancel();
    }
}
