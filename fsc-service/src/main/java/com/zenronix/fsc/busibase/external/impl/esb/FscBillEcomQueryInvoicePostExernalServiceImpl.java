/*
 * Queries waybill information for an invoice from an external e-commerce endpoint.
 * queryEcomInvoicePost first validates the request with initParam and looks up the supplier's
 * configured value from the Environment. It then wraps the request JSON with EsbParamUtil under
 * "BUSINESS_PAY", posts it to ECOM_QRY_POST through SSLClient, and returns the parsed reply. Only
 * a blank reply raises error 194316; the parsed reply goes back without any check of its result
 * code.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillEcomQueryInvoicePostExernalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
/**
 * 发票查询运单信息电商外部接口
 */
@Service
public class FscBillEcomQueryInvoicePostExernalServiceImpl implements FscBillEcomQueryInvoicePostExernalService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomQueryInvoicePostExernalServiceImpl.class);

    /**
     * The log level is read once, when the bean is created, so a later change to the debug level
     * is not seen by the guard in queryEcomInvoicePost.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();

    @Value("${ECOM_QRY_POST:}")
    private String ECOM_QRY_POST;

    @Autowired
    private Environment prop;

    @Override
    public FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO) {

        if (isDebugEnabled) {
            // With debug on, a null request throws NullPointerException here, before initParam can
            // raise its business error.
            log.debug("发票查询运单信息电商入参：" + reqBO.toString());
        }
        initParam(reqBO);
        // The key is "SUPPLIER_ID_" plus the supplier id. initParam has already ensured the id is
        // non-null, so the key never ends in "null".
        String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        String reqJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
        // These calls are not behind the debug guard. SLF4J placeholders still defer formatting
        // until debug is enabled.
        log.debug("发票查询运单信息电商-请求地址：{}", ECOM_QRY_POST);
        log.debug("发票查询运单信息电商-请求报文：{}", reqJson);
        String returnString = SSLClient.doPost(ECOM_QRY_POST, reqJson);
        log.debug("发票查询运单信息电商-响应报文:{}", returnString);
        if (StringUtils.isBlank(returnString)) {
            throw new FscBusinessException("194316", "发票查询运单信息电商第三方接口下发系统响应报文为空");
        }
        FscBillEcomQueryInvoicePostExernalRspBO fscBillEcomQueryInvoicePostExernalRspBO = JSON.parseObject(returnString, FscBillEcomQueryInvoicePostExernalRspBO.class);


        return fscBillEcomQueryInvoicePostExernalRspBO;
    }

    /**
     * Requires a non-null request, markId and supplierId, checked in that order. The first one
     * missing raises 194316 with that field named.
     */
    private void initParam(FscBillEcomQueryInvoicePostExernalReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("194316", "电商external对象不能为空");
        }
        if (null == reqBo.getMarkId()) {
            throw new FscBusinessException("194316", "电商external对象【markId】不能为空");
        }
        if (null == reqBo.getSupplierId()) {
            throw new FscBusinessException("194316", "电商external对象【supplierId】不能为空");
        }
    }
}
