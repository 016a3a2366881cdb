/*
 * Prints sample JSON for a service method's request and response types, filling reachable fields
 * with placeholder values. generateRap finds the named method by reflection, creates its single
 * parameter type and its return type through their no-argument constructors, and passes each
 * object to initValue. initValue walks the declared fields of a class, sets strings, numbers,
 * dates, booleans, lists and nested objects, then repeats on the superclass; fastjson serializes
 * the result. printJson covers list element types that initValue cannot resolve.
 */
package com.zenronix.fsc.settle.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.settle.busi.api.BusiNotificationService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RapGenerateUtil {

    /**
     * Field types skipped by initValue, so primitive int and long fields keep zero.
     */
    private static Set<Class> ignoreClass = new HashSet<>();

    static {
        ignoreClass.add(int.class);
        ignoreClass.add(long.class);
    }


    public static void main(String[] args) throws Exception {

        //示例
        generateRap(BusiNotificationService.class, "makeNotify");
    }


    private static void printJsons(List<Class> classes) throws Exception {
        for (Class clazz : classes) {
            printJson(clazz);
        }
    }


    /**
     * Builds and fills one class on its own, for list element types that initValue left as an
     * empty list.
     */
    private static void printJson(Class clazz) throws Exception {
        Object obj = clazz.newInstance();
        initValue(obj, clazz);
        System.out.println("-------------------------------------list对象(" + clazz.getSimpleName() + ")的出参-----------------------------------------");
        System.out.println(JSON.toJSONString(obj));
    }


    /**
     * Every declared method with the given name is processed, so each overload prints its own pair
     * of blocks; inherited methods are not searched.
     */
    private static void generateRap(Class clazz, String methodName) throws Exception {

        Method[] declaredMethods = clazz.getDeclaredMethods();
        for (Method m : declaredMethods) {
            if (m.getName().equals(methodName)) {
                Class<?>[] parameterTypes = m.getParameterTypes();
                // Only one-parameter methods get a request sample; the response sample below is
                // printed either way.
                if (parameterTypes.length == 1) {
                    // newInstance needs an accessible no-argument constructor; otherwise the
                    // exception propagates out of main.
                    Object paraObj = parameterTypes[0].newInstance();
                    initValue(paraObj, paraObj.getClass());
                    System.out.println("-------------------------------------入参json字符串start-----------------------------------");
                    System.out.println(JSON.toJSONString(paraObj));
                    System.out.println("-------------------------------------入参字符串end-----------------------------------------");
                } else {
                    System.err.println("该接口入参有多个参数");
                }
                System.out.println();
                Class<?> returnType = m.getReturnType();
                if (!"void".equals(returnType.getName())) {
                    Object retObj = returnType.newInstance();
                    initValue(retObj, retObj.getClass());
                    System.out.println("-------------------------------------出参字符串start-----------------------------------------");
                    System.out.println(JSON.toJSONString(retObj));
                    System.out.println("-------------------------------------出参字符串end-------------------------------------------");

                }
                System.out.println();
            }
        }


    }

    /**
     * Fills the fields declared by clazz on obj, which may be a subclass instance; passing the
     * class separately lets the superclass step at the end reuse the same object.
     */
    private static void initValue(Object obj, Class clazz) throws Exception {
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            if ("serialVersionUID".equals(f.getName())) {
                continue;
            }
            Class fClazz = f.getType();
            if (ignoreClass.contains(fClazz)) {
                continue;
            }
            // Lets the set calls below write private fields.
            f.setAccessible(true);
            if (fClazz == List.class) {
                try {
                    ParameterizedType parameterizedType;
                    Class<?> fieldParameterzedTypeClass;
                    Type fieldType = f.getGenericType();
                    // A raw List field is not parameterized, so it stays null.
                    if (fieldType instanceof ParameterizedType) {
                        try {
                            // The object's generic superclass is tried first: when obj's class
                            // extends a parameterized base, that base's first type argument is
                            // taken as the element type. When the superclass is not parameterized
                            // the cast throws and the field's own argument is used, so
                            // List<ItemBO> gives ItemBO.
                            parameterizedType = (ParameterizedType) obj.getClass().getGenericSuperclass();
                        } catch (Exception e) {
                            parameterizedType = (ParameterizedType) fieldType;
                        }
                        // A wildcard or type variable argument is not a Class, so this cast throws
                        // and the outer catch sets an empty list.
                        fieldParameterzedTypeClass = (Class<?>) parameterizedType.getActualTypeArguments()[0];
                        try {
                            Object object = fieldParameterzedTypeClass.newInstance();
                            initValue(object, object.getClass());
                            // Sample lists hold one fully filled element, and singletonList cannot
                            // be modified afterwards.
                            f.set(obj, Collections.singletonList(object));
                        } catch (Exception e) {
                            // Element types without a no-argument constructor fall back to parsing
                            // the JSON array of "1", "2", "3", so List<Long> becomes [1, 2, 3].
                            f.set(obj, JSON.parseArray(JSON.toJSONString(Arrays.asList("1", "2", "3")), fieldParameterzedTypeClass));
                        }
                    }
                } catch (Exception e) {
                    System.out.println("转换list出错，出参可能为分页基类，基类没有被继承而直接作为出参使用的时候无法获取到泛型；请利用printJsons方法，单独转换该list泛型对象");
                    f.set(obj, new ArrayList<>());
                }

            } else if (fClazz == String.class) {
                // Response code and description fields get a success pair, "0000" with a success
                // text; other strings get "str".
                if ("respCode".equals(f.getName())) {
                    f.set(obj, "0000");
                } else if ("respDesc".equals(f.getName())) {
                    f.set(obj, "成功");
                } else {
                    f.set(obj, "str");
                }
            } else if (fClazz == Long.class) {
                f.set(obj, 1L);
            } else if (fClazz == Integer.class) {
                f.set(obj, 1);
            } else if (fClazz == BigDecimal.class) {
                // new BigDecimal(1.0) holds exactly 1, so the JSON shows 1.
                f.set(obj, new BigDecimal(1.0));
            } else if (fClazz == Date.class) {
                f.set(obj, new Date());
            } else if (fClazz == Boolean.class) {
                f.set(obj, false);
            } else {
                Object fObj;
                try {
                    fObj = fClazz.newInstance();
                } catch (Exception e) {
                    // Types that cannot be built this way (primitives, interfaces, arrays, enums)
                    // keep their default value.
                    continue;
                }
                // Only a field whose type equals the class being filled is caught here; it
                // receives an empty instance instead of recursing forever.
                if (clazz == fClazz) {
                    System.out.println("出现同一BO的内嵌，会出现死循环，跳过初始化赋值;同时为保证fastJson不将该字段过滤掉，set一个空对象");
                    f.set(obj, fObj);
                } else {
                    // Nested objects are filled depth-first, including their own superclasses,
                    // before being assigned.
                    initValue(fObj, fClazz);
                    f.set(obj, fObj);
                }
            }

        }

        // Climbing stops at Object or at FscBaseReqBo, so that base class's fields keep their
        // defaults.
        Class superClass = clazz.getSuperclass();
        if ("Object".equals(superClass.getSimpleName())
                || "FscBaseReqBo".equals(superClass.getSimpleName())) {
            return;
        }
        initValue(obj, superClass);
    }
}
