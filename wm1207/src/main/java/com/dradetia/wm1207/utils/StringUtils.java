/*
 * Builds display text: video titles without a file extension, option letters from indexes, and
 * spannable agreement lines whose titles are clickable links. Both agreement builders append plain
 * text and links into one SpannableStringBuilder. They go through appendLink, which puts the span
 * over exactly the text it appended.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.AgreementBean;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.web.WebActivity;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * Title to show for a video: its name without a file extension (e.g. "1.1 导论.mp4" → "1.1 导论").
     */
    public static String getVideoTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        String name = title.trim();
        int dot = name.lastIndexOf('.');
        // Example: in "1.1 导论.mp4" the last dot is at 6 and the length is 10, so 10-6=4 ≤ 5. The
        // text "mp4" is alphanumeric and not all digits, so it is cut. "第1.2" is kept whole
        // because "2" is all digits. A name starting with its only dot is kept, because dot must
        // be > 0.
        if (dot > 0 && name.length() - dot <= 5 && name.substring(dot + 1).matches("[A-Za-z0-9]+")
                && !name.substring(dot + 1).matches("[0-9]+")) {
            name = name.substring(0, dot);
        }
        return name;
    }

    /**
     * Option letter of the option at index (0 → "A").
     */
    public static String initNum(int index) {
        // Only indexes 0 to 25 give letters; for example 26 gives "[".
        return String.valueOf((char) ('A' + index));
    }

    /**
     * "我已阅读并同意《用户协议》和《隐私政策》" with both titles opening the page in WebActivity.
     */
    public static CharSequence getUserAgreementString(final Context context) {
        // Each link span starts at the builder's length before its title is appended, so the
        // ranges land after "我已阅读并同意" and after "和".
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        appendLink(builder, "《用户协议》", new InitClickableSpan(context, R.color.color_3E7EFF,
                () -> WebActivity.actionStart(context, Config.APP_REGISTR_AGREEMENT, "用户协议")));
        builder.append("和");
        appendLink(builder, "《隐私政策》", new InitClickableSpan(context, R.color.color_3E7EFF,
                () -> WebActivity.actionStart(context, Config.APP_PRIVACY_POLICY, "隐私政策")));
        return builder;
    }

    /**
     * The agreement's plain words (check_black_font) followed by its clickable title
     * (check_blue_font).
     */
    public static CharSequence getPayAgreementString(Context context, AgreementBean agreementBean,
                                                     InitClickableSpan.I_initClickableSpan listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Either part may be null and is then left out; agreementBean itself must not be null.
        if (agreementBean.getCheck_black_font() != null) {
            builder.append(agreementBean.getCheck_black_font());
        }
        if (agreementBean.getCheck_blue_font() != null) {
            appendLink(builder, agreementBean.getCheck_blue_font(),
                    new InitClickableSpan(context, R.color.color_3E7EFF, listener));
        }
        return builder;
    }

    private static void appendLink(SpannableStringBuilder builder, String text, InitClickableSpan span) {
        int start = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和", outside the link.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
