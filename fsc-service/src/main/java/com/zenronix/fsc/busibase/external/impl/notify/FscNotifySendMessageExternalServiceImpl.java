/*
 * Forwards an SMS request to the notification center over HTTP POST and maps the remote result
 * onto the service's response codes. The request object is serialized to JSON as the request body.
 * The JSON reply is parsed into the response type. Its remote code decides between the success
 * code "0000" and the failure code "198888". Exceptions are not propagated: they become a failure
 * response whose description is the exception message.
 */
package com.zenronix.fsc.busibase.external.impl.notify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalRspBO;
import com.zenronix.fsc.busibase.external.api.notify.FscNotifySendMessageExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 通知中心发送短信
 */
@Service
public class FscNotifySendMessageExternalServiceImpl implements FscNotifySendMessageExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscNotifySendMessageExternalServiceImpl.class);

    /**
     * The endpoint is read from the SEND_ZESP_MESSAGE_URL property, and a built-in default applies
     * when the property is unset.
     */
    @Value("${SEND_ZESP_MESSAGE_URL:http://203.0.113.82/notifyApi/sendZespMessage}")
    private String FSC_SEND_ZESP_MESSAGE_URL;

    /**
     * The remote service reports success with code "0"; any other value, including null, counts as
     * failure.
     */
    private final String CODE_SUCCESS = "0";

    @Override
    public FscNotifySendMessageExternalRspBO dealSendMessage(FscNotifySendMessageExternalReqBO reqBo) {
        FscNotifySendMessageExternalRspBO rspBo = new FscNotifySendMessageExternalRspBO();
        try {
            if (log.isDebugEnabled()) {
                log.debug("调用通知中心发送短信入参:{}", JSON.toJSONString(reqBo));
                log.debug("调用通知中心发送短信url:{}", JSON.toJSONString(FSC_SEND_ZESP_MESSAGE_URL));
            }
            String rspJson = SSLClient.doPost(FSC_SEND_ZESP_MESSAGE_URL, JSON.toJSONString(reqBo));
            if (log.isDebugEnabled()) {
                log.debug("调用通知中心发送短信出参:{}", JSON.toJSONString(rspJson));
            }
            JSONObject rspJsonObj = JSON.parseObject(rspJson);
            // A reply that parses to nothing is turned into a business exception, which the catch
            // below converts into a failure response.
            if (null == rspJsonObj) {
                throw new FscBusinessException("198888", "调用通知中心短信接口返回结果转换JSON为空");
            }
            // This replaces the empty response created above, so the message, code and any other
            // matching fields come straight from the remote reply.
            rspBo = JSONObject.toJavaObject(rspJsonObj, FscNotifySendMessageExternalRspBO.class);
            if (CODE_SUCCESS.equals(rspBo.getCode())) {
                rspBo.setRespCode("0000");
                // On both branches the remote message becomes the description, so callers see the
                // notification center's own wording.
                rspBo.setRespDesc(rspBo.getMessage());
            } else {
                rspBo.setRespCode("198888");
                rspBo.setRespDesc(rspBo.getMessage());
            }
        } catch (Exception e) {
            log.debug("调用通知中心发送短信异常：{}", e);
            // If the failure happened after the mapping, this overwrites the codes on the
            // already-mapped remote response; otherwise it fills the empty one created at the
            // start.
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }
}
