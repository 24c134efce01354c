/*
 * Builds the second tab's view from fragment_mine and wires its two rows. The privacy row goes
 * through OpenWebClickListener, which is given this fragment, and the About us row starts
 * AboutUsActivity directly.
 */
package com.elberex.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elberex.gmmsedj.activity.AboutUsActivity;

// Second tab page: the privacy policy link (web page) and the About us entry.
public final class MineFragment extends Fragment {
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflater's context for the About us intent; it is set only once the view has
        // been created.
        this.context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        view.findViewById(R.id.tv_privacy).setOnClickListener(new OpenWebClickListener(this));
        view.findViewById(R.id.tv_about_us).setOnClickListener(v -> startActivity(new Intent(this.context, AboutUsActivity.class)));
        return view;
    }
}
