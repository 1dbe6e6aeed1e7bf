/*
 * Holds the three strings that HashUtil.signAuth joins in subId, accessKey, secret order before
 * hashing. All three are final and set only in the constructor.
 */
package com.drarator.sub.common.model;

/**
 * What an auth sign is made of.
 */
public class AuthDO {
    private final String subId;
    private final String accessKey;
    private final String secret;

    public AuthDO(String subId, String accessKey, String secret) {
        this.subId = subId;
        this.accessKey = accessKey;
        this.secret = secret;
    }

    public String getSubId() {
        return subId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecret() {
        return secret;
    }
}
