/*
 * Builds and shows a styled alert popup, but all visible work happens on a separate inner Dialog
 * held in a field, not on this object's own window. The constructors store the context, optional
 * click listener and optional delete item name, then initDialog inflates the layout and caches its
 * views. showDialog(type) later sets the icon, heading, colours and one or two buttons for that
 * type, and shows the inner dialog only for a live Activity. Button taps come back through
 * onClick, which calls the listener and then dismisses; isShowing, dismissDialog and
 * setOnDismissListener all forward to the inner dialog.
 */
package com.velvitix.gogonews.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvitix.gogonews.R;

import java.net.URL;

public class CustomDialog extends Dialog implements View.OnClickListener {

    // dialog types
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAIL = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_DELETE = 4;
    public static final int TYPE_PROCEED = 5;
    /**
     * Type codes are not contiguous; any int matching no case below leaves the layout's icon and
     * texts as they are and the title colour transparent.
     */
    public static final int TYPE_WARNING_WITHOUT_CANCEL_BUTTON = 22;

    private ImageView dialogIcon;
    private TextView dialogTitle;
    private TextView dialogDescription;
    private Button dialogBtnProceed;
    private Button dialogBtnCancel;
    /**
     * The dialog actually shown and dismissed; getContext() from the superclass is still used for
     * resource lookups.
     */
    private Dialog dialog;
    private Context mContext;
    private DialogButtonClickListener buttonClickListener;
    /**
     * Set only by the delete constructor, and it must be assigned before initDialog runs because
     * initDialog reads it to decide where the title text goes.
     */
    private String deleteItemName;


    /**
     * For showing the delete confirmation popup
     */
    public CustomDialog(Context context, String title, String deleteItemName, DialogButtonClickListener buttonClickListener) {
        super(context);
        dialog = new Dialog(context);
        mContext = context;
        this.deleteItemName = deleteItemName;
        this.buttonClickListener = buttonClickListener;
        // Runs last so deleteItemName and the listener are already in place when the views are
        // wired.
        initDialog(title, true);
    }

    /**
     * With no listener, every button tap only dismisses, and the warning, delete and proceed types
     * fall back to a single OK button.
     */
    public CustomDialog(Context mContext, String title) {
        super(mContext);
        dialog = new Dialog(mContext);
        this.mContext = mContext;
        this.buttonClickListener = null;
        initDialog(title, true);
    }

    /**
     * cancelable is passed to the inner dialog and decides whether back or an outside tap can
     * close it.
     */
    public CustomDialog(Context context, String title, boolean cancelable, DialogButtonClickListener buttonClickListener) {
        super(context);
        dialog = new Dialog(context);
        mContext = context;
        this.buttonClickListener = buttonClickListener;
        initDialog(title, cancelable);
    }

    public CustomDialog(Context context, String title, DialogButtonClickListener buttonClickListener) {
        super(context);
        dialog = new Dialog(context);
        mContext = context;
        this.buttonClickListener = buttonClickListener;
        initDialog(title, true);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Registered on the inner dialog because that is the one that gets dismissed.
        dialog.setOnDismissListener(listener);
    }

    private void initDialog(String title, boolean cancelable) {
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of the inflation below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        // A null title skips inflation entirely; every view field stays null and the null checks
        // in showDialog then skip each view.
        if (title != null) {
            dialog.setContentView(R.layout.custom_dialog);
            dialogIcon = dialog.findViewById(R.id.dialog_icon);
            dialogTitle  = dialog.findViewById(R.id.dialog_title);
            dialogDescription  = dialog.findViewById(R.id.dialog_description);
            dialogBtnProceed  = dialog.findViewById(R.id.dialog_proceed_btn);
            dialogBtnCancel  = dialog.findViewById(R.id.dialog_cancel_btn);

            // With a delete item name, title and name fill the title and description; otherwise
            // the title string is shown as the description, e.g. new CustomDialog(ctx, "Saved")
            // puts "Saved" under the heading that showDialog sets later, and "" hides the
            // description.
            if (deleteItemName != null) {
                dialogTitle.setText(title);
                dialogDescription.setText(deleteItemName);
            } else {
                if (!title.isEmpty()) {
                    dialogDescription.setVisibility(View.VISIBLE);
                    dialogDescription.setText(title);
                } else {
                    dialogDescription.setVisibility(View.GONE);
                }
            }

            // Both buttons route to onClick on this object, which tells them apart by view id.
            dialogBtnCancel.setOnClickListener(this);
            dialogBtnProceed.setOnClickListener(this);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default window background with a transparent one, so only the layout's
            // own backgrounds are drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Returns true only when the string parses as a URL and also converts to a URI; any exception
     * from either step gives false.
     */
    private boolean isValidUrl(final String url) {
        if (url == null) {
            return false;
        }
        try {
            new URL(url).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void showDialog(int dialogType) {
        // Reset on every call because TYPE_PROCEED hides the title and the same object may be
        // shown again with another type.
        if (dialogTitle != null) {
            dialogTitle.setVisibility(View.VISIBLE);
        }

        // Stays transparent unless a case below sets it.
        int titleColor = Color.TRANSPARENT;
        // Only TYPE_DELETE changes this default.
        int descriptionColor = Color.BLACK;

        switch (dialogType) {
            case TYPE_SUCCESS:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_success);
                }

                if (dialogTitle != null) {
                    dialogTitle.setText(getContext().getString(R.string.all_dialog_title_success));
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_success);

                // Single-button form: cancel hidden, proceed relabelled OK and given the
                // background for a lone button.
                if (dialogBtnProceed != null && dialogBtnCancel != null) {
                    dialogBtnCancel.setVisibility(View.GONE);
                    dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                    setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                }


                break;
            case TYPE_FAIL:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_fail);
                }

                if (dialogTitle != null) {
                    dialogTitle.setText(getContext().getString(R.string.all_dialog_title_error));
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_fail);

                if (dialogBtnProceed != null && dialogBtnCancel != null) {
                    dialogBtnCancel.setVisibility(View.GONE);
                    dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                    setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                }
                break;
            case TYPE_WARNING:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_warning);
                }

                if (dialogTitle != null) {
                    dialogTitle.setText(getContext().getString(R.string.all_dialog_title_warning));
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_warning);

                if (dialogBtnProceed != null && dialogBtnCancel != null) {
                    // The listener, read at show time, chooses between a Yes/Cancel pair and a
                    // lone OK, so setButtonClickListener must come before showDialog to change the
                    // layout.
                    if (buttonClickListener != null) {
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_yes));
                        dialogBtnCancel.setVisibility(View.VISIBLE);
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed);
                    } else {
                        dialogBtnCancel.setVisibility(View.GONE);
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                    }
                }
                break;

            case TYPE_WARNING_WITHOUT_CANCEL_BUTTON:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_warning);
                }

                if (dialogTitle != null) {
                    dialogTitle.setText(getContext().getString(R.string.all_dialog_title_warning));
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_warning);

                // Proceed is checked on its own here, so the cancel button is hidden below whether
                // or not proceed exists.
                if (dialogBtnProceed != null) {
                    if (buttonClickListener != null) {
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_yes));
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed);
                    } else {
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                    }
                }

                if (dialogBtnCancel != null) {
                    dialogBtnCancel.setVisibility(View.GONE);
                }
                break;

            case TYPE_INFO:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_info);
                }

                if (dialogTitle != null) {
                    dialogTitle.setText(getContext().getString(R.string.all_dialog_title_info));
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_info);

                if (dialogBtnCancel != null)
                    dialogBtnCancel.setVisibility(View.GONE);

                if (dialogBtnProceed != null) {
                    dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                    setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                }
                break;
            case TYPE_DELETE:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_delete);
                }

                // Delete overwrites the description from deleteItemName and sets no heading text;
                // with a non-delete constructor the name is null, so the description initDialog
                // filled with the title is hidden.
                if (dialogDescription != null) {
                    if (deleteItemName != null && !deleteItemName.isEmpty()) {
                        dialogDescription.setVisibility(View.VISIBLE);
                        dialogDescription.setText(deleteItemName);
                    } else {
                        dialogDescription.setVisibility(View.GONE);
                    }
                }

                titleColor = ContextCompat.getColor(getContext(), R.color.black);
                descriptionColor = ContextCompat.getColor(getContext(), R.color.default_blue);
                if (dialogBtnProceed != null && dialogBtnCancel != null) {
                    if (buttonClickListener != null) {
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_yes));
                        dialogBtnCancel.setVisibility(View.VISIBLE);
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed);
                    } else {
                        dialogBtnCancel.setVisibility(View.GONE);
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                    }
                }

                break;

            case TYPE_PROCEED:
                if (dialogIcon != null) {
                    dialogIcon.setImageResource(R.drawable.icon_proceed);
                }

                if (dialogTitle != null) {
                    dialogTitle.setVisibility(View.GONE);
                }
                titleColor = ContextCompat.getColor(getContext(), R.color.color_dialog_fail);
                if (dialogBtnProceed != null && dialogBtnCancel != null) {
                    if (buttonClickListener != null) {
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_yes));
                        dialogBtnCancel.setVisibility(View.VISIBLE);
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed);
                    } else {
                        dialogBtnCancel.setVisibility(View.GONE);
                        dialogBtnProceed.setText(getContext().getString(R.string.all_button_text_ok));
                        setBackground(dialogBtnProceed, R.drawable.bg_bottom_proceed_single);
                    }
                }

                break;

        }

        // Applied after the switch so every case shares it; an unknown type leaves the title
        // transparent.
        if (dialogTitle != null) {
            dialogTitle.setTextColor(titleColor);
        }

        if (dialogDescription != null) {
            dialogDescription.setTextColor(descriptionColor);
        }
        // The inner dialog is shown only when the context is an Activity that is not finishing; an
        // application context or a closing Activity means nothing appears.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing()) {
                dialog.show();
            }
        }
    }

    private void setBackground(View view, int drawableId) {
        Context ctx = getContext();

        if (view == null)  {
            return;
        }
        // Below API 16 View.setBackground does not exist, so the older setBackgroundDrawable is
        // used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(ctx, drawableId));
        } else {
            view.setBackground(ContextCompat.getDrawable(ctx, drawableId));
        }
    }

    /**
     * Changes which button layout the next showDialog picks and what later taps call.
     */
    public void setButtonClickListener(DialogButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void onClick(View view) {
        // Any view other than the proceed button counts as cancel; the inner dialog is dismissed
        // after the callback in both branches.
        if (buttonClickListener != null) {
            if (view.getId() == R.id.dialog_proceed_btn) {
                buttonClickListener.onProceed();
            } else {
                buttonClickListener.onCancel();
            }
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Callbacks run before the inner dialog is dismissed.
     */
    public interface DialogButtonClickListener {
        void onProceed();
        void onCancel();
    }

    @Override
    public boolean isShowing() {
        // Reports the inner dialog's state, since this object's own window is never shown here.
        return dialog.isShowing();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
