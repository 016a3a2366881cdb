/*
 * Loads one Properties set once, when the class is first used, and serves lookups from it. The
 * source is the file named by the config.path system property or, when that is unset or empty,
 * application.properties on the classpath. A load failure prints the error and ends the JVM with
 * System.exit(-1), so callers never work from a partly loaded set.
 */
package com.zenronix.fsc.external.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StringUtils;

/**
 * 配置加载，封装类
 *
 */
public class PropertiesUtil
{
    private static final Properties props;

    private static final String CONFIG_PATH_ARG = "config.path";

    private static final String classPathFIleName = "application.properties";

    static
    {
        props = new Properties();

        String configPath = System.getProperty(CONFIG_PATH_ARG);

        if (!StringUtils.isEmpty(configPath)) {
            // 外置配置文件
            try {
                System.out.println("从外置配置文件加载配置，外置路径为：" + configPath);
                props.load(new FileInputStream(configPath));
                System.out.println("外置配置文件加载成功");
            } catch (IOException e) {
                System.err.println("配置文件加载异常：" + e.getMessage());
                System.exit(-1);
            }
        } else {
            //未找到外置配置文件，从classPath中加载默认配置文件
            try {
                System.out.println("从classpath加载配置文件 start");
                props.load(new ClassPathResource(classPathFIleName).getInputStream());
                System.out.println("从classpath加载配置文件成功");
            } catch (IOException e) {
                System.err.println("从classpath加载文件异常：" + e.getMessage());
                System.exit(-1);
            }
        }
    }

    /**
     * 获取KEY的字符串
     */
    public static String getProperty(String key)
    {
        return props.getProperty(key);
    }

    /**
     * 获取KEY的整数值
     */
    public static int getIntProperty(String key)
    {
        // Throws NumberFormatException when the key is missing or its value is not an integer.
        return Integer.parseInt(props.getProperty(key));
    }

    /**
     * 获取KEY的BOOLEAN值
     */
    public static boolean getBooleanProperty(String key)
    {
        // A missing key, or any text other than "true" ignoring case, gives false.
        return Boolean.parseBoolean(props.getProperty(key));
    }

    /**
     * 获取配置文件的属性,如果不存在则用默认值替代<br>
     */
    public static String getProperty(String key, String defaultValue)
    {
        return props.getProperty(key, defaultValue);
    }
}
