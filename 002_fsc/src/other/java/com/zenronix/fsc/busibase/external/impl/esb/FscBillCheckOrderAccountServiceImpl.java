/*
 * Fetches reconciliation data for an order from an external e-commerce supplier over the ESB and
 * returns the parsed reply. checkOrderAccount builds the request through initReq, which wraps it
 * in an ESB envelope keyed by the supplier's configured header value. It then posts it to one of
 * two configured URLs and validates the reply. One supplier-id test picks both the URL and the
 * success code the reply must carry, so the two stay in step.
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
 * 获取对账信息实现类
 */
@Service
public class FscBillCheckOrderAccountServiceImpl implements FscBillCheckOrderAccountService {
    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderAccountServiceImpl.class);

    @Autowired
    private Environment prop;
    @Value("${FSC_BILL_CHECK_ECOM_URL:}")
    private String FSC_BILL_CHECK_ECOM_URL;
    @Value("${FSC_BILL_CHECK_ECOM_URL_JD:}")
    private String FSC_BILL_CHECK_ECOM_URL_JD;
    /**
     * Supplier ids that route to the second URL and expect success code 9000; both default to the
     * same value, so unless one is overridden they act as one id.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    @Value("${JD_SUP_ID_VOP:100055}")
    private Long JD_SUP_ID_VOP;

    @Override
    public FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("调用外部电商对账入参：{}", JSON.toJSONString(reqBO));
        }
        String reqBoStr = initReq(reqBO);
        String url = FSC_BILL_CHECK_ECOM_URL;
        if (JD_SUP_ID.equals(reqBO.getSupplierId()) || JD_SUP_ID_VOP.equals(reqBO.getSupplierId())) {
            url = FSC_BILL_CHECK_ECOM_URL_JD;
        }
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用外部电商获取对账数据请求报文:{}", reqBoStr);
        }
        String rspJson = SSLClient.doPost(url, reqBoStr);
        if (log.isDebugEnabled()) {
            log.debug("调用外部电商获取对账数据响应报文:{}", rspJson);
        }
        // A blank reply, including null, stops here with code 194315 before any parsing is
        // attempted.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194315", "调用外部电商获取对账数据返回空");
        }
        FscBillCheckOrderAccountRspBO rspBO = JSON.parseObject(rspJson, FscBillCheckOrderAccountRspBO.class);
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194315", "获取电商返回数据为空");
        }
        //接口返回成功标识：非京东为0000，京东为9000
        if (!JD_SUP_ID.equals(reqBO.getSupplierId()) && !JD_SUP_ID_VOP.equals(reqBO.getSupplierId())) {
            // A blank resultCode counts as success; only a non-blank code that differs from the
            // expected one fails. For example, code 0000 passes for an ordinary supplier but
            // throws for a supplier matching either configured id, whose success code is 9000.
            if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194315", rspBO.getResultMessage());
            }
        } else {
            if (StringUtils.isNotBlank(rspBO.getResultCode()) && !"9000".equals(rspBO.getResultCode())) {
                throw new FscBusinessException("194315", rspBO.getResultMessage());
            }
        }
        return rspBO;
    }

    private String initReq(FscBillCheckOrderAccountReqBO reqBO) {
        // The header value comes from property SUPPLIER_ID_<supplierId>, so supplier 123 reads
        // SUPPLIER_ID_123; a missing property leaves hsn null.
        String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        return EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
    }
}
