/*
 * Validates input against precompiled patterns, one per check method, all going through matches.
 * phoneNoHide masks a phone number for display.
 */
package com.zalvodex.lib_common.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验。null 一律视为不合法。
 */
public class RegexUtils {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 登录密码：8-16 位，字母和数字都要有 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z\\d-]+(\\.[A-Za-z\\d-]+)*\\.[A-Za-z]{2,}$");
    /** 快递单号：最多 20 位英文和数字 */
    private static final Pattern EXPRESS_NUMBER = Pattern.compile("^[A-Za-z\\d]{1,20}$");
    /** 身份证：15 位数字，或 17 位数字加一位数字/X */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    /** 银行账号：8-30 位数字 */
    private static final Pattern BANK_COUNT = Pattern.compile("^\\d{8,30}$");
    /** 企业电话：座机（可带区号）或手机号 */
    private static final Pattern COMPANY_PHONE = Pattern.compile("^((0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?|1[3-9]\\d{9})$");

    private static boolean matches(Pattern pattern, CharSequence input) {
        // matches() requires the whole input to fit, unlike find(). Null returns false before any
        // matcher is built.
        return input != null && pattern.matcher(input).matches();
    }

    public static boolean checkMobile(String mobile) {
        return matches(MOBILE, mobile);
    }

    public static boolean checkPassword(String password) {
        return matches(PASSWORD, password);
    }

    public static boolean checkEmail(String email) {
        return matches(EMAIL, email);
    }

    public static boolean checkExpressNumber(String number) {
        return matches(EXPRESS_NUMBER, number);
    }

    public static boolean checkIdCard(String idCard) {
        return matches(ID_CARD, idCard);
    }

    public static boolean checkBankCount(String bankCount) {
        return matches(BANK_COUNT, bankCount);
    }

    public static boolean checkCompanyPhone(String phone) {
        return matches(COMPANY_PHONE, phone);
    }

    /**
     * 手机号中间四位打码，如 13812345678 -> 138****5678；不足 11 位的原样返回。
     */
    public static String phoneNoHide(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7 on, so 138123456789 becomes
        // 138****56789. Non-digit input is not checked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
