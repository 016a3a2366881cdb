/*
 * Validates the request, looks up the supplier's ESB header value, wraps {"id": ...} with
 * EsbParamUtil under "BUSINESS_PAY", and posts it through SSLClient to the configured URL. The
 * JSON reply is then mapped onto the response object. Only two cases throw 194318: a blank reply,
 * or a reply that cannot be read. Once the reply has been read, the method returns normally
 * whatever the far side answered.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscNoticeEcomDelMsgExternalService;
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
 * 通知电商删除已处理的发票消息：按消息 id 经 ESB 调电商删除消息接口，供应商对应的请求头参数从配置 SUPPLIER_ID_&lt;供应商&gt; 读取。
 * <p>应答 {success, resultCode, resultMessage}；success 为 true 时返回 0000，否则返回 194318 与电商的提示，
 * success 总是有值，供调用方判断。</p>
 */
@Service
public class FscNoticeEcomDelMsgExternalServiceImpl implements FscNoticeEcomDelMsgExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscNoticeEcomDelMsgExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    /**
     * 电商删除消息接口地址
     */
    @Value("${ESB_DELETE_MSG_URL}")
    private String esbDeleteMsgUrl;

    @Override
    public FscNoticeEcomDelMsgExternalRspBO delEcomDelMsg(FscNoticeEcomDelMsgExternalReqBO reqBO) {
        if (reqBO == null || reqBO.getId() == null) {
            throw new FscBusinessException("191000", "入参[id]为空");
        }
        if (reqBO.getSupplierId() == null) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        // The key is built from the supplier id, so supplierId 1001 reads property
        // SUPPLIER_ID_1001. If the key is not configured, getProperty gives null, and that null is
        // passed to EsbParamUtil unchanged.
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        JSONObject req = new JSONObject();
        req.put("id", reqBO.getId());
        String reqEsbStr = EsbParamUtil.getEsbReqStr(req.toJSONString(), hsn, "BUSINESS_PAY");
        log.debug("删除电商消息请求地址：{}，请求报文：{}", esbDeleteMsgUrl, reqEsbStr);
        String rspJson = SSLClient.doPost(esbDeleteMsgUrl, reqEsbStr);
        log.debug("删除电商消息响应报文：{}", rspJson);
        // commons-lang isBlank also rejects a whitespace-only reply, so the parser below never
        // sees it.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求ESB删除电商消息接口返回空");
        }
        FscNoticeEcomDelMsgExternalRspBO rspBO = new FscNoticeEcomDelMsgExternalRspBO();
        try {
            JSONObject rspObject = JSON.parseObject(rspJson);
            // Boolean.TRUE.equals turns an absent, null or false field into false, so getSuccess()
            // below is never null.
            rspBO.setSuccess(Boolean.TRUE.equals(rspObject.getBoolean("success")));
            rspBO.setResultCode(rspObject.getString("resultCode"));
            rspBO.setResultMessage(rspObject.getString("resultMessage"));
        } catch (Exception e) {
            throw new FscBusinessException("194318", "解析删除电商消息响应报文失败：" + rspJson);
        }
        // Only the success flag decides the outcome. The far side's resultCode is copied through
        // but never inspected.
        if (rspBO.getSuccess()) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("194318");
            rspBO.setRespDesc("删除电商消息失败：" + rspBO.getResultMessage());
        }
        return rspBO;
    }
}
