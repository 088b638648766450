/*
 * Shows a dialog whose web view loads a page that runs the Tencent captcha script. The page's
 * callback reports through window.jsBridge.callback. The handler stored in currentDialog maps the
 * reported ret code, on the main thread, to a dismissal or a call to the caller's callback.
 * buildHtml picks the language and app id and puts them into the page. One handler slot is shared:
 * a later show replaces it, and a dismiss clears it only while it still holds that dialog's
 * handler.
 */
package com.game.mail.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.config.isChineseLocale
import com.game.mail.utils.UiUtils.runOnMainThread
import databinding.CaptchaDialogBinding

object TencentCaptchaDialog {
    private fun buildHtml(isLiveSite: Boolean): String {
        // 根据保存的语言设置选择验证码语言
        val langCode = when (PrefsHelper.AccountStorage.getString("language", "")) {
            "zh" -> "zh-cn"
            "zht" -> "zh-tw"
            "en" -> "en"
            "fil" -> "fil"
            "vi" -> "vi"
            "id" -> "id"
            "hi" -> "hi"
            else -> {
                if (isChineseLocale()) {
                    "zh-cn"
                } else {
                    "en"
                }
            }
        }
        // isLiveSite picks the live or test app id; show always passes true.
        val appId = if (isLiveSite) "YOUR_CAPTCHA_APP_ID" else "YOUR_TEST_CAPTCHA_APP_ID"
        // Kotlin's string template fills $appId and $langCode before the page loads, so the script
        // receives literal values.
        var html = """
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <meta http-equiv="X-UA-Compatible" content="IE=edge">
    <meta name="viewport"
          content="width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no">
    <script src="https://turing.captcha.qcloud.com/TCaptcha.js"></script>
</head>
<body>
</body>
<script>
    // 定义回调函数
    function callback(res) {
        // res（用户主动关闭验证码）= {ret: 2, ticket: null}
        // res（验证成功） = {ret: 0, ticket: "String", randstr: "String"}
        // res（请求验证码发生错误，验证码自动返回terror_前缀的容灾票据） = {ret: 0, ticket: "String", randstr: "String",  errorCode: Number, errorMessage: "String"}
        window.jsBridge.callback( res.ret , res.ticket , res.randstr , res.errorCode , res.errorMessage );

    }
    function loadOver(){
                window.jsBridge.loadOver();
    }
    // 定义验证码js加载错误处理函数
    function loadErrorCallback() {
        // 生成容灾票据或自行做其它处理
        var ticket = 'terror_1001_' + $appId + '_' + Math.floor(new Date().getTime() / 1000);
        callback({
            ret: 1001,
            randstr: '@'+ Math.random().toString(36).substr(2),
            ticket: ticket,
            errorCode: 1001,
            errorMessage: 'jsload_error'
        });
    }
    var captcha;
    try {
        // 生成一个验证码对象
        // CaptchaAppId：登录验证码控制台，从【验证管理】页面进行查看。如果未创建过验证，请先新建验证。注意：不可使用客户端类型为小程序的CaptchaAppId，会导致数据统计错误。
        //callback：定义的回调函数
        // 调用方法，显示验证码
        captcha = new TencentCaptcha('$appId', callback, {"needFeedBack": false, "userLanguage": "$langCode"});
    } catch (error) {
        // 加载异常，调用验证码js加载错误处理函数
        loadErrorCallback();
    }
    function showCaptcha(){
        if(captcha!=null){
            captcha.show();
        }
    }
    // 定义验证码触发事件
    window.onload = function(){
        showCaptcha()
    }
</script>
</html>
"""
        return html
    }

    fun show(
        context: Context,
        callback: (dialog: AlertDialog, ticket: String, randStr: String, errorCode: Int, errorMsg: String) -> Unit
    ) {

        val binding = CaptchaDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // Zero decor padding, full width and a transparent background leave the dialog's look to
        // the web view's own layout.
        dialog.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
            it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
        // Assigned after show and replacing any earlier dialog's handler; it is set before the
        // page is loaded, so it is ready when the page first reports.
        currentDialog = { ret, ticket, randStr, errorCode, errorMsg ->
            runOnMainThread {
                when (ret) {
                    2 -> dialog.dismiss()//关闭动作的
                    // On success, errorCode 0 and an empty message are passed whatever the page
                    // reported. Closing the dialog is then the caller's decision.
                    0 -> callback(dialog, ticket, randStr, 0, "")//成功的
                    else -> {//出错的
                        // On error the ticket and randStr passed on are empty, and only the page's
                        // errorCode and message are forwarded.
                        callback(
                            dialog,
                            "",
                            "",
                            errorCode,
                            errorMsg
                        )
                        binding.captchaWeb.showDialog()
                    }
                }

            }
        }
        val webViewClient = binding.captchaWeb
        // Loaded with a null encoding; the page fetches TCaptcha.js from the network.
        webViewClient.loadData(buildHtml(true), "text/html", null)

        // Captured so the dismiss listener can tell whether a later show has since replaced
        // currentDialog.
        val handler = currentDialog
        // Clearing the shared handler, while it is still this dialog's, stops it from referring to this dismissed dialog.
        dialog.setOnDismissListener {
            if (currentDialog === handler) {
                currentDialog = null
            }
        }
    }

    /**
     * Receives the page's ret, ticket, randstr, errorCode and errorMessage.
     */
    var currentDialog: ((ret:Int,ticket:String,randStr:String,errorCode:Int,errorMsg:String) -> Unit)? = null


}
