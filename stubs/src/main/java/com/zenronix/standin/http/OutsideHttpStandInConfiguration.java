/*
 * Registers the stand-ins of the outside HTTP systems (bank, ESB and the finance systems behind it,
 * tax and invoice platforms, message centre, ERP and NC, file and pay centres, the general query,
 * the rule engine, the contract centre, the e-commerce order account check, the imaging platform and the settle package's finance system) in the program's own web server, where application.yml and fsc.properties
 * point their URLs (http://127.0.0.1:${server.port}/...). The settings of fsc.properties are read as
 * plain properties, so their ${...} placeholders (the port) are resolved here against the
 * program's settings once the file is loaded.
 */
package com.zenronix.standin.http;

import java.util.Properties;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;

import com.ohaotian.plugin.loader.PropertiesFileLoader;

@Configuration(proxyBeanMethods = false)
@Import({PingAnBankStandIn.class, EsbFinanceSystemStandIn.class, FinanceSharingEsbStandIn.class,
        SzTaxPlatformStandIn.class, HxTaxControlStandIn.class, JdEcommerceStandIn.class, ExpressTrackStandIn.class,
        MessageCentreStandIn.class, NcFinanceStandIn.class, DaYaoErpStandIn.class, ErpInvoiceStandIn.class,
        CostSystemStandIn.class, IspStandIn.class, FinanceSharingFileStandIn.class, PayCentreStandIn.class,
        GeneralQueryStandIn.class, RuleEngineStandIn.class, OrderPayCallbackStandIn.class, FileServerStandIn.class,
        LianDongInvoiceSystemStandIn.class, UnifiedTodoCentreStandIn.class, ContractCentreStandIn.class,
        EcomCheckOrderAccountStandIn.class, FinanceShareOpenApiStandIn.class, UnifiedImagingPlatformStandIn.class,
        SettleFinanceSystemStandIn.class})
public class OutsideHttpStandInConfiguration {

    @Bean
    public static BeanPostProcessor fscPropertiesPlaceholders() {
        return new FscPropertiesPlaceholders();
    }

    /** Resolves ${...} in the values of the loaded fsc.properties against the program's settings. */
    static class FscPropertiesPlaceholders implements BeanPostProcessor, EnvironmentAware {

        private Environment environment;

        @Override
        public void setEnvironment(Environment environment) {
            this.environment = environment;
        }

        @Override
        public Object postProcessAfterInitialization(Object bean, String beanName) {
            if (bean instanceof PropertiesFileLoader) {
                Properties properties = ((PropertiesFileLoader) bean).getProperties();
                for (String key : properties.stringPropertyNames()) {
                    properties.setProperty(key, environment.resolvePlaceholders(properties.getProperty(key)));
                }
            }
            return bean;
        }
    }
}
