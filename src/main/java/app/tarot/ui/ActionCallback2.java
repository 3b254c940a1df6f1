package app.tarot.ui;

public interface ActionCallback2 {
    void onComplete();
}
