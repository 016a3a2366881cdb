package com.zenronix.fsc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.boot.SpringApplication;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.Bean;
import org.springframework.core.MethodParameter;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

/**
 * Starts the finance settlement service: every ability service, consumer and provider under
 * com.zenronix, and the MyBatis mappers of the dao packages.
 */
@SpringBootApplication(scanBasePackages = "com.zenronix", nameGenerator = FscServiceApplication.UniqueBeanNameGenerator.class)
@MapperScan(basePackages = {"com.zenronix.fsc.dao", "com.zenronix.fsc.extension.dao", "com.zenronix.fsc.settle.dao"},
        nameGenerator = FscServiceApplication.UniqueBeanNameGenerator.class)
@EnableScheduling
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
     * Services that are not controllers (HSF providers, @Service ability services) serve their
     * interface's mappings too: they answer with the returned object as the JSON body, like the
     * ability services that are @RestController.
     */
    @Bean
    public SmartInitializingSingleton providersAnswerInBody(RequestMappingHandlerAdapter adapter) {
        return () -> {
            RequestResponseBodyMethodProcessor body = new RequestResponseBodyMethodProcessor(adapter.getMessageConverters());
            List<HandlerMethodReturnValueHandler> handlers = new ArrayList<>(adapter.getReturnValueHandlers());
            handlers.add(0, new HandlerMethodReturnValueHandler() {
                @Override
                public boolean supportsReturnType(MethodParameter returnType) {
                    return !AnnotatedElementUtils.hasAnnotation(returnType.getContainingClass(), Controller.class);
                }

                @Override
                public void handleReturnValue(Object value, MethodParameter returnType, ModelAndViewContainer mav,
                                              NativeWebRequest request) throws Exception {
                    body.handleReturnValue(value, returnType, mav, request);
                }
            });
            adapter.setReturnValueHandlers(handlers);
        };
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
