package com.zenronix.fsc;

import java.util.Arrays;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.boot.SpringApplication;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.Bean;

/**
 * Starts the finance settlement service: every ability service, consumer and provider under
 * com.zenronix, and the MyBatis mappers of the dao packages.
 */
@SpringBootApplication(scanBasePackages = "com.zenronix", nameGenerator = FscServiceApplication.UniqueBeanNameGenerator.class)
@MapperScan(basePackages = {"com.zenronix.fsc.dao", "com.zenronix.fsc.extension.dao", "com.zenronix.fsc.settle.dao"},
        nameGenerator = FscServiceApplication.UniqueBeanNameGenerator.class)
public class FscServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(FscServiceApplication.class, args);
    }

    /** The Elasticsearch client builder that FscElasticsearchUtil takes by name, on es.cluster.address. */
    @Bean("restClientBuilder")
    public RestClientBuilder restClientBuilder(@Value("${es.cluster.address:127.0.0.1:9200}") String clusterNodes) {
        return RestClient.builder(Arrays.stream(clusterNodes.split(",")).map(HttpHost::create).toArray(HttpHost[]::new));
    }

    /**
     * Gives a bean its usual name, or its class's full name where another class of the same simple
     * name, in another package, already holds the usual one.
     */
    public static class UniqueBeanNameGenerator extends AnnotationBeanNameGenerator {

        @Override
        public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            String name = super.generateBeanName(definition, registry);
            if (registry.containsBeanDefinition(name)) {
                String held = registry.getBeanDefinition(name).getBeanClassName();
                if (held != null && !held.equals(definition.getBeanClassName())) {
                    return definition.getBeanClassName();
                }
            }
            return name;
        }
    }
}
