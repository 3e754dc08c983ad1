/*
 * Registers the routes of the "user" group with the ARouter navigation table. Each entry maps a
 * path string to a RouteMeta naming the destination class, its kind (activity, fragment or
 * provider), its group and the extras it declares. The router passes its own path-keyed map into
 * loadInto when this group is needed, then resolves those paths from the map alone. Each put uses
 * the same string as the key and as the path argument, so a lookup and the stored meta always
 * agree. Parameter maps pair an extra name with a numeric type code, which the router uses to turn
 * same-named URI query parameters into typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priratra.her.user.mvp.ui.activity.AccountAndSafeActivity;
import com.priratra.her.user.mvp.ui.activity.AlbumActivity;
import com.priratra.her.user.mvp.ui.activity.AuthTipsActivity;
import com.priratra.her.user.mvp.ui.activity.BuyVideoCardActivity;
import com.priratra.her.user.mvp.ui.activity.CashWithdrawalActivity;
import com.priratra.her.user.mvp.ui.activity.CharmLevelActivity;
import com.priratra.her.user.mvp.ui.activity.ChooseAddressActivity;
import com.priratra.her.user.mvp.ui.activity.FirstRechargeActivity;
import com.priratra.her.user.mvp.ui.activity.FragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.GoldDetailsActivity;
import com.priratra.her.user.mvp.ui.activity.GoldRechargeActivity;
import com.priratra.her.user.mvp.ui.activity.GuardianListActivity;
import com.priratra.her.user.mvp.ui.activity.IntegralDetailActivity;
import com.priratra.her.user.mvp.ui.activity.IntimacyDialogContainerActivity;
import com.priratra.her.user.mvp.ui.activity.LongTextEditActivity;
import com.priratra.her.user.mvp.ui.activity.MineSubActivity;
import com.priratra.her.user.mvp.ui.activity.ModifyPhoneActivity;
import com.priratra.her.user.mvp.ui.activity.MyAuthActivity;
import com.priratra.her.user.mvp.ui.activity.MyIncomeActivity;
import com.priratra.her.user.mvp.ui.activity.MyPhotoAlbumActivity;
import com.priratra.her.user.mvp.ui.activity.MyTrendsActivity;
import com.priratra.her.user.mvp.ui.activity.MyVisitorActivity;
import com.priratra.her.user.mvp.ui.activity.PayResultActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoAuthTipsActivity;
import com.priratra.her.user.mvp.ui.activity.PhotoSubmitRealPeopleActivity;
import com.priratra.her.user.mvp.ui.activity.RechargeVideoCardDialogActivity;
import com.priratra.her.user.mvp.ui.activity.RichLevelActivity;
import com.priratra.her.user.mvp.ui.activity.SelectPayActivity;
import com.priratra.her.user.mvp.ui.activity.SimpleInfoEditActivity;
import com.priratra.her.user.mvp.ui.activity.SingTopFragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.SubmitRealNameAuthActivity;
import com.priratra.her.user.mvp.ui.activity.SubmitRealPeopleActivity;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelDialogActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelInputPasswordActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelNoOpenStatusActivity;
import com.priratra.her.user.mvp.ui.activity.child.ChildModelOpenStatusActivity;
import com.priratra.her.user.mvp.ui.activity.edit.ChoiceLabelActivity;
import com.priratra.her.user.mvp.ui.activity.edit.ChoiceProfessionActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditBasicInfoActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditPersonalProfileActivity;
import com.priratra.her.user.mvp.ui.activity.edit.EditUserMoreActivity;
import com.priratra.her.user.mvp.ui.activity.edit.GiftDisplayActivity;
import com.priratra.her.user.mvp.ui.activity.edit.HobbyActivity;
import com.priratra.her.user.mvp.ui.activity.edit.LabelActivity;
import com.priratra.her.user.mvp.ui.activity.edit.TemporarySetActivity;
import com.priratra.her.user.mvp.ui.activity.setting.AboutActivity;
import com.priratra.her.user.mvp.ui.activity.setting.BlacklistActivity;
import com.priratra.her.user.mvp.ui.activity.setting.ChargeActivity;
import com.priratra.her.user.mvp.ui.activity.setting.ChatTextSizeSettingActivity;
import com.priratra.her.user.mvp.ui.activity.setting.FeedbackActivity;
import com.priratra.her.user.mvp.ui.activity.setting.LanguageActivity;
import com.priratra.her.user.mvp.ui.activity.setting.LicenseActivity;
import com.priratra.her.user.mvp.ui.activity.setting.MessageNotifyActivity;
import com.priratra.her.user.mvp.ui.activity.setting.PermissionSetActivity;
import com.priratra.her.user.mvp.ui.activity.setting.PrivacyActivity;
import com.priratra.her.user.mvp.ui.activity.setting.SettingActivity;
import com.priratra.her.user.mvp.ui.activity.setting.WechatPublicAccountActivity;
import com.priratra.her.user.mvp.ui.activity.setting.WechatPublicAccountDialogActivity;
import com.priratra.her.user.mvp.ui.dialog.GuardianSuccessDialog;
import com.priratra.her.user.mvp.ui.dialog.IntimacySuggestionDialog;
import com.priratra.her.user.mvp.ui.dialog.RedPackPayDialog;
import com.priratra.her.user.mvp.ui.dialog.SeniorSignPayDialog;
import com.priratra.her.user.mvp.ui.dialog.ShowWechatCodeDialog;
import com.priratra.her.user.mvp.ui.dialog.UserSignInDialog;
import com.priratra.her.user.mvp.ui.dialog.UserSignInV3Dialog;
import com.priratra.her.user.mvp.ui.fragment.AdRewardDescFragment;
import com.priratra.her.user.mvp.ui.fragment.BuyGuardianDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.BuyVideoChatCardFragment;
import com.priratra.her.user.mvp.ui.fragment.FastPayDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.MedalDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.MineFragment;
import com.priratra.her.user.mvp.ui.fragment.VideoVideoFastPayDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.WechatPublicAccountDialogFragment;
import com.priratra.her.user.service.impl.VideoCardProviderImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state and only fills the caller's map, so loading it twice just overwrites each entry
 * with an equal RouteMeta.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Writes one entry per route into atlas, which the caller owns; nothing is returned and nothing
   * is removed, so entries for other groups' paths survive. Map.put replaces on an equal key, so a
   * repeated path here would silently override the earlier one. The paths below are sorted and
   * distinct. A null atlas fails with a NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with no extras pass null as the parameter map. The trailing -1 and Integer.MIN_VALUE
    // fill the priority and extra-flag slots of RouteMeta.build, and they are the same on each
    // route in this group.
    atlas.put("/user/about_license", RouteMeta.build(RouteType.ACTIVITY, LicenseActivity.class, "/user/about_license", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/about_yiqi", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about_yiqi", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/account_and_security", RouteMeta.build(RouteType.ACTIVITY, AccountAndSafeActivity.class, "/user/account_and_security", "user", null, -1, Integer.MIN_VALUE));
    // FRAGMENT routes are not launched. Navigating to this path makes the router create an
    // AdRewardDescFragment and hand the instance back, so the caller must attach or show it.
    atlas.put("/user/ad_reward_desc", RouteMeta.build(RouteType.FRAGMENT, AdRewardDescFragment.class, "/user/ad_reward_desc", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/buy_guardian_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, BuyGuardianDialogFragment.class, "/user/buy_guardian_dialog_fragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/buy_video_card", RouteMeta.build(RouteType.ACTIVITY, BuyVideoCardActivity.class, "/user/buy_video_card", "user", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass built anew on each loadInto call. Its one
    // entry declares that this fragment takes a "pageFrom" extra, tagged with type code 8.
    atlas.put("/user/buy_video_card_dialog", RouteMeta.build(RouteType.FRAGMENT, BuyVideoChatCardFragment.class, "/user/buy_video_card_dialog", "user", new HashMap<String, Integer>() {{put("pageFrom", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/cash_withdrawal", RouteMeta.build(RouteType.ACTIVITY, CashWithdrawalActivity.class, "/user/cash_withdrawal", "user", null, -1, Integer.MIN_VALUE));
    // Four extras are declared, all with code 8. A URI that opens this route converts each of the
    // four query names under that one code.
    atlas.put("/user/charm_level", RouteMeta.build(RouteType.ACTIVITY, CharmLevelActivity.class, "/user/charm_level", "user", new HashMap<String, Integer>() {{put("meili", 8); put("user_id", 8); put("nickname", 8); put("meili_remain", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/child_model_dialog_activity", RouteMeta.build(RouteType.ACTIVITY, ChildModelDialogActivity.class, "/user/child_model_dialog_activity", "user", null, -1, Integer.MIN_VALUE));
    // Codes differ per key within one map: "result" carries 8 while "action" carries 3, so the two
    // extras are converted as different kinds.
    atlas.put("/user/child_model_input_password_activity", RouteMeta.build(RouteType.ACTIVITY, ChildModelInputPasswordActivity.class, "/user/child_model_input_password_activity", "user", new HashMap<String, Integer>() {{put("result", 8); put("action", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/child_model_no_open_activity", RouteMeta.build(RouteType.ACTIVITY, ChildModelNoOpenStatusActivity.class, "/user/child_model_no_open_activity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/child_model_open_activity", RouteMeta.build(RouteType.ACTIVITY, ChildModelOpenStatusActivity.class, "/user/child_model_open_activity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/choice_label", RouteMeta.build(RouteType.ACTIVITY, ChoiceLabelActivity.class, "/user/choice_label", "user", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Seven extras mixing codes 0, 8 and 10. "intentData", "intentStartData" and "object" all use
    // 10, while "KEY_IS_NO_SHOW_INFO" alone uses 0.
    atlas.put("/user/dialog_activity", RouteMeta.build(RouteType.ACTIVITY, FragmentDialogActivity.class, "/user/dialog_activity", "user", new HashMap<String, Integer>() {{put("KEY_PAY_ENTRANCE", 8); put("dialogPath", 8); put("intentData", 10); put("KEY_IS_NO_SHOW_INFO", 0); put("intentStartData", 10); put("pageFrom", 8); put("object", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_basic_info", RouteMeta.build(RouteType.ACTIVITY, EditBasicInfoActivity.class, "/user/edit_basic_info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_choose_profession", RouteMeta.build(RouteType.ACTIVITY, ChoiceProfessionActivity.class, "/user/edit_choose_profession", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_gift_info", RouteMeta.build(RouteType.ACTIVITY, GiftDisplayActivity.class, "/user/edit_gift_info", "user", new HashMap<String, Integer>() {{put("title", 8); put("sort_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_hobby_info", RouteMeta.build(RouteType.ACTIVITY, HobbyActivity.class, "/user/edit_hobby_info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_info", RouteMeta.build(RouteType.ACTIVITY, EditPersonalProfileActivity.class, "/user/edit_info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_label_info", RouteMeta.build(RouteType.ACTIVITY, LabelActivity.class, "/user/edit_label_info", "user", new HashMap<String, Integer>() {{put("title", 8); put("sort_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_more", RouteMeta.build(RouteType.ACTIVITY, EditUserMoreActivity.class, "/user/edit_more", "user", null, -1, Integer.MIN_VALUE));
    // Shares KEY_PAY_ENTRANCE (8) and KEY_IS_NO_SHOW_INFO (0) with the dialog_activity route, so
    // an entrance value forwarded between them keeps the same declared code.
    atlas.put("/user/fast_pay", RouteMeta.build(RouteType.FRAGMENT, FastPayDialogFragment.class, "/user/fast_pay", "user", new HashMap<String, Integer>() {{put("KEY_PAY_ENTRANCE", 8); put("param_video_matching", 0); put("KEY_IS_NO_SHOW_INFO", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/gold_flow_details", RouteMeta.build(RouteType.ACTIVITY, GoldDetailsActivity.class, "/user/gold_flow_details", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/guardian_list_activity", RouteMeta.build(RouteType.ACTIVITY, GuardianListActivity.class, "/user/guardian_list_activity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/guardian_success", RouteMeta.build(RouteType.ACTIVITY, GuardianSuccessDialog.class, "/user/guardian_success", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/integral_details_record", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/user/integral_details_record", "user", null, -1, Integer.MIN_VALUE));
    // Here "object" has code 8, while dialog_activity gives it 10 and the recharge video card
    // route gives it 9. Each map is independent, so only the code on the route actually opened
    // matters.
    atlas.put("/user/intimacy_dialog_container_activity", RouteMeta.build(RouteType.ACTIVITY, IntimacyDialogContainerActivity.class, "/user/intimacy_dialog_container_activity", "user", new HashMap<String, Integer>() {{put("dialogPath", 8); put("object", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/intimacy_suggestion_dialog", RouteMeta.build(RouteType.FRAGMENT, IntimacySuggestionDialog.class, "/user/intimacy_suggestion_dialog", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/long_text_edit", RouteMeta.build(RouteType.ACTIVITY, LongTextEditActivity.class, "/user/long_text_edit", "user", null, -1, Integer.MIN_VALUE));
    // Fragment route for "/user/main". As with the other FRAGMENT entries, each navigation yields
    // a new MineFragment instance, not a cached one.
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/medel_show_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, MedalDialogFragment.class, "/user/medel_show_dialog_fragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/mine_sub", RouteMeta.build(RouteType.ACTIVITY, MineSubActivity.class, "/user/mine_sub", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/modify_login_phone_activity", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/user/modify_login_phone_activity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/my_auth", RouteMeta.build(RouteType.ACTIVITY, MyAuthActivity.class, "/user/my_auth", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/my_income", RouteMeta.build(RouteType.ACTIVITY, MyIncomeActivity.class, "/user/my_income", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/my_photo_album", RouteMeta.build(RouteType.ACTIVITY, MyPhotoAlbumActivity.class, "/user/my_photo_album", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/my_trends", RouteMeta.build(RouteType.ACTIVITY, MyTrendsActivity.class, "/user/my_trends", "user", null, -1, Integer.MIN_VALUE));
    // Opened by a URI such as "/user/my_visitor_record?chat_vip=1&x=2", only chat_vip and
    // complete_progress are converted, under codes 3 and 6. The name x gets nothing from this map.
    atlas.put("/user/my_visitor_record", RouteMeta.build(RouteType.ACTIVITY, MyVisitorActivity.class, "/user/my_visitor_record", "user", new HashMap<String, Integer>() {{put("chat_vip", 3); put("complete_progress", 6); }}, -1, Integer.MIN_VALUE));
    // Seven extras for the payment result. "type" and "intent_type" both use 3, while pay_orderId,
    // pay_result_status and the two name/avatar keys use 8, and "flag" alone uses 0.
    atlas.put("/user/pay_result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/user/pay_result", "user", new HashMap<String, Integer>() {{put("param_other_name", 8); put("flag", 0); put("pay_orderId", 8); put("pay_result_status", 8); put("intent_type", 3); put("type", 3); put("other_avatar", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/pay_way_select", RouteMeta.build(RouteType.ACTIVITY, SelectPayActivity.class, "/user/pay_way_select", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/permission_set", RouteMeta.build(RouteType.ACTIVITY, PermissionSetActivity.class, "/user/permission_set", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/photo_real_person_auth_submit", RouteMeta.build(RouteType.ACTIVITY, PhotoSubmitRealPeopleActivity.class, "/user/photo_real_person_auth_submit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/photo_real_person_auth_tips", RouteMeta.build(RouteType.ACTIVITY, PhotoAuthTipsActivity.class, "/user/photo_real_person_auth_tips", "user", null, -1, Integer.MIN_VALUE));
    // PROVIDER routes are services, not screens. The router creates VideoCardProviderImpl once,
    // calls its init, caches it, and returns that same object on later lookups of this path.
    atlas.put("/user/provider_video_card", RouteMeta.build(RouteType.PROVIDER, VideoCardProviderImpl.class, "/user/provider_video_card", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/publi_accout", RouteMeta.build(RouteType.ACTIVITY, WechatPublicAccountActivity.class, "/user/publi_accout", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/publi_accout_dialog", RouteMeta.build(RouteType.ACTIVITY, WechatPublicAccountDialogActivity.class, "/user/publi_accout_dialog", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/publi_accout_fragment", RouteMeta.build(RouteType.FRAGMENT, WechatPublicAccountDialogFragment.class, "/user/publi_accout_fragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/real_name_auth_submit", RouteMeta.build(RouteType.ACTIVITY, SubmitRealNameAuthActivity.class, "/user/real_name_auth_submit", "user", null, -1, Integer.MIN_VALUE));
    // Declares "type" with code 0, while pay_result and setting_feedback declare a key of that
    // name with 3. The names match only in spelling, since each route converts its own parameters.
    atlas.put("/user/real_person_auth_submit", RouteMeta.build(RouteType.ACTIVITY, SubmitRealPeopleActivity.class, "/user/real_person_auth_submit", "user", new HashMap<String, Integer>() {{put("type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/real_person_auth_tips", RouteMeta.build(RouteType.ACTIVITY, AuthTipsActivity.class, "/user/real_person_auth_tips", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/recharge_first", RouteMeta.build(RouteType.ACTIVITY, FirstRechargeActivity.class, "/user/recharge_first", "user", null, -1, Integer.MIN_VALUE));
    // The single "object" extra uses code 9 here, not the 8 or 10 it has elsewhere. A caller
    // sending one payload to several of these routes must match each route's declared code.
    atlas.put("/user/recharge_get_video_card_dialog_activity", RouteMeta.build(RouteType.ACTIVITY, RechargeVideoCardDialogActivity.class, "/user/recharge_get_video_card_dialog_activity", "user", new HashMap<String, Integer>() {{put("object", 9); }}, -1, Integer.MIN_VALUE));
    // goldId is the only key here with code 3. KEY_PAY_ENTRANCE keeps the code 8 it has on
    // fast_pay, video_fast_pay and both dialog container routes.
    atlas.put("/user/recharge_golds", RouteMeta.build(RouteType.ACTIVITY, GoldRechargeActivity.class, "/user/recharge_golds", "user", new HashMap<String, Integer>() {{put("KEY_PAY_ENTRANCE", 8); put("goldId", 3); }}, -1, Integer.MIN_VALUE));
    // This route and senior_sign_dialog declare the same two extras with the same codes (price 8,
    // id 3), so both dialogs accept one identical set of query parameters.
    atlas.put("/user/red_pack_pay_dialog", RouteMeta.build(RouteType.FRAGMENT, RedPackPayDialog.class, "/user/red_pack_pay_dialog", "user", new HashMap<String, Integer>() {{put("price", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/rich_level", RouteMeta.build(RouteType.ACTIVITY, RichLevelActivity.class, "/user/rich_level", "user", new HashMap<String, Integer>() {{put("tuhao_remain", 8); put("user_id", 8); put("nickname", 8); put("tuhao", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/select_address", RouteMeta.build(RouteType.ACTIVITY, ChooseAddressActivity.class, "/user/select_address", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/senior_sign_dialog", RouteMeta.build(RouteType.FRAGMENT, SeniorSignPayDialog.class, "/user/senior_sign_dialog", "user", new HashMap<String, Integer>() {{put("price", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // Takes meili and pageFrom, but setting_charge declares only meili. A pageFrom passed to that
    // route by URI is not converted by its map.
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", new HashMap<String, Integer>() {{put("meili", 8); put("pageFrom", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_blacklist", RouteMeta.build(RouteType.ACTIVITY, BlacklistActivity.class, "/user/setting_blacklist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_charge", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/user/setting_charge", "user", new HashMap<String, Integer>() {{put("meili", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_chat_text_size", RouteMeta.build(RouteType.ACTIVITY, ChatTextSizeSettingActivity.class, "/user/setting_chat_text_size", "user", null, -1, Integer.MIN_VALUE));
    // Six extras, the widest mix among the settings routes. "id" is 8 here but 3 on the two pay
    // dialogs, which shows again that codes are set per route.
    atlas.put("/user/setting_feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/setting_feedback", "user", new HashMap<String, Integer>() {{put("resourceId", 8); put("level", 3); put("user_id", 8); put("action", 8); put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_language", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/setting_language", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_new_msg", RouteMeta.build(RouteType.ACTIVITY, MessageNotifyActivity.class, "/user/setting_new_msg", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting_privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/user/setting_privacy", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/show_wechat_cod_dialog", RouteMeta.build(RouteType.FRAGMENT, ShowWechatCodeDialog.class, "/user/show_wechat_cod_dialog", "user", null, -1, Integer.MIN_VALUE));
    // Its parameter map matches dialog_activity key for key and code for code, so a change to
    // either set should be made in both to keep the two containers in step.
    atlas.put("/user/sign_top_dialog_activity", RouteMeta.build(RouteType.ACTIVITY, SingTopFragmentDialogActivity.class, "/user/sign_top_dialog_activity", "user", new HashMap<String, Integer>() {{put("KEY_PAY_ENTRANCE", 8); put("dialogPath", 8); put("intentData", 10); put("KEY_IS_NO_SHOW_INFO", 0); put("intentStartData", 10); put("pageFrom", 8); put("object", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/simple_info_edit", RouteMeta.build(RouteType.ACTIVITY, SimpleInfoEditActivity.class, "/user/simple_info_edit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/temporary_set", RouteMeta.build(RouteType.ACTIVITY, TemporarySetActivity.class, "/user/temporary_set", "user", null, -1, Integer.MIN_VALUE));
    // All four album extras share code 8, including userId and trendId, unlike the "id" keys that
    // carry 3 on the pay dialog routes.
    atlas.put("/user/trends_user_album", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/user/trends_user_album", "user", new HashMap<String, Integer>() {{put("trendId", 8); put("nickname", 8); put("avatar", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/user_info", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/user_info", "user", null, -1, Integer.MIN_VALUE));
    // This and user_sign_v3 are separate FRAGMENT paths with no declared extras, so callers choose
    // the sign-in dialog version by path alone.
    atlas.put("/user/user_sign", RouteMeta.build(RouteType.FRAGMENT, UserSignInDialog.class, "/user/user_sign", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user_sign_v3", RouteMeta.build(RouteType.FRAGMENT, UserSignInV3Dialog.class, "/user/user_sign_v3", "user", null, -1, Integer.MIN_VALUE));
    // Keeps fast_pay's codes for KEY_PAY_ENTRANCE and param_video_matching, but declares
    // other_avatar (8, as on pay_result) in place of KEY_IS_NO_SHOW_INFO. After this last put,
    // loadInto returns with the whole group in the caller's map.
    atlas.put("/user/video_fast_pay", RouteMeta.build(RouteType.FRAGMENT, VideoVideoFastPayDialogFragment.class, "/user/video_fast_pay", "user", new HashMap<String, Integer>() {{put("KEY_PAY_ENTRANCE", 8); put("param_video_matching", 0); put("other_avatar", 8); }}, -1, Integer.MIN_VALUE));
  }
}
