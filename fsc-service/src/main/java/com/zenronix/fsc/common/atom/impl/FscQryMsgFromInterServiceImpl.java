/*
 * Queries messages from an e-commerce supplier through the ESB. qryMsg first resolves an ESB
 * service identifier for the supplier from the Spring Environment. It then wraps the serialized
 * request in an ESB envelope, posts it with SSLClient to the configured URL, and maps the JSON
 * reply into FscBusiQryMsgRspBO. A blank body and an unparsable reply both come back as respCode
 * 8888 rather than as exceptions; only a missing request or supplierId throws.
 */
package com.zenronix.fsc.common.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.fsc.common.atom.bo.ResultVO;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscQryMsgFromInterService;
import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgRspBO;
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
 * 电商消息查询：经ESB调用电商接口
 */
@Service
public class FscQryMsgFromInterServiceImpl implements FscQryMsgFromInterService {

    private static final Logger log = LoggerFactory.getLogger(FscQryMsgFromInterServiceImpl.class);

    /**
     * Endpoint for the query, injected from the ECOM_QRY_MSG_URL property; the placeholder gives
     * no default value.
     */
    @Value("${ECOM_QRY_MSG_URL}")
    private String ECOM_QRY_MSG_URL;

    /**
     * Read at call time for per-supplier keys, so each call sees the environment's current
     * property sources.
     */
    @Autowired
    private Environment prop;

    @Override
    public FscBusiQryMsgRspBO qryMsg(FscBusiQryMsgReqBO reqBO) {
        // The supplier id is required because it selects the ESB identifier below; a null request
        // is rejected with the same code, 194316.
        if (reqBO == null || reqBO.getSupplierId() == null) {
            throw new FscBusinessException("194316", "电商消息查询入参【supplierId】不能为空");
        }
        FscBusiQryMsgRspBO rspBO = new FscBusiQryMsgRspBO();
        // 电商编码对应的ESB服务标识
        String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // The whole request BO is serialized as the business payload. For example, supplierId 100
        // reads the key SUPPLIER_ID_100, and if that key is absent hsn is null and is passed
        // through unchanged.
        String reqJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
        log.info("电商消息查询-请求报文：{}", reqJson);
        String returnString = SSLClient.doPost(ECOM_QRY_MSG_URL, reqJson);
        log.info("电商消息查询-响应报文：{}", returnString);
        if (StringUtils.isBlank(returnString)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("电商消息查询响应报文为空");
            return rspBO;
        }
        try {
            JSONObject rspJson = JSON.parseObject(returnString);
            // Boolean.TRUE.equals turns a missing or null success field into false instead of
            // failing on unboxing.
            rspBO.setSuccess(Boolean.TRUE.equals(rspJson.getBoolean("success")));
            JSONArray result = rspJson.getJSONArray("result");
            // Without a result array, the result list on the response stays unset rather than
            // becoming empty.
            if (result != null) {
                rspBO.setResult(result.toJavaList(ResultVO.class));
            }
        } catch (Exception e) {
            // Any parse or conversion error, including a reply that is not a JSON object, is
            // logged with its stack trace and reported as 8888.
            log.error("电商消息查询响应报文解析失败", e);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("电商消息查询响应报文解析失败");
            return rspBO;
        }
        // 0000 only means the reply was read: a remote success of false still reaches here, so
        // callers must check the success flag as well.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
