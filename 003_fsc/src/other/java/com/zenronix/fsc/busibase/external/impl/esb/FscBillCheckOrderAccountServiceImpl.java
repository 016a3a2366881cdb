/*
 * Sends an order-account reconciliation request to an external e-commerce endpoint and returns the
 * parsed reply. checkOrderAccount has initReq build the body, which reads a per-supplier value
 * from the Spring Environment and wraps the request JSON with EsbParamUtil. It then posts the body
 * with SSLClient to the configured URL. The reply is parsed with fastjson and raises error 194315
 * if it is blank, has no result, or has a non-blank result code other than "0000".
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillCheckOrderAccountService;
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

/**
 * 调用外部电商对账
 */
@Service
public class FscBillCheckOrderAccountServiceImpl implements FscBillCheckOrderAccountService {

    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderAccountServiceImpl.class);

    @Autowired
    private Environment prop;


    /**
     * The empty default leaves the URL blank when the property is absent, and nothing checks it
     * before posting.
     */
    @Value("${FSC_BILL_CHECK_ECOM_URL:}")
    private String FSC_BILL_CHECK_ECOM_URL;

    @Value("${FSC_BILL_CHECK_ECOM_URL_JD:}")
    private String FSC_BILL_CHECK_ECOM_URL_JD;


    //京东供应商id
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;


    @Override
    public FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("调用外部电商对账入参：{}", JSON.toJSONString(reqBO));
        }
        String reqBoStr = initReq(reqBO);

        String url = FSC_BILL_CHECK_ECOM_URL;
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用外部电商获取对账数据请求报文:{}", reqBoStr);
        }

        String rspJson = SSLClient.doPost(url, reqBoStr);

        if (log.isDebugEnabled()) {
            log.debug("调用外部电商获取对账数据响应报文:{}", rspJson);
        }

        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194315", "调用外部电商获取对账数据返回空");
        }

        FscBillCheckOrderAccountRspBO rspBO = JSON.parseObject(rspJson, FscBillCheckOrderAccountRspBO.class);
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194315", "获取电商返回数据为空");

        }

        // A blank result code is accepted as success. Only a code that is present and differs from
        // "0000" fails, and the remote message becomes the error text.
        if (StringUtils.isNotBlank(rspBO.getResultCode()) && !("0000").equals(rspBO.getResultCode())) {
            throw new FscBusinessException("194315", rspBO.getResultMessage());

        }

        return rspBO;
    }

    private String initReq(FscBillCheckOrderAccountReqBO reqBO) {
        // The property key is "SUPPLIER_ID_" plus the supplier id, so supplier 42 reads
        // SUPPLIER_ID_42. An absent property yields null, which is passed on to EsbParamUtil.
        String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        return EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
    }
}
