/*
 * Holds the Spring Environment in a static field so that static code can read configuration by
 * key. The field stays null until Spring builds this component and calls setEnvironment, so calls
 * made earlier fall through to the other sources. The file-based properties are read once, when
 * the class loads, and are not reloaded afterwards.
 */
package com.zenronix.fsc.constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

/**
 * 配置读取：供静态代码按键名读取配置
 * <p>
 * Once the Spring context is up, keys are read from its Environment (application.yml, profiles,
 * command line, environment variables). Before that, and for keys the Environment lacks, they
 * come from the system properties, then the environment variables, then application.properties
 * and application.yml on the classpath.
 */
@Component
public class FscPropertiesUtil implements EnvironmentAware {

    private static final Logger log = LoggerFactory.getLogger(FscPropertiesUtil.class);

    /**
     * Volatile so that a value written by Spring's thread during startup is visible to other
     * threads reading it without locking.
     */
    private static volatile Environment environment;

    /**
     * Built in the static initializer. A failed read of either file is only logged and leaves that
     * file's keys absent, so the class still loads.
     */
    private static final Properties FILE_PROPS = loadFileProps();

    @Override
    public void setEnvironment(Environment env) {
        FscPropertiesUtil.environment = env;
    }

    /**
     * @param key 配置键
     * @return 配置值，未配置返回null
     */
    public static String getProperty(String key) {
        if (key == null) {
            return null;
        }
        // Copied to a local so that the null check and the lookup use the same reference even if
        // setEnvironment runs in between.
        Environment env = environment;
        if (env != null) {
            String value = env.getProperty(key);
            if (value != null) {
                return value;
            }
        }
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        value = System.getenv(key);
        if (value != null) {
            return value;
        }
        return FILE_PROPS.getProperty(key);
    }

    private static Properties loadFileProps() {
        Properties props = new Properties();
        ClassPathResource yml = new ClassPathResource("application.yml");
        if (yml.exists()) {
            try {
                YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
                factory.setResources(yml);
                Properties ymlProps = factory.getObject();
                if (ymlProps != null) {
                    props.putAll(ymlProps);
                }
            } catch (RuntimeException e) {
                log.warn("读取application.yml失败：{}", e.getMessage());
            }
        }
        ClassPathResource properties = new ClassPathResource("application.properties");
        if (properties.exists()) {
            try (InputStream in = properties.getInputStream()) {
                // Loaded after the yml keys, so Properties.load replaces any key that both files
                // define. If key x is set in both files, the application.properties value is the
                // one returned.
                props.load(in);
            } catch (IOException e) {
                log.warn("读取application.properties失败：{}", e.getMessage());
            }
        }
        return props;
    }
}
