/*
 * Data-binding view class of the fragment_go_to_game layout. It holds the game image, pack-size
 * label and value, progress bar with its text, start button and title. GoToGameBindingImpl fills
 * these fields from the inflated views.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GoToGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView packSizeLabel;

    @NonNull
    public final TextView packSizeText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the casts in GoToGameBindingImpl, which passes mapped slots 1 to
     * 7 in exactly this sequence.
     */
    public GoToGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView packSizeLabel, TextView packSizeText, ProgressBar progressBar, TextView progressText, Button startButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.packSizeLabel = packSizeLabel;
        this.packSizeText = packSizeText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.startButton = startButton;
        this.titleText = titleText;
    }

    /**
     * Layout params come from the given parent. With attachToRoot false the caller adds the root
     * itself, as a fragment's onCreateView is expected to.
     */
    @NonNull
    public static GoToGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        return ViewDataBinding.<GoToGameBinding>inflateInternal(inflater, R.layout.fragment_go_to_game, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
