package com.elberex.app;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elberex.gmmsedj.activity.MainActivity;
import com.elberex.gmmsedj.fragment.HomeFragment;

// The main screen's two tab pages: the home list and the page with the privacy and About us links.
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new HomeFragment() : new MineFragment();
    }
}
