/*
 * Queries a single transfer instruction at a bank gateway by posting the request object as JSON to
 * the PING_AN_BANK_4005 URL and mapping the reply onto FscBToBPingAnBank4005RspBO. A blank reply
 * throws FscBusinessException 193127. A reply carrying Data or Errors yields respCode 193128 with
 * the first error's code and message. Otherwise the flat reply fields are copied and respCode is
 * 0000.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBank4005Service;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005RspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBank4005ServiceImpl implements FscBToBPingAnBank4005Service {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBank4005ServiceImpl.class);

    /**
     * The gateway URL has no default, so the property must be configured for this bean to start.
     */
    @Value("${PING_AN_BANK_4005}")
    private String PING_AN_BANK_4005;
    @Override
    public FscBToBPingAnBank4005RspBO qryWithdrawalLog(FscBToBPingAnBank4005ReqBO reqBO) {
        FscBToBPingAnBank4005RspBO rspBO=new FscBToBPingAnBank4005RspBO();
        val(reqBO);
        // WriteMapNullValue keeps null fields in the outgoing JSON as explicit nulls instead of
        // dropping them.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        Date date=new Date();
        log.debug("获取平安银行4005单笔转账指令查询请求地址：{}",PING_AN_BANK_4005);
        log.debug("获取平安银行4005单笔转账指令查询请求报文：{}",reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_4005, reqStr);
        log.debug("获取平安银行4005单笔转账指令查询响应报文：{}",rspJson);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        // The success reply is flat; a reply with Data or Errors is treated as the failure branch,
        // where the first entry of Errors supplies the message; Errors must then be present and
        // non-empty.
        if(!org.springframework.util.StringUtils.isEmpty(rsp.get("Data")) || !org.springframework.util.StringUtils.isEmpty(rsp.get("Errors"))){
            rspBO.setRespCode("193128");
            JSONArray ja = (JSONArray) rsp.get("Errors");
            // The description is built as [code]message, so error code E1 with message X gives
            // [E1]X.
            rspBO.setRespDesc("["+ja.getJSONObject(0).get("ErrorCode")+"]"+ ja.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        // FrontLogNo, Stt, hostFlowNo, Yhcljg and Fee must all be present, because toString is
        // called on each value; key case matters, since hostFlowNo is read in lower camel case.
        rspBO.setFrontLogNo(rsp.get("FrontLogNo").toString());
        rspBO.setReturnStatu(rsp.get("Stt").toString());
        rspBO.setHostFlowNo(rsp.get("hostFlowNo").toString());
        rspBO.setReturnStr(rsp.get("Yhcljg").toString());
        rspBO.setFee(rsp.get("Fee").toString());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * 验证
     * @param reqBO
     */
    private void val(FscBToBPingAnBank4005ReqBO reqBO) {
    }
}
