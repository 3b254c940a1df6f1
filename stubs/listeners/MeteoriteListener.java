// Stand-in for the meteorite-complete listener of the animated-stars library's view: it knows the view that
// schedules the next meteorite.
package listeners;

import com.sofakingforever.stars.AnimatedStarsView;

public class MeteoriteListener {
    public final AnimatedStarsView view;

    public MeteoriteListener(AnimatedStarsView view) {
        this.view = view;
    }
}
