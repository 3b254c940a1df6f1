/*
 * Inflates one layout, looks up 22 child views by numeric id, and packages them with the root into
 * an immutable holder. inflate walks the ids in a fixed order inside a labeled block, and each
 * lookup first stores its id in id. The first view that comes back null therefore breaks out with
 * id still naming it, and the method throws a NullPointerException carrying that id's resource
 * name. Three more ids are checked for presence but not stored. The constructor checks nothing and
 * can also be called directly with views the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.jetradarmobile.snowfall.SnowfallView;

import galmevo.tarotspread.tarotanimals.BlurView;

/**
 * Every field is final and set once; inflate returns an instance only after all required lookups
 * succeeded, so a binding from inflate has no null fields.
 */
public final class CarouselLayoutBinding {

    /** The root view. */
    public final RelativeLayout root;

    /**
     * Filled from answerCarouselClose, the first id (2131296370) that inflate checks.
     */
    public final ImageView imageView1;

    public final ConstraintLayout constraintLayout1;

    public final FrameLayout frameLayout;

    public final ImageView imageView2;

    public final TextView textView1;

    /**
     * Filled from the CarouselRecyclerview under id 2131296417; recyclerView1 is a separate plain
     * RecyclerView under id 2131296422.
     */
    public final CarouselRecyclerview carouselRecyclerview;

    public final RecyclerView recyclerView1;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final LinearLayout linearLayout1;

    public final ConstraintLayout constraintLayout2;

    /**
     * scrollView holds the ScrollView passed as pyramidScrollView, while linearLayout2 holds the
     * LinearLayout passed as scrollView, so match fields by parameter, not by name.
     */
    public final ScrollView scrollView;

    public final LinearLayout linearLayout2;

    /**
     * Filled from the parameter ttsStopButton, a BlurView looked up with id 2131296982.
     */
    public final BlurView blurView;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout relativeLayout3;

    /**
     * Filled from viewGoneCarousel (id 2131296986), a plain RecyclerView distinct from
     * recyclerView1.
     */
    public final RecyclerView wallpaperList;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final TextView textView2;

    /**
     * Stores each argument in the field at the same position without null checks; parameter names
     * follow the lookup names in inflate, not the field names.
     */
    public CarouselLayoutBinding(RelativeLayout root, ImageView answerCarouselClose,
        ConstraintLayout answerCarouselLayout, FrameLayout answerCarouselLayout2,
        ImageView answerCarouselStars, TextView answerCarouselTitle,
        CarouselRecyclerview carouselRecyclerview, RecyclerView carouselRecyclerview2,
        ImageView carouselText, ImageView carouselText2, ImageView carouselText3,
        ImageView carouselText4, LinearLayout greatLayout, ConstraintLayout layoutDescr,
        ScrollView pyramidScrollView, LinearLayout scrollView, BlurView ttsStopButton,
        RelativeLayout viewGone, RelativeLayout viewGone2, RecyclerView viewGoneCarousel,
        ImageView viewGoneFromCarousel, ImageView viewGoneFromCarousel2, TextView viewGoneText) {
        this.root = root;
        this.imageView1 = answerCarouselClose;
        this.constraintLayout1 = answerCarouselLayout;
        this.frameLayout = answerCarouselLayout2;
        this.imageView2 = answerCarouselStars;
        this.textView1 = answerCarouselTitle;
        this.carouselRecyclerview = carouselRecyclerview;
        this.recyclerView1 = carouselRecyclerview2;
        this.imageView3 = carouselText;
        this.imageView4 = carouselText2;
        this.imageView5 = carouselText3;
        this.imageView6 = carouselText4;
        this.linearLayout1 = greatLayout;
        this.constraintLayout2 = layoutDescr;
        this.scrollView = pyramidScrollView;
        this.linearLayout2 = scrollView;
        this.blurView = ttsStopButton;
        this.relativeLayout2 = viewGone;
        this.relativeLayout3 = viewGone2;
        this.wallpaperList = viewGoneCarousel;
        this.imageView7 = viewGoneFromCarousel;
        this.imageView8 = viewGoneFromCarousel2;
        this.textView2 = viewGoneText;
    }

    /**
     * Because attachToRoot is false, parent only supplies layout parameters, so the returned tree
     * is not attached and the caller must add binding.root itself.
     */
    public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the layout with this resource id; its root must be a RelativeLayout, or the
        // cast at the return throws ClassCastException.
        View rootView = inflater.inflate(2131492922, parent, false);
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null.
        int id;
        // Each break jumps past this block; reaching the return inside it means every lookup found
        // its view.
        missingId: {
            id = 2131296370;
            // A view that exists but has another class fails here with ClassCastException, not
            // with the missing-view message.
            ImageView answerCarouselClose = (ImageView) rootView.findViewById(id);
            if (answerCarouselClose == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296371;
            if ((SnowfallView) rootView.findViewById(id) == null) {
                break missingId;
            }

            id = 2131296379;
            ConstraintLayout answerCarouselLayout = (ConstraintLayout) rootView.findViewById(id);
            if (answerCarouselLayout == null) {
                break missingId;
            }

            id = 2131296380;
            FrameLayout answerCarouselLayout2 = (FrameLayout) rootView.findViewById(id);
            if (answerCarouselLayout2 == null) {
                break missingId;
            }

            id = 2131296396;
            // Example: if this image is absent, id has just been set to 2131296396, findViewById
            // returns null, the break leaves id at that value, and the exception names that
            // resource.
            ImageView answerCarouselStars = (ImageView) rootView.findViewById(id);
            if (answerCarouselStars == null) {
                break missingId;
            }

            id = 2131296398;
            TextView answerCarouselTitle = (TextView) rootView.findViewById(id);
            if (answerCarouselTitle == null) {
                break missingId;
            }

            id = 2131296417;
            CarouselRecyclerview carouselRecyclerview = (CarouselRecyclerview) rootView.findViewById(id);
            if (carouselRecyclerview == null) {
                break missingId;
            }

            id = 2131296422;
            RecyclerView carouselRecyclerview2 = (RecyclerView) rootView.findViewById(id);
            if (carouselRecyclerview2 == null) {
                break missingId;
            }

            id = 2131296430;
            ImageView carouselText = (ImageView) rootView.findViewById(id);
            if (carouselText == null) {
                break missingId;
            }

            id = 2131296431;
            ImageView carouselText2 = (ImageView) rootView.findViewById(id);
            if (carouselText2 == null) {
                break missingId;
            }

            id = 2131296453;
            ImageView carouselText3 = (ImageView) rootView.findViewById(id);
            if (carouselText3 == null) {
                break missingId;
            }

            id = 2131296487;
            ImageView carouselText4 = (ImageView) rootView.findViewById(id);
            if (carouselText4 == null) {
                break missingId;
            }

            id = 2131296506;
            LinearLayout greatLayout = (LinearLayout) rootView.findViewById(id);
            if (greatLayout == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296545;
            if ((FadingEdgeLayout) rootView.findViewById(id) == null) {
                break missingId;
            }

            id = 2131296590;
            ConstraintLayout layoutDescr = (ConstraintLayout) rootView.findViewById(id);
            if (layoutDescr == null) {
                break missingId;
            }

            id = 2131296612;
            ScrollView pyramidScrollView = (ScrollView) rootView.findViewById(id);
            if (pyramidScrollView == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296772;
            if ((RelativeLayout) rootView.findViewById(id) == null) {
                break missingId;
            }

            id = 2131296967;
            LinearLayout scrollView = (LinearLayout) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131296982;
            BlurView ttsStopButton = (BlurView) rootView.findViewById(id);
            if (ttsStopButton == null) {
                break missingId;
            }

            id = 2131296983;
            RelativeLayout viewGone = (RelativeLayout) rootView.findViewById(id);
            if (viewGone == null) {
                break missingId;
            }

            id = 2131296985;
            RelativeLayout viewGone2 = (RelativeLayout) rootView.findViewById(id);
            if (viewGone2 == null) {
                break missingId;
            }

            id = 2131296986;
            RecyclerView viewGoneCarousel = (RecyclerView) rootView.findViewById(id);
            if (viewGoneCarousel == null) {
                break missingId;
            }

            id = 2131296987;
            ImageView viewGoneFromCarousel = (ImageView) rootView.findViewById(id);
            if (viewGoneFromCarousel == null) {
                break missingId;
            }

            id = 2131296988;
            ImageView viewGoneFromCarousel2 = (ImageView) rootView.findViewById(id);
            if (viewGoneFromCarousel2 == null) {
                break missingId;
            }

            id = 2131296991;
            TextView viewGoneText = (TextView) rootView.findViewById(id);
            if (viewGoneText == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded, so every argument here is non-null.
            return new CarouselLayoutBinding((RelativeLayout) rootView, answerCarouselClose,
                answerCarouselLayout, answerCarouselLayout2, answerCarouselStars, answerCarouselTitle,
                carouselRecyclerview, carouselRecyclerview2, carouselText, carouselText2,
                carouselText3, carouselText4, greatLayout, layoutDescr, pyramidScrollView, scrollView,
                ttsStopButton, viewGone, viewGone2, viewGoneCarousel, viewGoneFromCarousel,
                viewGoneFromCarousel2, viewGoneText);
        }
        // getResourceName turns the numeric id into its full resource name for the message; only
        // the first missing view is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view thus fails at inflate time rather than at the first use
        // of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
