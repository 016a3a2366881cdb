/*
 * Keeps the Spring context in a static field, which Spring sets at startup, so static code can
 * fetch beans by name.
 */
package com.zenronix.fsc.settle.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 启动后加载，用于获取Bean
 */
@Component
public class BeanFactory implements ApplicationContextAware {

    private static ApplicationContext context = null;

    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        context = ctx;
    }

    public static Object getBean(String beanId) {
        if (beanId == null || beanId.length() == 0) {
            return null;
        }
        // This works only after Spring has set the context. A blank id returns null without asking
        // Spring.
        return context.getBean(beanId);
    }



}
