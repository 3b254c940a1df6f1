package app.tarot.ui;

import galmevo.tarotspread.tarotanimals.MainActivity;

import internal.FlagBox;

public final class ActivityHolder {
    public final MainActivity activity;
    public final FlagBox state;

    public ActivityHolder(MainActivity a, FlagBox b) {
        this.activity = a;
        this.state = b;
    }
}
