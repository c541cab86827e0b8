/*
 * Phone-number length rules keyed by dialling code. China ("86") and Korea ("82") require exactly
 * 11 characters. Every other code allows up to 20 characters in the input box and accepts any
 * non-empty number when validating.
 */
package com.pelmevex.app82419.util;

import com.wangjing.utilslibrary.StringUtils;

public class PhoneRegionUtils {
    public static String chinaCode = "86";
    public static String koreaCode = "82";
    public static final String EMAIL_REGEX = "^([a-z0-9\\-_.+]+)@([a-z0-9\\-]+[.][a-z0-9\\-.]+)$";

    /*
     * 获取输入框限制输入长度
     */
    public static int getPhoneNumberLength(String regionCode) {
        // An empty code gets the general limit of 20.
        if (StringUtils.isEmpty(regionCode)) return 20;
        // Stripping the plus sign makes "+86" and "86" follow the same rule.
        regionCode = regionCode.replace("+", "");
        if (regionCode.equals(chinaCode)) {
            return 11;
        } else if (regionCode.equals(koreaCode)) {
            return 11;
        } else {
            return 20;
        }
    }

    /*
     * 验证手机号 不依赖其它国家手机号码规则 依赖国内：11位  韩国：11位 其他位数为国际情况：
     */
    public static boolean isPhoneNumberValid(String regionCode, String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) return false;
        // Only the character count is checked. For example, "1234567890a" with code "86" passes as
        // 11 characters.
        return isPhoneLengthValid(regionCode,phoneNumber.length());
    }



    /*
     * 验证手机号 不依赖其它国家手机号码规则 依赖国内：11位  韩国：11位 其他位数为国际情况：
     */
    public static boolean isPhoneLengthValid(String regionCode, int requiredLength) {
        regionCode = regionCode.replace("+", "");
        if (regionCode.equals(chinaCode)) {
            return requiredLength == 11;
        } else if (regionCode.equals(koreaCode)) {
            return requiredLength == 11;
        } else {
            return true;
        }
    }



}
