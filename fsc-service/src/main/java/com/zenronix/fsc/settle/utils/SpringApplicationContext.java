package com.zenronix.fsc.settle.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Component;

/**
 * Static access to the Spring context for code that is not a bean (threads, utilities).
 */
@Component
public class SpringApplicationContext implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static ApplicationContext getApplicationContext() {
        return context;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }

    public static <T> T getBean(Class<T> type) {
        return context.getBean(type);
    }

    /**
     * The transaction manager of the service's data source.
     */
    public static DataSourceTransactionManager getTransactionManager() {
        return context.getBean(DataSourceTransactionManager.class);
    }

    /**
     * A setting of the environment, or the default when the context is not up or the setting unset.
     */
    public static String getProperty(String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return context.getEnvironment().getProperty(key, defaultValue);
    }
}
