/*
 * Shows a centered agreement dialog whose body text carries two tappable agreement titles, and
 * whose agree and cancel buttons report to the listeners passed in. onCreate binds the buttons,
 * builds the message as a SpannableString, and places an AgreementLinkSpan over each title by
 * character offset. It then installs LinkMovementMethod so taps reach those spans. Each button
 * calls its listener and then dismisses the popup.
 */
package com.quadavex.media.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quadavex.media.R;
import com.quadavex.media.ui.activity.PrivacyPolicyActivity;
import com.lxj.xpopup.core.CenterPopupView;

import common.widget.popup.listener.AgreeListener;
import common.widget.popup.listener.CancelListener;

public class AgreementPopup extends CenterPopupView implements View.OnClickListener {

    private AgreeListener agreeListener;
    private CancelListener cancelListener;

    /**
     * Both listeners are invoked directly from onClick, so callers pass non-null ones.
     */
    public AgreementPopup(@NonNull Context context, AgreeListener agreeListener, CancelListener cancelListener) {
        super(context);
        this.agreeListener = agreeListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_agree).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView contentView = findViewById(R.id.tv_context);
        SpannableString spannableString = new SpannableString(
                "感谢您信任并使用协商!\n在此特别提醒您（用户）在注册成为用户之前，请认真阅读本"
                        + "《用户协议》"+ "与" + "《隐私协议》" + "，确保您充分理解本协议中各条款。" +
                        "请您审慎阅读并选择接受或不接受本协议。\n为提供基本服务，需要联网，如果您不同意，" +
                        "将导致本应用无法正常运行，您可以选择暂不使用。\n" +
                        "您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。" +
                        " 您点击“同意并继续”,即表示您已阅读并同意" +
                        "《用户协议》" + "与" +
                        "《隐私协议》" +
                        ",协商将尽全力保障您的合法权益为您提供更优质的产品和服务。");

        // 将正文中第一次出现的两个协议标题设为可点击链接
        int userStart = "感谢您信任并使用协商!\n在此特别提醒您（用户）在注册成为用户之前，请认真阅读本".length();
        // Offsets come from the lengths of literal prefixes, which must match the message text
        // character for character. The prefix is 39 chars, so the user title spans 39 to 45;
        // editing the message without its prefix moves the link.
        int userEnd = userStart + "《用户协议》".length();
        spannableString.setSpan(new AgreementLinkSpan("《用户协议》"), userStart,
                userEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // This prefix adds the first title and its joining character, giving 46 chars, so the
        // privacy link covers 46 to 52. The repeated titles near the end stay plain text.
        int privacyStart = "感谢您信任并使用协商!\n在此特别提醒您（用户）在注册成为用户之前，请认真阅读本《用户协议》与".length();
        int privacyEnd = privacyStart + "《隐私协议》".length();
        spannableString.setSpan(new AgreementLinkSpan("《隐私协议》"), privacyStart,
                privacyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        contentView.setText(spannableString);
        // Without this movement method the TextView would not pass touches to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_agree) {
            agreeListener.onAgree();
            dismiss();
        } else if(id == R.id.tv_cancel) {
            cancelListener.onCancel();
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_agreement;
    }

    /**
     * Keys its action on the exact title it was built with. onClick opens PrivacyPolicyActivity
     * with that title minus the brackets, and any other text does nothing.
     */
    public static class AgreementLinkSpan extends ClickableSpan {

        private String text;

        public AgreementLinkSpan(String text) {
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            switch (text) {
                case "《隐私协议》":
                    PrivacyPolicyActivity.start(widget.getContext(), "隐私协议");
                    break;
                case "《用户协议》":
                    PrivacyPolicyActivity.start(widget.getContext(), "用户协议");
                    break;
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps ClickableSpan's default drawing, which applies the link color and underline.
            super.updateDrawState(ds);
        }
    }
}
