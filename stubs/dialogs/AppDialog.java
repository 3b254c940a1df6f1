// Stand-in for AppCompat's AlertDialog as stars.DialogHolder uses it: a dialog showing its controller's title,
// icon and list.
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class AppDialog extends AppCompatDialog {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
    }

    // The given theme, or the context's alertDialogTheme when none is given.
    public static int resolveTheme(Context context, int resId) {
        if (((resId >>> 24) & 255) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays out only the custom title or the icon, title and list, in a plain vertical layout;
        // AppCompat inflates its alert layout with message, buttons and scroll panels instead.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (controller.customTitleView != null) {
            content.addView(controller.customTitleView);
        } else {
            if (controller.icon != null) {
                controller.iconView = new ImageView(getContext());
                controller.iconView.setImageDrawable(controller.icon);
                content.addView(controller.iconView);
            }
            if (controller.title != null) {
                controller.titleView = new TextView(getContext());
                controller.titleView.setText(controller.title);
                content.addView(controller.titleView);
            }
        }
        if (controller.listView != null) {
            controller.listView.setAdapter(controller.adapter);
            if (controller.checkedItem > -1) {
                controller.listView.setItemChecked(controller.checkedItem, true);
            }
            content.addView(controller.listView);
        }
        setContentView(content);
    }
}
