/*
 * Holds the texts the screens show as public String fields, each initialised to its English
 * default, with a getter for most of them and a static load that builds an instance from a JSON
 * language pack. load passes the file to Gson, which creates the object through the implicit
 * no-argument constructor. Every initializer therefore runs first, and each JSON key that exactly
 * matches a field name then overwrites that field. Keys a pack leaves out keep their English text,
 * and keys that match no field are skipped. Field order plays no part, so the fields declared
 * after load are read from the pack like the rest.
 */
package com.game.mail.core;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

/**
 * The texts the screens show, in English by default. A language pack is a JSON object whose keys are
 * these field names; the keys it holds replace the defaults, the others keep them.
 */
public class LanguageStr {

    /**
     * A field's name is its JSON key, matched case-sensitively under Gson's default naming.
     * Renaming a field means no existing pack's entry for it is read any more, and the English
     * default shows instead. Gson only fills instance fields that are neither static nor
     * transient. If a constructor with parameters were added without a no-argument one, Gson would
     * allocate the object without running these initializers, so absent keys would come out null.
     */
    public String aboutPrivacyPolicyStr = "About privacy policy";
    public String aboutUserAgreementStr = "About user agreement";
    public String activityRecognitionStr = "Activity recognition";
    public String agreementPrivacyStr = "Agreement privacy";
    public String agreementPrivacyTipStr = "Agreement privacy tip";
    public String agreeRegisterTipStr = "Agree register tip";
    public String agreeUseAppStr = "Agree use app";
    public String alertNameTipStr = "Alert name tip";
    public String allMailStr = "All mail";
    public String allSearchStr = "All search";
    public String allSelectStr = "All select";
    public String andStr = "and";
    public String appGasInsufficientErrorTipStr = "App gas insufficient error tip";
    public String applicationAlertAuthorizationStr = "Application alert authorization";
    public String applicationAlertBindPhoneStr = "Application alert bind phone";
    public String applicationAlertEnterStr = "Application alert enter";
    public String applicationAlertInfoSetStr = "Application alert info set";
    public String applicationIntroductionStr = "Application introduction";
    public String applicationNotOpenStr = "Application not open";
    public String applicationOnlineTipStr = "Application online tip";
    public String applyUpdateVipTipStr = "Apply update vip tip";
    public String appScoreStr = "App score";
    public String attachmentFromStr = "Attachment from";
    /**
     * One %s slot followed by a comma and a space. Filled by String.format with 3 it gives "3
     * attachments, ", whose tail leaves a gap for text appended straight after it. A pack's
     * replacement needs exactly one slot: String.format ignores extra arguments, so a text with no
     * slot drops the count, and a text with two throws MissingFormatArgumentException.
     */
    public String attachmentSizeTipStr = "%s attachments, ";
    public String attachmentStr = "Attachment";
    /**
     * The %s takes one argument: with the argument X the result reads "Authorize X to use your
     * account". %s prints any object through its toString, and a null argument prints as the word
     * null.
     */
    public String authorizedTipStr = "Authorize %s to use your account";
    public String backStr = "Back";
    public String becomeVipTipStr = "Become vip tip";
    public String bindPhoneFirstStr = "Bind phone first";
    public String bindPhoneFirstTipStr = "Bind phone first tip";
    public String bindPhoneStr = "Bind phone";
    public String bindPhoneSuccessTipStr = "Bind phone success tip";
    public String browserOpenTipStr = "Browser open tip";
    /**
     * This text and cameraPermissionStr below are separate keys, as are the file and network
     * permission pairs further down. A pack that translates only one of a pair leaves the other in
     * English, since each field falls back to its own default.
     */
    public String cameraPermissionDescribeStr = "Camera permission describe";
    public String cameraPermissionStr = "Camera permission";
    public String cancelAllSelectStr = "Cancel all select";
    public String cancellationBtnTittleStr = "Cancellation btn tittle";
    public String cancellationFirstTipStr = "Cancellation first tip";
    public String cancellationStr = "Cancellation";
    public String cancellationTitleTipStr = "Cancellation title tip";
    public String cancellationVipTipStr = "Cancellation vip tip";
    public String cancelStr = "Cancel";
    /**
     * The key is certainStr even though the default text is OK. Packs are matched on field names
     * only, never on the texts they hold.
     */
    public String certainStr = "OK";
    public String changePasswordStr = "Change password";
    /**
     * One %s for a count of hours: formatted with 24 it ends "Please try again in 24 hours.". %s
     * renders an int and the String "24" the same way, so either form fills it.
     */
    public String checkRegisterStr = "Your registration is being checked. Please try again in %s hours.";
    public String clearedStr = "Cleared";
    public String closeCurrentAccountTipStr = "Close current account tip";
    public String confirmPaymentStr = "Confirm payment";
    public String continueBindPhoneStr = "Continue bind phone";
    public String continueTransferStr = "Continue transfer";
    public String copyFailureStr = "Copy failed";
    public String copyStr = "Copy";
    public String copySuccessStr = "Copied";
    public String copyUrlStr = "Copy url";
    /**
     * One %s inside parentheses: formatted with 12 it reads "Mails exchanged (12)".
     */
    public String correspondenceMailStr = "Mails exchanged (%s)";
    public String creatWalletFailTipStr = "Creat wallet fail tip";
    public String currentChainStr = "Current chain";
    /**
     * One %s for an address. Wherever a text goes through String.format, a literal percent sign in
     * a pack's version must be written as %%. Otherwise the call throws an IllegalFormatException
     * subclass instead of returning a string.
     */
    public String customerEmailStr = "Please contact customer service by email (%s)";
    public String customUserHeaderStr = "Custom user header";
    public String dappMoreAlertTitleStr = "This page is provided by %s";
    public String deleDappUrlTipStr = "Dele dapp url tip";
    public String deletedStr = "Deleted";
    public String deleteFailTipStr = "Delete fail tip";
    public String deleteStr = "Delete";
    public String deleteSuccessTipStr = "Delete success tip";
    public String documentStr = "Documents";
    public String donotRemindAgainStr = "Donot remind again";
    /**
     * The key has no Str suffix, unlike most fields, so a pack must carry exactly
     * doubleClickToQuit for this text to change.
     */
    public String doubleClickToQuit = "Press back again to exit";
    public String downloadFailStr = "Download fail";
    public String downLoadingStr = "Down loading";
    public String draftsStr = "Drafts";
    public String exchangeAccountStr = "Exchange account";
    public String exchangePhoneNumberStr = "Exchange phone number";
    public String exchangePhoneSameTipStr = "Exchange phone same tip";
    public String exchangePhoneSuccessStr = "Exchange phone success";
    public String fanTuanAlertContentStr = "Fan tuan alert content";
    public String fanTuanAlertDesFourStr = "Fan tuan alert des four";
    public String fanTuanAlertDesOneStr = "Fan tuan alert des one";
    public String fanTuanAlertDesThreeStr = "Fan tuan alert des three";
    public String fanTuanAlertDesTwoStr = "Fan tuan alert des two";
    public String fanTuanAlertTitleStr = "Fan tuan alert title";
    /**
     * One %s for the rate. The argument is printed as given, so any percent sign or unit must come
     * with it: "1.5%" gives "Base rate: 1.5%".
     */
    public String fanTuanBaseRateStr = "Base rate: %s";
    /**
     * Four %s slots filled in argument order: formatted with "5", "10", "3", "1" it gives "Free 5,
     * first 10, second 3, third 1". A translation that needs another word order can use indexed
     * slots such as %3$s, which String.format fills from the third argument wherever the slot
     * stands.
     */
    public String fanTuanBaseRateTipStrThree = "Free %s, first %s, second %s, third %s";
    public String fanTuanNumberStr = "Fan tuan number";
    /**
     * This field and fanTuanNumberStr above have no getter among the ones below. Only the public
     * field exposes them, and Gson fills them from a pack like any other.
     */
    public String areaCountStr = "Area count";
    public String filePermissionDescribeStr = "File permission describe";
    public String filePermissionStr = "File permission";
    public String followSystemStr = "Follow system";
    /**
     * One %s for the version text: with an argument v the result is "A new version v is available.
     * Please update to continue.".
     */
    public String forcedUpgradeStr = "A new version %s is available. Please update to continue.";
    public String freeMailDigitsLimitError = "Free mail digits limit error";
    public String freeMailPreLimitError = "Free mail pre limit error";
    public String freeMailRegisterFailStr = "Free mail register fail";
    public String fuJiaPhotoTipStr = "Fu jia photo tip";
    public String gameRegisterDesStr = "Game register des";
    public String goSettingStr = "Go setting";
    public String headerOrNameNotEmptyStr = "Header or name not empty";
    public String hiddenStr = "Hide";
    public String historyStr = "History";
    /**
     * Despite its constant-style name this is an ordinary instance field, so a pack can replace
     * it. The key must be written in the same upper case with underscores.
     */
    public String IAP_CHECK_FAIL_STR = "Payment check failed";
    /**
     * Keys starting with IAP keep their leading capitals. A pack entry written as
     * iAPInvalidOfferPrice or iapInvalidOfferPrice is not matched, because Gson compares the name
     * character by character.
     */
    public String IAPInvalidOfferPrice = "Invalid offer price";
    public String IAPPaymentCancelled = "Payment cancelled";
    public String IAPServiceConnectionFailed = "Could not connect to the payment service";
    public String IAPUnknown = "Unknown payment error";
    public String imageStr = "Images";
    /**
     * The key starts with a lower-case i and a capital M. Its getter getIMCorrespondenceMailTipStr
     * reads as the JavaBeans property IMCorrespondenceMailTipStr, because decapitalisation leaves
     * a name alone when its first two letters are capitals. Bean lookups and JSON keys therefore
     * spell this text differently.
     */
    public String iMCorrespondenceMailTipStr = "Mail exchange";
    /**
     * Same key pattern as the field above, with one %s: given an argument d it reads "First mail
     * on d".
     */
    public String iMPerFirstMailTipStr = "First mail on %s";
    public String inboxSearchStr = "Inbox search";
    public String inboxStr = "Inbox";
    public String initiatedTransactionFailTipStr = "Initiated transaction fail tip";
    public String inoutVerifyPhoneStr = "Inout verify phone";
    public String inputChainUrlTipStr = "Input chain url tip";
    /**
     * One %s: given an argument n it reads "Enter the full phone number n".
     */
    public String inputHoledPhoneStr = "Enter the full phone number %s";
    public String inputInviteCodeTipStr = "Input invite code tip";
    public String inputNickNameStr = "Input nick name";
    public String inputPassWordTipStr = "Input pass word tip";
    public String inputPhoneCodeTipStr = "Input phone code tip";
    public String inputPhoneTipStr = "Input phone tip";
    public String inputPromoCodeStr = "Input promo code";
    public String inputPromoCodeTipStr = "Input promo code tip";
    public String inputWalletPassWordTipStr = "Input wallet pass word tip";
    public String inputYourMailNickNameStr = "Enter your mail nickname";
    public String inputYourMailSecretStr = "Enter your mail password";
    public String insufficientWalletBalanceStr = "Insufficient wallet balance";
    /**
     * One %s: formatted with "50" it gives "Invitation reward: 50".
     */
    public String invitationRewardStr = "Invitation reward: %s";
    /**
     * Two %s slots filled in order: formatted with 3 and "x" it reads "You have invited 3 friends
     * (x)". A translation that swaps them needs %2$s and %1$s, or the count lands inside the
     * parentheses.
     */
    public String inviteAlertTipStr = "You have invited %s friends (%s)";
    public String inviteAlertTitleStr = "Invite alert title";
    /**
     * One %s: formatted with 100 it gives "Invite code: get 100 points".
     */
    public String inviteCodeFanTuanTipStr = "Invite code: get %s points";
    public String inviteCodeRegisterStr = "Invite code register";
    public String junkMailStr = "Junk";
    public String keyStoreTipStr = "Key store tip";
    public String labelIntHintStr = "Label int hint";
    public String laterStr = "Later";
    public String loadingTipStr = "Loading...";
    public String loginFailStr = "Login fail";
    public String loginStr = "Log in";
    public String loginSuccessTipStr = "Login success tip";
    /**
     * An instance field with a constant-style name, so the JSON key is this exact upper-case
     * spelling. Its getter getMAIL_INVITE_CODE_EMPTY keeps the same spelling as a bean property,
     * since its first two letters are capitals.
     */
    public String MAIL_INVITE_CODE_EMPTY = "Please enter the invite code";
    /**
     * The underscore is part of the key. The getter getMail_LimitError decapitalises back to
     * mail_LimitError, so here the bean property and the key agree.
     */
    public String mail_LimitError = "The address length is invalid";
    public String MAIL_MOBILE_ERROR_STR = "Invalid phone number";
    public String mailAddressStr = "Mail address";
    public String mailPreLimitError = "Mail pre limit error";
    public String mailSecretTipStr = "Mail secret tip";
    public String mailSendFailedStr = "Mail not sent";
    public String mailSendingStr = "Sending...";
    public String mailSendSuccessStr = "Mail sent";
    public String mailSufLimitError = "Mail suf limit error";
    public String mnemonicsTipStr = "Mnemonics tip";
    public String modifyFailureStr = "Modify failure";
    public String modifyNickNameStr = "Modify nick name";
    public String modifySignatureStr = "Modify signature";
    public String modifySuccessStr = "Modify success";
    public String myFanYouStr = "My fan you";
    public String netErrorTipStr = "Network error, please try again";
    public String networkPermissionDescribeStr = "Network permission describe";
    public String networkPermissionStr = "Network permission";
    public String newVersionUpdateTipStr = "New version update tip";
    public String nextStepStr = "Next";
    /**
     * The getter getNFTCheckTitleStr names the bean property NFTCheckTitleStr, while the JSON key
     * stays nFTCheckTitleStr with a lower-case n.
     */
    public String nFTCheckTitleStr = "N ftcheck title";
    public String nieFanTuanReStartTipStr = "Nie fan tuan re start tip";
    public String nieFanTuanStartTipStr = "Nie fan tuan start tip";
    public String noChangeNameStr = "No change name";
    public String noDataStr = "No data";
    public String noDeleteMailStr = "No delete mail";
    public String noDraftMailStr = "No draft mail";
    public String noInstallPermissionStr = "No install permission";
    public String noJunkMailStr = "No junk mail";
    public String noSentMailStr = "No sent mail";
    public String noStarMailStr = "No star mail";
    public String notAgreeUseAppStr = "Not agree use app";
    public String noticeAlertLaterBtnStr = "Notice alert later btn";
    public String noticeAlertOpenNoticeStr = "Notice alert open notice";
    public String notiveAlertDesStr = "Notive alert des";
    public String notiveAlertTitleStr = "Notive alert title";
    public String notJunkMailStr = "Not junk mail";
    public String notOldPasswordStr = "Not old password";
    public String notSupportDappStr = "Not support dapp";
    public String operatingFailStr = "Operating fail";
    public String otherAppOpenStr = "Other app open";
    public String otherMailStr = "Other mail";
    public String parseAmountErrorTipStr = "Parse amount error tip";
    /**
     * An ordinary instance field under an upper-case name; a pack replaces it only under the key
     * PASSWORD_ERROR_TIP_STR.
     */
    public String PASSWORD_ERROR_TIP_STR = "Wrong password";
    public String passwordHintStr = "Password hint";
    public String passwordMismatchStr = "Password mismatch";
    public String passwordStr = "Password";
    public String payLaterStr = "Pay later";
    public String payLaterTipStr = "Pay later tip";
    public String paymentWalletStr = "Payment wallet";
    public String permanentUseStr = "Permanent use";
    public String permissionsTipStr = "Permissions tip";
    public String phoneCodeSentTipStr = "Phone code sent tip";
    public String pleaseInputPromoCodeStr = "Please input promo code";
    public String pleaseInputWalletNameStr = "Please input wallet name";
    public String portStr = "Port";
    public String privacyPolicyStr = "Privacy policy";
    public String privateKeyTipStr = "Private key tip";
    public String readExternalStorageStr = "Read external storage";
    public String receiveCodeFailureStr = "Receive code failure";
    public String receiveCodeInfoErrorStr = "Receive code info error";
    public String receiveCodeLimitUsedStr = "Receive code limit used";
    public String receiveCodeRegisterStr = "Receive code register";
    public String receiveCodeUsedStr = "Receive code used";
    public String receiveMailStr = "Receive mail";
    public String receiveMailTapStr = "Receive mail tap";
    public String receiveMailTopTipStr = "Receive mail top tip";
    public String receiveServerStr = "Incoming server";
    public String refreshStr = "Refresh";
    public String registerErrorTipStr = "Register error tip";
    public String registerLateStr = "Register late";
    public String registerLimitExplainStr = "Register limit explain";
    public String registerSuccessTipStr = "Register success tip";
    public String replayStr = "Reply";
    public String reRegisterStr = "Re register";
    public String reSendStr = "Re send";
    public String reSetPassWordErrorStr = "Re set pass word error";
    public String reSetPassWordErrorTipStr = "Re set pass word error tip";
    public String reSetPassWordSuccessStr = "Re set pass word success";
    public String reUpdateMailStr = "Re update mail";
    public String saveFailTipStr = "Save failed";
    public String saveLoadingTipStr = "Save loading tip";
    public String saveLocationStr = "Save location";
    public String saveShaveImageViewStr = "Save shave image view";
    public String saveStr = "Save";
    public String saveSuccessTipStr = "Saved";
    public String scoreAlertDesStr = "Score alert des";
    public String scoreAlertTitleStr = "Score alert title";
    public String searchTipStr = "Search tip";
    /**
     * The slot here is %d, which takes integral types alone: String.format with 5 gives "5
     * selected", while a String argument such as "5" throws IllegalFormatConversionException. A
     * pack that writes %s in its place still works with an int, because %s accepts any value.
     */
    public String selectedStr = "%d selected";
    public String sendFolderNameStr = "Sent";
    public String sendSearchStr = "Send search";
    public String sendServerStr = "Outgoing server";
    public String serverSearchStr = "Server search";
    public String serverStr = "Server";
    public String setStr = "Settings";
    public String shareStr = "Share";
    public String shieldingSuccessStr = "Shielding success";
    public String showStr = "Show";
    public String signatureEditorTipStr = "Signature editor tip";
    public String signInfoStr = "Sign info";
    public String signJunkMailStr = "Sign junk mail";
    public String signReadStr = "Sign read";
    public String signTransactionFail = "Sign transaction fail";
    public String signUnReadStr = "Sign un read";
    public String skipBindPhoneDesStr = "Skip bind phone des";
    public String skipBindPhoneStr = "Skip bind phone";
    public String skipTipStr = "Skip tip";
    public String startDownloadStr = "Start download";
    public String startRegisterStr = "Start register";
    public String submitStr = "Submit";
    /**
     * One %s, printed exactly as passed: with an argument t it reads "Maintenance until t". Any
     * date formatting has to happen before the call.
     */
    public String systemMaintenanceDatetimeStr = "Maintenance until %s";
    public String systemMaintenanceStr = "System maintenance";
    public String themStr = "Subject";
    public String timeStr = "Time";
    public String toAddressStr = "To address";
    public String toBindPhoneNumber = "Bind phone number";
    public String topPicksStr = "Top picks";
    public String transactionDetailsStr = "Transaction details";
    public String transactionSendFinishTipStr = "Transaction send finish tip";
    public String transferReminderStr = "Transfer reminder";
    public String transferSecurityTipsStr = "Transfer security tips";
    public String transferToAddressError = "Transfer to address error";
    public String twoPasswordDifferentStr = "Two password different";
    public String unReadStr = "Un read";
    public String updateLaterStr = "Update later";
    public String updateVipMailStr = "Update vip mail";
    public String updateVipNowStr = "Update vip now";
    public String upgradeGoOfficialWebsiteStr = "Upgrade go official website";
    public String upgradeMailTipStr = "Upgrade mail tip";
    public String upgradeStr = "Upgrade";
    public String urlInputTipStr = "Url input tip";
    public String urlInsetTipStr = "Url inset tip";
    public String userAgreementStr = "User agreement";
    public String userNameOptionalStr = "User name (optional)";
    public String userNameStr = "User name";
    public String verifyCodeErrorTipStr = "Verify code error tip";
    public String versionUpgradeStr = "Version upgrade";
    public String videoStr = "Videos";
    public String vipInterestsOneForeverTipStr = "Vip interests one forever tip";
    public String vipInterestsOneTipStr = "Vip interests one tip";
    public String vipLimitStr = "Vip limit";
    public String vipPayDefaultDescribeStr = "Vip pay default describe";
    public String vipRegisterStr = "Vip register";
    public String vipRegisterTipStr = "Vip register tip";
    public String vipTimeoutStr = "Vip timeout";
    public String vipUpgradeErrorStr = "Vip upgrade error";
    public String waitFileDownloadOverStr = "Wait file download over";
    public String walletAddCoinStr = "Wallet add coin";
    public String walletAgreeStr = "Wallet agree";
    public String walletAgreeTipStr = "Wallet agree tip";
    /**
     * The key ends in Ste, not Str. A pack entry keyed walletAssetsStr matches no field and is
     * skipped, leaving "Assets".
     */
    public String walletAssetsSte = "Assets";
    public String walletAuthorizationStr = "Wallet authorization";
    public String walletBackupMnemonicsTitleStr = "Wallet backup mnemonics title";
    public String walletChangeNameStr = "Wallet change name";
    public String walletCheckMnemonicsCheckBtnStr = "Wallet check mnemonics check btn";
    public String walletCodeStr = "Wallet code";
    public String walletCoinBalanceStr = "Wallet coin balance";
    public String walletCoinSelectStr = "Wallet coin select";
    public String walletCopTipStr = "Wallet cop tip";
    public String walletCustomErrorTIpStr = "Wallet custom error tip";
    public String walletDataError = "Wallet data error";
    public String walletDetailStr = "Wallet detail";
    public String walletDirectTransferStr = "Wallet direct transfer";
    public String walletExistTipStr = "Wallet exist tip";
    public String walletGasPriceStr = "Wallet gas price";
    public String walletHomeAssetsStr = "Wallet home assets";
    public String walletImportStr = "Wallet import";
    public String walletInputStr = "Wallet input";
    public String walletInputTipStr = "Wallet input tip";
    public String walletKeystorePlaceholderStr = "Wallet keystore placeholder";
    public String walletKeystoreStr = "Wallet keystore";
    public String walletMnemonicsPlaceholderStr = "Wallet mnemonics placeholder";
    public String walletMnemonicsStr = "Wallet mnemonics";
    public String walletMoreOperationsStr = "Wallet more operations";
    public String walletOutputStr = "Wallet output";
    public String walletPasswordMinimumEightDigitsStr = "Wallet password minimum eight digits";
    public String walletPrivateKeyPlaceholderStr = "Wallet private key placeholder";
    public String walletPrivateKeyStr = "Wallet private key";
    public String walletRecentTransferStr = "Wallet recent transfer";
    public String walletResetPasswordStr = "Wallet reset password";
    public String walletScanCodeStr = "Wallet scan code";
    public String walletScanStr = "Wallet scan";
    public String walletScanTransferStr = "Wallet scan transfer";
    public String walletSignatureAuthorizationStr = "Wallet signature authorization";
    public String walletTokenDetailStr = "Wallet token detail";
    public String walletTransactionRecordsStr = "Wallet transaction records";
    public String walletTransAlertTipStr = "Wallet trans alert tip";
    public String walletWebBrowserStr = "Wallet web browser";
    public String waOuBtnStr = "Wa ou btn";
    public String warmReminderStr = "Warm reminder";
    public String weakStr = "Weak";
    public String wuStr = "None";
    public String yourInviteCodeStr = "Your invite code";
    /**
     * This field ends the run of fields backed by getters. Counting fields against getters, every
     * field from aboutPrivacyPolicyStr to here has a plain getter below, except fanTuanNumberStr
     * and areaCountStr.
     */
    public String zhiStr = "to";

    /**
     * Each getter returns the field's current value with no fallback. A pack that sets a key to
     * JSON null makes Gson store null in the field, and the getter hands that null on. The fields
     * are public and non-final, so whatever is written through the field is what the getter
     * returns afterwards.
     */
    public String getAboutPrivacyPolicyStr() {
        return aboutPrivacyPolicyStr;
    }

    public String getAboutUserAgreementStr() {
        return aboutUserAgreementStr;
    }

    public String getActivityRecognitionStr() {
        return activityRecognitionStr;
    }

    public String getAgreementPrivacyStr() {
        return agreementPrivacyStr;
    }

    public String getAgreementPrivacyTipStr() {
        return agreementPrivacyTipStr;
    }

    public String getAgreeRegisterTipStr() {
        return agreeRegisterTipStr;
    }

    public String getAgreeUseAppStr() {
        return agreeUseAppStr;
    }

    public String getAlertNameTipStr() {
        return alertNameTipStr;
    }

    public String getAllMailStr() {
        return allMailStr;
    }

    public String getAllSearchStr() {
        return allSearchStr;
    }

    public String getAllSelectStr() {
        return allSelectStr;
    }

    public String getAndStr() {
        return andStr;
    }

    public String getAppGasInsufficientErrorTipStr() {
        return appGasInsufficientErrorTipStr;
    }

    public String getApplicationAlertAuthorizationStr() {
        return applicationAlertAuthorizationStr;
    }

    public String getApplicationAlertBindPhoneStr() {
        return applicationAlertBindPhoneStr;
    }

    public String getApplicationAlertEnterStr() {
        return applicationAlertEnterStr;
    }

    public String getApplicationAlertInfoSetStr() {
        return applicationAlertInfoSetStr;
    }

    public String getApplicationIntroductionStr() {
        return applicationIntroductionStr;
    }

    public String getApplicationNotOpenStr() {
        return applicationNotOpenStr;
    }

    public String getApplicationOnlineTipStr() {
        return applicationOnlineTipStr;
    }

    public String getApplyUpdateVipTipStr() {
        return applyUpdateVipTipStr;
    }

    public String getAppScoreStr() {
        return appScoreStr;
    }

    public String getAttachmentFromStr() {
        return attachmentFromStr;
    }

    /**
     * Returns the template with its %s still in it. Nothing in this class fills a slot, so every
     * getter of a formatted text leaves the String.format call to the code that shows it.
     */
    public String getAttachmentSizeTipStr() {
        return attachmentSizeTipStr;
    }

    public String getAttachmentStr() {
        return attachmentStr;
    }

    public String getAuthorizedTipStr() {
        return authorizedTipStr;
    }

    public String getBackStr() {
        return backStr;
    }

    public String getBecomeVipTipStr() {
        return becomeVipTipStr;
    }

    public String getBindPhoneFirstStr() {
        return bindPhoneFirstStr;
    }

    public String getBindPhoneFirstTipStr() {
        return bindPhoneFirstTipStr;
    }

    public String getBindPhoneStr() {
        return bindPhoneStr;
    }

    public String getBindPhoneSuccessTipStr() {
        return bindPhoneSuccessTipStr;
    }

    public String getBrowserOpenTipStr() {
        return browserOpenTipStr;
    }

    public String getCameraPermissionDescribeStr() {
        return cameraPermissionDescribeStr;
    }

    public String getCameraPermissionStr() {
        return cameraPermissionStr;
    }

    public String getCancelAllSelectStr() {
        return cancelAllSelectStr;
    }

    public String getCancellationBtnTittleStr() {
        return cancellationBtnTittleStr;
    }

    public String getCancellationFirstTipStr() {
        return cancellationFirstTipStr;
    }

    public String getCancellationStr() {
        return cancellationStr;
    }

    public String getCancellationTitleTipStr() {
        return cancellationTitleTipStr;
    }

    public String getCancellationVipTipStr() {
        return cancellationVipTipStr;
    }

    public String getCancelStr() {
        return cancelStr;
    }

    public String getCertainStr() {
        return certainStr;
    }

    public String getChangePasswordStr() {
        return changePasswordStr;
    }

    /**
     * Hands back the text ending "in %s hours." unfilled; shown as is, it would put the literal %s
     * on screen.
     */
    public String getCheckRegisterStr() {
        return checkRegisterStr;
    }

    public String getClearedStr() {
        return clearedStr;
    }

    public String getCloseCurrentAccountTipStr() {
        return closeCurrentAccountTipStr;
    }

    public String getConfirmPaymentStr() {
        return confirmPaymentStr;
    }

    public String getContinueBindPhoneStr() {
        return continueBindPhoneStr;
    }

    public String getContinueTransferStr() {
        return continueTransferStr;
    }

    public String getCopyFailureStr() {
        return copyFailureStr;
    }

    public String getCopyStr() {
        return copyStr;
    }

    public String getCopySuccessStr() {
        return copySuccessStr;
    }

    public String getCopyUrlStr() {
        return copyUrlStr;
    }

    public String getCorrespondenceMailStr() {
        return correspondenceMailStr;
    }

    public String getCreatWalletFailTipStr() {
        return creatWalletFailTipStr;
    }

    public String getCurrentChainStr() {
        return currentChainStr;
    }

    public String getCustomerEmailStr() {
        return customerEmailStr;
    }

    public String getCustomUserHeaderStr() {
        return customUserHeaderStr;
    }

    public String getDappMoreAlertTitleStr() {
        return dappMoreAlertTitleStr;
    }

    public String getDeleDappUrlTipStr() {
        return deleDappUrlTipStr;
    }

    public String getDeletedStr() {
        return deletedStr;
    }

    public String getDeleteFailTipStr() {
        return deleteFailTipStr;
    }

    public String getDeleteStr() {
        return deleteStr;
    }

    public String getDeleteSuccessTipStr() {
        return deleteSuccessTipStr;
    }

    public String getDocumentStr() {
        return documentStr;
    }

    public String getDonotRemindAgainStr() {
        return donotRemindAgainStr;
    }

    /**
     * Read as a JavaBeans property this getter is named doubleClickToQuit, the same spelling as
     * the field and its JSON key.
     */
    public String getDoubleClickToQuit() {
        return doubleClickToQuit;
    }

    public String getDownloadFailStr() {
        return downloadFailStr;
    }

    public String getDownLoadingStr() {
        return downLoadingStr;
    }

    public String getDraftsStr() {
        return draftsStr;
    }

    public String getExchangeAccountStr() {
        return exchangeAccountStr;
    }

    public String getExchangePhoneNumberStr() {
        return exchangePhoneNumberStr;
    }

    public String getExchangePhoneSameTipStr() {
        return exchangePhoneSameTipStr;
    }

    public String getExchangePhoneSuccessStr() {
        return exchangePhoneSuccessStr;
    }

    public String getFanTuanAlertContentStr() {
        return fanTuanAlertContentStr;
    }

    public String getFanTuanAlertDesFourStr() {
        return fanTuanAlertDesFourStr;
    }

    public String getFanTuanAlertDesOneStr() {
        return fanTuanAlertDesOneStr;
    }

    public String getFanTuanAlertDesThreeStr() {
        return fanTuanAlertDesThreeStr;
    }

    public String getFanTuanAlertDesTwoStr() {
        return fanTuanAlertDesTwoStr;
    }

    public String getFanTuanAlertTitleStr() {
        return fanTuanAlertTitleStr;
    }

    public String getFanTuanBaseRateStr() {
        return fanTuanBaseRateStr;
    }

    public String getFanTuanBaseRateTipStrThree() {
        return fanTuanBaseRateTipStrThree;
    }

    public String getFilePermissionDescribeStr() {
        return filePermissionDescribeStr;
    }

    public String getFilePermissionStr() {
        return filePermissionStr;
    }

    public String getFollowSystemStr() {
        return followSystemStr;
    }

    public String getForcedUpgradeStr() {
        return forcedUpgradeStr;
    }

    public String getFreeMailDigitsLimitError() {
        return freeMailDigitsLimitError;
    }

    public String getFreeMailPreLimitError() {
        return freeMailPreLimitError;
    }

    public String getFreeMailRegisterFailStr() {
        return freeMailRegisterFailStr;
    }

    public String getFuJiaPhotoTipStr() {
        return fuJiaPhotoTipStr;
    }

    public String getGameRegisterDesStr() {
        return gameRegisterDesStr;
    }

    public String getGoSettingStr() {
        return goSettingStr;
    }

    public String getHeaderOrNameNotEmptyStr() {
        return headerOrNameNotEmptyStr;
    }

    public String getHiddenStr() {
        return hiddenStr;
    }

    public String getHistoryStr() {
        return historyStr;
    }

    /**
     * The two leading capitals keep the bean property name as IAP_CHECK_FAIL_STR, matching the
     * field and its JSON key.
     */
    public String getIAP_CHECK_FAIL_STR() {
        return IAP_CHECK_FAIL_STR;
    }

    public String getIAPInvalidOfferPrice() {
        return IAPInvalidOfferPrice;
    }

    public String getIAPPaymentCancelled() {
        return IAPPaymentCancelled;
    }

    public String getIAPServiceConnectionFailed() {
        return IAPServiceConnectionFailed;
    }

    public String getIAPUnknown() {
        return IAPUnknown;
    }

    public String getImageStr() {
        return imageStr;
    }

    public String getIMCorrespondenceMailTipStr() {
        return iMCorrespondenceMailTipStr;
    }

    /**
     * Like the getter above, this returns a template with one unfilled %s. Its bean property keeps
     * the leading capitals IM, while the key keeps iM.
     */
    public String getIMPerFirstMailTipStr() {
        return iMPerFirstMailTipStr;
    }

    public String getInboxSearchStr() {
        return inboxSearchStr;
    }

    public String getInboxStr() {
        return inboxStr;
    }

    public String getInitiatedTransactionFailTipStr() {
        return initiatedTransactionFailTipStr;
    }

    public String getInoutVerifyPhoneStr() {
        return inoutVerifyPhoneStr;
    }

    public String getInputChainUrlTipStr() {
        return inputChainUrlTipStr;
    }

    public String getInputHoledPhoneStr() {
        return inputHoledPhoneStr;
    }

    public String getInputInviteCodeTipStr() {
        return inputInviteCodeTipStr;
    }

    public String getInputNickNameStr() {
        return inputNickNameStr;
    }

    public String getInputPassWordTipStr() {
        return inputPassWordTipStr;
    }

    public String getInputPhoneCodeTipStr() {
        return inputPhoneCodeTipStr;
    }

    public String getInputPhoneTipStr() {
        return inputPhoneTipStr;
    }

    public String getInputPromoCodeStr() {
        return inputPromoCodeStr;
    }

    public String getInputPromoCodeTipStr() {
        return inputPromoCodeTipStr;
    }

    public String getInputWalletPassWordTipStr() {
        return inputWalletPassWordTipStr;
    }

    public String getInputYourMailNickNameStr() {
        return inputYourMailNickNameStr;
    }

    public String getInputYourMailSecretStr() {
        return inputYourMailSecretStr;
    }

    public String getInsufficientWalletBalanceStr() {
        return insufficientWalletBalanceStr;
    }

    public String getInvitationRewardStr() {
        return invitationRewardStr;
    }

    public String getInviteAlertTipStr() {
        return inviteAlertTipStr;
    }

    public String getInviteAlertTitleStr() {
        return inviteAlertTitleStr;
    }

    public String getInviteCodeFanTuanTipStr() {
        return inviteCodeFanTuanTipStr;
    }

    public String getInviteCodeRegisterStr() {
        return inviteCodeRegisterStr;
    }

    public String getJunkMailStr() {
        return junkMailStr;
    }

    public String getKeyStoreTipStr() {
        return keyStoreTipStr;
    }

    public String getLabelIntHintStr() {
        return labelIntHintStr;
    }

    public String getLaterStr() {
        return laterStr;
    }

    public String getLoadingTipStr() {
        return loadingTipStr;
    }

    public String getLoginFailStr() {
        return loginFailStr;
    }

    public String getLoginStr() {
        return loginStr;
    }

    public String getLoginSuccessTipStr() {
        return loginSuccessTipStr;
    }

    public String getMAIL_INVITE_CODE_EMPTY() {
        return MAIL_INVITE_CODE_EMPTY;
    }

    public String getMail_LimitError() {
        return mail_LimitError;
    }

    public String getMAIL_MOBILE_ERROR_STR() {
        return MAIL_MOBILE_ERROR_STR;
    }

    public String getMailAddressStr() {
        return mailAddressStr;
    }

    public String getMailPreLimitError() {
        return mailPreLimitError;
    }

    public String getMailSecretTipStr() {
        return mailSecretTipStr;
    }

    public String getMailSendFailedStr() {
        return mailSendFailedStr;
    }

    public String getMailSendingStr() {
        return mailSendingStr;
    }

    public String getMailSendSuccessStr() {
        return mailSendSuccessStr;
    }

    public String getMailSufLimitError() {
        return mailSufLimitError;
    }

    public String getMnemonicsTipStr() {
        return mnemonicsTipStr;
    }

    public String getModifyFailureStr() {
        return modifyFailureStr;
    }

    public String getModifyNickNameStr() {
        return modifyNickNameStr;
    }

    public String getModifySignatureStr() {
        return modifySignatureStr;
    }

    public String getModifySuccessStr() {
        return modifySuccessStr;
    }

    public String getMyFanYouStr() {
        return myFanYouStr;
    }

    public String getNetErrorTipStr() {
        return netErrorTipStr;
    }

    public String getNetworkPermissionDescribeStr() {
        return networkPermissionDescribeStr;
    }

    public String getNetworkPermissionStr() {
        return networkPermissionStr;
    }

    public String getNewVersionUpdateTipStr() {
        return newVersionUpdateTipStr;
    }

    public String getNextStepStr() {
        return nextStepStr;
    }

    /**
     * A pack key spelled after this getter, NFTCheckTitleStr, matches no field and is skipped.
     * Only nFTCheckTitleStr changes the text returned here.
     */
    public String getNFTCheckTitleStr() {
        return nFTCheckTitleStr;
    }

    public String getNieFanTuanReStartTipStr() {
        return nieFanTuanReStartTipStr;
    }

    public String getNieFanTuanStartTipStr() {
        return nieFanTuanStartTipStr;
    }

    public String getNoChangeNameStr() {
        return noChangeNameStr;
    }

    public String getNoDataStr() {
        return noDataStr;
    }

    public String getNoDeleteMailStr() {
        return noDeleteMailStr;
    }

    public String getNoDraftMailStr() {
        return noDraftMailStr;
    }

    public String getNoInstallPermissionStr() {
        return noInstallPermissionStr;
    }

    public String getNoJunkMailStr() {
        return noJunkMailStr;
    }

    public String getNoSentMailStr() {
        return noSentMailStr;
    }

    public String getNoStarMailStr() {
        return noStarMailStr;
    }

    public String getNotAgreeUseAppStr() {
        return notAgreeUseAppStr;
    }

    public String getNoticeAlertLaterBtnStr() {
        return noticeAlertLaterBtnStr;
    }

    public String getNoticeAlertOpenNoticeStr() {
        return noticeAlertOpenNoticeStr;
    }

    public String getNotiveAlertDesStr() {
        return notiveAlertDesStr;
    }

    public String getNotiveAlertTitleStr() {
        return notiveAlertTitleStr;
    }

    public String getNotJunkMailStr() {
        return notJunkMailStr;
    }

    public String getNotOldPasswordStr() {
        return notOldPasswordStr;
    }

    public String getNotSupportDappStr() {
        return notSupportDappStr;
    }

    public String getOperatingFailStr() {
        return operatingFailStr;
    }

    public String getOtherAppOpenStr() {
        return otherAppOpenStr;
    }

    public String getOtherMailStr() {
        return otherMailStr;
    }

    public String getParseAmountErrorTipStr() {
        return parseAmountErrorTipStr;
    }

    /**
     * The bean property stays PASSWORD_ERROR_TIP_STR, the same as the field and its key, because
     * the name opens with two capitals.
     */
    public String getPASSWORD_ERROR_TIP_STR() {
        return PASSWORD_ERROR_TIP_STR;
    }

    public String getPasswordHintStr() {
        return passwordHintStr;
    }

    public String getPasswordMismatchStr() {
        return passwordMismatchStr;
    }

    public String getPasswordStr() {
        return passwordStr;
    }

    public String getPayLaterStr() {
        return payLaterStr;
    }

    public String getPayLaterTipStr() {
        return payLaterTipStr;
    }

    public String getPaymentWalletStr() {
        return paymentWalletStr;
    }

    public String getPermanentUseStr() {
        return permanentUseStr;
    }

    public String getPermissionsTipStr() {
        return permissionsTipStr;
    }

    public String getPhoneCodeSentTipStr() {
        return phoneCodeSentTipStr;
    }

    public String getPleaseInputPromoCodeStr() {
        return pleaseInputPromoCodeStr;
    }

    public String getPleaseInputWalletNameStr() {
        return pleaseInputWalletNameStr;
    }

    public String getPortStr() {
        return portStr;
    }

    public String getPrivacyPolicyStr() {
        return privacyPolicyStr;
    }

    public String getPrivateKeyTipStr() {
        return privateKeyTipStr;
    }

    public String getReadExternalStorageStr() {
        return readExternalStorageStr;
    }

    public String getReceiveCodeFailureStr() {
        return receiveCodeFailureStr;
    }

    public String getReceiveCodeInfoErrorStr() {
        return receiveCodeInfoErrorStr;
    }

    public String getReceiveCodeLimitUsedStr() {
        return receiveCodeLimitUsedStr;
    }

    public String getReceiveCodeRegisterStr() {
        return receiveCodeRegisterStr;
    }

    public String getReceiveCodeUsedStr() {
        return receiveCodeUsedStr;
    }

    public String getReceiveMailStr() {
        return receiveMailStr;
    }

    public String getReceiveMailTapStr() {
        return receiveMailTapStr;
    }

    public String getReceiveMailTopTipStr() {
        return receiveMailTopTipStr;
    }

    public String getReceiveServerStr() {
        return receiveServerStr;
    }

    public String getRefreshStr() {
        return refreshStr;
    }

    public String getRegisterErrorTipStr() {
        return registerErrorTipStr;
    }

    public String getRegisterLateStr() {
        return registerLateStr;
    }

    public String getRegisterLimitExplainStr() {
        return registerLimitExplainStr;
    }

    public String getRegisterSuccessTipStr() {
        return registerSuccessTipStr;
    }

    public String getReplayStr() {
        return replayStr;
    }

    public String getReRegisterStr() {
        return reRegisterStr;
    }

    public String getReSendStr() {
        return reSendStr;
    }

    public String getReSetPassWordErrorStr() {
        return reSetPassWordErrorStr;
    }

    public String getReSetPassWordErrorTipStr() {
        return reSetPassWordErrorTipStr;
    }

    public String getReSetPassWordSuccessStr() {
        return reSetPassWordSuccessStr;
    }

    public String getReUpdateMailStr() {
        return reUpdateMailStr;
    }

    public String getSaveFailTipStr() {
        return saveFailTipStr;
    }

    public String getSaveLoadingTipStr() {
        return saveLoadingTipStr;
    }

    public String getSaveLocationStr() {
        return saveLocationStr;
    }

    public String getSaveShaveImageViewStr() {
        return saveShaveImageViewStr;
    }

    public String getSaveStr() {
        return saveStr;
    }

    public String getSaveSuccessTipStr() {
        return saveSuccessTipStr;
    }

    public String getScoreAlertDesStr() {
        return scoreAlertDesStr;
    }

    public String getScoreAlertTitleStr() {
        return scoreAlertTitleStr;
    }

    public String getSearchTipStr() {
        return searchTipStr;
    }

    /**
     * Returns "%d selected" unfilled. The value passed when it is formatted must be an int, long
     * or other integral type, or String.format throws.
     */
    public String getSelectedStr() {
        return selectedStr;
    }

    public String getSendFolderNameStr() {
        return sendFolderNameStr;
    }

    public String getSendSearchStr() {
        return sendSearchStr;
    }

    public String getSendServerStr() {
        return sendServerStr;
    }

    public String getServerSearchStr() {
        return serverSearchStr;
    }

    public String getServerStr() {
        return serverStr;
    }

    public String getSetStr() {
        return setStr;
    }

    public String getShareStr() {
        return shareStr;
    }

    public String getShieldingSuccessStr() {
        return shieldingSuccessStr;
    }

    public String getShowStr() {
        return showStr;
    }

    public String getSignatureEditorTipStr() {
        return signatureEditorTipStr;
    }

    public String getSignInfoStr() {
        return signInfoStr;
    }

    public String getSignJunkMailStr() {
        return signJunkMailStr;
    }

    public String getSignReadStr() {
        return signReadStr;
    }

    /**
     * Like doubleClickToQuit and transferToAddressError, this key has no Str suffix. The field,
     * the bean property and the pack key are all signTransactionFail.
     */
    public String getSignTransactionFail() {
        return signTransactionFail;
    }

    public String getSignUnReadStr() {
        return signUnReadStr;
    }

    public String getSkipBindPhoneDesStr() {
        return skipBindPhoneDesStr;
    }

    public String getSkipBindPhoneStr() {
        return skipBindPhoneStr;
    }

    public String getSkipTipStr() {
        return skipTipStr;
    }

    public String getStartDownloadStr() {
        return startDownloadStr;
    }

    public String getStartRegisterStr() {
        return startRegisterStr;
    }

    public String getSubmitStr() {
        return submitStr;
    }

    public String getSystemMaintenanceDatetimeStr() {
        return systemMaintenanceDatetimeStr;
    }

    public String getSystemMaintenanceStr() {
        return systemMaintenanceStr;
    }

    public String getThemStr() {
        return themStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getToAddressStr() {
        return toAddressStr;
    }

    public String getToBindPhoneNumber() {
        return toBindPhoneNumber;
    }

    public String getTopPicksStr() {
        return topPicksStr;
    }

    public String getTransactionDetailsStr() {
        return transactionDetailsStr;
    }

    public String getTransactionSendFinishTipStr() {
        return transactionSendFinishTipStr;
    }

    public String getTransferReminderStr() {
        return transferReminderStr;
    }

    public String getTransferSecurityTipsStr() {
        return transferSecurityTipsStr;
    }

    public String getTransferToAddressError() {
        return transferToAddressError;
    }

    public String getTwoPasswordDifferentStr() {
        return twoPasswordDifferentStr;
    }

    public String getUnReadStr() {
        return unReadStr;
    }

    public String getUpdateLaterStr() {
        return updateLaterStr;
    }

    public String getUpdateVipMailStr() {
        return updateVipMailStr;
    }

    public String getUpdateVipNowStr() {
        return updateVipNowStr;
    }

    public String getUpgradeGoOfficialWebsiteStr() {
        return upgradeGoOfficialWebsiteStr;
    }

    public String getUpgradeMailTipStr() {
        return upgradeMailTipStr;
    }

    public String getUpgradeStr() {
        return upgradeStr;
    }

    public String getUrlInputTipStr() {
        return urlInputTipStr;
    }

    public String getUrlInsetTipStr() {
        return urlInsetTipStr;
    }

    public String getUserAgreementStr() {
        return userAgreementStr;
    }

    public String getUserNameOptionalStr() {
        return userNameOptionalStr;
    }

    public String getUserNameStr() {
        return userNameStr;
    }

    public String getVerifyCodeErrorTipStr() {
        return verifyCodeErrorTipStr;
    }

    public String getVersionUpgradeStr() {
        return versionUpgradeStr;
    }

    public String getVideoStr() {
        return videoStr;
    }

    public String getVipInterestsOneForeverTipStr() {
        return vipInterestsOneForeverTipStr;
    }

    public String getVipInterestsOneTipStr() {
        return vipInterestsOneTipStr;
    }

    public String getVipLimitStr() {
        return vipLimitStr;
    }

    public String getVipPayDefaultDescribeStr() {
        return vipPayDefaultDescribeStr;
    }

    public String getVipRegisterStr() {
        return vipRegisterStr;
    }

    public String getVipRegisterTipStr() {
        return vipRegisterTipStr;
    }

    public String getVipTimeoutStr() {
        return vipTimeoutStr;
    }

    public String getVipUpgradeErrorStr() {
        return vipUpgradeErrorStr;
    }

    public String getWaitFileDownloadOverStr() {
        return waitFileDownloadOverStr;
    }

    public String getWalletAddCoinStr() {
        return walletAddCoinStr;
    }

    public String getWalletAgreeStr() {
        return walletAgreeStr;
    }

    public String getWalletAgreeTipStr() {
        return walletAgreeTipStr;
    }

    /**
     * The getter spelling follows the field, so code reading the text and packs writing it both
     * use the Ste ending.
     */
    public String getWalletAssetsSte() {
        return walletAssetsSte;
    }

    public String getWalletAuthorizationStr() {
        return walletAuthorizationStr;
    }

    public String getWalletBackupMnemonicsTitleStr() {
        return walletBackupMnemonicsTitleStr;
    }

    public String getWalletChangeNameStr() {
        return walletChangeNameStr;
    }

    public String getWalletCheckMnemonicsCheckBtnStr() {
        return walletCheckMnemonicsCheckBtnStr;
    }

    public String getWalletCodeStr() {
        return walletCodeStr;
    }

    public String getWalletCoinBalanceStr() {
        return walletCoinBalanceStr;
    }

    public String getWalletCoinSelectStr() {
        return walletCoinSelectStr;
    }

    public String getWalletCopTipStr() {
        return walletCopTipStr;
    }

    public String getWalletCustomErrorTIpStr() {
        return walletCustomErrorTIpStr;
    }

    public String getWalletDataError() {
        return walletDataError;
    }

    public String getWalletDetailStr() {
        return walletDetailStr;
    }

    public String getWalletDirectTransferStr() {
        return walletDirectTransferStr;
    }

    public String getWalletExistTipStr() {
        return walletExistTipStr;
    }

    public String getWalletGasPriceStr() {
        return walletGasPriceStr;
    }

    public String getWalletHomeAssetsStr() {
        return walletHomeAssetsStr;
    }

    public String getWalletImportStr() {
        return walletImportStr;
    }

    public String getWalletInputStr() {
        return walletInputStr;
    }

    public String getWalletInputTipStr() {
        return walletInputTipStr;
    }

    public String getWalletKeystorePlaceholderStr() {
        return walletKeystorePlaceholderStr;
    }

    public String getWalletKeystoreStr() {
        return walletKeystoreStr;
    }

    public String getWalletMnemonicsPlaceholderStr() {
        return walletMnemonicsPlaceholderStr;
    }

    public String getWalletMnemonicsStr() {
        return walletMnemonicsStr;
    }

    public String getWalletMoreOperationsStr() {
        return walletMoreOperationsStr;
    }

    public String getWalletOutputStr() {
        return walletOutputStr;
    }

    public String getWalletPasswordMinimumEightDigitsStr() {
        return walletPasswordMinimumEightDigitsStr;
    }

    public String getWalletPrivateKeyPlaceholderStr() {
        return walletPrivateKeyPlaceholderStr;
    }

    public String getWalletPrivateKeyStr() {
        return walletPrivateKeyStr;
    }

    public String getWalletRecentTransferStr() {
        return walletRecentTransferStr;
    }

    public String getWalletResetPasswordStr() {
        return walletResetPasswordStr;
    }

    public String getWalletScanCodeStr() {
        return walletScanCodeStr;
    }

    public String getWalletScanStr() {
        return walletScanStr;
    }

    public String getWalletScanTransferStr() {
        return walletScanTransferStr;
    }

    public String getWalletSignatureAuthorizationStr() {
        return walletSignatureAuthorizationStr;
    }

    public String getWalletTokenDetailStr() {
        return walletTokenDetailStr;
    }

    public String getWalletTransactionRecordsStr() {
        return walletTransactionRecordsStr;
    }

    public String getWalletTransAlertTipStr() {
        return walletTransAlertTipStr;
    }

    public String getWalletWebBrowserStr() {
        return walletWebBrowserStr;
    }

    public String getWaOuBtnStr() {
        return waOuBtnStr;
    }

    public String getWarmReminderStr() {
        return warmReminderStr;
    }

    public String getWeakStr() {
        return weakStr;
    }

    public String getWuStr() {
        return wuStr;
    }

    public String getYourInviteCodeStr() {
        return yourInviteCodeStr;
    }

    /**
     * Last getter of this run. After load, only the two registration texts get getters, and all
     * other later fields are read through the fields themselves.
     */
    public String getZhiStr() {
        return zhiStr;
    }

    /** Reads a language pack; null when the file is missing or not a pack. */
    public static LanguageStr load(File file) {
        // isFile is false for a path that does not exist or that names a directory, so those
        // return null before any stream is opened. Nothing here checks length or readability, so
        // an empty or unreadable file gets past this test.
        if (!file.isFile()) return null;
        // Try-with-resources closes the reader on every path, including when Gson throws.
        // FileReader decodes with the platform default charset, which is UTF-8 on Android, so a
        // pack saved as UTF-8 keeps non-Latin text intact. If the file disappears or cannot be
        // opened after the check, the constructor throws and the catch below returns null.
        try (Reader reader = new FileReader(file)) {
            // A fresh Gson with default settings maps the document's top-level object onto a new
            // LanguageStr. An empty file makes Gson return null with no exception, so load returns
            // null then too. With duplicate keys the last value is kept. A number or boolean given
            // for a text is stored as its printed form, so 12 becomes "12", while an array or
            // object in a text's place throws.
            return new Gson().fromJson(reader, LanguageStr.class);
        } catch (Exception e) {
            // IOException from reading and Gson's parse errors both land here, so a missing pack
            // and a damaged one give the same null. One bad value discards the whole pack: no keys
            // read before the failure are kept, because the partly filled object is never
            // returned. Errors such as OutOfMemoryError are not Exceptions and still propagate.
            return null;
        }
    }

    // Registration (register.fragment.RegisterVipAccountFragment).
    public String hasReceiveMailCode = "Have a mail code? ";
    /**
     * The key ends in the digit 1, so a pack must write vipMailRegisterBtnTitleStr1. The similar
     * text further down, freeMailRegisterBtnTitleStr, has no digit.
     */
    public String vipMailRegisterBtnTitleStr1 = "Register a VIP mail address";

    /**
     * The default of hasReceiveMailCode ends in a space, which keeps a gap when another text is
     * appended right after it. A pack's value needs its own trailing space for the same result,
     * because nothing here adds one.
     */
    public String getHasReceiveMailCode() {
        return hasReceiveMailCode;
    }

    /**
     * Together with getHasReceiveMailCode, this is the only getter among the fields declared after
     * load.
     */
    public String getVipMailRegisterBtnTitleStr1() {
        return vipMailRegisterBtnTitleStr1;
    }

    // The account manager page (models.account.AccountManagerActivity).
    public String addAccountStr = "Add account";

    // Labels that only layouts name, by their "lang:" tags (StaticLayoutBinding).
    public String accountsStr = "Accounts";
    /**
     * No field from addAccountStr to the end of the class has a getter, so reading these texts
     * goes through the public fields. Gson fills them from a pack exactly as it fills the fields
     * above load.
     */
    public String signaturesStr = "Signatures";
    public String languageSettingStr = "Language";
    public String faqStr = "FAQ";
    public String aboutUsStr = "About";
    public String supportMailStr = "Support mail";
    public String accountSettingStr = "Account settings";
    public String myVipStr = "My VIP";
    public String mailSettingStr = "Mail settings";
    public String notificationTimeStr = "Notification times";
    public String notificationStr = "Notifications";
    public String notificationDaysStr = "Days";
    public String notificationSoundStr = "Notification sound";
    public String themeStr = "Theme";
    public String phoneStr = "Phone";
    public String safeSwitchStr = "Account protection";
    public String pullMoreMailStr = "Pull older mails";
    public String logoutStr = "Log out";
    public String starredStr = "Starred";
    public String contactsStr = "Contacts";
    /**
     * The default reuses the folder name of deletedStr, "Deleted", and the next field reuses the
     * "Junk" of junkMailStr, but each is its own key. A pack that renames the folders must
     * translate these two as well, or they keep the English folder names.
     */
    public String emptyDeletedStr = "Empty Deleted";
    public String emptyJunkStr = "Empty Junk";
    public String moveStr = "Move";
    public String movedStr = "Moved";
    public String deleteForeverStr = "Delete permanently";
    /**
     * Unlike vipMailRegisterBtnTitleStr1 this key has no trailing digit; the two registration
     * texts are matched on those exact names.
     */
    public String freeMailRegisterBtnTitleStr = "Register a free mail address";
    public String renewStr = "Renew";
    public String vipHighestStr = "Your VIP level is the highest";
    public String muteNotificationStr = "Mute notifications";
    public String pinTopStr = "Pin to top";
    public String starContactStr = "Star contact";
    public String contactDetailStr = "Contact details";
    public String clearConversationStr = "Clear chat history";
    public String rulesStr = "Rules";
    public String inviteFriendsStr = "Invite friends";
    public String contactSupportStr = "Contact support";
    public String viewMailStr = "View mail";
    public String pickPhotoStr = "Choose a photo";
    /**
     * sendStr ("Send") and sendFolderNameStr ("Sent") are distinct keys, so a pack sets the verb
     * and the folder name separately.
     */
    public String sendStr = "Send";
    public String saveDraftStr = "Save draft";
    public String sendCodeStr = "Send the code";
    public String manualSetupStr = "Set up the servers by hand";
    public String walletCreateStr = "Create wallet";
    public String replyHintStr = "Quick reply";
    public String replyAllStr = "Reply all";
    /**
     * starStr is separate from starredStr and starContactStr above: three keys for related words,
     * each replaced on its own.
     */
    public String starStr = "Star";
    public String moreStr = "More";
    /**
     * walletAllStr holds its own "All", apart from allMailStr and allSelectStr, so one translation
     * of "All" does not carry over to the others.
     */
    public String walletAllStr = "All";
    public String walletFlashlightStr = "Flashlight";
    public String callStr = "Call";
    public String emojiStr = "Emoji";
    public String cameraStr = "Camera";
    // NieFanTuan, its invite code page and the country list.
    public String startStr = "Start";
    public String inviteStr = "Invite";
    public String inviteNowStr = "Invite now";
    public String inviteInfoStr = "Invitation details";
    public String friendRecordStr = "Friend records";
    public String continueStr = "Continue";
    /**
     * This text has no slot, unlike inviteCodeFanTuanTipStr. If it is passed to String.format with
     * an argument, the text comes back unchanged, because unused arguments are ignored.
     */
    public String inviteSuccessStr = "Invite code accepted";
    public String telegramStr = "Telegram";
    public String selectCountryStr = "Country or region";
    /**
     * repeatPasswordStr is separate from the mismatch texts twoPasswordDifferentStr and
     * passwordMismatchStr; a pack sets each one on its own.
     */
    public String repeatPasswordStr = "Repeat the password";
    /**
     * The three alignment labels here and the list and underline labels after them are single
     * words with no slots. A pack may give them any length, since nothing in this class trims or
     * checks a value.
     */
    public String alignLeftStr = "Left";
    public String alignCenterStr = "Center";
    public String alignRightStr = "Right";
    public String numbersStr = "Numbers";
    public String bulletsStr = "Bullets";
    public String underlineStr = "Underline";
    // The wallet's password forms.
    public String oldPasswordStr = "Old password";
    /**
     * newPasswordStr and oldPasswordStr pair with notOldPasswordStr and changePasswordStr earlier
     * in the class. All four are separate keys with their own English defaults.
     */
    public String newPasswordStr = "New password";
}
