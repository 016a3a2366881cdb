/*
 * Sends a delete request for a claim bill identified by TESCO_ID and reports whether the remote
 * side accepted it. The id is the only content of jsonMap. It is posted as a form together with
 * fixed p_type, p_switch and sqlIds fields, with the getCHARGEMAN_ID value as userId in the query
 * string. The JSON array reply is then handed to resolvePreRsp, whose first element must be "Y"
 * for success.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillDeleteReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillDeleteRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillDeleteService;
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
public class FscPushYcRecvClaimBillDeleteServiceImpl implements FscPushYcRecvClaimBillDeleteService {
    @Value("${esb.yc.recv.claim.url}")
    private String ESB_PUSH_YC_RECV_CLAIM_URL;

    @Override
    public FscPushYcRecvClaimBillDeleteRspBO pushYcRecvClaimBillDelete(FscPushYcRecvClaimBillDeleteReqBO reqBO) {
        JSONObject data = new JSONObject();
        String respStr = "";
        data.put("TESCO_ID", reqBO.getTESCO_ID());
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "data_api");
        map.put("p_switch", "DATA_API");
        map.put("jsonMap", data.toJSONString());
        //认领单删除
        map.put("sqlIds", "10387");
        log.info("认领单删除推送业财入参：" + map);
        try {
            respStr = SSLClient.doPost(ESB_PUSH_YC_RECV_CLAIM_URL + "?respId=146787&userId=" + reqBO.getCHARGEMAN_ID(), map);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "调用业财接口收款认领失败！[" + ESB_PUSH_YC_RECV_CLAIM_URL + "]");
        }
        // An empty reply is treated as an error rather than as success, because there is nothing
        // to parse.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送收款认领返回值为空！");
        }
        try {
            // The reply is logged only at debug level, unlike the pay-bill pushes, which log it at
            // info.
            log.debug("调用业财接口推送收款认领返回报文：" + respStr);
            FscPushYcRecvClaimBillDeleteRspBO rspBO = resolvePreRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析收款认领返回报文失败！[" + respStr + "]");
        }
    }

    /**
     * Because "Y".equals is used, a null first element counts as failure instead of throwing. A
     * failure reply still needs a second element, or get(1) throws and the caller reports a parse
     * failure.
     */
    private FscPushYcRecvClaimBillDeleteRspBO resolvePreRsp(String respStr) {
        FscPushYcRecvClaimBillDeleteRspBO rspBO = new FscPushYcRecvClaimBillDeleteRspBO();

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
