/*
 * Asks the e-commerce side for waybill information tied to an invoice. The request is validated,
 * serialized to JSON, posted as UTF-8 to a configured address, and the reply body is parsed into
 * the response type. A bad URI or transport error, a non-200 status, or an empty body each become
 * a business exception, so a returned value only follows a 200 response with a non-empty body.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.external.utils.http.HSHttpHelper;
import com.zenronix.fsc.external.utils.http.HSNHttpHeader;
import com.zenronix.fsc.external.utils.http.HttpRetBean;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;
import com.zenronix.fsc.external.api.esb.FscBillEcomQueryInvoicePostExernalService;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 发票查询运单信息 电商实现
 */
@Service
public class FscBillEcomQueryInvoicePostExernalServiceImpl implements FscBillEcomQueryInvoicePostExernalService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomQueryInvoicePostExernalServiceImpl.class);
    /**
     * Captured once when the instance is built, so the entry log follows the level in effect at
     * that moment rather than any later change.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();


    //发票查询运单信息电商接口地址
    @Value("${ECOM_QRY_POST:}")
    private String ECOM_QRY_POST;

    @Autowired
    private Environment prop;

    @Override
    public FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO) {
        if (isDebugEnabled) {
            log.debug("发票查询运单信息电商入参：" + reqBO.toString());
        }
        //初步校验
        initParam(reqBO);
        //初始化参数
        String reqStr = JSON.toJSONString(reqBO);
        FscBillEcomQueryInvoicePostExernalRspBO fscBillEcomQueryInvoicePostExernalRspBO;
        log.debug("发票查询运单信息电商入参报文" + reqStr);

        HttpRetBean httpRetBean;
        // Any exception from URI parsing or the post itself is replaced by one business exception;
        // the original cause is not attached.
        try {
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(ECOM_QRY_POST), HSNHttpHeader.getRequestHeaders("json")
                    , reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            throw new FscBusinessException("188888", "发票查询运单信息电商失败");
        }
        if (httpRetBean.getStatus() != 200) {
            throw new FscBusinessException("188888", "发票查询运单信息电商用第三方接口下发系统失败");
        }
        String returnString = httpRetBean.getStr();
        // StringUtils here is Spring's, whose isEmpty treats only null or "" as empty, so a body
        // of whitespace still goes on to the JSON parser.
        if (StringUtils.isEmpty(returnString)) {
            throw new FscBusinessException("188888", "发票查询运单信息电商第三方接口下发系统响应报文为空");
        }
        fscBillEcomQueryInvoicePostExernalRspBO = JSON.parseObject(returnString, FscBillEcomQueryInvoicePostExernalRspBO.class);
        return fscBillEcomQueryInvoicePostExernalRspBO;
    }

    private void initParam(FscBillEcomQueryInvoicePostExernalReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("188689", "电商external对象不能为空");
        }
        if (null == reqBo.getMarkId()) {
            throw new FscBusinessException("188689", "电商external对象【markId】不能为空");
        }
    }
}
