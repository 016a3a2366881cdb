/*
 * Posts an invoice waybill query to an external e-commerce endpoint and returns the parsed reply.
 * queryEcomInvoicePost checks the request with initParam and serializes it to JSON with fastjson.
 * It then adds the supplier's hsn value from the environment, plus orgId when one is given, and
 * sends the body with SSLClient.doPost to the ECOM_QRY_POST URL. A blank reply raises
 * FscBusinessException. Any other reply is parsed straight into the response BO, with no check of
 * its status.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillEcomQueryInvoicePostExernalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscBillEcomQueryInvoicePostExernalServiceImpl implements FscBillEcomQueryInvoicePostExernalService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomQueryInvoicePostExernalServiceImpl.class);

    /**
     * Read once when the bean is constructed, so only the log level at that moment decides whether
     * the incoming request is dumped.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();

    /**
     * Resolves to an empty string when the property is absent, because the placeholder has an
     * empty default.
     */
    @Value("${ECOM_QRY_POST:}")
    private String ECOM_QRY_POST;

    @Autowired
    private Environment prop;

    @Override
    public FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO) {
        if (isDebugEnabled) {
            log.debug("发票查询运单信息电商入参：" + reqBO.toString());
        }
        //校验参数
        initParam(reqBO);
        String reqStr = JSON.toJSONString(reqBO);
        // The property key is built from the supplier id, e.g. supplier 100 reads SUPPLIER_ID_100.
        // A supplier with no such property gives a null hsn.
        String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // The JSON round trip gives a mutable map, so keys that the BO does not declare (hsn,
        // orgId) can be added before sending.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        jsonObject.put("hsn", hsn);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        log.debug("发票查询运单信息电商入参报文" + reqStr);
        String returnString = SSLClient.doPost(ECOM_QRY_POST, reqStr);
        log.debug("发票查询运单信息电商出参报文" + returnString);
        if (StringUtils.isBlank(returnString)) {
            throw new FscBusinessException("194316", "发票查询运单信息电商第三方接口下发系统响应报文为空");
        }
        FscBillEcomQueryInvoicePostExernalRspBO fscBillEcomQueryInvoicePostExernalRspBO = JSON.parseObject(returnString, FscBillEcomQueryInvoicePostExernalRspBO.class);
        return fscBillEcomQueryInvoicePostExernalRspBO;
    }

    /**
     * Only a null request or a null markId is rejected, both with code 194316. Every other field
     * is passed on unchecked.
     */
    private void initParam(FscBillEcomQueryInvoicePostExernalReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("194316", "电商external对象不能为空");
        }
        if (null == reqBo.getMarkId()) {
            throw new FscBusinessException("194316", "电商external对象【markId】不能为空");
        }

    }
}
