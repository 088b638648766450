/*
 * Turns an Android layout resource id plus an inflated root view into that layout's generated
 * binding object, and answers the related tag and variable-name lookups. Static tables map each
 * layout resource id to a compact local id (1 to 93), each root tag string back to its resource
 * id, and each binding-variable id to its name. The single-view getDataBinder converts the
 * resource id to a local id, then builds the matching binding class only when the root view's tag
 * equals the string that case expects. An unknown layout returns null, and a missing or mismatched
 * tag throws. Static initializers fill the tables when the class loads, and no method here changes
 * them afterwards.
 */
package com.game.mail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.mail.databinding.ActivityAboutUsBindingImpl;
import com.game.mail.databinding.ActivityAccountDetailBindingImpl;
import com.game.mail.databinding.ActivityAccountManagerBindingImpl;
import com.game.mail.databinding.ActivityAccountSettingBindingImpl;
import com.game.mail.databinding.ActivityAttachmentPreviewBindingImpl;
import com.game.mail.databinding.ActivityAvatarBindingImpl;
import com.game.mail.databinding.ActivityContractDetailBindingImpl;
import com.game.mail.databinding.ActivityContractListBindingImpl;
import com.game.mail.databinding.ActivityContractSettingBindingImpl;
import com.game.mail.databinding.ActivityImDetailBindingImpl;
import com.game.mail.databinding.ActivityLanguageBindingImpl;
import com.game.mail.databinding.ActivityLocalBindingImpl;
import com.game.mail.databinding.ActivityMailSettingBindingImpl;
import com.game.mail.databinding.ActivityMainBindingImpl;
import com.game.mail.databinding.ActivityMyVipBindingImpl;
import com.game.mail.databinding.ActivityNotificationDatetimeBindingImpl;
import com.game.mail.databinding.ActivityPickMediaBindingImpl;
import com.game.mail.databinding.ActivityPosterBindingImpl;
import com.game.mail.databinding.ActivityPrepareBindingImpl;
import com.game.mail.databinding.ActivityPullMoreMailBindingImpl;
import com.game.mail.databinding.ActivitySearchBindingImpl;
import com.game.mail.databinding.ActivitySelectAvatarBindingImpl;
import com.game.mail.databinding.ActivitySendingBindingImpl;
import com.game.mail.databinding.ActivitySettingBindingImpl;
import com.game.mail.databinding.ActivitySignManagerBindingImpl;
import com.game.mail.databinding.ActivityThemeBindingImpl;
import com.game.mail.databinding.ActivityUserBindingImpl;
import com.game.mail.databinding.ActivityVoiceManagerBindingImpl;
import com.game.mail.databinding.ActivityWalletBindingImpl;
import com.game.mail.databinding.ActivityWebBindingImpl;
import com.game.mail.databinding.FragmentAddAccountBindingImpl;
import com.game.mail.databinding.FragmentBindingPhoneBindingImpl;
import com.game.mail.databinding.FragmentBindingPhoneCodeBindingImpl;
import com.game.mail.databinding.FragmentBottomGalleryDialogBindingImpl;
import com.game.mail.databinding.FragmentCompletePhoneNumberBindingImpl;
import com.game.mail.databinding.FragmentConfigAccountDialogBindingImpl;
import com.game.mail.databinding.FragmentConfigBindingImpl;
import com.game.mail.databinding.FragmentImListBindingImpl;
import com.game.mail.databinding.FragmentListWithEmptyBindingImpl;
import com.game.mail.databinding.FragmentLoginBindingImpl;
import com.game.mail.databinding.FragmentLoginMailBindingImpl;
import com.game.mail.databinding.FragmentMailDetailBindingImpl;
import com.game.mail.databinding.FragmentMailPayBindingImpl;
import com.game.mail.databinding.FragmentMainBindingImpl;
import com.game.mail.databinding.FragmentMoreBindingImpl;
import com.game.mail.databinding.FragmentNewMailListBindingImpl;
import com.game.mail.databinding.FragmentNewPasswordBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanAreaLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanFriendBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanHistoryBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanInviteCodeBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanInviteSuccessBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanTotalLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentNieFanTuanTotalLeaderboardChildBindingImpl;
import com.game.mail.databinding.FragmentReceiveMailBindingImpl;
import com.game.mail.databinding.FragmentRegisterAccountFreeBindingImpl;
import com.game.mail.databinding.FragmentRegisterAccountVipBindingImpl;
import com.game.mail.databinding.FragmentRegisterBeforeBindingImpl;
import com.game.mail.databinding.FragmentRegisterPasswordBindingImpl;
import com.game.mail.databinding.FragmentRegisterRestrictiveVipBindingImpl;
import com.game.mail.databinding.FragmentRegisterResultBindingImpl;
import com.game.mail.databinding.FragmentResetPasswordBindingImpl;
import com.game.mail.databinding.FragmentSelectAttachmentDialogBindingImpl;
import com.game.mail.databinding.FragmentWalletAddCoinBindingImpl;
import com.game.mail.databinding.FragmentWalletChangePasswordBindingImpl;
import com.game.mail.databinding.FragmentWalletCollectionBindingImpl;
import com.game.mail.databinding.FragmentWalletCreateBindingImpl;
import com.game.mail.databinding.FragmentWalletCreateLoadingBindingImpl;
import com.game.mail.databinding.FragmentWalletCreateTipBindingImpl;
import com.game.mail.databinding.FragmentWalletDetailBindingImpl;
import com.game.mail.databinding.FragmentWalletEntranceBindingImpl;
import com.game.mail.databinding.FragmentWalletExportKeystoreBindingImpl;
import com.game.mail.databinding.FragmentWalletExportMnemonicsBindingImpl;
import com.game.mail.databinding.FragmentWalletHomeBindingImpl;
import com.game.mail.databinding.FragmentWalletImportBindingImpl;
import com.game.mail.databinding.FragmentWalletImportEntranceBindingImpl;
import com.game.mail.databinding.FragmentWalletMnemonicsBackupBindingImpl;
import com.game.mail.databinding.FragmentWalletMnemonicsVerifyBindingImpl;
import com.game.mail.databinding.FragmentWalletRecyclerViewBindingImpl;
import com.game.mail.databinding.FragmentWalletResetPasswordBindingImpl;
import com.game.mail.databinding.FragmentWalletScanBindingImpl;
import com.game.mail.databinding.FragmentWalletTokenDetailBindingImpl;
import com.game.mail.databinding.FragmentWalletTransactionRecordBindingImpl;
import com.game.mail.databinding.FragmentWalletTransferBindingImpl;
import com.game.mail.databinding.FragmentWalletWeb3BrowserBindingImpl;
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBindingImpl;
import com.game.mail.databinding.FragmentWelcomeBackBindingImpl;
import com.game.mail.databinding.ItemVoiceBindingImpl;
import com.game.mail.databinding.LayoutActivityMainHeadBindingImpl;
import com.game.mail.databinding.LayoutMailUserInfoCardBindingImpl;
import com.game.mail.databinding.LayoutSelectMailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance holds no state of its own. Every method reads the static tables below, so any
 * number of instances behave the same. The per-layout binding classes hold the real view wiring;
 * this class only decides which one to construct and checks that the view matches first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id, valued by the local case number used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, and no entry here stores 0, so a result of 0
     * reliably means the layout is not handled by this mapper.
     */
    public static final SparseIntArray layoutResToLocalId;
    static {
        // The 92 is only a starting size. More entries are added below, and SparseIntArray grows
        // as needed, so the number need not match the entry count.
        layoutResToLocalId = new SparseIntArray(92);
        // Local ids are dense and start at 1, so 0 stays free to mean absent. Each value here must
        // match a case label in getDataBinder, and that case's tag string must match this layout's
        // name. Changing one without the others makes the lookup reach the wrong case, or no case
        // at all.
        layoutResToLocalId.put(R.layout.activity_about_us, 1);
        layoutResToLocalId.put(R.layout.activity_account_detail, 2);
        layoutResToLocalId.put(R.layout.activity_account_manager, 3);
        layoutResToLocalId.put(R.layout.activity_account_setting, 4);
        layoutResToLocalId.put(R.layout.activity_attachment_preview, 5);
        layoutResToLocalId.put(R.layout.activity_avatar, 6);
        layoutResToLocalId.put(R.layout.activity_contract_detail, 7);
        layoutResToLocalId.put(R.layout.activity_contract_list, 8);
        layoutResToLocalId.put(R.layout.activity_contract_setting, 9);
        layoutResToLocalId.put(R.layout.activity_im_detail, 10);
        layoutResToLocalId.put(R.layout.activity_language, 11);
        layoutResToLocalId.put(R.layout.activity_local, 12);
        layoutResToLocalId.put(R.layout.activity_mail_setting, 13);
        // Worked example: a request for R.layout.activity_main finds 14 here. Case 14 then expects
        // the tag "layout/activity_main_0" and returns an ActivityMainBindingImpl.
        layoutResToLocalId.put(R.layout.activity_main, 14);
        layoutResToLocalId.put(R.layout.activity_my_vip, 15);
        layoutResToLocalId.put(R.layout.activity_notification_datetime, 16);
        layoutResToLocalId.put(R.layout.activity_pick_media, 17);
        layoutResToLocalId.put(R.layout.activity_poster, 18);
        layoutResToLocalId.put(R.layout.activity_prepare, 19);
        layoutResToLocalId.put(R.layout.activity_pull_more_mail, 20);
        layoutResToLocalId.put(R.layout.activity_search, 21);
        layoutResToLocalId.put(R.layout.activity_select_avatar, 22);
        layoutResToLocalId.put(R.layout.activity_sending, 23);
        layoutResToLocalId.put(R.layout.activity_setting, 24);
        layoutResToLocalId.put(R.layout.activity_sign_manager, 25);
        layoutResToLocalId.put(R.layout.activity_theme, 26);
        layoutResToLocalId.put(R.layout.activity_user, 27);
        layoutResToLocalId.put(R.layout.activity_voice_manager, 28);
        layoutResToLocalId.put(R.layout.activity_wallet, 29);
        layoutResToLocalId.put(R.layout.activity_web, 30);
        // Fragment layouts continue the same numbering from 31, after the 30 activity layouts. Ids
        // 1 to 50 are handled by the first switch in getDataBinder and 51 and above by the second,
        // so a new id goes into whichever switch covers its number.
        layoutResToLocalId.put(R.layout.fragment_add_account, 31);
        layoutResToLocalId.put(R.layout.fragment_binding_phone, 32);
        layoutResToLocalId.put(R.layout.fragment_binding_phone_code, 33);
        layoutResToLocalId.put(R.layout.fragment_bottom_gallery_dialog, 34);
        layoutResToLocalId.put(R.layout.fragment_complete_phone_number, 35);
        layoutResToLocalId.put(R.layout.fragment_config, 36);
        layoutResToLocalId.put(R.layout.fragment_config_account_dialog, 37);
        layoutResToLocalId.put(R.layout.fragment_im_list, 38);
        layoutResToLocalId.put(R.layout.fragment_list_with_empty, 39);
        layoutResToLocalId.put(R.layout.fragment_login, 40);
        layoutResToLocalId.put(R.layout.fragment_login_mail, 41);
        layoutResToLocalId.put(R.layout.fragment_mail_detail, 42);
        layoutResToLocalId.put(R.layout.fragment_mail_pay, 43);
        layoutResToLocalId.put(R.layout.fragment_main, 44);
        layoutResToLocalId.put(R.layout.fragment_more, 45);
        layoutResToLocalId.put(R.layout.fragment_new_mail_list, 46);
        layoutResToLocalId.put(R.layout.fragment_new_password, 47);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan, 48);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_area_leaderboard, 49);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_friend, 50);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_history, 51);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_invite_code, 52);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_invite_success, 53);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_leaderboard, 54);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_total_leaderboard, 55);
        layoutResToLocalId.put(R.layout.fragment_nie_fan_tuan_total_leaderboard_child, 56);
        layoutResToLocalId.put(R.layout.fragment_receive_mail, 57);
        layoutResToLocalId.put(R.layout.fragment_register_account_free, 58);
        layoutResToLocalId.put(R.layout.fragment_register_account_vip, 59);
        layoutResToLocalId.put(R.layout.fragment_register_before, 60);
        layoutResToLocalId.put(R.layout.fragment_register_password, 61);
        layoutResToLocalId.put(R.layout.fragment_register_restrictive_vip, 62);
        layoutResToLocalId.put(R.layout.fragment_register_result, 63);
        layoutResToLocalId.put(R.layout.fragment_reset_password, 64);
        layoutResToLocalId.put(R.layout.fragment_select_attachment_dialog, 65);
        layoutResToLocalId.put(R.layout.fragment_wallet_add_coin, 66);
        layoutResToLocalId.put(R.layout.fragment_wallet_change_password, 67);
        layoutResToLocalId.put(R.layout.fragment_wallet_collection, 68);
        layoutResToLocalId.put(R.layout.fragment_wallet_create, 69);
        layoutResToLocalId.put(R.layout.fragment_wallet_create_loading, 70);
        layoutResToLocalId.put(R.layout.fragment_wallet_detail, 71);
        layoutResToLocalId.put(R.layout.fragment_wallet_entrance, 72);
        layoutResToLocalId.put(R.layout.fragment_wallet_export_keystore, 73);
        layoutResToLocalId.put(R.layout.fragment_wallet_export_mnemonics, 74);
        layoutResToLocalId.put(R.layout.fragment_wallet_home, 75);
        layoutResToLocalId.put(R.layout.fragment_wallet_import, 76);
        layoutResToLocalId.put(R.layout.fragment_wallet_import_entrance, 77);
        layoutResToLocalId.put(R.layout.fragment_wallet_mnemonics_backup, 78);
        layoutResToLocalId.put(R.layout.fragment_wallet_mnemonics_verify, 79);
        layoutResToLocalId.put(R.layout.fragment_wallet_recycler_view, 80);
        layoutResToLocalId.put(R.layout.fragment_wallet_reset_password, 81);
        layoutResToLocalId.put(R.layout.fragment_wallet_scan, 82);
        layoutResToLocalId.put(R.layout.fragment_wallet_token_detail, 83);
        layoutResToLocalId.put(R.layout.fragment_wallet_transaction_record, 84);
        layoutResToLocalId.put(R.layout.fragment_wallet_transfer, 85);
        // Local id 86 appears twice in this table. This entry and the web3 entry two lines down
        // both lead to the same case and the same expected tag.
        layoutResToLocalId.put(R.layout.fragment_wallet_web_3_browser, 86);
        // Local id 87 is shared in the same way with the web3 search entry below.
        layoutResToLocalId.put(R.layout.fragment_wallet_web_3_browser_search, 87);
        // the browser pages inflate these two, tagged as the web_3 files
        layoutResToLocalId.put(R.layout.fragment_wallet_web3_browser, 86);
        // Resolving R.layout.fragment_wallet_web3_browser_search gives 87. Case 87 accepts only
        // the tag "layout/fragment_wallet_web_3_browser_search_0" and builds
        // FragmentWalletWeb3BrowserSearchBindingImpl; any other tag throws an error naming
        // fragment_wallet_web_3_browser_search.
        layoutResToLocalId.put(R.layout.fragment_wallet_web3_browser_search, 87);
        // Numbering picks up again at 88 after the two shared ids, so the pair adds no new case
        // labels.
        layoutResToLocalId.put(R.layout.fragment_welcome_back, 88);
        layoutResToLocalId.put(R.layout.item_voice, 89);
        layoutResToLocalId.put(R.layout.layout_activity_main_head, 90);
        layoutResToLocalId.put(R.layout.layout_mail_user_info_card, 91);
        // 92 is the last id in alphabetical order. The entry below uses 93 even though it sorts
        // among the wallet layouts.
        layoutResToLocalId.put(R.layout.layout_select_mails, 92);
        // 93 is greater than 50, so its case sits in the second switch of getDataBinder, listed
        // last after 92.
        layoutResToLocalId.put(R.layout.fragment_wallet_create_tip, 93);
    }

    /**
     * A nested holder for the reverse map, from tag to layout. Its static block runs on first use
     * of the class, so the tag table is built only when getLayoutId first reads it.
     */
    public static final class LayoutIdMap {

        /**
         * Keys are the exact root-tag strings in the form "layout/<layout name>_0", and values are
         * R.layout ids. getLayoutId reads this map; getDataBinder does not, and compares string
         * literals in its cases instead.
         */
        public static final HashMap<String, Integer> layoutTagToResId;
        static {
            // As with the sparse array, 92 is only a starting capacity. The HashMap resizes once
            // it fills up, so adding entries past this count is fine.
            layoutTagToResId = new HashMap<String, Integer>(92);
            // Each key here must match, character for character, the literal compared in that
            // layout's case in getDataBinder. Otherwise a tag that getLayoutId accepts would be
            // rejected when binding.
            layoutTagToResId.put("layout/activity_about_us_0", R.layout.activity_about_us);
            layoutTagToResId.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
            layoutTagToResId.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
            layoutTagToResId.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
            layoutTagToResId.put("layout/activity_attachment_preview_0", R.layout.activity_attachment_preview);
            layoutTagToResId.put("layout/activity_avatar_0", R.layout.activity_avatar);
            layoutTagToResId.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
            layoutTagToResId.put("layout/activity_contract_list_0", R.layout.activity_contract_list);
            layoutTagToResId.put("layout/activity_contract_setting_0", R.layout.activity_contract_setting);
            layoutTagToResId.put("layout/activity_im_detail_0", R.layout.activity_im_detail);
            layoutTagToResId.put("layout/activity_language_0", R.layout.activity_language);
            layoutTagToResId.put("layout/activity_local_0", R.layout.activity_local);
            layoutTagToResId.put("layout/activity_mail_setting_0", R.layout.activity_mail_setting);
            layoutTagToResId.put("layout/activity_main_0", R.layout.activity_main);
            layoutTagToResId.put("layout/activity_my_vip_0", R.layout.activity_my_vip);
            layoutTagToResId.put("layout/activity_notification_datetime_0", R.layout.activity_notification_datetime);
            layoutTagToResId.put("layout/activity_pick_media_0", R.layout.activity_pick_media);
            layoutTagToResId.put("layout/activity_poster_0", R.layout.activity_poster);
            layoutTagToResId.put("layout/activity_prepare_0", R.layout.activity_prepare);
            layoutTagToResId.put("layout/activity_pull_more_mail_0", R.layout.activity_pull_more_mail);
            layoutTagToResId.put("layout/activity_search_0", R.layout.activity_search);
            layoutTagToResId.put("layout/activity_select_avatar_0", R.layout.activity_select_avatar);
            layoutTagToResId.put("layout/activity_sending_0", R.layout.activity_sending);
            layoutTagToResId.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutTagToResId.put("layout/activity_sign_manager_0", R.layout.activity_sign_manager);
            layoutTagToResId.put("layout/activity_theme_0", R.layout.activity_theme);
            layoutTagToResId.put("layout/activity_user_0", R.layout.activity_user);
            layoutTagToResId.put("layout/activity_voice_manager_0", R.layout.activity_voice_manager);
            layoutTagToResId.put("layout/activity_wallet_0", R.layout.activity_wallet);
            layoutTagToResId.put("layout/activity_web_0", R.layout.activity_web);
            layoutTagToResId.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
            layoutTagToResId.put("layout/fragment_binding_phone_0", R.layout.fragment_binding_phone);
            layoutTagToResId.put("layout/fragment_binding_phone_code_0", R.layout.fragment_binding_phone_code);
            layoutTagToResId.put("layout/fragment_bottom_gallery_dialog_0", R.layout.fragment_bottom_gallery_dialog);
            layoutTagToResId.put("layout/fragment_complete_phone_number_0", R.layout.fragment_complete_phone_number);
            layoutTagToResId.put("layout/fragment_config_0", R.layout.fragment_config);
            layoutTagToResId.put("layout/fragment_config_account_dialog_0", R.layout.fragment_config_account_dialog);
            layoutTagToResId.put("layout/fragment_im_list_0", R.layout.fragment_im_list);
            layoutTagToResId.put("layout/fragment_list_with_empty_0", R.layout.fragment_list_with_empty);
            layoutTagToResId.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutTagToResId.put("layout/fragment_login_mail_0", R.layout.fragment_login_mail);
            layoutTagToResId.put("layout/fragment_mail_detail_0", R.layout.fragment_mail_detail);
            layoutTagToResId.put("layout/fragment_mail_pay_0", R.layout.fragment_mail_pay);
            layoutTagToResId.put("layout/fragment_main_0", R.layout.fragment_main);
            layoutTagToResId.put("layout/fragment_more_0", R.layout.fragment_more);
            layoutTagToResId.put("layout/fragment_new_mail_list_0", R.layout.fragment_new_mail_list);
            layoutTagToResId.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_0", R.layout.fragment_nie_fan_tuan);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_area_leaderboard_0", R.layout.fragment_nie_fan_tuan_area_leaderboard);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_friend_0", R.layout.fragment_nie_fan_tuan_friend);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_history_0", R.layout.fragment_nie_fan_tuan_history);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_invite_code_0", R.layout.fragment_nie_fan_tuan_invite_code);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_invite_success_0", R.layout.fragment_nie_fan_tuan_invite_success);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_leaderboard_0", R.layout.fragment_nie_fan_tuan_leaderboard);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_total_leaderboard_0", R.layout.fragment_nie_fan_tuan_total_leaderboard);
            layoutTagToResId.put("layout/fragment_nie_fan_tuan_total_leaderboard_child_0", R.layout.fragment_nie_fan_tuan_total_leaderboard_child);
            layoutTagToResId.put("layout/fragment_receive_mail_0", R.layout.fragment_receive_mail);
            layoutTagToResId.put("layout/fragment_register_account_free_0", R.layout.fragment_register_account_free);
            layoutTagToResId.put("layout/fragment_register_account_vip_0", R.layout.fragment_register_account_vip);
            layoutTagToResId.put("layout/fragment_register_before_0", R.layout.fragment_register_before);
            layoutTagToResId.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
            layoutTagToResId.put("layout/fragment_register_restrictive_vip_0", R.layout.fragment_register_restrictive_vip);
            layoutTagToResId.put("layout/fragment_register_result_0", R.layout.fragment_register_result);
            layoutTagToResId.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            layoutTagToResId.put("layout/fragment_select_attachment_dialog_0", R.layout.fragment_select_attachment_dialog);
            layoutTagToResId.put("layout/fragment_wallet_add_coin_0", R.layout.fragment_wallet_add_coin);
            layoutTagToResId.put("layout/fragment_wallet_change_password_0", R.layout.fragment_wallet_change_password);
            layoutTagToResId.put("layout/fragment_wallet_collection_0", R.layout.fragment_wallet_collection);
            layoutTagToResId.put("layout/fragment_wallet_create_0", R.layout.fragment_wallet_create);
            layoutTagToResId.put("layout/fragment_wallet_create_loading_0", R.layout.fragment_wallet_create_loading);
            layoutTagToResId.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
            layoutTagToResId.put("layout/fragment_wallet_entrance_0", R.layout.fragment_wallet_entrance);
            layoutTagToResId.put("layout/fragment_wallet_export_keystore_0", R.layout.fragment_wallet_export_keystore);
            layoutTagToResId.put("layout/fragment_wallet_export_mnemonics_0", R.layout.fragment_wallet_export_mnemonics);
            layoutTagToResId.put("layout/fragment_wallet_home_0", R.layout.fragment_wallet_home);
            layoutTagToResId.put("layout/fragment_wallet_import_0", R.layout.fragment_wallet_import);
            layoutTagToResId.put("layout/fragment_wallet_import_entrance_0", R.layout.fragment_wallet_import_entrance);
            layoutTagToResId.put("layout/fragment_wallet_mnemonics_backup_0", R.layout.fragment_wallet_mnemonics_backup);
            layoutTagToResId.put("layout/fragment_wallet_mnemonics_verify_0", R.layout.fragment_wallet_mnemonics_verify);
            layoutTagToResId.put("layout/fragment_wallet_recycler_view_0", R.layout.fragment_wallet_recycler_view);
            layoutTagToResId.put("layout/fragment_wallet_reset_password_0", R.layout.fragment_wallet_reset_password);
            layoutTagToResId.put("layout/fragment_wallet_scan_0", R.layout.fragment_wallet_scan);
            layoutTagToResId.put("layout/fragment_wallet_token_detail_0", R.layout.fragment_wallet_token_detail);
            layoutTagToResId.put("layout/fragment_wallet_transaction_record_0", R.layout.fragment_wallet_transaction_record);
            layoutTagToResId.put("layout/fragment_wallet_transfer_0", R.layout.fragment_wallet_transfer);
            // Only the web_3 spellings are keys in this map. A tag string spelled with web3 is not
            // present, so getLayoutId returns 0 for it.
            layoutTagToResId.put("layout/fragment_wallet_web_3_browser_0", R.layout.fragment_wallet_web_3_browser);
            layoutTagToResId.put("layout/fragment_wallet_web_3_browser_search_0", R.layout.fragment_wallet_web_3_browser_search);
            layoutTagToResId.put("layout/fragment_welcome_back_0", R.layout.fragment_welcome_back);
            layoutTagToResId.put("layout/item_voice_0", R.layout.item_voice);
            layoutTagToResId.put("layout/layout_activity_main_head_0", R.layout.layout_activity_main_head);
            layoutTagToResId.put("layout/layout_mail_user_info_card_0", R.layout.layout_mail_user_info_card);
            layoutTagToResId.put("layout/layout_select_mails_0", R.layout.layout_select_mails);
            // Entries go in by key, so their order does not matter here, unlike the local-id
            // numbering, where the value chosen decides which switch case runs.
            layoutTagToResId.put("layout/fragment_wallet_create_tip_0", R.layout.fragment_wallet_create_tip);
        }
    }

    /**
     * Flow: resource id to local id, then a tag check, then construction. The result is a new
     * binding for a known layout whose tag matches, null for a layout not in the table, and an
     * exception for a known layout with a null or mismatched tag. The component argument is passed
     * into the binding constructor unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout missing from layoutResToLocalId yields 0, the SparseIntArray default, which
        // skips everything below and leads to the final return null.
        int localizedLayoutId = layoutResToLocalId.get(layoutId);
        
        // Inside this block every local id from 1 to 93 has a case that either returns or throws.
        // The only way to reach the closing return null is for this test to fail.
        if(localizedLayoutId > 0) {
            // The tag is read only once it is known this mapper owns the layout. An unknown
            // layout's view is never inspected, and cannot throw here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a case, so the method
            // fails straight away rather than returning null, which would look like an unknown
            // layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 50 live in this switch, which has no default. Ids 51 to 93 match none of
            // these labels, fall out of the switch, and reach the range test below.
            switch(localizedLayoutId) {

                // Every case follows the same pattern: compare the tag with one expected literal,
                // build that layout's binding on a match, and otherwise throw. Because each case
                // returns or throws, no case ever falls through into the next.
                case  1:
                

                    // The literal is the receiver of equals, so a tag of any type works. A tag
                    // that is not a String, or one with a different spelling, compares false and
                    // leads to the throw below.
                    if("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // The message includes the received tag through string concatenation. A
                    // non-String tag therefore shows up via its toString.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                    
                case  2:
                

                    if("layout/activity_account_detail_0".equals(tag)) {
                        return new ActivityAccountDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
                    
                case  3:
                

                    if("layout/activity_account_manager_0".equals(tag)) {
                        return new ActivityAccountManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
                    
                case  4:
                

                    if("layout/activity_account_setting_0".equals(tag)) {
                        return new ActivityAccountSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
                    
                case  5:
                

                    if("layout/activity_attachment_preview_0".equals(tag)) {
                        return new ActivityAttachmentPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_attachment_preview is invalid. Received: " + tag);
                    
                case  6:
                

                    if("layout/activity_avatar_0".equals(tag)) {
                        return new ActivityAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
                    
                case  7:
                

                    if("layout/activity_contract_detail_0".equals(tag)) {
                        return new ActivityContractDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
                    
                case  8:
                

                    if("layout/activity_contract_list_0".equals(tag)) {
                        return new ActivityContractListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
                    
                case  9:
                

                    if("layout/activity_contract_setting_0".equals(tag)) {
                        return new ActivityContractSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_setting is invalid. Received: " + tag);
                    
                case  10:
                

                    if("layout/activity_im_detail_0".equals(tag)) {
                        return new ActivityImDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_im_detail is invalid. Received: " + tag);
                    
                case  11:
                

                    if("layout/activity_language_0".equals(tag)) {
                        return new ActivityLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                    
                case  12:
                

                    if("layout/activity_local_0".equals(tag)) {
                        return new ActivityLocalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
                    
                case  13:
                

                    if("layout/activity_mail_setting_0".equals(tag)) {
                        return new ActivityMailSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mail_setting is invalid. Received: " + tag);
                    
                case  14:
                

                    // For the main activity layout, local id 14, the binding is built from the
                    // same view object that holds the tag, so its constructor receives the
                    // already-inflated hierarchy.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    
                case  15:
                

                    if("layout/activity_my_vip_0".equals(tag)) {
                        return new ActivityMyVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
                    
                case  16:
                

                    if("layout/activity_notification_datetime_0".equals(tag)) {
                        return new ActivityNotificationDatetimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_datetime is invalid. Received: " + tag);
                    
                case  17:
                

                    if("layout/activity_pick_media_0".equals(tag)) {
                        return new ActivityPickMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_media is invalid. Received: " + tag);
                    
                case  18:
                

                    if("layout/activity_poster_0".equals(tag)) {
                        return new ActivityPosterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
                    
                case  19:
                

                    if("layout/activity_prepare_0".equals(tag)) {
                        return new ActivityPrepareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_prepare is invalid. Received: " + tag);
                    
                case  20:
                

                    if("layout/activity_pull_more_mail_0".equals(tag)) {
                        return new ActivityPullMoreMailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pull_more_mail is invalid. Received: " + tag);
                    
                case  21:
                

                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    
                case  22:
                

                    if("layout/activity_select_avatar_0".equals(tag)) {
                        return new ActivitySelectAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
                    
                case  23:
                

                    if("layout/activity_sending_0".equals(tag)) {
                        return new ActivitySendingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sending is invalid. Received: " + tag);
                    
                case  24:
                

                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                    
                case  25:
                

                    if("layout/activity_sign_manager_0".equals(tag)) {
                        return new ActivitySignManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_manager is invalid. Received: " + tag);
                    
                case  26:
                

                    if("layout/activity_theme_0".equals(tag)) {
                        return new ActivityThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
                    
                case  27:
                

                    if("layout/activity_user_0".equals(tag)) {
                        return new ActivityUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
                    
                case  28:
                

                    if("layout/activity_voice_manager_0".equals(tag)) {
                        return new ActivityVoiceManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_manager is invalid. Received: " + tag);
                    
                case  29:
                

                    if("layout/activity_wallet_0".equals(tag)) {
                        return new ActivityWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
                    
                case  30:
                

                    if("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                    
                // From local id 31 onward the layouts are fragments. The dispatch is the same;
                // only the literal and the class differ.
                case  31:
                

                    if("layout/fragment_add_account_0".equals(tag)) {
                        return new FragmentAddAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
                    
                case  32:
                

                    if("layout/fragment_binding_phone_0".equals(tag)) {
                        return new FragmentBindingPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_binding_phone is invalid. Received: " + tag);
                    
                case  33:
                

                    if("layout/fragment_binding_phone_code_0".equals(tag)) {
                        return new FragmentBindingPhoneCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_binding_phone_code is invalid. Received: " + tag);
                    
                case  34:
                

                    if("layout/fragment_bottom_gallery_dialog_0".equals(tag)) {
                        return new FragmentBottomGalleryDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_gallery_dialog is invalid. Received: " + tag);
                    
                case  35:
                

                    if("layout/fragment_complete_phone_number_0".equals(tag)) {
                        return new FragmentCompletePhoneNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_complete_phone_number is invalid. Received: " + tag);
                    
                case  36:
                

                    if("layout/fragment_config_0".equals(tag)) {
                        return new FragmentConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
                    
                case  37:
                

                    if("layout/fragment_config_account_dialog_0".equals(tag)) {
                        return new FragmentConfigAccountDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_config_account_dialog is invalid. Received: " + tag);
                    
                case  38:
                

                    if("layout/fragment_im_list_0".equals(tag)) {
                        return new FragmentImListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_im_list is invalid. Received: " + tag);
                    
                case  39:
                

                    if("layout/fragment_list_with_empty_0".equals(tag)) {
                        return new FragmentListWithEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_with_empty is invalid. Received: " + tag);
                    
                case  40:
                

                    if("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                    
                case  41:
                

                    if("layout/fragment_login_mail_0".equals(tag)) {
                        return new FragmentLoginMailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_mail is invalid. Received: " + tag);
                    
                case  42:
                

                    if("layout/fragment_mail_detail_0".equals(tag)) {
                        return new FragmentMailDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mail_detail is invalid. Received: " + tag);
                    
                case  43:
                

                    if("layout/fragment_mail_pay_0".equals(tag)) {
                        return new FragmentMailPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mail_pay is invalid. Received: " + tag);
                    
                case  44:
                

                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                    
                case  45:
                

                    if("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                    
                case  46:
                

                    if("layout/fragment_new_mail_list_0".equals(tag)) {
                        return new FragmentNewMailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_mail_list is invalid. Received: " + tag);
                    
                case  47:
                

                    if("layout/fragment_new_password_0".equals(tag)) {
                        return new FragmentNewPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
                    
                case  48:
                

                    // Local id 48 belongs to the base nie_fan_tuan layout. Its sub-layouts take 49
                    // and 50 here and continue from 51 in the second switch, so related layouts
                    // are split across both switches.
                    if("layout/fragment_nie_fan_tuan_0".equals(tag)) {
                        return new FragmentNieFanTuanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan is invalid. Received: " + tag);
                    
                case  49:
                

                    if("layout/fragment_nie_fan_tuan_area_leaderboard_0".equals(tag)) {
                        return new FragmentNieFanTuanAreaLeaderboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_area_leaderboard is invalid. Received: " + tag);
                    
                case  50:
                

                    if("layout/fragment_nie_fan_tuan_friend_0".equals(tag)) {
                        return new FragmentNieFanTuanFriendBindingImpl(component, view);
                    }
                    // Case 50 is the last label in the first switch. Local id 51,
                    // fragment_nie_fan_tuan_history, is handled only by the second switch below.
                    throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_friend is invalid. Received: " + tag);
                    
            }
            // Only ids above 50 can get here without returning or throwing, since ids 1 to 50 are
            // all handled by the first switch. The test therefore only skips the second switch
            // when nothing is left to do.
            if(localizedLayoutId > 50) {
                // Cases 51 to 93 follow the same compare, build or throw pattern. Like the first
                // switch, this one has no default, but every value in layoutResToLocalId above 50
                // has a label here.
                switch(localizedLayoutId) {

                    // Worked example: R.layout.fragment_nie_fan_tuan_history maps to 51, which
                    // fails to match any label in the first switch, passes the test above, and
                    // lands here.
                    case  51:
                    

                        if("layout/fragment_nie_fan_tuan_history_0".equals(tag)) {
                            return new FragmentNieFanTuanHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_history is invalid. Received: " + tag);
                        
                    case  52:
                    

                        if("layout/fragment_nie_fan_tuan_invite_code_0".equals(tag)) {
                            return new FragmentNieFanTuanInviteCodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_invite_code is invalid. Received: " + tag);
                        
                    case  53:
                    

                        if("layout/fragment_nie_fan_tuan_invite_success_0".equals(tag)) {
                            return new FragmentNieFanTuanInviteSuccessBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_invite_success is invalid. Received: " + tag);
                        
                    case  54:
                    

                        if("layout/fragment_nie_fan_tuan_leaderboard_0".equals(tag)) {
                            return new FragmentNieFanTuanLeaderboardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_leaderboard is invalid. Received: " + tag);
                        
                    case  55:
                    

                        if("layout/fragment_nie_fan_tuan_total_leaderboard_0".equals(tag)) {
                            return new FragmentNieFanTuanTotalLeaderboardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_total_leaderboard is invalid. Received: " + tag);
                        
                    case  56:
                    

                        if("layout/fragment_nie_fan_tuan_total_leaderboard_child_0".equals(tag)) {
                            return new FragmentNieFanTuanTotalLeaderboardChildBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_total_leaderboard_child is invalid. Received: " + tag);
                        
                    case  57:
                    

                        if("layout/fragment_receive_mail_0".equals(tag)) {
                            return new FragmentReceiveMailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_receive_mail is invalid. Received: " + tag);
                        
                    case  58:
                    

                        if("layout/fragment_register_account_free_0".equals(tag)) {
                            return new FragmentRegisterAccountFreeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_account_free is invalid. Received: " + tag);
                        
                    case  59:
                    

                        if("layout/fragment_register_account_vip_0".equals(tag)) {
                            return new FragmentRegisterAccountVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_account_vip is invalid. Received: " + tag);
                        
                    case  60:
                    

                        if("layout/fragment_register_before_0".equals(tag)) {
                            return new FragmentRegisterBeforeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_before is invalid. Received: " + tag);
                        
                    case  61:
                    

                        if("layout/fragment_register_password_0".equals(tag)) {
                            return new FragmentRegisterPasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
                        
                    case  62:
                    

                        if("layout/fragment_register_restrictive_vip_0".equals(tag)) {
                            return new FragmentRegisterRestrictiveVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_restrictive_vip is invalid. Received: " + tag);
                        
                    case  63:
                    

                        if("layout/fragment_register_result_0".equals(tag)) {
                            return new FragmentRegisterResultBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_register_result is invalid. Received: " + tag);
                        
                    case  64:
                    

                        if("layout/fragment_reset_password_0".equals(tag)) {
                            return new FragmentResetPasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                        
                    case  65:
                    

                        if("layout/fragment_select_attachment_dialog_0".equals(tag)) {
                            return new FragmentSelectAttachmentDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_select_attachment_dialog is invalid. Received: " + tag);
                        
                    case  66:
                    

                        if("layout/fragment_wallet_add_coin_0".equals(tag)) {
                            return new FragmentWalletAddCoinBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_add_coin is invalid. Received: " + tag);
                        
                    case  67:
                    

                        if("layout/fragment_wallet_change_password_0".equals(tag)) {
                            return new FragmentWalletChangePasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_change_password is invalid. Received: " + tag);
                        
                    case  68:
                    

                        if("layout/fragment_wallet_collection_0".equals(tag)) {
                            return new FragmentWalletCollectionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_collection is invalid. Received: " + tag);
                        
                    case  69:
                    

                        if("layout/fragment_wallet_create_0".equals(tag)) {
                            return new FragmentWalletCreateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_create is invalid. Received: " + tag);
                        
                    case  70:
                    

                        if("layout/fragment_wallet_create_loading_0".equals(tag)) {
                            return new FragmentWalletCreateLoadingBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_create_loading is invalid. Received: " + tag);
                        
                    case  71:
                    

                        if("layout/fragment_wallet_detail_0".equals(tag)) {
                            return new FragmentWalletDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
                        
                    case  72:
                    

                        if("layout/fragment_wallet_entrance_0".equals(tag)) {
                            return new FragmentWalletEntranceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_entrance is invalid. Received: " + tag);
                        
                    case  73:
                    

                        if("layout/fragment_wallet_export_keystore_0".equals(tag)) {
                            return new FragmentWalletExportKeystoreBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_export_keystore is invalid. Received: " + tag);
                        
                    case  74:
                    

                        if("layout/fragment_wallet_export_mnemonics_0".equals(tag)) {
                            return new FragmentWalletExportMnemonicsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_export_mnemonics is invalid. Received: " + tag);
                        
                    case  75:
                    

                        if("layout/fragment_wallet_home_0".equals(tag)) {
                            return new FragmentWalletHomeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_home is invalid. Received: " + tag);
                        
                    case  76:
                    

                        if("layout/fragment_wallet_import_0".equals(tag)) {
                            return new FragmentWalletImportBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_import is invalid. Received: " + tag);
                        
                    case  77:
                    

                        if("layout/fragment_wallet_import_entrance_0".equals(tag)) {
                            return new FragmentWalletImportEntranceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_import_entrance is invalid. Received: " + tag);
                        
                    case  78:
                    

                        if("layout/fragment_wallet_mnemonics_backup_0".equals(tag)) {
                            return new FragmentWalletMnemonicsBackupBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_mnemonics_backup is invalid. Received: " + tag);
                        
                    case  79:
                    

                        if("layout/fragment_wallet_mnemonics_verify_0".equals(tag)) {
                            return new FragmentWalletMnemonicsVerifyBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_mnemonics_verify is invalid. Received: " + tag);
                        
                    case  80:
                    

                        if("layout/fragment_wallet_recycler_view_0".equals(tag)) {
                            return new FragmentWalletRecyclerViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_recycler_view is invalid. Received: " + tag);
                        
                    case  81:
                    

                        if("layout/fragment_wallet_reset_password_0".equals(tag)) {
                            return new FragmentWalletResetPasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_reset_password is invalid. Received: " + tag);
                        
                    case  82:
                    

                        if("layout/fragment_wallet_scan_0".equals(tag)) {
                            return new FragmentWalletScanBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_scan is invalid. Received: " + tag);
                        
                    case  83:
                    

                        if("layout/fragment_wallet_token_detail_0".equals(tag)) {
                            return new FragmentWalletTokenDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_token_detail is invalid. Received: " + tag);
                        
                    case  84:
                    

                        if("layout/fragment_wallet_transaction_record_0".equals(tag)) {
                            return new FragmentWalletTransactionRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_transaction_record is invalid. Received: " + tag);
                        
                    case  85:
                    

                        if("layout/fragment_wallet_transfer_0".equals(tag)) {
                            return new FragmentWalletTransferBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_transfer is invalid. Received: " + tag);
                        
                    // Reached from both R.layout.fragment_wallet_web_3_browser and
                    // R.layout.fragment_wallet_web3_browser, because both resources map to 86.
                    case  86:
                    

                        // Only the web_3 tag string is accepted, whichever of the two resource ids
                        // led here. A root tagged with the web3 spelling gets the
                        // IllegalArgumentException below.
                        if("layout/fragment_wallet_web_3_browser_0".equals(tag)) {
                            return new FragmentWalletWeb3BrowserBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_web_3_browser is invalid. Received: " + tag);
                        
                    // Shared in the same way by the two search layouts, which both map to 87.
                    case  87:
                    

                        if("layout/fragment_wallet_web_3_browser_search_0".equals(tag)) {
                            return new FragmentWalletWeb3BrowserSearchBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet_web_3_browser_search is invalid. Received: " + tag);
                        
                    case  88:
                    

                        if("layout/fragment_welcome_back_0".equals(tag)) {
                            return new FragmentWelcomeBackBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welcome_back is invalid. Received: " + tag);
                        
                    case  89:
                    

                        if("layout/item_voice_0".equals(tag)) {
                            return new ItemVoiceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
                        
                    case  90:
                    

                        if("layout/layout_activity_main_head_0".equals(tag)) {
                            return new LayoutActivityMainHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_activity_main_head is invalid. Received: " + tag);
                        
                    case  91:
                    

                        if("layout/layout_mail_user_info_card_0".equals(tag)) {
                            return new LayoutMailUserInfoCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_mail_user_info_card is invalid. Received: " + tag);
                        
                    case  92:
                    

                        if("layout/layout_select_mails_0".equals(tag)) {
                            return new LayoutSelectMailsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_select_mails is invalid. Received: " + tag);
                        
                    // Local id 93, for fragment_wallet_create_tip, is the highest id in the table.
                    // It is placed last even though its name sorts among the wallet layouts.
                    case  93:
                        // The same tag check as in every other case: the string must be
                        // "layout/fragment_wallet_create_tip_0" or the throw below runs.
                        if("layout/fragment_wallet_create_tip_0".equals(tag)) {
                            return new FragmentWalletCreateTipBindingImpl(component, view);
                        }
                        // This throw ends the last case. Control never leaves either switch
                        // normally for any id the table can produce.
                        throw new IllegalArgumentException("The tag for fragment_wallet_create_tip is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutResToLocalId. The null result tells the
        // caller this mapper does not handle the layout, so it can look elsewhere, for example in
        // the mappers returned by collectDependencies.
        return null;
    }

    /**
     * The multi-root form. It rejects a null or empty array, requires a tag on the first view for
     * a known layout, and returns null on every path. Its only visible effect beyond that is the
     * RuntimeException for an untagged first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes before any array access, so views[0] below cannot throw for a null or
        // zero-length array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as in the single-view form; an unknown layout gives 0 and goes straight
        // to return null.
        int localizedLayoutId = layoutResToLocalId.get(layoutId);
        // Only a layout in the table gets its tag checked. For an unknown layout the views are
        // never touched.
        if(localizedLayoutId > 0) {
            // Only the first view in the array is inspected; any later views are ignored.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Whether the tag check ran or not, the result is null, so callers never get a binding
        // from this overload.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its R.layout id, returning 0 when there is no match.
     * Worked example: "layout/item_voice_0" gives R.layout.item_voice, while "layout/item_voice_1"
     * is not a key and gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, but no null key is ever stored, so the early return gives
        // the same 0 without doing a lookup.
        if (tag == null) {
            return 0;
        }
        // The result is held as a boxed Integer so that a missing key, which comes back as null,
        // can be told apart before unboxing.
        Integer tmpVal = LayoutIdMap.layoutTagToResId.get(tag);
        // Unboxing null would throw a NullPointerException, so the null check must come before the
        // conversion to int. 0 is a safe "not found" value because R.layout ids are never 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name. Only ids 0 and 1 are present; SparseArray.get
     * returns null for anything else, and that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // There is no fallback value, so callers must handle null for any id other than 0 or 1.
        String tmpVal = BrIdNames.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers to consult alongside this one: the androidx base adapters mapper and
     * the com.chad.library mapper. A layout this class does not know can then still be bound by
     * one of them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below. A new list with new mapper instances is
        // built on every call; nothing is cached.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified names are required here because both classes share the simple name
        // DataBinderMapperImpl with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The order in which mappers are added sets the order the list is returned in. Callers
        // that go through the list in order see the base adapters mapper first.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder for the variable-name table. Like LayoutIdMap, it is filled by its own
     * static block the first time convertBrIdToString reads it.
     */
    public static final class BrIdNames {

        /**
         * Keyed by int variable id. SparseArray avoids boxing the keys, and a missing key gives
         * null.
         */
        public static final SparseArray<String> brIdToName;
        static {
            // Capacity 2 matches exactly the two names stored below.
            brIdToName = new SparseArray<String>(2);
            // Id 0 is named "_all", which data binding uses to mean that every bound property
            // should be refreshed.
            brIdToName.put(0, "_all");
            // Id 1 is the only named layout variable in this table, "viewModel". Adding a variable
            // to a layout would need a new id and name here so that convertBrIdToString can
            // resolve it.
            brIdToName.put(1, "viewModel");
        }
    }
}
