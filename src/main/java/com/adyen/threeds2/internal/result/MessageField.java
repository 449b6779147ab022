/*
 * Maps each data element that the SDK reads or writes in challenge messages to its JSON key;
 * AdditionalDetailsUtilsKt uses getIdentifier as the key when it builds its JSON.
 */
package com.adyen.threeds2.internal.result;

/**
 * The data elements of the challenge messages (EMV 3-D Secure), by their JSON names.
 */
public enum MessageField {
    NONE(""),
    MESSAGE_TYPE("messageType"),
    MESSAGE_VERSION("messageVersion"),
    SDK_TRANSACTION_ID("sdkTransID"),
    THREEDS_SERVER_TRANSACTION_ID("threeDSServerTransID"),
    ACS_TRANSACTION_ID("acsTransID"),
    ACS_COUNTER_A_TO_S("acsCounterAtoS"),
    ACS_HTML("acsHTML"),
    ACS_UI_TYPE("acsUiType"),
    ACS_HTML_REFRESH("acsHTMLRefresh"),
    CHALLENGE_ADD_INFO("challengeAddInfo"),
    CHALLENGE_COMPLETION_INDICATOR("challengeCompletionInd"),
    CHALLENGE_INFO_HEADER("challengeInfoHeader"),
    CHALLENGE_INFO_LABEL("challengeInfoLabel"),
    CHALLENGE_INFO_TEXT("challengeInfoText"),
    CHALLENGE_INFO_TEXT_INDICATOR("challengeInfoTextIndicator"),
    CHALLENGE_SELECT_INFO("challengeSelectInfo"),
    ERROR_CODE("errorCode"),
    ERROR_COMPONENT("errorComponent"),
    ERROR_DESCRIPTION("errorDescription"),
    ERROR_DETAIL("errorDetail"),
    ERROR_MESSAGE_TYPE("errorMessageType"),
    EXPAND_INFO_LABEL("expandInfoLabel"),
    EXPAND_INFO_TEXT("expandInfoText"),
    ISSUER_IMAGE("issuerImage"),
    /**
     * medium, high and extraHigh are not top-level keys: in EMV 3-D Secure they sit inside an
     * image object such as issuerImage.
     */
    ISSUER_IMAGE_MEDIUM("medium"),
    ISSUER_IMAGE_HIGH("high"),
    ISSUER_IMAGE_EXTRA_HIGH("extraHigh"),
    MESSAGE_EXTENSION("messageExtension"),
    /**
     * These keys, such as name and id, are read inside each entry of the messageExtension array,
     * not at the top level of the message.
     */
    MESSAGE_EXTENSION_NAME("name"),
    MESSAGE_EXTENSION_ID("id"),
    MESSAGE_EXTENSION_CRITICALITY_INDICATOR("criticalityIndicator"),
    MESSAGE_EXTENSION_DATA("data"),
    MESSAGE_EXTENSION_VERSION("version"),
    MESSAGE_EXTENSION_CHALLENGE_DATA("challengeData"),
    OOB_APP_URL("oobAppURL"),
    OOP_APP_LABEL("oobAppLabel"),
    OOB_CONTINUE_LABEL("oobContinueLabel"),
    PS_IMAGE("psImage"),
    RESEND_INFO_LABEL("resendInformationLabel"),
    SDK_COUNTER_S_TO_A("sdkCounterStoA"),
    SUBMIT_AUTHENTICATION_LABEL("submitAuthenticationLabel"),
    THREEDS_REQUESTOR_APP_URL("threeDSRequestorAppURL"),
    TRANSACTION_STATUS("transStatus"),
    WHITELISTING_INFO_TEXT("whitelistingInfoText"),
    WHY_INFO_LABEL("whyInfoLabel"),
    WHY_INFO_TEXT("whyInfoText");

    private final String identifier;

    MessageField(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The value is used unchanged as the JSON key, e.g. SDK_TRANSACTION_ID gives sdkTransID.
     */
    public String getIdentifier() {
        return identifier;
    }
}
