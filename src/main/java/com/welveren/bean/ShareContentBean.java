/*
 * Plain holder for one share's content: link, picture, text, description, title, calling Activity,
 * source, location, callback and an extra string, typed as ShareContent and Serializable. Callers
 * fill it with setters, and the share code reads it through the getters. getImagePath and
 * getBitmap hold no values of their own; they derive from description and icon. Subclasses use it
 * as the common base for their own share beans.
 */
package com.welveren.bean;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.Serializable;

import app.config.ShareContent;

public class ShareContentBean implements ShareContent, Serializable {
	private String url;
	private Bitmap icon;
	private String text;
	private String description;
	private String title;
	private Activity activity;
	private ShareSource source;
	private ShareLocation location;
	private ShareCancelCallback goods;
	/**
	 * Touched only by getExtra and setExtra; no other method here reads it.
	 */
	private String extra;

	/**
	 * 分享链接
	 */
	@Override
	public String getUrl() {
		return url;
	}

	/**
	 * 分享图片
	 */
	@Override
	public Bitmap getIcon() {
		return icon;
	}

	/**
	 * 分享文字
	 */
	@Override
	public String getText() {
		return text;
	}

	/**
	 * 分享描述
	 */
	@Override
	public String getDescription() {
		return description;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public ShareSource getSource() {
		return source;
	}

	public void setSource(ShareSource source) {
		this.source = source;
	}

	@Override
	public ShareLocation getLocation() {
		return location;
	}

	public void setLocation(ShareLocation location) {
		this.location = location;
	}

	@Override
	public ShareCancelCallback getGoods() {
		return goods;
	}

	public void setGoods(ShareCancelCallback goods) {
		this.goods = goods;
	}

	/** The local picture path is kept in the description. */
	@Override
	public String getImagePath() {
		// Goes through getDescription, so a subclass that overrides getDescription also changes
		// the path returned here.
		return getDescription();
	}

	@Override
	public Bitmap getBitmap() {
		// Goes through getIcon, so a subclass override of getIcon is what getBitmap returns.
		return getIcon();
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
