package com.elberex.app;

import com.elberex.gmmsedj.fragment.GoToGameFragment;

// Moves the game's progress bar along until the game is unzipped: up to 49 before the pack is there, 99 after
public final class FragmentProgressRunnable implements Runnable {
    public final GoToGameFragment fragment;

    public FragmentProgressRunnable(GoToGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (!fragment.getUnzipped() && fragment.isAdded()) {
            if (fragment.getProgress() < (fragment.isDownloaded() ? 99 : 49)) {
                fragment.setProgress(fragment.getProgress() + 1);
            }
            fragment.getProgressHandler().sendEmptyMessage(256);
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (fragment.getUnzipped()) {
            fragment.setProgress(100);
            fragment.getProgressHandler().sendEmptyMessage(256);
        }
    }
}
