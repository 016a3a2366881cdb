/*
 * Rounds every BigDecimal field of the single argument and of the return value of methods
 * annotated with BigDecimalConvert. The around advice calls before, which reads the argument's
 * order flows and tenant, fetches the "settle_money_digit" configuration and keeps back scale,
 * front scale and rounding mode in a thread-local map. It then rebuilds the argument through
 * fastjson with beforeFilter, which applies the back scale, and proceeds with it. After a normal
 * return, afterReturn serializes the result through afterFilter, which applies the front scale,
 * and copies the rounded values back onto the returned object.
 */
package com.zenronix.fsc.utils;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.zenronix.fsc.bo.FscBigDecimalConvertBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.HashMap;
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
 * 类简述：bigDecimal对象参数转化精度
 * 功能说明：bigDecimal对象参数转化精度  小数点后的去位以及四舍五入
 */

@Aspect
@Component
public class FscBigDecimalConvertAspect {
    private static final Logger log = LoggerFactory.getLogger(FscBigDecimalConvertAspect.class);
    private static final String SEPARATOR = "|";

    private static final String CLASS_METHOD_SEPARATOR = ".";

    private static final String BEFORE_IN_PARAM = "BEFORE_IN_PARAM";
    private static final String AFTER_IN_PARAM = "AFTER_IN_PARAM";
    private static final String BEFORE_OUT_PARAM = "BEFORE_OUT_PARAM";
    private static final String AFTER_OUT_PARAM = "AFTER_OUT_PARAM";
    //后台精度
    private static final Integer BEFORE_SCALE = 1;
    //前台精度
    private static final Integer AFTER_SCALE = 2;
    //模式
    private static final Integer MODE = 3;
    //非四舍五入
    private static final String ROUND_DOWN = "2";
    //4舍5入
    private static final String ROUND_HALF_UP = "1";
    /**
     * Upper limit for the back scale: a configured backDight of 8 or more is stored as "8".
     */
    private static final String DEFAULT = "8";
    /**
     * Map keyed by BEFORE_SCALE, AFTER_SCALE and MODE; each getConfig call replaces it for the
     * current thread, and both filters read it.
     */
    private static final ThreadLocal<Map<Integer, String>> CONFIG_HOLDER = new ThreadLocal<>();
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    // 定义一个切入点
    @Pointcut("@annotation(com.zenronix.fsc.utils.BigDecimalConvert)")
    public void pointCut() {
    }

    /**
     * FscBusinessException, such as the one getConfig throws on a failed lookup, is rethrown
     * unchanged; any other Throwable from before or the target method is wrapped in
     * RuntimeException.
     */
    @Around("pointCut()")
    public Object around(ProceedingJoinPoint pjp) {
        Object obj = null;
        Object[] args = null;
        try {
            // 参数前置处理-统一处理数据
            args = before(pjp);
            //执行方法，传输参数
            obj = pjp.proceed(args);
            return obj;
        } catch (FscBusinessException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spring does not substitute the value an AfterReturning advice returns, so the caller sees
     * the rounding only because afterReturn changes obj in place.
     */
    @AfterReturning(value = "pointCut()", returning = "obj")
    public Object setValue(JoinPoint point, Object obj) throws Throwable {
        return afterReturn(point, obj);
    }

    ///入参处理
    private Object[] before(ProceedingJoinPoint pjp) {
        Object[] args = pjp.getArgs();
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        String[] infos;
        // Only a single-argument call is converted; with zero or several arguments they pass
        // through unchanged and the configuration is fetched with the empty relation id, for the
        // output filter.
        if (args != null && args.length > 0 && args.length == 1) {
            // Stays empty unless a service fee order flow appears in orderFlow or orderFlows; the
            // value becomes the relation id of the configuration lookup.
            String serFee = "";
            Long sysTenantId = null;
            if (null != args[0]) {
                // A JSON round trip reads orderFlow, orderFlows and sysTenantId from any argument
                // type; fields the argument lacks stay null.
                FscBigDecimalConvertBO fscBigDecimalConvertBO = JSON.parseObject(JSON.toJSONString(args[0]), FscBigDecimalConvertBO.class);
                //服务保障费类型按服务保障费查询精度配置
                if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())) {
                    serFee = "ser_fee";
                }
                if(!CollectionUtils.isEmpty(fscBigDecimalConvertBO.getOrderFlows())) {
                    if (fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.MONTH_SERVICE_FEE)
                            || fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE)
                            || fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                        serFee = "ser_fee";
                    }
                }
                sysTenantId=fscBigDecimalConvertBO.getSysTenantId();

            }
            //获取配置
            getConfig(serFee,sysTenantId);
            BigDecimalConvert annotation = signature.getMethod().getAnnotation(BigDecimalConvert.class);
            // A nonzero annotation value overrides the configured front scale, e.g. value 4 makes
            // afterFilter round results to 4 places whatever frontDight says.
            int value = annotation.value();
            if (0 != value) {
                CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
            }
            // With back scale 2, mode "1" turns 12.345 into 12.35 and mode "2" into 12.34.
            infos = new String[]{getClassAndMethodName(pjp), AFTER_IN_PARAM, JSON.toJSONString(args[0], beforeFilter, SerializerFeature.EMPTY)};
            // Parses into the argument's runtime class, so the rounded values reach the target as
            // a fresh object.
            Object parse = JSON.parseObject(infos[2], args[0].getClass());
            args[0] = parse;
            log.info(getLogInfoByStrings(infos));
        }
        if (args == null || args.length != 1) {
            getConfig("", null);
            int value = signature.getMethod().getAnnotation(BigDecimalConvert.class).value();
            if (0 != value) {
                CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
            }
        }
        return args;
    }

    ///出参处理
    private Object afterReturn(JoinPoint jp, Object obj) {
        // afterReturn reads the map the preceding before call left for this thread, so it depends
        // on around having run first for the same invocation.
        String[] infos = new String[]{getClassAndMethodName(jp), AFTER_OUT_PARAM, JSON.toJSONString(obj, afterFilter, SerializerFeature.EMPTY)};
        // Parsed into the result's runtime class so its properties line up with obj for the copy
        // below.
        Object o = JSON.parseObject(infos[2], obj.getClass());
        // Copies from the rounded copy o onto obj, so the object the caller already holds carries
        // the rounded values.
        BeanUtils.copyProperties(o, obj);
        log.info(getLogInfoByStrings(infos));
        return o;
    }


    /*
    * 负责参数报文前置处理
    */
    ValueFilter beforeFilter = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            // Only values whose class is exactly BigDecimal are rounded; other numeric types and
            // BigDecimal subclasses pass through as they are.
            if (null != value && value.getClass().equals(BigDecimal.class)) {
                BigDecimal value1 = (BigDecimal) value;
                // Back scale: the capped backDight from getConfig.
                value = convertScale(value1, string2Integer(CONFIG_HOLDER.get().get(BEFORE_SCALE)), CONFIG_HOLDER.get().get(MODE));
            }
            return value;
        }
    };
    /*
    * 负责参数报文后置处理
    */
    ValueFilter afterFilter = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            if (null != value && value.getClass().equals(BigDecimal.class)) {
                BigDecimal value1 = (BigDecimal) value;
                // Front scale: frontDight, or the annotation value when that is nonzero.
                value = convertScale(value1, string2Integer(CONFIG_HOLDER.get().get(AFTER_SCALE)), CONFIG_HOLDER.get().get(MODE));
            }
            return value;
        }
    };


    /*
    * 获取配置
    */
    private void getConfig(String value,Long sysTenantId) {
        FscCfcUniteParamQryListDetailExternalReqBO reqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        reqBO.setRelId(value);
        // relId is "ser_fee" for service fee order flows and empty otherwise; sysTenantId may be
        // null.
        reqBO.setParamCode("settle_money_digit");
        reqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO rspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(reqBO);
        // Any response code other than "0000" stops the call with error 198888 and the service's
        // description.
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("198888", rspBO.getRespDesc());
        }
        // Each call builds its own map and keeps it for its thread, so concurrent calls with
        // different tenants or fee types do not read each other's scales and mode.
        Map<Integer, String> configMap = new HashMap(4);
        // Compared as decimals: backDight "10" is stored as "8", while "4" stays "4".
        if (new BigDecimal(rspBO.getBackDight()).compareTo(new BigDecimal(DEFAULT)) >= 0) {
            configMap.put(BEFORE_SCALE, DEFAULT);
        } else {
            configMap.put(BEFORE_SCALE, rspBO.getBackDight());
        }
        // Stored without checks; string2Integer rejects a null or non-numeric value only when a
        // filter uses it.
        configMap.put(AFTER_SCALE, rspBO.getFrontDight());
        // calOverDueMethod supplies the rounding mode that convertScale maps to a BigDecimal
        // rounding constant.
        configMap.put(MODE, rspBO.getCalOverDueMethod());
        CONFIG_HOLDER.set(configMap);
        return;
    }

    // 设置精度
    private BigDecimal convertScale(Object obj, Integer scale, String mode) {
        if (null == obj) {
            obj = "0";
        }
        // 4 is the value of BigDecimal.ROUND_HALF_UP, so any mode other than "1" or "2", including
        // null, rounds half up as well.
        int bigMode = 4;
        // Rebuilt from toString; a null input counts as zero.
        BigDecimal bigDecimal = new BigDecimal(obj.toString());
        if (ROUND_HALF_UP.equals(mode)) {
            bigMode = BigDecimal.ROUND_HALF_UP;
        } else if (ROUND_DOWN.equals(mode)) {

            bigMode = BigDecimal.ROUND_DOWN;
        }
        // E.g. 1.005 with scale 2 gives 1.01 in mode "1" and 1.00 in mode "2".
        return bigDecimal.setScale(scale, bigMode);
    }


    /**
     * Uses the target's runtime class, so the log names the concrete bean class, e.g.
     * "a.b.Foo.bar".
     */
    private String getClassAndMethodName(JoinPoint pjp) {
        StringBuilder methodName = new StringBuilder();
        Object target = pjp.getTarget();
        String className = target.getClass().getName();
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        String name = signature.getMethod().getName();
        methodName.append(className).append(CLASS_METHOD_SEPARATOR).append(name);
        return methodName.toString();
    }

    /**
     * Joins the entries with "|", blank ones as empty, and drops the trailing separator, e.g.
     * {"A.b", "AFTER_IN_PARAM", "{}"} gives "A.b|AFTER_IN_PARAM|{}".
     */
    private String getLogInfoByStrings(String[] logs) {
        StringBuilder sb = new StringBuilder();
        for (String log : logs) {
            if (StringUtils.isBlank(log)) {
                log = "";
            }
            sb.append(log).append(SEPARATOR);
        }
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Turns a null or non-numeric scale into FscBusinessException 198888 instead of a
     * NumberFormatException.
     */
    private Integer string2Integer(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("198888", "数据转换错误");
        }
    }
}
