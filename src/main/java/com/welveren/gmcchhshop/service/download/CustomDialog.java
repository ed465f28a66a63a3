/*
 * Builds a dialog from one inflated layout. Its title, buttons and custom panel start hidden, and
 * the fluent setters that fill each part make it visible. Every setter returns this, so calls can
 * be chained before show(), which attaches the root view and displays it. Button clicks go through
 * listener classes that read noDismissButtons and the package-visible dialog field to decide
 * whether to dismiss before running the caller's callback. The message and the custom view share
 * the body, and whichever setter runs last decides which panel is visible.
 */
package com.welveren.gmcchhshop.service.download;

import app.util.DensityUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveren.gmcchhshop.R;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog {

    /**
     * Package-visible so the click listener classes can dismiss it directly.
     */
    Dialog dialog;
    private Context context;

    private LinearLayout parentPanel;
    private View titleTemplate;
    private ImageView iconView;
    private TextView titleView;

    private View topPanel;
    private View contentPanel;
    private TextView messageView;
    private View buttonPanel;

    private View leftButtonContainer;
    private Button leftButton;

    private View middleButtonContainer;
    private Button middleButton;

    private View rightButtonContainer;
    private Button rightButton;

    private View rootView;
    private View customPanel;
    private FrameLayout customFrame;
    /**
     * A button listed here leaves the dialog open when clicked. Each listener class tests for one
     * specific constant with contains().
     */
    List<NotDismissButton> noDismissButtons;
    private DialogStyle style;
    public enum DialogStyle {DEFAULT, FILLET}
    public enum NotDismissButton {LEFT_BUTTON_NOT_DISMISS, MIDDLE_BUTTON_NOT_DISMISS, RIGHT_BUTTON_NOT_DISMISS}

    public interface ButtonClickCallback {
        void onButtonClick();
    }

	/**
	 * Only this constructor sets style. The Context constructor leaves it null, so FILLET styling
	 * is never applied there.
	 */
	public CustomDialog(Activity context, DialogStyle style) {
		this.context = context;
        this.style = style;
		// Runs after style is assigned because initViews reads style to choose the background.
		initViews(context);
	}

    public CustomDialog(Context context) {
        this.context = context;
        initViews(context);
    }

	private void initViews(Context context) {
		dialog = new Dialog(context, R.style.CustomDialogTheme);
		rootView = LayoutInflater.from(context).inflate(
                R.layout.alert_dialog_custom, null);

		parentPanel = (LinearLayout) rootView.findViewById(R.id.parentPanel);
        titleTemplate = rootView.findViewById(R.id.title_template);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        titleView = (TextView) rootView.findViewById(R.id.title);
        topPanel = rootView.findViewById(R.id.topPanel);
        // Title, icon, button panel, all three button containers and the custom panel start
        // hidden, and the matching setters reveal them.
        topPanel.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);

        contentPanel = rootView.findViewById(R.id.contentPanel);
		messageView = (TextView) rootView.findViewById(R.id.message);
        buttonPanel = rootView.findViewById(R.id.buttonPanel);
        buttonPanel.setVisibility(View.GONE);

		leftButtonContainer = rootView.findViewById(R.id.button_container_1);
        middleButtonContainer = rootView.findViewById(R.id.button_container_2);
        rightButtonContainer = rootView.findViewById(R.id.button_container_3);

        leftButtonContainer.setVisibility(View.GONE);
        middleButtonContainer.setVisibility(View.GONE);
        rightButtonContainer.setVisibility(View.GONE);

        leftButton = (Button) rootView.findViewById(R.id.button1);
        middleButton = (Button) rootView.findViewById(R.id.button2);
        rightButton = (Button) rootView.findViewById(R.id.button3);

        customPanel = rootView.findViewById(R.id.customPanel);
        customPanel.setVisibility(View.GONE);
		customFrame = (FrameLayout) rootView.findViewById(R.id.custom);

        // FILLET replaces the background and adds 12dp padding on every side. DEFAULT and null
        // keep the layout's own look.
        if(style != null && style == DialogStyle.FILLET) {
            parentPanel.setBackgroundResource(R.drawable.dialog_fillet_bg);
            int padding = DensityUtils.dpToPx(this.context, 12.0F);
            parentPanel.setPadding(padding, padding, padding, padding);
        }
        noDismissButtons = new ArrayList<NotDismissButton>();
	}

    /**
     * Duplicates are allowed and harmless, since the listeners only test contains(). The entry
     * takes effect for any click that happens after this call.
     */
    public void addNotDismissButton(NotDismissButton button) {
        noDismissButtons.add(button);
    }

	public CustomDialog setTitle(String title) {
		topPanel.setVisibility(View.VISIBLE);
		titleView.setText(title);
		return this;
	}

	public CustomDialog setTitle(int resId) {
		return setTitle(context.getResources().getString(resId));
	}

	/**
	 * Hides the custom panel, so the message and a custom view never show together. The later of
	 * setMessage and setCustomView decides which one appears.
	 */
	public CustomDialog setMessage(String message) {
        contentPanel.setVisibility(View.VISIBLE);
        customPanel.setVisibility(View.GONE);
		messageView.setText(message);
		return this;
	}

	public CustomDialog setMessage(int resId) {
		return setMessage(context.getResources().getString(resId));
	}

	/**
	 * Clicks go to a LeftButtonClickListener, so LEFT_BUTTON_NOT_DISMISS decides whether this
	 * middle button dismisses the dialog.
	 */
	public CustomDialog setMiddleButton(String text,
			ButtonClickCallback callback) {
        buttonPanel.setVisibility(View.VISIBLE);
        middleButtonContainer.setVisibility(View.VISIBLE);
        middleButton.setOnClickListener(new LeftButtonClickListener(this, callback));
        middleButton.setText(text);
		return this;
	}

	public CustomDialog setMiddleButton(int textId,
			ButtonClickCallback callback) {
		return setMiddleButton(context.getResources().getString(textId),
				callback);
	}

	/**
	 * Uses MiddleButtonClickListener, so MIDDLE_BUTTON_NOT_DISMISS controls whether this right
	 * button dismisses.
	 */
	public CustomDialog setRightButton(String text,
			ButtonClickCallback callback) {
        buttonPanel.setVisibility(View.VISIBLE);
        rightButtonContainer.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new MiddleButtonClickListener(this, callback));
        rightButton.setText(text);
		return this;
	}

	public CustomDialog setRightButton(int textId,
			ButtonClickCallback callback) {
		return setRightButton(context.getResources().getString(textId),
				callback);
	}

	/**
	 * Uses RightButtonClickListener, so RIGHT_BUTTON_NOT_DISMISS is what keeps this left button
	 * from dismissing.
	 */
	public CustomDialog setLeftButton(String text,
			ButtonClickCallback callback) {
		buttonPanel.setVisibility(View.VISIBLE);
		leftButtonContainer.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new RightButtonClickListener(this, callback));
		leftButton.setText(text);
		return this;
	}
	
	/**
	 * Reveals the left button without changing its text or listener, and returns it so the caller
	 * can configure it.
	 */
	public Button showLeftButton() {
		buttonPanel.setVisibility(View.VISIBLE);
		leftButtonContainer.setVisibility(View.VISIBLE);
		return leftButton;
	}
	
	/**
	 * Hides the whole button panel, so the middle and right buttons disappear as well, even if
	 * they were set.
	 */
	public void hideLeftButton() {
		buttonPanel.setVisibility(View.GONE);
		leftButtonContainer.setVisibility(View.GONE);
	}

	public CustomDialog setLeftButton(int textId,
			ButtonClickCallback callback) {
		return setLeftButton(context.getResources().getString(textId), callback);
	}

    /**
     * Sets only the background. iconView was made GONE in initViews and is not made visible here.
     */
    public CustomDialog setIconResource(int resId) {
        iconView.setBackgroundResource(resId);
        return this;
    }

	/**
	 * The content view is attached only at show time. Any exception from setting content or
	 * showing is printed and swallowed, so callers get no failure signal.
	 */
	public void show() {
        try {
            dialog.setContentView(rootView);
            dialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener){
		dialog.setOnDismissListener(listener);
	}

    public CustomDialog setCustomView(View view) {
        contentPanel.setVisibility(View.GONE);
        customPanel.setVisibility(View.VISIBLE);
        // Each call adds another child to the frame, and earlier custom views stay in place.
        customFrame.addView(view);
        return this;
    }

    public CustomDialog setCancelable(boolean flag) {
		dialog.setCancelable(flag);
		return this;
	}

	public CustomDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public Dialog getDialog() {
		return dialog;
	}
}
