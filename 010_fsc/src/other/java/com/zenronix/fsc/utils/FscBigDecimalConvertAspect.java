/*
 * Rounds the BigDecimal values in the argument and result of methods annotated with
 * BigDecimalConvert, using scales and a rounding mode read from a remote parameter service. around
 * calls before, which loads the config into a thread-local map through getConfig, using relation
 * id ser_fee for service-fee order flows and the empty id otherwise. before then lets a non-zero
 * annotation value override the output scale and rewrites a single argument by serializing it with
 * fastjson through beforeFilter and parsing it back. After the method returns, afterReturn does
 * the same round trip on the result with afterFilter and copies the rounded properties back into
 * the returned object. The thread-local map is the only state the two advices share, so before
 * must run on the same thread ahead of afterReturn.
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

    /**
     * BEFORE_SCALE, AFTER_SCALE and MODE are used only as keys into the CONFIG_HOLDER map, for the
     * input scale, the output scale and the rounding-mode code.
     */
    private static final Integer BEFORE_SCALE = 1;

    private static final Integer AFTER_SCALE = 2;

    private static final Integer MODE = 3;

    /**
     * getConfig replaces this per-thread map on each advised call, and both filters read it during
     * serialization, so they must run on the thread that loaded it.
     */
    private static final ThreadLocal<Map<Integer, String>> CONFIG_HOLDER = new ThreadLocal<>();

    @Pointcut("@annotation(com.zenronix.fsc.utils.BigDecimalConvert)")
    public void pointCut() {
        // 切点定义
    }

    @Around("pointCut()")
    public Object around(ProceedingJoinPoint pjp) {
        Object obj = null;
        Object[] args = null;
        // before must come first because it fills CONFIG_HOLDER for both filters. A
        // FscBusinessException is rethrown as it is so its code reaches the caller. Any other
        // Throwable, including checked ones from proceed, is wrapped in a RuntimeException because
        // the advice declares none.
        try {
            args = before(pjp);
            obj = pjp.proceed(args);
        } catch (FscBusinessException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        return obj;
    }

    /**
     * Runs after around has returned; the output scale and mode come from the map that before
     * left for this thread.
     */
    @AfterReturning(value = "pointCut()", returning = "obj")
    public Object setValue(JoinPoint point, Object obj) throws Throwable {
        // The value returned by after-returning advice does not replace the method's result, so
        // callers see the rounding only because afterReturn copies it into obj itself.
        Object afterReturn = afterReturn(point, obj);
        return afterReturn;
    }

    private Object[] before(ProceedingJoinPoint pjp) {
        Object[] args = pjp.getArgs();
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        // Only methods with exactly one argument are converted; with no arguments or several, the
        // arguments pass through unchanged and the config is loaded with the empty relation id,
        // for the output filter.
        if (args == null || args.length <= 0 || args.length != 1) {
            getConfig("");
            int value = signature.getMethod().getAnnotation(BigDecimalConvert.class).value();
            if (0 != value) {
                CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
            }
            return args;
        }
        String serFee = "";
        if( null != args[0]){
            // The argument is round-tripped through JSON into FscBigDecimalConvertBO just to read
            // orderFlow and orderFlows, so any argument carrying those JSON properties is
            // recognised without sharing a type.
            FscBigDecimalConvertBO fscBigDecimalConvertBO = JSON.parseObject(JSON.toJSONString(args[0]),FscBigDecimalConvertBO.class);
            // A service-fee flow, whether in orderFlow or listed in orderFlows, switches the
            // config lookup to relation id ser_fee. The second check can set it but never clears
            // it.
            if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())
                    || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())
                    || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscBigDecimalConvertBO.getOrderFlow())){
                serFee = "ser_fee";
            }
            if(!CollectionUtils.isEmpty(fscBigDecimalConvertBO.getOrderFlows())
                    && (fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.MONTH_SERVICE_FEE)
                    || fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE)
                    || fscBigDecimalConvertBO.getOrderFlows().contains(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE))){
                serFee = "ser_fee";
            }
        }
        // 获取配置参数
        getConfig(serFee);

        BigDecimalConvert annotation = signature.getMethod().getAnnotation(BigDecimalConvert.class);
        // 注解定义满足需要进行小数位精度处理
        int value = annotation.value();
        // A non-zero annotation value wins over the configured frontDight: value 4 with frontDight
        // 2 gives results rounded to 4 places. Zero keeps the configured scale.
        if (0 != value) {
            CONFIG_HOLDER.get().put(AFTER_SCALE, StrUtil.toString(value));
        }

        String[] infos = new String[3];
        infos[0] = getClassAndMethodName(pjp);
        // 获取入参
        Class<?> dto = args[0].getClass();
        // 入参输出
        infos[1] = AFTER_IN_PARAM;
        // beforeFilter rounds every BigDecimal property to the capped input scale while
        // serializing. Parsing back into the argument's own class builds a new object, so the
        // original argument object is not modified.
        infos[2] = JSON.toJSONString(args[0], beforeFilter);

        Object o = JSON.parseObject(infos[2], dto);
        args[0] =  o;
        return args;
    }

    private Object afterReturn(JoinPoint jp, Object obj) {
        String[] infos = new String[3];
        infos[0] = getClassAndMethodName(jp);
        // 出参处理
        infos[1] = AFTER_OUT_PARAM;

        // This is the same round trip as on the input, but afterFilter uses AFTER_SCALE, so 1.235
        // with scale 2 and mode 2 comes back as 1.23.
        infos[2] = JSON.toJSONString(obj, afterFilter);
        Object o = JSON.parseObject(infos[2], obj.getClass());
        // 处理完的最终结果赋值给obj
        BeanUtils.copyProperties(o, obj);
        return o;
    }

    /**
     * 按配置的入参小数位数处理 BigDecimal 字段
     */
    ValueFilter beforeFilter = new ValueFilter() {
        @Override
        public Object process(Object obj, String key, Object value) {
            // Only values whose class is exactly BigDecimal are rounded; other numeric types pass
            // through unchanged.
            if (value != null && value.getClass().equals(BigDecimal.class)) {
                BigDecimal bigDecimal = (BigDecimal) value;
                value = convertScale(bigDecimal, string2Integer(CONFIG_HOLDER.get().get(BEFORE_SCALE)), CONFIG_HOLDER.get().get(MODE));
            }
            return value;
        }
    };

    /**
     * Counterpart of beforeFilter for method results, rounding to the output scale, which may be
     * the annotation override.
     */
    ValueFilter afterFilter = new ValueFilter() {
        @Override
        public Object process(Object obj, String key, Object value) {
            if (value != null && value.getClass().equals(BigDecimal.class)) {
                BigDecimal bigDecimal = (BigDecimal) value;
                value = convertScale(bigDecimal, string2Integer(CONFIG_HOLDER.get().get(AFTER_SCALE)), CONFIG_HOLDER.get().get(MODE));
            }
            return value;
        }
    };


    /**
     * DEFAULT caps the input scale, while ROUND_DOWN and ROUND_HALF_UP are the mode codes that
     * convertScale compares with the configured calOverDueMethod.
     */
    private static final String DEFAULT = "8";

    private static final String ROUND_DOWN = "2";

    private static final String ROUND_HALF_UP = "1";

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    private void getConfig(String value){
        FscCfcUniteParamQryListDetailExternalReqBO reqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        reqBO.setRelId(value);
        reqBO.setParamCode("settle_money_digit");
        FscCfcUniteParamQryListDetailExternalRspBO rspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(reqBO);
        // Any response code other than 0000 aborts the advised call with a business exception
        // carrying the service's description, and the map is then not replaced.
        if("0000".equals(rspBO.getRespCode())){
            // Each call builds its own map and keeps it for its thread, so concurrent advised
            // calls do not share the config or the annotation override written into it.
            Map<Integer, String> configMap = new HashMap<>(4);
            // 入参小数位数最多取 8 位
            if(new BigDecimal(rspBO.getBackDight()).compareTo(new BigDecimal(DEFAULT)) >= 0){
                // A backDight of 10 or 8 gives scale 8 here, while 4 falls to the else branch and
                // stays 4; frontDight is not capped.
                configMap.put(BEFORE_SCALE, DEFAULT);
            }else {
                configMap.put(BEFORE_SCALE, rspBO.getBackDight());
            }
            configMap.put(AFTER_SCALE, rspBO.getFrontDight());
            // MODE keeps the raw code, and any value other than 2 later rounds half-up.
            configMap.put(MODE, rspBO.getCalOverDueMethod());
            CONFIG_HOLDER.set(configMap);
        }else {
            throw new FscBusinessException("198888", rspBO.getRespDesc());
        }

    }

    private BigDecimal convertScale(Object obj, Integer scale, String mode) {
        if(null == obj){
            obj = "0";
        }
        // A null input becomes zero, so it yields 0 at the requested scale, such as 0.00 for scale
        // 2.
        BigDecimal bigDecimal = new BigDecimal(obj.toString());
        Integer bigDecimalMode;
        // Mode 1 and any unrecognised or null code both round half-up, and only 2 truncates toward
        // zero: at scale 2, 1.235 gives 1.24 or 1.23, and -1.235 gives -1.24 or -1.23.
        if(ROUND_HALF_UP.equals(mode)){
            bigDecimalMode = BigDecimal.ROUND_HALF_UP;
        }else if(ROUND_DOWN.equals(mode)){
            bigDecimalMode = BigDecimal.ROUND_DOWN;
        }else {
            bigDecimalMode = BigDecimal.ROUND_HALF_UP;
        }
        return bigDecimal.setScale(scale, bigDecimalMode);
    }

    private String getClassAndMethodName(JoinPoint pjp) {
        Object target = pjp.getTarget();
        // 类名
        String className = target.getClass().getName();
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        // 获取目标方法
        String methodName = signature.getMethod().getName();
        // The name uses the target's runtime class, for example com.example.Foo.bar, which can
        // differ from the class that declares the method.
        return className + CLASS_METHOD_SEPARATOR + methodName;
    }

    /**
     * Joins the entries with the pipe separator, writes blank ones as empty text and drops the
     * trailing separator, so {A, blank, B} gives A||B.
     */
    private String getLogInfoByStrings(String[] infos) {
        StringBuilder logBuilder = new StringBuilder();
        for (String info : infos) {
            if (StringUtils.isBlank(info)) {
                info = "";
            }
            logBuilder.append(info).append(SEPARATOR);
        }
        if (logBuilder.length() > 1) {
            logBuilder.setLength(logBuilder.length() - 1);
        }
        return logBuilder.toString();
    }

    private Integer string2Integer(String str) {
        try {
            // A missing config value reaches parseInt as null and, like non-numeric text, ends as
            // the business exception below rather than a NumberFormatException.
            return Integer.parseInt(str);
        } catch (NumberFormatException ex) {
            throw new FscBusinessException("198888", "数据转换错误");
        }
    }
}
