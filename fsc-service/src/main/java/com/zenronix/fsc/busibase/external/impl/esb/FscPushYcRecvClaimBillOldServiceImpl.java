/*
 * Pushes a receivable together with its claim data to the remote system as one form post. Both
 * objects are serialized into jsonMap next to fixed p_type, p_switch and HEADER_ID fields. The URL
 * comes from configuration with a fallback default, and the user id is taken from the receivable's
 * CHARGEMAN_ID. A JSON array reply is turned into a response by resolvePreRsp. Transport,
 * empty-reply and parse problems each become FscBusinessException.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillOldService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscPushYcRecvClaimBillOldServiceImpl implements FscPushYcRecvClaimBillOldService {
    @Value("${esb.yc.recv.claim.old.url:http://test01.erp.example:8010/OA_HTML/bfwebapps/conServlet.jsp}")
    private String ESB_PUSH_YC_RECV_CLAIM_OLD_URL;

    @Override
    public FscPushYcRecvClaimBillRspBO pushRecvClaimBillOld(FscPushYcRecvClaimBillOldReqBO reqBO) {
        JSONObject data = new JSONObject();
        String respStr = "";
        data.put("receivable", reqBO.getReceivable());
        data.put("receivableClaim", reqBO.getReceivableClaim());
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "SavebaseInfo");
        map.put("p_switch", "Tesco");
        map.put("jsonMap", data.toJSONString());
        //收款认领单推送
        map.put("HEADER_ID", "6");
        log.info("推送业财收款认领入参：" + map);
        try {
            // getReceivable() is dereferenced inside the try, so a null receivable is caught and
            // reported as a failed call naming the URL, even though nothing was sent.
            respStr = SSLClient.doPost(ESB_PUSH_YC_RECV_CLAIM_OLD_URL + "?respId=145950&userId=" + reqBO.getReceivable().getCHARGEMAN_ID(), map);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "调用业财接口收款认领失败！[" + ESB_PUSH_YC_RECV_CLAIM_OLD_URL + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送收款认领返回值为空！");
        }
        try {
            // The reply is logged only at debug level, and parsing is wrapped so that malformed
            // replies surface with the raw text in the exception.
            log.debug("调用业财接口推送收款认领返回报文：" + respStr);
            FscPushYcRecvClaimBillRspBO rspBO = resolvePreRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析收款认领返回报文失败！[" + respStr + "]");
        }
    }

    /**
     * Success requires element 0 to equal "Y"; any other value, including null, returns the
     * failure code with element 1 appended to the description. For example, ["N","duplicate"]
     * gives 推送业财失败！duplicate. An array shorter than needed throws, and the caller reports a parse
     * failure.
     */
    private FscPushYcRecvClaimBillRspBO resolvePreRsp(String respStr) {
        FscPushYcRecvClaimBillRspBO rspBO = new FscPushYcRecvClaimBillRspBO();

        JSONArray jsonArray = JSONObject.parseArray(respStr);
        if(!"Y".equals(jsonArray.get(0))){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！" + jsonArray.get(1).toString());
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
