// Stand-in for Branch's standard event names (the one the app uses).
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    VIEW_AD;

    public String getName() {
        return name();
    }
}
