package com.adyen.threeds2.internal.jose.jwa.contentencryption;

public abstract class ContentEncryptionTypeB {
}
