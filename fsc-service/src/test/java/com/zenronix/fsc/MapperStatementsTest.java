/*
 * Mapper beans are found by fetching every bean of the Spring context, unwrapping Spring proxies
 * and keeping the MyBatis mapper proxies. Each mapper becomes a container of dynamic tests, one
 * per abstract method of its interface. run() calls each method through the proxy with arguments
 * built by sample(). sample() and simpleValue() turn each declared parameter type into a value,
 * recursing into collection elements and into the writable properties of record classes. A failing
 * statement surfaces as an AssertionError that names the method and carries the cause.
 */
package com.zenronix.fsc;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.ibatis.binding.MapperProxy;
import org.junit.jupiter.api.DynamicContainer;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.springframework.aop.framework.Advised;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.ohaotian.plugin.db.Page;

/**
 * Every statement of every mapper runs on MariaDB: each mapper method is called, inside a
 * transaction that is rolled back, with a filled-in record (every simple field and list of simple values set), a list of
 * one such record, a first page of ten rows, or a sample value, as its parameters ask.
 */
@SpringBootTest
class MapperStatementsTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @TestFactory
    Stream<DynamicContainer> everyMapperStatementRuns() {
        // getBean on every definition name builds every bean, lazy ones included; mappers are
        // sorted by interface name so the containers keep a fixed order.
        List<Object> mappers = Arrays.stream(context.getBeanDefinitionNames())
                .map(context::getBean)
                .map(MapperStatementsTest::unwrap)
                .filter(bean -> mapperInterface(bean) != null)
                .sorted(Comparator.comparing(bean -> mapperInterface(bean).getName()))
                .collect(Collectors.toList());
        return mappers.stream().map(mapper -> {
            Class<?> type = mapperInterface(mapper);
            // getMethods also yields methods inherited from parent interfaces; methods with a body
            // (default or static) are not called, and overloads share one test name.
            Stream<DynamicTest> statements = Arrays.stream(type.getMethods())
                    .filter(method -> !method.isDefault() && !Modifier.isStatic(method.getModifiers()))
                    .sorted(Comparator.comparing(Method::getName))
                    .map(method -> DynamicTest.dynamicTest(method.getName(), () -> run(mapper, method)));
            return DynamicContainer.dynamicContainer(type.getSimpleName(), statements);
        });
    }

    private void run(Object mapper, Method method) {
        TransactionTemplate transaction = new TransactionTemplate(transactionManager);
        // The whole call runs in one template transaction, and the finally marks it rollback-only,
        // so rows a statement writes are undone whether it succeeded or threw.
        transaction.executeWithoutResult(status -> {
            try {
                Object[] args = new Object[method.getParameterCount()];
                Type[] types = method.getGenericParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = sample(types[i]);
                }
                method.invoke(mapper, args);
            } catch (ReflectiveOperationException e) {
                // method.invoke wraps the mapper's own exception in InvocationTargetException, so
                // the cause carries the SQL error, and its message becomes the assertion text.
                Throwable cause = e.getCause() == null ? e : e.getCause();
                throw new AssertionError(method + ": " + cause.getMessage(), cause);
            } finally {
                status.setRollbackOnly();
            }
        });
    }

    /** A mapper under @Repository or @Transactional is a Spring proxy: its statements run on the MyBatis proxy inside it, in the test's rolled-back transaction. */
    private static Object unwrap(Object bean) {
        try {
            // Proxies can be nested, so each layer's target is taken until the bean is no longer a
            // Spring AOP proxy.
            while (AopUtils.isAopProxy(bean) && bean instanceof Advised) {
                bean = ((Advised) bean).getTargetSource().getTarget();
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> mapperInterface(Object bean) {
        // A MyBatis mapper is a JDK proxy whose handler is a MapperProxy, and its first interface
        // is taken as the mapper interface; any other bean gives null and is dropped.
        if (!Proxy.isProxyClass(bean.getClass()) || !(Proxy.getInvocationHandler(bean) instanceof MapperProxy)) {
            return null;
        }
        return bean.getClass().getInterfaces()[0];
    }

    private static Object sample(Type type) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        Object simple = simpleValue(raw);
        if (simple != null) {
            return simple;
        }
        if (raw == Page.class) {
            return new Page<>(1, 10);
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Collection<Object> values = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            // The collection holds one element: a sample of the element type, such as [1L] for
            // List<Long> or one filled record for a list of records, or 1L when the element is a
            // wildcard or type variable. A Set gets a HashSet; anything else gets an ArrayList.
            values.add(element instanceof Class || element instanceof ParameterizedType ? sample(element) : 1L);
            return values;
        }
        if (Map.class.isAssignableFrom(raw)) {
            // A mutable map with one entry, id mapped to 1L.
            return new HashMap<>(Collections.singletonMap("id", 1L));
        }
        // Interfaces, abstract classes and Object cannot be built, so such a parameter is passed
        // as null.
        if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers()) || raw == Object.class) {
            return null;
        }
        // The record needs a no-argument constructor. Each writable property gets a simple value,
        // or, for a collection of a simple class such as List<String>, a one-element collection
        // like ["1"]; properties of other types, such as nested records, stay at their defaults.
        Object record = BeanUtils.instantiateClass(raw);
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(record);
        for (java.beans.PropertyDescriptor property : wrapper.getPropertyDescriptors()) {
            if (property.getWriteMethod() != null) {
                Object value = simpleValue(property.getPropertyType());
                if (value == null && Collection.class.isAssignableFrom(property.getPropertyType())) {
                    Type listType = property.getWriteMethod().getGenericParameterTypes()[0];
                    Type element = listType instanceof ParameterizedType ? ((ParameterizedType) listType).getActualTypeArguments()[0] : null;
                    value = element instanceof Class && simpleValue((Class<?>) element) != null ? sample(listType) : null;
                }
                if (value != null) {
                    wrapper.setPropertyValue(property.getName(), value);
                }
            }
        }
        return record;
    }

    private static Object simpleValue(Class<?> type) {
        // One sample per simple type: 1 in the matching numeric type, true, "1", BigDecimal.ONE
        // and the current time. Null marks the type as not simple, and sample() then goes on to
        // its other cases.
        if (type == Long.class || type == long.class) {
            return 1L;
        }
        if (type == Integer.class || type == int.class) {
            return 1;
        }
        if (type == Short.class || type == short.class) {
            return (short) 1;
        }
        if (type == Byte.class || type == byte.class) {
            return (byte) 1;
        }
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.TRUE;
        }
        if (type == Double.class || type == double.class) {
            return 1D;
        }
        if (type == Float.class || type == float.class) {
            return 1F;
        }
        if (type == String.class) {
            return "1";
        }
        if (type == BigDecimal.class) {
            return BigDecimal.ONE;
        }
        if (type == Date.class) {
            return new Date();
        }
        return null;
    }
}
