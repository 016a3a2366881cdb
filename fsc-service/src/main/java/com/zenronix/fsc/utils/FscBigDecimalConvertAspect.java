/*
 * Rounds BigDecimal values going into and out of methods annotated with @BigDecimalConvert. The
 * around advice first loads the settle_money_digit parameter into a per-thread map, using relId
 * ser_fee when the single argument carries a service-fee order flow. For one-argument methods, it
 * then passes a rounded copy of the argument, made through beforeFilter. The after-returning
 * advice reads the same thread's map and rounds the result through afterFilter, so it relies on
 * the around advice having run first on that thread. A nonzero annotation value replaces the
 * configured output scale.
 */
package com.zenronix.fsc.utils;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.zenronix.fsc.bo.FscBigDecimalConvertBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import org.springframework.util.CollectionUtils;

/**
 * 切入前的操作：
 * 将方法入参的BigDecimal类型保留配置的位数，位数以外的数按配置的舍入方式处理（入参格式是对象）。
 * <p>
 * 切入后的操作：
 * 将方法出参的BigDecimal类型保留配置的位数，位数以外的数按配置的舍入方式处理（出参格式是对象）。
 * <p>
 * 精度和舍入方式读取配置参数 "settle_money_digit"，注解中指定的非0位数会覆盖出参精度。
 */
@Aspect
@Component
public class FscBigDecimalConvertAspect {
    private final static Logger log = LoggerFactory
            .getLogger(FscBigDecimalConvertAspect.class);
    private final static String SEPARATOR = "|";
    private final static String CLASS_METHOD_SEPARATOR = ".";
    private final static String BEFORE_IN_PARAM = "BEFORE_IN_PARAM";
    private final static String AFTER_IN_PARAM = "AFTER_IN_PARAM";
    private final static String BEFORE_OUT_PARAM = "BEFORE_OUT_PARAM";
    private final static String AFTER_OUT_PARAM = "AFTER_OUT_PARAM";
    /**
     * Keys of the per-thread config map: input scale, output scale and rounding-mode code.
     */
    private final static Integer BEFORE_SCALE = 1;
    private final static Integer AFTER_SCALE = 2;
    private final static Integer MODE = 3;
    /**
     * Rounding-mode codes as they come from the config; any other code falls back to DEFAULT.
     */
    private static final String ROUND_DOWN = "2";
    private static final String ROUND_HALF_UP = "1";
    /**
     * 4 is the value of BigDecimal.ROUND_HALF_UP, so an unknown mode also rounds half up.
     */
    private final static Integer DEFAULT = 4;
    /**
     * Retained field. The configuration of each advised call is held per thread in CONFIG_HOLDER.
     */
    private static Map<Integer, String> configMap;
    /**
     * Set by getConfig inside the around advice and read by both filters and by afterReturn on the
     * same thread; each getConfig call replaces the previous map.
     */
    private static final ThreadLocal<Map<Integer, String>> CONFIG_HOLDER = new ThreadLocal<>();

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    public FscBigDecimalConvertAspect() {
    }

    @Pointcut("@annotation(com.zenronix.fsc.utils.BigDecimalConvert)")
    public void pointCut() {
    }

    /**
     * Business exceptions, including a failed config lookup, pass through unchanged; any other
     * Throwable from the method or from before is wrapped in a RuntimeException.
     */
    @Around("pointCut()")
    public Object around(ProceedingJoinPoint pjp) {
        Object obj = null;
        Object[] args = null;
        try {
            args = before(pjp);
            obj = pjp.proceed(args);
            return obj;
        } catch (FscBusinessException e) {
          throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After-returning advice cannot swap the reference the caller receives, so afterReturn has to
     * write the rounded values into the returned object itself.
     */
    @AfterReturning(value = "pointCut()", returning = "obj")
    public Object setValue(JoinPoint point, Object obj) throws Throwable {

        return afterReturn(point, obj);
    }

    // 入参
    private Object[] before(ProceedingJoinPoint pjp) {
        Object[] args = pjp.getArgs();
        // 获取方法对象
        MethodSignature signature = (MethodSignature) pjp.getSignature();

        // 获取切入的方法中的参数，
        // 将方法中的参数转成Json对象传到beforeFilter中进行处理转换
        if (args != null && args.length > 0) {
            // Only methods with exactly one argument are rewritten. Methods with zero or several
            // arguments proceed untouched and load the configuration with the empty relId.
            if (args.length == 1) {
                String serFee = "";
                if (null != args[0]) {
                    // A JSON round trip reads only orderFlow and orderFlows, so an argument of any
                    // type that exposes those properties is classified.
                    FscBigDecimalConvertBO fscBigDecimalConvertBO = JSON.parseObject(JSON.toJSONString(args[0]), FscBigDecimalConvertBO.class);
                    Integer orderFlow = fscBigDecimalConvertBO.getOrderFlow();
                    // Either the single orderFlow or any entry in orderFlows that matches one of
                    // the three service-fee flows selects the ser_fee configuration; otherwise
                    // relId stays empty.
                    if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)
                            || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(orderFlow)
                            || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(orderFlow)) {
                        serFee = "ser_fee";
                    }

                    List<Integer> orderFlows = fscBigDecimalConvertBO.getOrderFlows();
                    if (!CollectionUtils.isEmpty(orderFlows)
                            && (orderFlows.contains(FscConstants.OrderFlow.MONTH_SERVICE_FEE)
                            || orderFlows.contains(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE)
                            || orderFlows.contains(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE))) {
                        serFee = "ser_fee";
                    }
                }
                getConfig(serFee);

                // 获取注解指定的精度
                BigDecimalConvert annotation = signature.getMethod().getAnnotation(
                        BigDecimalConvert.class);
                int value = annotation.value();
                // Zero is the annotation default and keeps the configured output scale; for
                // example, @BigDecimalConvert(4) rounds results to 4 places whatever frontDight
                // says.
                if (0 != value) {
                    CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
                }
                String[] infos = new String[3];
                infos[0] = getClassAndMethodName(pjp);
                Class<?> aClass = args[0].getClass();
                infos[1] = AFTER_IN_PARAM;
                // Serializing through beforeFilter rounds each BigDecimal to the input scale. With
                // scale 2 and mode 1, 12.345 becomes 12.35; with mode 2 it becomes 12.34.
                infos[2] = JSON.toJSONString(args[0], beforeFilter);
                Object o1 = JSON.parseObject(infos[2], aClass);
                // A new object parsed into the argument's class replaces the argument, so the
                // method sees rounded values while the caller's object stays as it was.
                args[0] = o1;
                log.info(getLogInfoByStrings(infos));
            }
        }
        // Config is still loaded here because afterReturn needs it to round the result even when
        // no argument was rewritten.
        if (args == null || args.length != 1) {
            getConfig("");
            int value = signature.getMethod().getAnnotation(BigDecimalConvert.class).value();
            if (0 != value) {
                CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
            }
        }
        return args;
    }

    // 出参
    private Object afterReturn(JoinPoint jp, Object obj) {
        // A null result returns before any filtering or copying.
        if (obj == null) {
            return null;
        }
        String[] infos = new String[3];
        infos[0] = getClassAndMethodName(jp);
        infos[1] = AFTER_OUT_PARAM;
        infos[2] = JSON.toJSONString(obj, afterFilter);
        // The return value is non-null here.
        Object o = JSON.parseObject(infos[2], obj.getClass());
        // 将转换后的值写回原返回对象
        BeanUtils.copyProperties(o, obj);
        log.info(getLogInfoByStrings(infos));
        return o;
    }

    ValueFilter beforeFilter = new ValueFilter() {
        @Override
        public Object process(Object obj, String s, Object v) {
            if (v != null) {
                // Only values whose class is exactly BigDecimal are rounded; all other values pass
                // through unchanged.
                if (v.getClass().equals(BigDecimal.class)) {
                    BigDecimal origin = (BigDecimal) v;
                    BigDecimal converted = convertScale(origin,
                            string2Integer(CONFIG_HOLDER.get().get(BEFORE_SCALE)), CONFIG_HOLDER.get().get(MODE));
                    v = converted;
                }
            }
            return v;
        }
    };

    ValueFilter afterFilter = new ValueFilter() {
        @Override
        public Object process(Object obj, String s, Object v) {
            if (v != null) {
                if (v.getClass().equals(BigDecimal.class)) {
                    BigDecimal sValue = (BigDecimal) v;
                    // Same steps as beforeFilter but with the output scale, which the annotation
                    // may have overridden.
                    BigDecimal sConvertedValue = convertScale(sValue,
                            string2Integer(CONFIG_HOLDER.get().get(AFTER_SCALE)), CONFIG_HOLDER.get().get(MODE));
                    v =sConvertedValue;
                }
            }
            return v;
        }
    };


    /**
     * Queries settle_money_digit for the given relId, and any response code other than 0000
     * becomes business error 198888 with the service's description. backDight becomes the input
     * scale, frontDight the output scale and calOverDueMethod the mode code.
     */
    private void getConfig(String value) {
        FscCfcUniteParamQryListDetailExternalReqBO reqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        reqBO.setRelId(value);
        reqBO.setParamCode("settle_money_digit");
        FscCfcUniteParamQryListDetailExternalRspBO rspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(reqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("198888", rspBO.getRespDesc());
        }
        Map<Integer, String> configMap = new HashMap<>(4);
        configMap.put(BEFORE_SCALE, rspBO.getBackDight());
        configMap.put(AFTER_SCALE, rspBO.getFrontDight());
        configMap.put(MODE, rspBO.getCalOverDueMethod());
        CONFIG_HOLDER.set(configMap);
    }

    /**
     * @param obj   需要转换的原始值
     * @param scale 指定小数精度
     * @param mode  正规化模式
     * @return
     */
    private BigDecimal convertScale(Object obj, Integer scale, String mode) {
        int bigDecimalMode = DEFAULT;
        if (null == obj) {
            obj = "0";
        }
        // Going through toString keeps the exact digits; a null value is treated as zero and comes
        // back as 0 at the requested scale.
        BigDecimal sValue = new BigDecimal(obj.toString());
        if (ROUND_HALF_UP.equals(mode)) {
            bigDecimalMode = BigDecimal.ROUND_HALF_UP;
        }else if (ROUND_DOWN.equals(mode)){
            bigDecimalMode = BigDecimal.ROUND_DOWN;
        }
        int i = scale.intValue();
        // For example, value 2.5 at scale 0 gives 3 with mode 1 and 2 with mode 2.
        BigDecimal sConvertedValue = sValue.setScale(i, bigDecimalMode);
        return sConvertedValue;
    }

    private String getClassAndMethodName(JoinPoint pjp) {
        Object target = pjp.getTarget();
        String className = target.getClass().getName();
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        // 利用反射的方式获取该注解下的方法
        Method method = signature.getMethod();
        String methodName = method.getName();
        return className + CLASS_METHOD_SEPARATOR + methodName;
    }

    /**
     * 日志信息转换
     *
     * @return
     */
    private String getLogInfoByStrings(String[] infos) {
        StringBuilder str = new StringBuilder();
        for (String info : infos) {
            if (StringUtils.isBlank(info)) {
                info = "";
            }
            str.append(info).append(SEPARATOR);
        }
        // Drops the trailing separator, so entries A, B and C give A|B|C, and a blank middle entry
        // gives A||C.
        if (str.length() > 1) {
            str.setLength(str.length() - 1);
        }
        return str.toString();
    }


    private Integer string2Integer(String s) {
        try {
            // A missing or non-numeric scale in the config, null included, fails here and surfaces
            // as business error 198888.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("198888", "数据转换错误");
        }
    }
}
