/*
 * Publishes the properties from the injected loader as the Spring bean
 * fscSupplierPropertyConfigurer, which the invoice service injects by that qualifier to read its
 * endpoint URL and per-supplier values.
 */
package com.zenronix.fsc.supplier.config;

import com.ohaotian.plugin.loader.PropertiesFileLoader;

import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscSupplierProperties {
    @Autowired
    @Qualifier("propertiesFileLoader")
    private PropertiesFileLoader propertiesFileLoader;

    private Properties properties = null;

    /**
     * Loads the supplier properties once and exposes them as a bean.
     */
    @Bean("fscSupplierPropertyConfigurer")
    public Properties fscSupplierPropertyConfigurer() {
        // The loader is consulted only on the first call; later calls return the same cached
        // Properties instance.
        if (properties == null) {
            properties = propertiesFileLoader.getProperties();
        }
        return properties;
    }
}
