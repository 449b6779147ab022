package com.adyen.threeds2.parameters;

/**
 * The SDK's part of the authentication request (AReq) the 3DS Server sends: the encrypted device
 * data, the SDK's ids and its ephemeral public key, and the message version.
 */
public final class AuthenticationRequestParameters {

    private final String deviceData;
    private final String sdkTransactionId;
    private final String sdkAppId;
    private final String sdkReferenceNumber;
    private final String sdkEphemeralPublicKey;
    private final String messageVersion;

    public AuthenticationRequestParameters(String deviceData, String sdkTransactionId, String sdkAppId,
            String sdkReferenceNumber, String sdkEphemeralPublicKey, String messageVersion) {
        this.deviceData = deviceData;
        this.sdkTransactionId = sdkTransactionId;
        this.sdkAppId = sdkAppId;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.messageVersion = messageVersion;
    }

    /**
     * The device data as a JWE (compact serialization) for the directory server.
     */
    public String getDeviceData() {
        return deviceData;
    }

    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    public String getSDKAppID() {
        return sdkAppId;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    /**
     * The SDK's ephemeral public key as a JWK (JSON).
     */
    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
