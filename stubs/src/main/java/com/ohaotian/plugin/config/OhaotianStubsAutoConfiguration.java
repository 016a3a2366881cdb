/*
 * Stand-in wiring for the maker's framework (not served by any registry): the beans its plug-ins
 * would give the program, here the MyBatis paging and the in-memory cache.
 */
package com.ohaotian.plugin.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.cache.MemoryCacheClient;
import com.ohaotian.plugin.db.PageInterceptor;

@Configuration(proxyBeanMethods = false)
public class OhaotianStubsAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }

    @Bean
    @ConditionalOnMissingBean
    public CacheClient cacheClient() {
        return new MemoryCacheClient();
    }
}
