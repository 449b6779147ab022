// Stand-in for the checkout SDK's com.adyen.checkout.components.core.PaymentMethod: one entry of the
// payment-methods response, with the JSON fields type, name, brands, brand, fundingSource, issuers ({id, name}),
// configuration (an object) and details (an array), each optional. The 8-argument constructor with the mask and
// marker is the Kotlin default-argument one: every field defaults to null.
package com.adyen.checkout.components.core;

import com.adyen.checkout.core.Serializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentMethod {
    public static final Serializer<PaymentMethod> SERIALIZER = new Serializer<PaymentMethod>() {
        @Override
        public PaymentMethod deserialize(JSONObject json) {
            List<String> brands = null;
            JSONArray brandArray = json.optJSONArray("brands");
            if (brandArray != null) {
                brands = new ArrayList<>();
                for (int i = 0; i < brandArray.length(); i++) {
                    brands.add(brandArray.optString(i));
                }
            }
            List<Issuer> issuers = null;
            JSONArray issuerArray = json.optJSONArray("issuers");
            if (issuerArray != null) {
                issuers = new ArrayList<>();
                for (int i = 0; i < issuerArray.length(); i++) {
                    JSONObject issuer = issuerArray.optJSONObject(i);
                    if (issuer != null) {
                        issuers.add(new Issuer(string(issuer, "id"), string(issuer, "name")));
                    }
                }
            }
            return new PaymentMethod(string(json, "type"), string(json, "name"), brands, string(json, "brand"),
                    string(json, "fundingSource"), issuers, json.optJSONObject("configuration"),
                    json.optJSONArray("details"));
        }

        @Override
        public JSONObject serialize(PaymentMethod value) {
            Map<String, Object> json = new LinkedHashMap<>();
            List<Object> issuers = null;
            if (value.issuers != null) {
                issuers = new ArrayList<>();
                for (Issuer issuer : value.issuers) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", issuer.getId());
                    entry.put("name", issuer.getName());
                    issuers.add(entry);
                }
            }
            Object[] fields = {"type", value.type, "name", value.name, "brands", value.brands, "brand", value.brand,
                    "fundingSource", value.fundingSource, "issuers", issuers, "configuration", value.configuration,
                    "details", value.details};
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] != null) {
                    json.put((String) fields[i], fields[i + 1]);
                }
            }
            return new JSONObject(json);
        }
    };

    private String type;
    private final String name;
    private final List<String> brands;
    private final String brand;
    private final String fundingSource;
    private final List<Issuer> issuers;
    private final JSONObject configuration;
    private final JSONArray details;

    public PaymentMethod(String type, String name, List<String> brands, String brand, String fundingSource,
            List<Issuer> issuers, JSONObject configuration, JSONArray details) {
        this.type = type;
        this.name = name;
        this.brands = brands;
        this.brand = brand;
        this.fundingSource = fundingSource;
        this.issuers = issuers;
        this.configuration = configuration;
        this.details = details;
    }

    public PaymentMethod(String type, String name, List<String> brands, String brand, String fundingSource,
            List<Issuer> issuers, JSONObject configuration, JSONArray details, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : brands,
                (mask & 8) != 0 ? null : brand, (mask & 16) != 0 ? null : fundingSource,
                (mask & 32) != 0 ? null : issuers, (mask & 64) != 0 ? null : configuration,
                (mask & 128) != 0 ? null : details);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Issuer> getIssuers() {
        return issuers;
    }

    static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
