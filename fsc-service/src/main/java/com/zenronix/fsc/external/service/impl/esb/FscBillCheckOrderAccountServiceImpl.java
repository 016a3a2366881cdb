/*
 * Fetches reconciliation data from the external e-commerce side over HTTPS. The request is wrapped
 * into an ESB message keyed by a per-supplier setting, posted to a configured address, and the
 * JSON reply is parsed and checked. A blank body, a missing result, or a non-blank result code
 * other than "0000" each become a business exception; otherwise the parsed response is returned as
 * is.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.external.api.esb.FscBillCheckOrderAccountService;
import com.zenronix.fsc.external.utils.EsbParamUtil;
import com.zenronix.fsc.external.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 电商获取对账数据
 */
@Service
public class FscBillCheckOrderAccountServiceImpl implements FscBillCheckOrderAccountService {

    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderAccountServiceImpl.class);

    @Autowired
    private Environment prop;

    /**
     * The empty default lets the bean start when the property is not set.
     */
    @Value("${FSC_BILL_CHECK_ECOM_URL:}")
    private String FSC_BILL_CHECK_ECOM_URL;

    @Override
    public FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO) {
        if (log.isDebugEnabled()){
            log.debug("调用外部电商对账入参：{}", JSON.toJSONString(reqBO));
        }
        String reqBoStr = initReq(reqBO);
        if (log.isDebugEnabled()){
            log.debug("请求地址:{}", FSC_BILL_CHECK_ECOM_URL);
            log.debug("调用外部电商获取对账数据请求报文:{}", reqBoStr);
        }
        String rspJson = SSLClient.doPost(FSC_BILL_CHECK_ECOM_URL,reqBoStr);
        if (log.isDebugEnabled()){
            log.debug("调用外部电商获取对账数据响应报文:{}", rspJson);
        }
        if (StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("188888","调用外部电商获取对账数据返回空");
        }
        FscBillCheckOrderAccountRspBO rspBO = JSON.parseObject(rspJson, FscBillCheckOrderAccountRspBO.class);
        if(null == rspBO.getResult()){
            throw new FscBusinessException("188888","获取电商返回数据为空");
        }
        // A blank result code passes as success, so only an explicit code other than "0000" is
        // rejected, with the remote message as the exception text.
        if(StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())){
            throw new FscBusinessException("188888",rspBO.getResultMessage());
        }
        return rspBO;
    }

    /**
     * Reads the property named "SUPPLIER_ID_" plus the supplier id, so supplier 42 reads
     * SUPPLIER_ID_42, and passes that value with the fixed "BUSINESS_PAY" label and the request
     * JSON to the ESB wrapper.
     */
    private String initReq(FscBillCheckOrderAccountReqBO reqBO){
        // 获取请求报文
        String hsn = prop.getProperty("SUPPLIER_ID_"+reqBO.getSupplierId());

        return EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO),hsn,"BUSINESS_PAY");
    }
}
