package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkduser.view.activity.AboutUsActivity;
import com.selvirel.video.qkduser.view.activity.AccountActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelHomeActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelPasswordActivity;
import com.selvirel.video.qkduser.view.activity.BindAccountActivity;
import com.selvirel.video.qkduser.view.activity.BindMobileActivity;
import com.selvirel.video.qkduser.view.activity.BindWechatActivity;
import com.selvirel.video.qkduser.view.activity.CashWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.ChargeTaskActivity;
import com.selvirel.video.qkduser.view.activity.CollectOrHistoryActivity;
import com.selvirel.video.qkduser.view.activity.DestoryAccountActivity;
import com.selvirel.video.qkduser.view.activity.GrievanceActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.OfflineVideoActivity;
import com.selvirel.video.qkduser.view.activity.PersonMoreActivity;
import com.selvirel.video.qkduser.view.activity.RedPacketWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.SetNicknameAndAvatarActivity;
import com.selvirel.video.qkduser.view.activity.SettingActivity;
import com.selvirel.video.qkduser.view.activity.SpecialWithdrawActivity;
import com.selvirel.video.qkduser.view.activity.TomorrowProfitActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;
import com.selvirel.video.qkduser.view.fragment.LoginDialogFragment;
import com.selvirel.video.qkduser.view.fragment.PersonFragment;
import com.selvirel.video.qkduser.view.fragment.PersonMoreFragment;

import java.util.Map;

public class Module_qkduserRouteTable implements RouteTable {
  @Override
  public void handle(Map<String, Class<?>> routeTable) {
    routeTable.put("qkan://app/offline_video", OfflineVideoActivity.class);
    // withdraw_laotie and cash_withdraw_laotie are two keys for two classes, WithdrawActivity and
    // CashWithdrawActivity. special_withdraw and red_packet_withdraw further down add two more
    // withdraw targets.
    routeTable.put("qkan://app/withdraw_laotie", WithdrawActivity.class);
    // login_fragment gives LoginDialogFragment, a class separate from the LoginActivity that
    // account_login and account_register reach at the end of the table.
    routeTable.put("qkan://app/fragment/login_fragment", LoginDialogFragment.class);
    routeTable.put("qkan://app/cash_withdraw_laotie", CashWithdrawActivity.class);
    routeTable.put("qkan://app/account_setting", AccountActivity.class);
    routeTable.put("qkan://app/set_nickname_avatar", SetNicknameAndAvatarActivity.class);
    routeTable.put("qkan://app/grievance", GrievanceActivity.class);
    routeTable.put("qkan://app/about_us", AboutUsActivity.class);
    routeTable.put("qkan://app/collect", CollectOrHistoryActivity.class);
    // The key text bind_tel_by_member does not follow the class name BindMobileActivity, so search
    // for this route by its exact string.
    routeTable.put("qkan://app/bind_tel_by_member", BindMobileActivity.class);
    routeTable.put("qkan://app/bind_account", BindAccountActivity.class);
    // person_more_fragment and person_more below differ only by the /fragment/ segment. One yields
    // PersonMoreFragment and the other PersonMoreActivity.
    routeTable.put("qkan://app/fragment/person_more_fragment", PersonMoreFragment.class);
    routeTable.put("qkan://app/tomorrow_profit", TomorrowProfitActivity.class);
    routeTable.put("qkan://app/adolescent_model_home", AdolescentModelHomeActivity.class);
    routeTable.put("qkan://app/setting", SettingActivity.class);
    routeTable.put("qkan://app/person_more", PersonMoreActivity.class);
    routeTable.put("qkan://app/charge_task", ChargeTaskActivity.class);
    routeTable.put("qkan://app/destroy_account", DestoryAccountActivity.class);
    routeTable.put("qkan://app/fragment/person_fragment", PersonFragment.class);
    routeTable.put("qkan://app/special_withdraw", SpecialWithdrawActivity.class);
    routeTable.put("qkan://app/adolescent_model_password", AdolescentModelPasswordActivity.class);
    routeTable.put("qkan://app/red_packet_withdraw", RedPacketWithdrawActivity.class);
    routeTable.put("qkan://app/bind_wechat", BindWechatActivity.class);
    // account_login and account_register both yield LoginActivity, so the class alone cannot tell
    // a login request from a register request.
    routeTable.put("qkan://app/account_login", LoginActivity.class);
    routeTable.put("qkan://app/account_register", LoginActivity.class);
  }
}
