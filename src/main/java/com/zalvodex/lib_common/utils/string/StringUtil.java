/*
 * Static helpers that format values for an Android UI. They turn second- or millisecond-epoch
 * timestamps into dates or countdown text, mask phone numbers, pad or abbreviate counts, and put
 * color or text-appearance spans on TextViews. No method keeps state between calls. A few methods
 * chain: isTodaySin formats both times through getDate, setNum pads through getFiveStr, getCutStr
 * measures each char with getBytesLength, and setSpanStrFinal consumes SpanAbleStrs items such as
 * those built by getOneSpanItem. Parse failures are mostly caught and printed, and a fallback
 * value is returned instead of an exception.
 */
package com.zalvodex.lib_common.utils.string;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StringUtil {
    private static final String LOG_TAG = "StringUtil";

    /**
     * @param sdate  时间数值
     * @param format 指定格式
     * @return 返回的结果
     * @Description 通过数值返回字符串时间
     */
    public static String toDate(long sdate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format); // 格式化时间
        // sdate is in seconds and is scaled to milliseconds, so 1 becomes 1000 ms. The formatter
        // uses the default locale and time zone.
        Date dt = new Date(sdate * 1000); // 时间戳转换成时间
        String sDateTime = sdf.format(dt); // 格式化输出
        return sDateTime;
    }

    /**
     * @param phone 手机号
     * @return
     * @description 返回带上*的电话号
     */
    public static String setSecretlyPhone(String phone) {

        StringBuilder sb = new StringBuilder();
        // Null, empty, or input of six chars or fewer yields an empty string, not the input.
        // Otherwise indices 3 to 6 are masked: "13812345678" gives "138****5678", and "1234567"
        // gives "123****".
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }

    public static SpannableString setSpannableColor(final int start,
                                                    final int end, final String content, Context context, int color) {

        SpannableString contentSs = new SpannableString(content);
        // color is a color resource id that is resolved through the context, not a color value.
        // start and end must lie inside content, or setSpan throws. With INCLUSIVE_EXCLUSIVE, text
        // inserted at start takes the color and text inserted at end does not.
        contentSs.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(color)),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return contentSs;
    }

    /**
     * @param code 查询是否时"0"
     * @return
     */
    public static boolean isHttpOk(String code) {
        if (code == null) {
            return false;
        }
        // Only the exact string "0" is success, so "00" and " 0" are false.
        if (code.equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmptyIncludeZero(String str) {
        if (str == null) {
            return true;
        } else {
            // Only "" and "0" count as empty here, so "00" and " " do not.
            return str.equals("") || str.equals("0");
        }
    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(String str) {
        if (str == null) {
            return true;
        } else {
            // Whitespace-only text is not empty here; isBlank handles that case.
            if (str.equals("")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * @param dataStr
     * @return
     * @description 秒级时间戳格式化为MM-dd
     */
    public static String getData(String dataStr) {
        try {
            Long date;
            // Appending "000" turns a seconds value into milliseconds as text: "1700000000"
            // becomes 1700000000000. Null or non-numeric input fails to parse and the method
            // returns null.
            date = Long.valueOf(dataStr + "000");
            SimpleDateFormat format = new SimpleDateFormat(
                    "MM-dd");
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param dataStr
     * @param formatStr
     * @return
     * @description 日期的格式化
     */
    public static String getDate(Object dataStr, String formatStr) {
        try {
            long date;
            String s = String.valueOf(dataStr);
            // Exactly ten characters is taken as seconds and scaled by appending "000". Any other
            // length, such as a 13-digit value, is used as milliseconds. A null argument becomes
            // "null", fails to parse, and null is returned.
            if (s.length() == 10) {
                date = Long.valueOf(dataStr + "000");
            } else {
                date = Long.valueOf(s);
            }
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param timeStr
     * @return
     * @description 获取与当前时间离多现在时间
     */
    public static String getHowLong(String timeStr) {
        String[] times = new String[4];
        long day = 0;
        long hour = 0;
        long minute = 0;
        long second = 0;
        try {
            // The same ten-digit seconds rule applies as in getDate. A null timeStr throws inside
            // the try and yields "未知".
            if (timeStr.length() == 10) {
                timeStr = timeStr + "000";
            }
            long targetTime = Long.valueOf(timeStr);
            long nowTime = new Date().getTime();
            // A target that has already passed gives "-1". A target equal to now gives diff 0, so
            // every part is zero and the result is an empty string.
            if (targetTime < nowTime) {
                return "-1";
            }
            long diff = targetTime - nowTime;
            long onesec = 1000;
            long oneMinute = onesec * 60;
            long onehour = oneMinute * 60;
            long oneDay = onehour * 24;
            // diff = 90061000 ms splits into 1 day, 1 hour, 1 minute, 1 second, giving "1天 1小时 1分
            // 1秒". Zero parts are omitted, so 3600000 gives "1小时 ". Leftover milliseconds are
            // dropped.
            day = diff / oneDay;
            hour = diff % oneDay / onehour;
            minute = diff % onehour / oneMinute;
            second = diff % oneMinute / onesec;
            if (day > 0) {
                String dayStr = day + "天 ";
                times[0] = dayStr;
            }
            if (hour > 0) {
                String horStr = hour + "小时 ";
                times[1] = horStr;
            }
            if (minute > 0) {
                String minuteStr = minute + "分 ";
                times[2] = minuteStr;
            }
            if (second > 0) {
                String secondStr = second + "秒";
                times[3] = secondStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "未知";
        }
        StringBuffer sb = new StringBuffer();
        for (String s : times) {
            if (s != null) {
                sb.append(s);

            }
        }
        return sb.toString();
    }

    /**
     * @param timeStr 预算时间
     * @return
     * @description 在预算时间上加5小时获取与当前时间的差
     */
    public static String getHowLongInFiveHours(String timeStr) {
        String[] times = new String[4];
        long day = 0;
        long hour = 0;
        long minute = 0;
        long second = 0;
        long onesec = 1000;
        long oneMinute = onesec * 60;
        long onehour = oneMinute * 60;
        long oneDay = onehour * 24;
        try {
            if (timeStr.length() == 10) {
                timeStr = timeStr + "000";
            }
            long nowTime = new Date().getTime();//当前时间
            // Five hours (18,000,000 ms) are added after the input is normalised to milliseconds,
            // so the countdown runs to five hours past the given time. The rest matches
            // getHowLong.
            long targetTime = Long.valueOf(timeStr) + 5 * onehour;//+5小时
            if (targetTime < nowTime) {
                return "-1";
            }
            long diff = targetTime - nowTime;
            day = diff / oneDay;
            hour = diff % oneDay / onehour;
            minute = diff % onehour / oneMinute;
            second = diff % oneMinute / onesec;
            if (day > 0) {
                String dayStr = day + "天 ";
                times[0] = dayStr;
            }
            if (hour > 0) {
                String horStr = hour + "小时 ";
                times[1] = horStr;
            }
            if (minute > 0) {
                String minuteStr = minute + "分 ";
                times[2] = minuteStr;
            }
            if (second > 0) {
                String secondStr = second + "秒";
                times[3] = secondStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "未知";
        }
        StringBuffer sb = new StringBuffer();
        for (String s : times) {
            if (s != null) {
                sb.append(s);

            }
        }
        return sb.toString();
    }


    /**
     * @param str
     * @return
     * @description 格式化为为5的字符串
     */
    public static String getFormatString(String str) {
        // Null or empty input is returned as it is. Text of five or more chars is returned
        // unchanged.
        if (isEmpty(str)) {
            return str;
        }
        // Shorter text is left-padded with zeros to five chars: "7" becomes "00007" and "1234"
        // becomes "01234".
        if (str.length() < 5) {
            if (str.length() == 1) {
                return "0000" + str;
            } else if (str.length() == 2) {
                return "000" + str;
            } else if (str.length() == 3) {
                return "00" + str;
            } else if (str.length() == 4) {
                return "0" + str;
            } else {
                return "";
            }
        }
        return str;
    }

    /**
     * @param timeStr
     * @return
     * @description 判断是否今天
     */
    public static boolean isTodaySin(String timeStr) {
        String formatStr = "yyyy年MM月dd日";
        String timeMiliStr = "" + new Date().getTime();
        // The current time has 13 digits, so getDate reads it as milliseconds. Both times are
        // reduced to a day string in the default time zone before comparing.
        String now = getDate(timeMiliStr, formatStr);
        String comTime = getDate(timeStr, formatStr);
        // If timeStr cannot be parsed, comTime is null and the comparison is false.
        if (now.equals(comTime)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * @param number
     * @return
     * @description 处理万、千、亿的数字
     */
    public static String formatNumber(String number) {
        String result;
        // TextUtils.isEmpty already covers null and "". Placeholder words are mapped to "沟通".
        if (TextUtils.isEmpty(number) || number.equals("")
                || number.equals("不做") || number.equals("沟通")
                || number.equals("待确认")) {
            result = "沟通";
        } else if (number.contains("万")) {
            result = number.substring(0, number.indexOf("万"));
        } else if (number.contains("千")) {
            result = number.substring(0, number.indexOf("千"));
        } else if (number.contains("亿")) {
            result = number.substring(0, number.indexOf("亿"));
        } else {
            result = number;
        }
        return result;
    }

    /**
     * @param tv_position
     * @param publish_position
     * @description 微信发布方式
     */
    public static void setWxPublishWay(TextView tv_position,
                                       String publish_position) {
        // publish_position must be non-null because equals is called on it. Any value other than
        // "1" to "8", such as "9" or "", shows 末条.
        if (publish_position.equals("1")) {
            tv_position.setText("首条");
        } else if (publish_position.equals("2")) {
            tv_position.setText("二条");
        } else if (publish_position.equals("3")) {
            tv_position.setText("三条");
        } else if (publish_position.equals("4")) {
            tv_position.setText("四条");
        } else if (publish_position.equals("5")) {
            tv_position.setText("五条");
        } else if (publish_position.equals("6")) {
            tv_position.setText("六条");
        } else if (publish_position.equals("7")) {
            tv_position.setText("七条");
        } else if (publish_position.equals("8")) {
            tv_position.setText("八条");
        } else {
            tv_position.setText("末条");
        }
    }

    /**
     * @param tv_position
     * @param publish_position
     * @description 微博发布方式
     */

    public static void setWeiboPublishWay(TextView tv_position,
                                          String publish_position) {
        // publish_position must be non-null. Anything other than "1" or "2" shows 不限.
        if (publish_position.equals("1")) {
            tv_position.setText("直发");
        } else if (publish_position.equals("2")) {
            tv_position.setText("转发");
        } else {
            tv_position.setText("不限");
        }
    }

    /**
     * @param oldStr
     * @return
     * @description 将字符串转为Base64
     */
    public static String getBase64Str(String oldStr) {

        if (oldStr == null) {
            return null;
        } else {

            // getBytes() uses the platform default charset. With Base64.DEFAULT the output is
            // wrapped into lines and ends with a newline.
            return Base64.encodeToString(oldStr.getBytes(), Base64.DEFAULT);

        }
    }

    /**
     * @param textViewsFather
     * @param number
     * @description 用于显示image转textview
     */

    public static void setNum(ViewGroup textViewsFather, String number) {
        if (textViewsFather == null) {
            return;
        }
        if (number == null) {
            return;
        }
        // Each TextView child gets one char of the zero-padded number, so "42" fills five children
        // with 0,0,0,4,2. The child count must equal the padded string's length, or nothing is
        // set.
        int count = textViewsFather.getChildCount();
        String numberStr = getFiveStr(number);
        if (count != numberStr.length()) {
            return;
        }
        for (int i = 0; i < numberStr.length(); i++) {
            View v = textViewsFather.getChildAt(i);
            // Children that are not TextViews are skipped but still use up a digit position.
            if (v instanceof TextView) {
                ((TextView) v).setText(numberStr.charAt(i) + "");
            }
        }
    }

    private static String getFiveStr(String str) {
        long data = 0;
        try {
            // Unparseable text leaves data at 0, which gives "00000".
            data = Long.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String result;
        // Values above 99999 are capped at "99999". A negative value is formatted with a leading
        // minus sign, so it is longer than five chars.
        if (data > 99999) {
            result = "99999";
        } else {
            DecimalFormat df = new DecimalFormat("00000");
            result = df.format(data);
        }
        return result;
    }

    /**
     * @param context
     * @param textView
     * @param fullStr
     * @param list
     * @description 处理span的样式
     */
    public static void setSpanStrFinal(Context context, TextView textView, String fullStr, List<SpanAbleStrs> list) {

        SpannableString styledText = new SpannableString(
                fullStr);
        // list must be non-null. Each item's type is used as a text appearance style resource, and
        // its start and end must be valid indices in fullStr, or setSpan throws.
        for (int i = 0; i < list.size(); i++) {
            SpanAbleStrs spanAbleStrs = list.get(i);
            styledText.setSpan(new TextAppearanceSpan(context,
                            spanAbleStrs.type), spanAbleStrs.start, spanAbleStrs.end
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans are built even when textView is null; only the assignment is skipped.
        if (textView != null) {
            textView.setText(styledText);
        }
    }

    public SpanAbleStrs getOneSpanItem(String str, String fullStr, int type) {
        SpanAbleStrs spanAbleStrs = new SpanAbleStrs();
        // Only the first occurrence is used: str "abc" in "xxabc" gives start 2 and end 5. This
        // method is not static, so a StringUtil instance is needed to call it.
        spanAbleStrs.start = fullStr.indexOf(str);
        spanAbleStrs.end = fullStr.indexOf(str) + str.length();
        spanAbleStrs.type = type;
        return spanAbleStrs;
    }

    /**
     * start is inclusive, end is exclusive, and type is a style resource id passed to
     * TextAppearanceSpan.
     */
    public static class SpanAbleStrs {
        public int start;
        public int end;
        public int type;
    }

    /**
     * @param url 网络地址
     * @return imgName
     * @description 从网络获取图片的名字
     */
    public static String getNameFromUrl(String url, String imgName) {
        // Only the extension comes from the URL; the base name is imgName. A ".gif" anywhere in
        // the URL picks .gif. Null or empty url gives "undefine.png".
        String name = "undefine.png";
        if (!isEmpty(url)) {
            if (url.contains(".gif")) {
                name = imgName + ".gif";
            } else {
                name = imgName + ".png";
            }
        }
        return name;
    }

    /**
     * @param url 网络地址
     * @return imgName
     * @description 从网络获取图片的名字
     */

    public static String getNameFromUrl2(String url) {
        String name = "undefine.png";
        if (!isEmpty(url)) {
            name = url.substring(url.lastIndexOf("/"));
        }
        return name;
    }

    public static float formatAVServerSize(String serverSize) {
        float result = 0;
        // Null, empty, or unparseable input gives 0f.
        if (!TextUtils.isEmpty(serverSize)) {
            try {
                result = Float.parseFloat(serverSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 格式化参与人数
     *
     * @param joinCount
     * @return
     */
    public static String formatJoinCount(String joinCount) {
        if (TextUtils.isEmpty(joinCount)) {
            return "0";
        }

        // Text that is not an integer is returned unchanged, as are values below 10000.
        int count = 0;
        try {
            count = Integer.parseInt(joinCount);
        } catch (Exception e) {
            return joinCount;
        }

        if (count < 10000) {
            return joinCount;
        }

        // The value is shown in 万 with one decimal, rounded half-up: 12345 gives "1.2万" and 10000
        // gives "1.0万".
        double wanValue = count / 10000.0;
        BigDecimal b = new BigDecimal(wanValue);
        double roundedWan = b.setScale(1, RoundingMode.HALF_UP).doubleValue();
        return String.valueOf(roundedWan) + "万";
    }

    /**
     * @param subscribeCount 新媒体订阅人数
     * @return 格式化的订阅人数
     */
    public static String formatWeMediaSubscribeCount(String subscribeCount) {

        String result = subscribeCount;
        int count = 0;
        try {
            count = Integer.parseInt(subscribeCount);
        } catch (Exception e) {
            // Text that does not parse, such as "1,234", is returned with its commas removed.
            return result.replace(",", "");
        }

        // The threshold here is ten million: 12345678 gives 1234.5678 and then "1234.6万". Smaller
        // values are returned unchanged.
        if (count < 10000000) {
            return subscribeCount;
        }

        double wanValue = count / 10000.0;
        BigDecimal b = new BigDecimal(wanValue);
        double roundedWan = b.setScale(1, RoundingMode.HALF_UP).doubleValue();
        return String.valueOf(roundedWan) + "万";
    }

    /**
     * @param oldCount
     * @return
     * @description 数字自增+1
     */
    public static String countAutoIncrease1(String oldCount) {
        // Empty input counts as "0" and gives "1". Non-numeric text is returned unchanged.
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        if (TextUtils.isEmpty(oldCount)) {
            oldCount = "0";
        }
        int count = 0;
        try {
            count = Integer.parseInt(oldCount);
        } catch (Exception e) {
            return oldCount;
        }
        count++;
        return String.valueOf(count);
    }

    /**
     * @param oldCount
     * @return
     * @description 数字自减-1
     */
    public static String countAutoReduce1(String oldCount) {
        // Empty input gives "-1"; there is no floor at zero.
        if (TextUtils.isEmpty(oldCount)) {
            oldCount = "0";
        }
        int count = 0;
        try {
            count = Integer.parseInt(oldCount);
        } catch (Exception e) {
            return oldCount;
        }
        count--;
        return String.valueOf(count);
    }

    public static String appendString(Object... strings) {
        StringBuilder stringBuilder = new StringBuilder();
        if (strings.length == 0) {
            return "";
        }
        // Null arguments and ones whose toString is empty are skipped: appendString("a", null, 1)
        // gives "a1".
        for (Object s : strings) {
            if (s != null && !isEmpty(s.toString())) {
                stringBuilder.append(s.toString());
            }
        }
        return stringBuilder.toString();
    }


    /**
     * @param messageCount 原始的消息数字
     * @return 处理后的数字
     * @description 限制消息数目并返回
     */
    public static String judgeCountMax(int messageCount) {
        // 100 gives "99+" and 99 gives "99"; negative values pass through.
        return messageCount > 99 ? "99+" : String.valueOf(messageCount);
    }

    /**
     * @param current     当前的进行的位置数字
     * @param all         总进度
     * @param formatType “#.00”或者"0.00"
     * @return 当前进度的比例
     */
    public static String getPlayProgressPercent(int current, int all, String formatType) {
        // Casting to float before dividing avoids integer division, which would turn 1 of 4 into
        // 0.
        float currentValue = (float) current;
        float allValue = (float) all;
        return getPlayProgressPercent(currentValue, allValue, formatType);
    }

    /**
     * @param current     当前的进行的位置数字
     * @param all         总进度
     * @param formatType “#.00”或者"0.00"
     * @return 当前进度的比例
     */
    public static String getPlayProgressPercent(float current, float all, String formatType) {
        // The ratio is not multiplied by 100: 1 of 4 with "0.00" gives "0.25".
        float percent = current / all;
        return formatDecimalFormat(percent, formatType);
    }

    public static String formatDecimalFormat(float target, String formatType) {
        String result = "";
        try {
            DecimalFormat fnum = new DecimalFormat(formatType);
            // The sign is dropped by Math.abs. "#.00" formats 0.25 as ".25" and "0.00" as "0.25".
            // An invalid pattern throws, is caught, and returns "".
            result = fnum.format(Math.abs(target));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param name      原始的名字
     * @param cutLength 希望截取的长度（名字总长度大于这个长度才会截取）
     * @return 截取后的名字，超长时末尾加...
     */
    public static String getCutStr(String name, int cutLength) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int charLength = 0;
        StringBuilder builder = new StringBuilder();
        // cutLength counts GBK bytes: ASCII chars take one and Chinese chars take two. "ab中文" with
        // a limit of 4 keeps a (1), b (2), 中 (4), then 文 reaches 6 and the result is "ab中...".
        // "..." is added only when text is cut.
        for (int i = 0, j = name.length(); i < j; i++) {
            String str = String.valueOf(name.charAt(i));
            charLength += getBytesLength(str);
            if (charLength > cutLength) {
                builder.append("...");
                break;
            }
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * @param str
     * @return
     */
    public static int getBytesLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int length = 0;
        try {
            // If GBK is not supported, the exception is printed and 0 is returned.
            length = str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return length;
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // Null, empty, or all-whitespace text (by Character.isWhitespace) is blank.
        if (cs != null && (strLen = cs.length()) != 0) {
            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }
}
