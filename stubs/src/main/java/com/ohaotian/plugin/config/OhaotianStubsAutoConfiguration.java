/*
 * Stand-in wiring for the maker's framework (not served by any registry): the beans its plug-ins
 * would give the program: the data source "orderDataSource" (a Druid pool on spring.datasource),
 * the MyBatis paging, the in-memory cache, the in-process message bus, local files, and the
 * properties of classpath:fsc.properties ("propertiesFileLoader"), and the sign-in filter that names
 * a request's user for SecurityHelper (header X-User-Id).
 */
package com.ohaotian.plugin.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.cache.MemoryCacheClient;
import com.ohaotian.plugin.db.PageInterceptor;

@Configuration(proxyBeanMethods = false)
@org.springframework.boot.autoconfigure.AutoConfigureBefore(org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration.class)
public class OhaotianStubsAutoConfiguration {

    @Bean(name = "orderDataSource", initMethod = "init", destroyMethod = "close")
    @org.springframework.context.annotation.Primary
    public com.alibaba.druid.pool.DruidDataSource orderDataSource(
            org.springframework.boot.autoconfigure.jdbc.DataSourceProperties properties) {
        com.alibaba.druid.pool.DruidDataSource dataSource = new com.alibaba.druid.pool.DruidDataSource();
        dataSource.setDriverClassName(properties.determineDriverClassName());
        dataSource.setUrl(properties.determineUrl());
        dataSource.setUsername(properties.determineUsername());
        dataSource.setPassword(properties.determinePassword());
        return dataSource;
    }

    @Bean("propertiesFileLoader")
    @ConditionalOnMissingBean
    public com.ohaotian.plugin.loader.PropertiesFileLoader propertiesFileLoader() {
        return new com.ohaotian.plugin.loader.PropertiesFileLoader("classpath:fsc.properties");
    }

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

    /** The sign-in framework's web layer: the user of a request, from the header X-User-Id. */
    @Bean
    @ConditionalOnMissingBean
    public com.ohaotian.plugin.security.web.CurrentUserFilter currentUserFilter() {
        return new com.ohaotian.plugin.security.web.CurrentUserFilter();
    }

    /** The search-index client: no index is kept here (NosqlClientStub). */
    @Bean
    @ConditionalOnMissingBean
    public com.ohaotian.plugin.nosql.NosqlClient nosqlClient() {
        return new com.ohaotian.plugin.nosql.NosqlClientStub();
    }
}
