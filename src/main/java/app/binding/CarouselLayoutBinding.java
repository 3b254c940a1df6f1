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

public final class CarouselLayoutBinding {

    /** The root view. */
    public final RelativeLayout root;

    public final ImageView answerCarouselClose;

    public final ConstraintLayout answerCarouselLayout;

    public final FrameLayout answerCarouselLayout2;

    public final ImageView answerCarouselStars;

    public final TextView answerCarouselTitle;

    public final CarouselRecyclerview carouselRecyclerview;

    public final RecyclerView carouselRecyclerview2;

    public final ImageView carouselText;

    public final ImageView carouselText2;

    public final ImageView carouselText3;

    public final ImageView carouselText4;

    public final LinearLayout greatLayout;

    public final ConstraintLayout layoutDescr;

    public final ScrollView pyramidScrollView;

    public final LinearLayout scrollView;

    public final BlurView ttsStopButton;

    public final RelativeLayout viewGone;

    public final RelativeLayout viewGone2;

    public final RecyclerView viewGoneCarousel;

    public final ImageView viewGoneFromCarousel;

    public final ImageView viewGoneFromCarousel2;

    public final TextView viewGoneText;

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
        this.answerCarouselClose = answerCarouselClose;
        this.answerCarouselLayout = answerCarouselLayout;
        this.answerCarouselLayout2 = answerCarouselLayout2;
        this.answerCarouselStars = answerCarouselStars;
        this.answerCarouselTitle = answerCarouselTitle;
        this.carouselRecyclerview = carouselRecyclerview;
        this.carouselRecyclerview2 = carouselRecyclerview2;
        this.carouselText = carouselText;
        this.carouselText2 = carouselText2;
        this.carouselText3 = carouselText3;
        this.carouselText4 = carouselText4;
        this.greatLayout = greatLayout;
        this.layoutDescr = layoutDescr;
        this.pyramidScrollView = pyramidScrollView;
        this.scrollView = scrollView;
        this.ttsStopButton = ttsStopButton;
        this.viewGone = viewGone;
        this.viewGone2 = viewGone2;
        this.viewGoneCarousel = viewGoneCarousel;
        this.viewGoneFromCarousel = viewGoneFromCarousel;
        this.viewGoneFromCarousel2 = viewGoneFromCarousel2;
        this.viewGoneText = viewGoneText;
    }

    public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131492922, parent, false);
        int id;
        missingId: {
            id = 2131296370;
            ImageView answerCarouselClose = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (answerCarouselClose == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296371;
            if ((SnowfallView) android.support.v4.media.session.a_2.h(rootView, id) == null) {
                break missingId;
            }

            id = 2131296379;
            ConstraintLayout answerCarouselLayout = (ConstraintLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (answerCarouselLayout == null) {
                break missingId;
            }

            id = 2131296380;
            FrameLayout answerCarouselLayout2 = (FrameLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (answerCarouselLayout2 == null) {
                break missingId;
            }

            id = 2131296396;
            ImageView answerCarouselStars = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (answerCarouselStars == null) {
                break missingId;
            }

            id = 2131296398;
            TextView answerCarouselTitle = (TextView) android.support.v4.media.session.a_2.h(rootView, id);
            if (answerCarouselTitle == null) {
                break missingId;
            }

            id = 2131296417;
            CarouselRecyclerview carouselRecyclerview = (CarouselRecyclerview) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselRecyclerview == null) {
                break missingId;
            }

            id = 2131296422;
            RecyclerView carouselRecyclerview2 = (RecyclerView) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselRecyclerview2 == null) {
                break missingId;
            }

            id = 2131296430;
            ImageView carouselText = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselText == null) {
                break missingId;
            }

            id = 2131296431;
            ImageView carouselText2 = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselText2 == null) {
                break missingId;
            }

            id = 2131296453;
            ImageView carouselText3 = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselText3 == null) {
                break missingId;
            }

            id = 2131296487;
            ImageView carouselText4 = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (carouselText4 == null) {
                break missingId;
            }

            id = 2131296506;
            LinearLayout greatLayout = (LinearLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (greatLayout == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296545;
            if ((FadingEdgeLayout) android.support.v4.media.session.a_2.h(rootView, id) == null) {
                break missingId;
            }

            id = 2131296590;
            ConstraintLayout layoutDescr = (ConstraintLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (layoutDescr == null) {
                break missingId;
            }

            id = 2131296612;
            ScrollView pyramidScrollView = (ScrollView) android.support.v4.media.session.a_2.h(rootView, id);
            if (pyramidScrollView == null) {
                break missingId;
            }

            // Checked for presence only; not kept in the binding.
            id = 2131296772;
            if ((RelativeLayout) android.support.v4.media.session.a_2.h(rootView, id) == null) {
                break missingId;
            }

            id = 2131296967;
            LinearLayout scrollView = (LinearLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131296982;
            BlurView ttsStopButton = (BlurView) android.support.v4.media.session.a_2.h(rootView, id);
            if (ttsStopButton == null) {
                break missingId;
            }

            id = 2131296983;
            RelativeLayout viewGone = (RelativeLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGone == null) {
                break missingId;
            }

            id = 2131296985;
            RelativeLayout viewGone2 = (RelativeLayout) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGone2 == null) {
                break missingId;
            }

            id = 2131296986;
            RecyclerView viewGoneCarousel = (RecyclerView) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGoneCarousel == null) {
                break missingId;
            }

            id = 2131296987;
            ImageView viewGoneFromCarousel = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGoneFromCarousel == null) {
                break missingId;
            }

            id = 2131296988;
            ImageView viewGoneFromCarousel2 = (ImageView) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGoneFromCarousel2 == null) {
                break missingId;
            }

            id = 2131296991;
            TextView viewGoneText = (TextView) android.support.v4.media.session.a_2.h(rootView, id);
            if (viewGoneText == null) {
                break missingId;
            }

            return new CarouselLayoutBinding((RelativeLayout) rootView, answerCarouselClose,
                answerCarouselLayout, answerCarouselLayout2, answerCarouselStars, answerCarouselTitle,
                carouselRecyclerview, carouselRecyclerview2, carouselText, carouselText2,
                carouselText3, carouselText4, greatLayout, layoutDescr, pyramidScrollView, scrollView,
                ttsStopButton, viewGone, viewGone2, viewGoneCarousel, viewGoneFromCarousel,
                viewGoneFromCarousel2, viewGoneText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
