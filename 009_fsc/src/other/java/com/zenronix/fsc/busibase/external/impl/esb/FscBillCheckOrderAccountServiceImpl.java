/*
 * Fetches reconciliation data from an external e-commerce endpoint over ESB. checkOrderAccount has
 * initReq build the request: the JSON-serialized request BO, wrapped by EsbParamUtil with a
 * per-supplier hsn value read from the environment. It then picks the endpoint URL, posts through
 * SSLClient, and parses and checks the reply. The supplier equal to JD_SUP_ID gets its own URL,
 * its own property key prefix and its own success code, "9000" instead of "0000".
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
 * 获取电商对账数据ESB接口
 */
@Service
public class FscBillCheckOrderAccountServiceImpl implements FscBillCheckOrderAccountService {

    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderAccountServiceImpl.class);

    @Autowired
    private Environment prop;

    /**
     * The empty default after the colon means an unset property yields an empty URL instead of
     * failing at startup.
     */
    @Value("${FSC_BILL_CHECK_ECOM_URL:}")
    private String FSC_BILL_CHECK_ECOM_URL;

    @Value("${FSC_BILL_CHECK_ECOM_URL_JD:}")
    private String FSC_BILL_CHECK_ECOM_URL_JD;

    /**
     * Long.equals is true only for a Long of the same value, so a supplier ID of any other type
     * never matches and takes the default branch.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    @Override
    public FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("调用外部电商对账入参：{}", JSON.toJSONString(reqBO));
        }

        //2.初始化参数
        String reqBoStr = this.initReq(reqBO);

        // The default URL serves every supplier except the one equal to JD_SUP_ID.
        String url = FSC_BILL_CHECK_ECOM_URL;
        if (JD_SUP_ID.equals(reqBO.getSupplierId())) {
            url = FSC_BILL_CHECK_ECOM_URL_JD;
        }
        if (log.isDebugEnabled()) {
            log.debug("请求地址:{}", url);
            log.debug("调用外部电商获取对账数据请求报文:{}", reqBoStr);
        }

        //3.调用
        String rspJson = SSLClient.doPost(url, reqBoStr);
        if (log.isDebugEnabled()) {
            log.debug("调用外部电商获取对账数据响应报文:{}", rspJson);
        }

        //4.解析返回
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194315", "调用外部电商获取对账数据返回空");
        }
        // The reply is parsed only after it is known not to be blank; null, empty or
        // whitespace-only replies have already thrown 194315.
        FscBillCheckOrderAccountRspBO rspBO = JSON.parseObject(rspJson, FscBillCheckOrderAccountRspBO.class);
        // A reply without a result is returned as is, and its resultCode is not checked.
        if (null == rspBO.getResult()) {
            return rspBO;
        }
        // Only a non-blank resultCode is checked, so a blank code with a result present passes.
        // For example, the JD_SUP_ID supplier answering "0000" throws with the remote
        // resultMessage, because that supplier's success code is "9000".
        if (StringUtils.isNotBlank(rspBO.getResultCode())) {
            if (JD_SUP_ID.equals(reqBO.getSupplierId())) {
                if (!"9000".equals(rspBO.getResultCode())) {
                    throw new FscBusinessException("194315", rspBO.getResultMessage());
                }
            } else {
                if (!"0000".equals(rspBO.getResultCode())) {
                    throw new FscBusinessException("194315", rspBO.getResultMessage());
                }
            }
        }
        return rspBO;
    }

    /**
     * The key is SUPPLIER_ID_JDJC_<id> for the JD_SUP_ID supplier and SUPPLIER_ID_<id> otherwise;
     * supplier 200, for example, reads SUPPLIER_ID_200. A missing key gives a null hsn, which is
     * passed on unchanged.
     */
    private String initReq(FscBillCheckOrderAccountReqBO reqBO) {
        String hsn;
        if (JD_SUP_ID.equals(reqBO.getSupplierId())) {
            hsn = prop.getProperty("SUPPLIER_ID_JDJC_" + reqBO.getSupplierId());
        } else {
            hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        }
        return EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
    }
}
