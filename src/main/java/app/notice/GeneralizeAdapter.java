/*
 * Feeds an ExpandableListView from a GeneralizeData. Group rows show entries of data.titles; child
 * rows show an item's title and its menuImage, loaded by Universal Image Loader. Group i's title
 * comes from titles and its children from groups, so the two lists must line up by index. setData
 * swaps the data, refreshes the list and expands every group; before it is called, getGroupCount
 * reports 0.
 */
package app.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.welveren.gmcchhshop.R;

import model.GeneralizeData;

/**
 * 主推广图标适配器
 */
public class GeneralizeAdapter extends BaseExpandableListAdapter {

    private Context context = null;
    private GeneralizeData data = null;
    /**
     * Shared by every child row: loading_bg is shown while loading, for an empty URI and on
     * failure, and images are cached in memory and on disk.
     */
    private DisplayImageOptions imageOptions;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChild and getGroup read data without a null check, so setData must have run first.
        return this.getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.getGroupTitle(groupPosition);
    }

    public GeneralizeAdapter(Context context) {
        this.context = context;

        // resetViewBeforeLoading clears a recycled ImageView before the new image arrives, so a
        // reused row does not briefly show the previous item's picture.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading_bg).showImageForEmptyUri(R.drawable.loading_bg)
                .showImageOnFail(R.drawable.loading_bg).resetViewBeforeLoading(true).cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }

    /**
     * 设置数据源
     *
     * @param _data
     * @param listView
     */
    public void setData(GeneralizeData _data, ExpandableListView listView) {
        // The data is assigned before notifyDataSetChanged so the refresh counts the new data. The
        // loop below requires _data and its titles to be non-null, unlike getGroupCount.
        this.data = _data;
        this.notifyDataSetChanged();
        // 默认情况下所有分组都展开显示
        for (int i = 0; i < this.data.titles.size(); i++) {
            // Three titles, for example, expand groups 0, 1 and 2.
            listView.expandGroup(i);
        }
    }

    @Override
    public int getGroupCount() {
        // Counts by titles, so null data, null titles or an empty list all give 0 groups.
        if (this.data == null || this.data.titles == null || this.data.titles.size() <= 0) {
            return 0;
        } else {
            return this.data.titles.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groups and its entry at groupPosition must be non-null; only a null or empty items list
        // gives 0 children.
        if (this.data == null || this.data.groups.get(groupPosition).items == null
                || this.data.groups.get(groupPosition).items.size() <= 0) {
            return 0;
        } else {
            return this.data.groups.get(groupPosition).items.size();
        }
    }

    public String getGroupTitle(int groupPosition) {
        return this.data.titles.get(groupPosition);
    }

    public GeneralizeData.GeneralizeItem getChildItem(int groupPosition, int childPosition) {
        return this.data.groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are plain positions that shift when the data changes, so they are not reported
        // as stable.
        return false;
    }

    /**
     * 父节点
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder holder = null;
        // A recycled view brings its holder in the tag; a new view builds one and stores it there.
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.generalize_title_item,
                    null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.titleView.setText(this.data.titles.get(groupPosition));

        // Group rows always use the light grey and child rows white, with no alternating by
        // position.
        holder.layout.setBackgroundColor(Color.parseColor("#F7F7F7"));

        return convertView;
    }

    /**
     * 子节点
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // Same reuse pattern as the group rows, with a separate holder type for child layouts.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.generalize_item, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }

        // ImageLoader.getInstance() must have been configured before this runs. An empty menuImage
        // shows loading_bg, as imageOptions sets.
        ImageLoader.getInstance().displayImage(this.data.groups.get(groupPosition).items.get(childPosition).menuImage,
                holder.iconView, imageOptions);
        holder.titleView.setText(this.data.groups.get(groupPosition).items.get(childPosition).title);

        holder.layout.setBackgroundColor(Color.parseColor("#ffffff"));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports selectable, so the list's child click handling receives taps on
        // them.
        return true;
    }

    /**
     * Looks up the title and background views once per inflated group row.
     */
    class GroupViewHolder {
        TextView titleView;
        LinearLayout layout;

        public GroupViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.title);
            layout = (LinearLayout) view.findViewById(R.id.linearbg);
        }
    }

    /**
     * Looks up the icon, title and background views once per inflated child row.
     */
    class ChildViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView countText;
        LinearLayout layout;

        public ChildViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.iconIv);
            titleView = (TextView) view.findViewById(R.id.titleTv);
            layout = (LinearLayout) view.findViewById(R.id.linearLy);
        }
    }
}
