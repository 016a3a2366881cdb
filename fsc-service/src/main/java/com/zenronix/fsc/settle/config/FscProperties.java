/*
 * Gives the service read access to the settings loaded by the injected PropertiesFileLoader.
 * initProperties stores the loader's Properties once, after injection, and both getters read that
 * field, so they depend on it having run first; a key that is absent yields null.
 */
package com.zenronix.fsc.settle.config;

import com.ohaotian.plugin.loader.PropertiesFileLoader;

import java.util.Properties;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FscProperties {
    @Autowired
    @Qualifier("propertiesFileLoader")
    private PropertiesFileLoader propertiesFileLoader;

    private Properties properties = null;

    @PostConstruct
    public void initProperties() {
        if (properties == null) {
            properties = propertiesFileLoader.getProperties();
        }
    }

    /**
     * --------------- General Sequence --------------------
     */

    public String getGeneralSequenceName() {
        // FscSequenceConfig passes this value as the sequence name of its generalSequence bean.
        return (String) properties.get(FscPropertiesConstants.FSC_SEQUENCES_GENERAL);
    }


    //获取配置信息
    public String getConfig(String key) {

        if (StringUtils.isEmpty(key)) {
            return null;
        }
       return (String) properties.get(key);
    }

}
