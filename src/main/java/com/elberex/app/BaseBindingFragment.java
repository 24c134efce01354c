/*
 * Base fragment that inflates its view binding from the subclass's type argument, keeps it in
 * binding, then runs the subclass hooks. initView and bindStartButton run once the view exists,
 * and refreshPackState runs on each resume while the fragment is visible. Subclasses must name a
 * concrete ViewBinding type argument for the inflation to work.
 */
package com.elberex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

// Fragment whose binding is inflated from its type argument
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public final VB getBinding() {
        return binding;
    }

    /**
     * Null when the fragment is not attached to an activity.
     */
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before the start button is bound.
        initView();
        bindStartButton();
    }

    // Rechecks while this screen shows (it is hidden once the game page is loaded)
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refreshPackState();
        }
    }

    public abstract void initView();

    public abstract void bindStartButton();

    public abstract void refreshPackState();
}
