/*
 * Derives a request token from a phone number and a timestamp; the same pair always yields the
 * same token.
 */
package com.DorreZo.healthGuest.cons;

import com.blankj.utilcode.util.EncryptUtils;

public class TokenUtils {

    // MD5 of "<value>-<timestamp>-<salt>", lowercase hex
    public static String getToken(String phoneNumber, long currentTimeStamp) {
        return EncryptUtils.encryptMD5ToString(phoneNumber + "-" + currentTimeStamp + "-YOUR_TOKEN_SALT").toLowerCase();
    }
}
