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

    @Bean
    @ConditionalOnMissingBean
    public com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus inProcessMessageBus() {
        return new com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus();
    }

    /** Files on local disk under fsc.file.root (default java.io.tmpdir/fsc-files). */
    @Bean
    @ConditionalOnMissingBean
    public com.ohaotian.plugin.file.FileClient fileClient(org.springframework.core.env.Environment environment) {
        String root = environment.getProperty("fsc.file.root", System.getProperty("java.io.tmpdir") + "/fsc-files");
        return new com.ohaotian.plugin.file.LocalFileClient(java.nio.file.Paths.get(root));
    }
}
