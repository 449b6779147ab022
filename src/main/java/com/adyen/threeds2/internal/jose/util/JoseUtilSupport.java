package com.adyen.threeds2.internal.jose.util;

public abstract class JoseUtilSupport {}
