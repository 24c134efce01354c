/*
 * Runs the app's two-tab main screen. initView clears the preferences that HomeRowDecorationFlags
 * returns and puts a MainPagerAdapter into the ViewPager2. It then ties the pager to the TabLayout
 * through a TabLayoutMediator and a TabConfigurator, and restyles tabs through updateTabStyle as
 * the selection changes. The onStart, onResume, onPause and onNewIntent callbacks each make sure
 * SingletonHolder.instance is set, then pass the event to ActivityEventDispatcher only when
 * AdConfigHolder.instance is non-null. The initListener and initData hooks are left empty.
 */
package com.elberex.gmmsedj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elberex.app.ActivityEventDispatcher;
import com.elberex.app.AdConfigHolder;
import com.elberex.app.AnalyticsInitializer;
import com.elberex.app.HomeRowDecorationFlags;
import com.elberex.app.MainActivityBinding;
import com.elberex.app.MainPagerAdapter;
import com.elberex.app.R;
import com.elberex.app.SingletonHolder;
import com.elberex.app.StringDecoder;
import com.elberex.app.TabConfigurator;
import com.elberex.gmmsedj.base.BaseActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity<MainActivityBinding> {
    public static final int initialTabPosition = 0;

    // Swaps the icon and title colour of the first two tabs for their selected or unselected state.
    public static final void updateTabStyle(MainActivity activity, TabLayout.Tab tab, boolean isSelected) {
        // Each lookup falls back to null, so a null tab, or a tab without a custom view, changes
        // nothing. A custom view that lacks icon_iv or text_tv skips only that part.
        View customView = tab != null ? tab.getCustomView() : null;
        ImageView iconView = customView != null ? customView.findViewById(R.id.icon_iv) : null;
        TextView titleView = customView != null ? customView.findViewById(R.id.text_tv) : null;
        // Position is boxed so a null tab gives null and no branch runs; any position other than 0
        // or 1 is ignored too.
        Integer position = tab != null ? tab.getPosition() : null;
        if (position != null && position == 0) {
            if (isSelected) {
                if (iconView != null) {
                    Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(""));
                    Integer iconRes = Integer.valueOf(R.mipmap.ic_tab_home_selected);
                    ImageView target = iconView;
                    Integer resource = iconRes;
                    if (resource != null) {
                        // Records, under the view's own id as key, which resource id was last
                        // requested for this icon.
                        target.setTag(target.getId(), resource.toString());
                        // Glide loads the mipmap with centre crop, automatic disk caching and high
                        // priority, so the icon swap is fetched ahead of lower-priority image
                        // requests.
                        Glide.with(target.getContext())
                                .load((Object) resource)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.HIGH)
                                .into(target);
                    }
                }
                if (titleView != null) {
                    // ContextCompat resolves the colour against the activity's context, which also
                    // works on API levels before getColor took a theme.
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.tab_selected));
                }
            } else {
                if (iconView != null) {
                    Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(""));
                    Integer iconRes = Integer.valueOf(R.mipmap.ic_tab_home_unselected);
                    ImageView target = iconView;
                    Integer resource = iconRes;
                    if (resource != null) {
                        target.setTag(target.getId(), resource.toString());
                        Glide.with(target.getContext())
                                .load((Object) resource)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.HIGH)
                                .into(target);
                    }
                }
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.tab_unselected));
                }
            }
        } else if (position != null && position == 1) {
            if (isSelected) {
                if (iconView != null) {
                    Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(""));
                    Integer iconRes = Integer.valueOf(R.mipmap.ic_tab_mine_selected);
                    ImageView target = iconView;
                    Integer resource = iconRes;
                    if (resource != null) {
                        target.setTag(target.getId(), resource.toString());
                        Glide.with(target.getContext())
                                .load((Object) resource)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.HIGH)
                                .into(target);
                    }
                }
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.tab_selected));
                }
            } else {
                if (iconView != null) {
                    Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(""));
                    Integer iconRes = Integer.valueOf(R.mipmap.ic_tab_mine_unselected);
                    ImageView target = iconView;
                    Integer resource = iconRes;
                    if (resource != null) {
                        target.setTag(target.getId(), resource.toString());
                        Glide.with(target.getContext())
                                .load((Object) resource)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.HIGH)
                                .into(target);
                    }
                }
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.tab_unselected));
                }
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        HomeRowDecorationFlags rowFlags = HomeRowDecorationFlags.instance;
        Intrinsics.checkNotNullExpressionValue(this, StringDecoder.decode(""));
        // Removes every key in those preferences each time the view is built; apply() writes
        // asynchronously, so the clear is not guaranteed to be on disk when initView returns.
        rowFlags.getPrefs(this).edit().clear().apply();

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this);
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        getBinding().viewPager.setAdapter(mainPagerAdapter);
        // With no indicator drawn, the only visible sign of selection is the icon and colour
        // change made by updateTabStyle.
        getBinding().tabLayout.setSelectedTabIndicator(null);
        // The mediator creates one tab per adapter page and lets TabConfigurator set each tab up,
        // keeping tab and page selection in step.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabConfigurator(this)).attach();
        // This listener is registered after attach, so it does not fire for the tab selected while
        // tabs were being added; only later selection changes restyle tabs here.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Called for the newly chosen tab. Its partner onTabUnselected receives the
                // previously chosen tab, so both tabs end up restyled on every switch.
                MainActivity.updateTabStyle(MainActivity.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                MainActivity.updateTabStyle(MainActivity.this, tab, false);
            }
        });
        // Swiping is disabled, so pages change only when a tab is tapped.
        getBinding().viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lazily initialise the shared instance before use.
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                // The second check runs under the class lock, so two threads that both saw null do
                // not each assign the instance.
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        // Throws NullPointerException if defaultInstance was itself null, stopping before any
        // event is forwarded.
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            // When AdConfigHolder.instance is null the new intent is not forwarded at all;
            // super.onNewIntent has already run either way.
            ActivityEventDispatcher.onNewIntent(this, intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guarded lazy set-up as onNewIntent, repeated so that whichever lifecycle callback
        // arrives first initialises the shared instance.
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            // Forwarded after super.onPause(), so the base activity's pause handling always runs
            // first.
            ActivityEventDispatcher.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            // Forwarded after super.onResume() and only when the ad configuration holder is
            // populated.
            ActivityEventDispatcher.onResume(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            // onStart follows the same order: super first, then the guarded set-up, then
            // forwarding when AdConfigHolder.instance is non-null.
            ActivityEventDispatcher.onStart(this);
        }
    }
}
