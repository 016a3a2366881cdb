/*
 * Spring calls setApplicationContext on this component during startup, and it stores the context
 * in a static field so static getBean calls can reach beans from anywhere. Until that call,
 * getApplicationContext returns null and both getBean methods throw NullPointerException, so
 * callers must run only after the context has been set.
 */
package com.zenronix.fsc.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Hands out Spring beans to code that Spring does not create (e.g. web-service endpoints).
 */
@Component
public class ApplicationContextProvider implements ApplicationContextAware {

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

    public static <T> T getBean(Class<T> clazz) {
        return context.getBean(clazz);
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
