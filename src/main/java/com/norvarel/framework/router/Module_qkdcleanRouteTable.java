package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.kunclean.view.activity.AppManagementActivity;
import com.selvirel.video.kunclean.view.activity.CleanActivity;
import com.selvirel.video.kunclean.view.activity.CleanupBigJunkActivity;
import com.selvirel.video.kunclean.view.activity.CleanupWechatCacheActivity;
import com.selvirel.video.kunclean.view.activity.CpuCoolActivity;
import com.selvirel.video.kunclean.view.activity.JunkPermissionsActivity;
import com.selvirel.video.kunclean.view.activity.JunkPermissionsGuideActivity;
import com.selvirel.video.kunclean.view.activity.MessageBoxClearActivity;
import com.selvirel.video.kunclean.view.activity.MessageBoxMangerActivity;
import com.selvirel.video.kunclean.view.activity.RemoveJunkActivity;
import com.selvirel.video.kunclean.view.activity.SavePowerActivity;
import com.selvirel.video.kunclean.view.activity.SpeedUpActivity;
import com.selvirel.video.kunclean.view.activity.VideoCleanActivity;
import com.selvirel.video.kunclean.view.activity.WechatCleanupActivity;
import com.selvirel.video.kunclean.view.fragment.CleanFragment;

import java.util.Map;

public class Module_qkdcleanRouteTable implements RouteTable {
  @Override
  public void handle(Map<String, Class<?>> routeTable) {
    // None of these keys appears in the other module tables shown, so the order in which the
    // tables fill a shared map changes no lookup. A new key that repeats one from elsewhere would
    // be replaced by whichever put runs later.
    routeTable.put("qkan://app/message_box_manager", MessageBoxMangerActivity.class);
    routeTable.put("qkan://app/cleanup_wechat_cache", CleanupWechatCacheActivity.class);
    routeTable.put("qkan://app/cpu_cool", CpuCoolActivity.class);
    routeTable.put("qkan://app/clean", CleanActivity.class);
    routeTable.put("qkan://app/junk_permissions", JunkPermissionsActivity.class);
    routeTable.put("qkan://app/app_management_activity", AppManagementActivity.class);
    routeTable.put("qkan://app/junk_permissions_guide", JunkPermissionsGuideActivity.class);
    routeTable.put("qkan://app/remove_junk", RemoveJunkActivity.class);
    routeTable.put("qkan://app/speed_up", SpeedUpActivity.class);
    routeTable.put("qkan://app/save_power", SavePowerActivity.class);
    routeTable.put("qkan://app/message_box_clear", MessageBoxClearActivity.class);
    // This is the only fragment route in this table, marked by the /fragment/ segment in its path;
    // it differs from clean_video_fragment in the content table.
    routeTable.put("qkan://app/fragment/clean_fragment", CleanFragment.class);
    routeTable.put("qkan://app/wechat_cleanup", WechatCleanupActivity.class);
    routeTable.put("qkan://app/cleanup_big_junk", CleanupBigJunkActivity.class);
    // The last entry has nothing after it that depends on it, since the map has no order among
    // keys; new routes can go on any line.
    routeTable.put("qkan://app/video_clean", VideoCleanActivity.class);
  }
}
