/*
 * Builds a result screen from the "from" argument. For type 9 the title shows the standby minutes
 * read from the stored clean timestamp; every other type just reads done. If functionIds has an
 * entry for the type, each of its three 1-based ids picks the same position in the link list, the
 * unselected icon list and CleanConstants.FUNCTION_NAMES. That position gives one menu view its
 * icon, label and a router jump. Subclasses supply the layout, and BaseFragment binds the views
 * before initViews runs.
 */
package com.selvirel.video.kunclean.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvarel.framework.router.Router;
import com.selvirel.sdk.clean.CleanConstants;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.kunclean.R2;
import com.selvirel.video.qkdbase.base.BaseFragment;
import com.selvirel.video.qkdbase.manager.CleanCacheManger;
import com.selvirel.video.qkdbase.manager.CleanTaskManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tells the result of the task given as "from" and, where three other functions are recommended
 * for that task type, offers them in the menu.
 */
public abstract class RemoveJunkSuccessFragment extends BaseFragment {
    /**
     * initViews reads this list, the icon lists and CleanConstants.FUNCTION_NAMES at one shared
     * index, so their orders must match.
     */
    private static final List<String> FUNCTION_LINKS = Arrays.asList("qkan://app/clean", "qkan://app/speed_up",
            "qkan://app/cpu_cool", "qkan://app/save_power", "qkan://app/wechat_cleanup", "qkan://app/video_clean",
            "qkan://app/cleanup_big_junk");
    @BindView(R2.id.tvTitle)
    TextView titleTextView;
    @BindView(R2.id.tvTopFunctionTitle)
    TextView topFunctionTitle;
    @BindView(R2.id.tvOtherFunction1)
    TextView otherFunction1TextView;
    @BindView(R2.id.tvOtherFunction2)
    TextView otherFunction2TextView;
    @BindView(R2.id.tvOtherFunction3)
    TextView otherFunction3TextView;
    final List<Integer> selectedIcons = Arrays.asList(R.drawable.function_1_selected, R.drawable.function_2_selected,
            R.drawable.function_3_selected, R.drawable.function_4_selected, R.drawable.function_5_selected,
            R.drawable.function_6_selected, R.drawable.function_7_selected);
    /**
     * Function id n uses index n-1 here for its menu icon.
     */
    final List<Integer> unselectedIcons = Arrays.asList(R.drawable.function_1, R.drawable.function_2,
            R.drawable.function_3, R.drawable.function_4, R.drawable.function_5, R.drawable.function_6,
            R.drawable.function_7);
    /**
     * Task type to the three recommended function ids, which are 1-based.
     */
    final Map<Integer, int[]> functionIds = new HashMap<>();
    int currentType;

    {
        // Only type 9 has recommendations. Example: {1, 2, 3} becomes indices 0, 1 and 2, the
        // first three links.
        functionIds.put(9, new int[]{1, 2, 3});
    }

    @Override
    protected void initViews(View rootView) {
        // getArguments() must not be null. A missing "from" key reads as 0, which gets the done
        // title and has no recommendations.
        currentType = getArguments().getInt("from");
        if (currentType == 9) {
            // When no timestamp was saved for type 9, the title shows 0 minutes.
            CleanCacheManger.CleanTimestamp timestamp = CleanTaskManager.getInstance().getCleanTimestamp(9);
            titleTextView.setText(String.format(Locale.CHINA, "已延长待机%d分钟", timestamp == null ? 0 : timestamp.getSaveMinutes()));
        } else {
            titleTextView.setText("已完成");
        }
        int[] ids = functionIds.get(currentType);
        // For a type with no recommendations, only the title is set and the three menu views are
        // left as the layout made them.
        if (ids == null) {
            return;
        }
        TextView[] views = {otherFunction1TextView, otherFunction2TextView, otherFunction3TextView};
        for (int i = 0; i < 3; i++) {
            // Each id must lie in 1 to 7, or the list lookups throw IndexOutOfBoundsException.
            int index = ids[i] - 1;
            views[i].setCompoundDrawablesWithIntrinsicBounds(0, unselectedIcons.get(index), 0, 0);
            views[i].setText(CleanConstants.FUNCTION_NAMES.get(index));
            // index is a fresh local on each pass, so each listener keeps its own link.
            // hostContext comes from BaseFragment.onAttach.
            views[i].setOnClickListener(v -> Router.build(FUNCTION_LINKS.get(index)).go(hostContext));
        }
    }
}
