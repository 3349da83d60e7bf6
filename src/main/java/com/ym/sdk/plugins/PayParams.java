/*
 * Loads the billing-point table from the pay_params.properties classpath resource once, on the
 * first getInstance call. Lookups append .name or .lccode to the index, and a missing key gives
 * null rather than an error.
 */
package com.ym.sdk.plugins;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class PayParams {

    // 计费点表：每个计费点的 <index>.name 与 <index>.lccode（价格，单位：分）
    private static final String FILE = "/pay_params.properties";
    private static PayParams instance;
    private final Properties params = new Properties();

    public static PayParams getInstance() {
        if (instance == null) {
            instance = new PayParams();
        }
        return instance;
    }

    private PayParams() {
        // The UTF-8 reader matters because Properties.load on a raw stream assumes ISO-8859-1 and
        // would garble the Chinese product names; a missing resource makes the reader constructor
        // throw NullPointerException, not the IllegalStateException below.
        try (Reader in = new InputStreamReader(PayParams.class.getResourceAsStream(FILE), StandardCharsets.UTF_8)) {
            params.load(in);
        } catch (IOException e) {
            // When the constructor throws, instance stays null and the next getInstance tries to
            // load again.
            throw new IllegalStateException("cannot read " + FILE, e);
        }
    }

    public String getProductName(String index) {
        return params.getProperty(index + ".name");
    }

    /**
     * An index with no entry gives null here; PayTest expects paying index 9 to end in
     * NumberFormatException.
     */
    public String getLCCode(String index) {
        return params.getProperty(index + ".lccode");
    }
}
