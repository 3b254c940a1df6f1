/*
 * Uses one target object and an int option for four jobs, chosen by constructor and method. It can
 * act as a click command that sets a BottomSheetBehavior state, a transcoder that compresses a
 * bitmap to bytes, a builder of a NamedId, or a builder of an AppDialog from DialogParams. Each
 * method casts target to the type its job needs, so the caller must match the constructor
 * arguments to the method used. The Context constructor prepares themed DialogParams for
 * buildDialog.
 */
package stars;

import accessibility.ViewCommand;

import records.NamedId;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import options.TranscodeOptions;

import resource.ResourceHandle;

import dialogs.AppDialog;
import dialogs.ChoiceAdapter;
import dialogs.DialogController;
import dialogs.DialogParams;
import dialogs.ItemClickHandler;

import java.io.ByteArrayOutputStream;

import keys.DialogKeyListener;

import content.BytesHandle;

import transcode.Transcoder;

public final class DialogHolder implements ViewCommand, Transcoder {
    public Object target;
    public int option;

    public DialogHolder(Object target, int option) {
        this.target = target;
        this.option = option;
    }

    /**
     * Treats option as the bottom sheet state and always reports the click as handled.
     */
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) target).setState(option);
        return true;
    }

    /**
     * Here target is the compress format and option the quality. The input handle is released
     * after compressing, so the caller must not use it afterwards; the bytes come back in a new
     * BytesHandle.
     */
    @Override
    public ResourceHandle transform(ResourceHandle imageValue, TranscodeOptions config) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ((Bitmap) imageValue.get()).compress((Bitmap.CompressFormat) target, option, bytes);
        imageValue.release();
        return new BytesHandle(bytes.toByteArray());
    }

    /**
     * option becomes the id and target becomes the name, so target must be a String or null.
     */
    public NamedId createOptions() {
        NamedId options = new NamedId();

        options.id = option;
        options.name = (String) target;
        return options;
    }

    /**
     * option is the theme passed to AppDialog; all content comes from the DialogParams in target.
     */
    public AppDialog buildDialog() {
        DialogParams params = (DialogParams) target;
        AppDialog dialog = new AppDialog(params.context, option);
        View view = ((DialogParams) target).customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence. Title and icon are applied only when there is
        // none, and their views are updated only if the controller has already created them.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = ((DialogParams) target).title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = ((DialogParams) target).icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so setting an icon also makes its view shown.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        // A list view is inflated and wired into the controller only when the params carry an
        // adapter.
        if (((DialogParams) target).adapter != null) {
            ListView recycleListView = (ListView) ((DialogParams) target).inflater.inflate(controller.listLayout, null);
            int itemLayout = ((DialogParams) target).singleChoice ? controller.singleChoiceLayout : controller.listItemLayout;
            Object obj = ((DialogParams) target).adapter;
            if (obj == null) {
                obj = new ChoiceAdapter(((DialogParams) target).context, itemLayout, android.R.id.text1, null);
            }
            controller.adapter = (ListAdapter) obj;
            controller.checkedItem = ((DialogParams) target).checkedItem;
            // Item clicks go through ItemClickHandler only when a click listener is set.
            if (((DialogParams) target).itemClickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickHandler((DialogParams) target, controller));
            }
            if (((DialogParams) target).singleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, used for single-choice lists.
                recycleListView.setChoiceMode(1);
            }
            controller.listView = recycleListView;
        }
        // The dialog can be cancelled by back and by touching outside, with no cancel or dismiss
        // listener. A key listener is attached only if the params provide one.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = ((DialogParams) target).keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Resolves the theme for id 0 and stores it in option, then wraps the context in the theme
     * resolved from that value.
     */
    public DialogHolder(Context context) {
        this.option = AppDialog.resolveTheme(context, 0);
        this.target = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveTheme(context, this.option)));
    }

    /**
     * Leaves target null and option 0; set both public fields before calling any method.
     */
    public DialogHolder() {}
}
