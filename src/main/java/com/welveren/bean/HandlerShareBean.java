/*
 * Holds the content of one share (link, picture, text, description, title, calling Activity,
 * source, location, callback, target class, tag, Handler, remark and note) and exposes it both
 * under the parent's ShareContent getters and under extra getter names such as getWebpageUrl and
 * getContent. It overrides every accessor of ShareContentBean except getExtra and setExtra, and
 * keeps those values in its own fields. Values set here therefore never reach the parent's private
 * fields; extra is the one property still stored by the parent. A caller fills the bean with
 * setters before handing it on, and nothing here copies or checks the values.
 */
package com.welveren.bean;

import share.ShareContentSetter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class HandlerShareBean extends ShareContentBean implements
ShareContentSetter, Parcelable {

	/**
	 * Hides the parent's field of the same name; every url accessor here reads and writes this
	 * one, and getWebpageUrl returns it as well.
	 */
	private String url;
	/**
	 * Read by both getIcon and getBitmap, so the two always return the same picture.
	 */
	private Bitmap icon;
	private String text;
	/**
	 * Doubles as the local image path, because getImagePath returns this same field.
	 */
	private String description;
	private String title;
	private Activity activity;
	private ShareSource source;
	private ShareLocation location;
	private ShareCancelCallback goods;
	/**
	 * Raw Class returned by getClazz; setClazz is a plain setter, while the getter overrides an
	 * interface method.
	 */
	private Class clazz;
	private String extraTag;
	/**
	 * Only stored and returned; no method in this class posts anything to it.
	 */
	private Handler handler;
	/**
	 * 分享留言
	 */
	private String remark;
	/**
	 * Kept apart from text: getContent and getNote read this field, while getText reads text.
	 */
	private String note;

	/**
	 * Leaves every field null until the setters run.
	 */
	public HandlerShareBean() {
	}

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

	@Override
	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public ShareSource getSource() {
		return source;
	}

	@Override
	public void setSource(ShareSource source) {
		this.source = source;
	}

	@Override
	public ShareLocation getLocation() {
		return location;
	}

	@Override
	public void setLocation(ShareLocation location) {
		this.location = location;
	}

	@Override
	public ShareCancelCallback getGoods() {
		return goods;
	}

	@Override
	public void setGoods(ShareCancelCallback goods) {
		this.goods = goods;
	}

	@Override
	public Class getClazz() {
		return clazz;
	}

	@Override
	public String getExtraTag() {
		return extraTag;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public void setExtraTag(String extraTag) {
		this.extraTag = extraTag;
	}

	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/*
	 * The names the WeChat share reads. The page link is the url, the text the note; no image
	 * URL, web URL, separate link or extra media is ever set.
	 */
	public String getWebpageUrl() {
		return url;
	}

	@Override
	public Bitmap getBitmap() {
		return icon;
	}

	/**
	 * Same mapping as the parent: the description string is handed out as the image path, so
	 * setting a description also sets the path.
	 */
	@Override
	public String getImagePath() {
		return description;
	}

	public String getContent() {
		return note;
	}

	public String getImageUrl() {
		return null;
	}

	public String getWebUrl() {
		return null;
	}

	public String getLinkUrl() {
		return null;
	}

	public Object getExtraMedia() {
		return null;
	}

	/** Never put in a Bundle by the app, so nothing is written. */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
