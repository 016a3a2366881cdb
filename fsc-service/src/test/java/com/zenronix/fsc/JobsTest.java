/*
 * Three dynamic test factories each walk one kind of entry point found in the running Spring
 * context: the request mappings, the MQ consumer beans and the beans carrying @HSFProvider. post()
 * calls each mapping over HTTP, builds its request from the handler's signature with body(), and
 * judges the answer against WIRING_FAULTS. Consumers are checked against the in-process message
 * bus, and providers by looking up a bean of their service interface. The error settings in the
 * annotation make a 5xx answer carry the exception's class and message, which post() reads.
 */
package com.zenronix.fsc;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * Every job of the program is reached from its start: each ability service and controller answers
 * over HTTP on its path, each MQ consumer is subscribed to its topic (a message sent there reaches it), each HSF provider is a bean
 * of its interface. A job whose wiring is broken (a bean, a mapper statement, a table or column, a
 * setting it needs) fails here; a business refusal of the sample request is an answer.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"server.error.include-exception=true", "server.error.include-message=always"})
class JobsTest {

    /** Failures that say the job is not joined to the program, not that it refused the input. */
    private static final String[] WIRING_FAULTS = {"NoSuchBeanDefinition", "BindingException", "BadSqlGrammar",
        "SQLSyntaxError", "Unknown column", "doesn't exist", "Could not resolve placeholder",
        "HttpMessageNotReadable", "HttpMediaTypeNotSupported", "UnsupportedOperationException", "NoSuchMethodError",
        "ClassNotFoundException", "NoClassDefFoundError", "AbstractMethodError"};

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private RequestMappingHandlerMapping mappings;

    @Autowired
    private InProcessMessageBus bus;

    @TestFactory
    Stream<DynamicTest> everyEndpointAnswersOverHttp() {
        // Boot's own /error mappings are left out, and sorting by path keeps the test names in a
        // fixed order.
        return mappings.getHandlerMethods().entrySet().stream()
                .filter(e -> !path(e.getKey()).startsWith("/error"))
                .sorted(Comparator.comparing(e -> path(e.getKey())))
                .map(e -> DynamicTest.dynamicTest(path(e.getKey()), () -> post(e.getKey(), e.getValue())));
    }

    @TestFactory
    Stream<DynamicTest> everyConsumerTakesItsTopic() {
        Map<String, ProxyMessageConsumer> consumers = context.getBeansOfType(ProxyMessageConsumer.class);
        return consumers.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .map(e -> DynamicTest.dynamicTest(e.getKey(), () -> {
                    // Each consumer bean must also be a DefaultProxyMessageConfig, or the cast
                    // fails its test; with no tags the bus is asked under "*", otherwise under the
                    // first tag only.
                    DefaultProxyMessageConfig config = (DefaultProxyMessageConfig) e.getValue();
                    String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
                    assertThat(config.getSubject()).as("topic").isNotBlank();
                    assertThat(bus.consumersFor(config.getSubject(), tag)).contains(e.getValue());
                }));
    }

    @TestFactory
    Stream<DynamicTest> everyHsfProviderIsABeanOfItsInterface() {
        return context.getBeansWithAnnotation(HSFProvider.class).entrySet().stream().sorted(Map.Entry.comparingByKey())
                .map(e -> DynamicTest.dynamicTest(e.getKey(), () -> {
                    // The target class is read so the annotation is found on a proxied bean too; a
                    // serviceInterface left at Object means the class's first implemented
                    // interface is used, and getBean by type fails when no single bean of that
                    // type can be chosen.
                    Class<?> type = AopUtils.getTargetClass(e.getValue());
                    HSFProvider provider = type.getAnnotation(HSFProvider.class);
                    Class<?> service = provider.serviceInterface() == Object.class ? type.getInterfaces()[0] : provider.serviceInterface();
                    assertThat(context.getBean(service)).isNotNull();
                }));
    }

    private void post(RequestMappingInfo info, HandlerMethod handler) {
        // Path variables become 1, so "/a/{id}/b" is called as "/a/1/b"; a handler with a
        // @RequestBody parameter gets JSON from body(), and any other handler gets an empty form
        // post.
        String path = path(info).replaceAll("\\{[^}]*}", "1");
        boolean json = Arrays.stream(handler.getMethod().getParameters()).anyMatch(p -> p.isAnnotationPresent(RequestBody.class));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(json ? MediaType.APPLICATION_JSON : MediaType.APPLICATION_FORM_URLENCODED);
        Set<RequestMethod> methods = info.getMethodsCondition().getMethods();
        // POST is used when the mapping allows it or names no method; otherwise the first method
        // the mapping declares is used.
        HttpMethod method = methods.isEmpty() || methods.contains(RequestMethod.POST) ? HttpMethod.POST : HttpMethod.valueOf(methods.iterator().next().name());
        ResponseEntity<String> answer = rest.exchange(path, method, new HttpEntity<>(json ? body(handler.getMethod()) : "", headers), String.class);
        // Only 404 means the job is not reached. Other statuses count as answers, and a 5xx fails
        // only when its JSON error text contains an entry of WIRING_FAULTS; for example
        // "BadSqlGrammarException: ..." matches "BadSqlGrammar".
        assertThat(answer.getStatusCode()).isNotEqualTo(HttpStatus.NOT_FOUND);
        if (answer.getStatusCode().is5xxServerError() && answer.getBody() != null && answer.getBody().startsWith("{")) {
            JSONObject error = JSON.parseObject(answer.getBody());
            String fault = error.getString("exception") + ": " + error.getString("message");
            assertThat(Arrays.stream(WIRING_FAULTS).filter(fault::contains)).as(fault).isEmpty();
        }
    }

    /** The request the endpoint reads: an empty JSON object for a bean, a sample value for a scalar. */
    private static String body(Method method) {
        // The first @RequestBody parameter decides: a String gets the JSON string "1", a Number or
        // any primitive gets the number 1, a Collection gets an empty array, and anything else
        // gets an empty object.
        for (Parameter parameter : method.getParameters()) {
            if (parameter.isAnnotationPresent(RequestBody.class)) {
                Class<?> type = parameter.getType();
                if (type == String.class) {
                    return "\"1\"";
                }
                if (Number.class.isAssignableFrom(type) || type.isPrimitive()) {
                    return "1";
                }
                return java.util.Collection.class.isAssignableFrom(type) ? "[]" : "{}";
            }
        }
        return "{}";
    }

    private static String path(RequestMappingInfo info) {
        // Only the first pattern of a mapping is used, both for its test name and for its call.
        return info.getPatternValues().iterator().next();
    }
}
