/*
 * A setter receives es.max.page.size, default 10000, into a static field; main runs without
 * Spring, so it prints null.
 */
package com.zenronix.fsc.utils;

import org.springframework.beans.factory.annotation.Value;

public class test {
    private static Integer maxPageSize;

    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public static void main(String[] args) {
        System.out.println(maxPageSize);
    }
}
