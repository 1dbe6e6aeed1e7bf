package com.drarator.sub.common;

import com.drarator.sub.common.model.AuthDO;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public class HashUtil {

    /**
     * Hex SHA-256 of subId, accessKey and secret, in that order; the server computes the same.
     */
    public static String signAuth(AuthDO authDO) {
        // No separator is placed between the parts, and a null part is concatenated as the text
        // "null".
        String plain = authDO.getSubId() + authDO.getAccessKey() + authDO.getSecret();
        // Guava prints the hash as 64 lowercase hex characters.
        return Hashing.sha256().hashString(plain, StandardCharsets.UTF_8).toString();
    }
}
