/*
 * Keeps one process-wide static list of Activity instances in push order, and lets callers find,
 * drop or finish entries by instance or by exact class. indexOfClass drives both removeByClass and
 * finishByClass. finishAll asks each listed activity to finish but leaves the list unchanged.
 * reverse flips the order in place, which changes which entry indexOfClass reports when a class
 * appears more than once.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity堆栈管理
 */
public class ActivityStack {

    /* Activity堆栈 */
    public static List<Activity> activities = new ArrayList<Activity>();

    /**
     * 将Activity入栈
     *
     * @param activity 入栈对象
     */
    public static void push(Activity activity) {
        // The contains check keeps each instance in the list at most once. An empty list cannot
        // already hold it, so it is added directly.
        if (activities.size() > 0) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        } else {
            activities.add(activity);
        }
    }

    /**
     * 将Activity出栈
     *
     * @param activity 出栈对象
     */
    public static void remove(Activity activity) {
        if (activities.size() > 0) {
            activities.remove(activity);
        }
    }

    /**
     * 从堆栈中将指定类型的Activity移除
     */
    public static <T> void removeByClass(Class<T> targetActivity) {
        int index = indexOfClass(targetActivity);
        if (index >= 0) {
            activities.remove(index);
        }
    }

    /**
     * 从栈中搜索指定类型的Activity
     *
     * @return 有，即返回在栈中的索引 <p>
     * 没有，返回-1
     */
    public static <T> int indexOfClass(Class<T> targetActivity) {
        int target = -1;
        if (activities.size() > 0) {
            for (int i = 0; i < activities.size(); i++) {
                // The match is on exact class, so subclasses are not found. The loop does not stop
                // at a hit, so with matches at indexes 1 and 3 it returns 3.
                if (activities.get(i).getClass() == targetActivity) {
                    target = i;
                }
            }
        }
        return target;
    }

    /**
     * 关闭name对应的Activity
     *
     * @param name 目标Activity的类型
     */
    public static <T> void finishByClass(Class<T> name) {
        int index = indexOfClass(name);
        if (index >= 0) {
            Activity activity = activities.get(index);
            // The entry leaves the list before finish is called on it.
            remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭堆栈中所有Activity
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            // Activities already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 将栈颠倒（注：使用反转顺序后的堆栈时要小心，防止出现顺序错误）
     */
    public static void reverse() {
        Collections.reverse(activities);
    }
}
