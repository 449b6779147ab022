/*
 * Values are kept in a two-level map, from group to parameter name to value.
 */
package com.adyen.threeds2.parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration of the SDK: named parameters in groups, given to the service's initialize.
 */
public class ConfigParameters {

    private final Map<String, Map<String, String>> groups = new HashMap<>();

    public void addParam(String group, String paramName, String paramValue) {
        Map<String, String> params = groups.get(group);
        // The inner map is created with the first parameter of its group. Adding the same name to
        // the same group again overwrites the earlier value.
        if (params == null) {
            params = new HashMap<>();
            groups.put(group, params);
        }
        params.put(paramName, paramValue);
    }

    public String getParamValue(String group, String paramName) {
        Map<String, String> params = groups.get(group);
        // The result is null when either the group or the name is absent.
        return params != null ? params.get(paramName) : null;
    }
}
