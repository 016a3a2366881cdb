/*
 * Pushes an attachment payload to the business-finance system and maps its JSON reply onto
 * FscPushYcAttachmentRspBO, setting respCode 0000 when the reply's code is "200" and 190000
 * otherwise, with the raw reply kept in respData.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcAttachmentService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscPushYcAttachmentServiceImpl implements FscPushYcAttachmentService {

    private final static Logger log = LoggerFactory.getLogger(FscPushYcAttachmentServiceImpl.class);

    /**
     * Endpoint read from esb.yc.attachment.url, with a built-in default.
     */
    @Value("${esb.yc.attachment.url:http://172.16.11.73:30000/eip-zcht/service/updateFileBill}")
    private String attachmentUrl;

    @Override
    public FscPushYcAttachmentRspBO pushYcAttachment(FscPushYcAttachmentReqBO reqBO) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        // The payload goes out as form parameter cipherCode with no extra headers; exceptions from
        // the post are not caught here and reach the caller as they are.
        String returnString = SSLClient.doPost(attachmentUrl, paramMap, null);
            log.debug("推送业财附件接口响应报文：{}",returnString);
            // An empty or null reply throws code 194317 before any parsing is tried.
            if (StringUtils.isEmpty(returnString)) {
                throw new FscBusinessException("194317", "推送业财附件接口响应报文为空");
            }
            FscPushYcAttachmentRspBO rspBO = JSONObject.parseObject(returnString, FscPushYcAttachmentRspBO.class);
        if (rspBO.getCode().equals("200")) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("190000");
        }
        rspBO.setRespData(returnString);
        return rspBO;
    }

}
