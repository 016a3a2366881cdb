/*
 * Pushes bank-statement claim-status rows to the new business-finance system and reports the
 * outcome mainly through respCode. Exceptions are thrown only for a missing token, a failed post
 * or an empty reply, all with 198888. A rejected or unreadable reply is returned as 190000
 * instead, so callers must check respCode as well as catch.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscNewYcUpdateCashService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 新业财更新银行流水（现金）状态：把流水行(HEADER_ID、CLAIM_STATUS、LAST_UPDATE_DATE)以 JSON 数组推送到新业财，
 * 用户 token 作 Authorization 头；应答 code 为 "200" 时返回 0000，否则返回 190000 和应答原文。
 */
@Service
public class FscNewYcUpdateCashServiceImpl implements FscNewYcUpdateCashService {

    private static final Logger log = LoggerFactory.getLogger(FscNewYcUpdateCashServiceImpl.class);

    /**
     * 新业财更新银行流水状态接口地址
     */
    @Value("${NEW_YC_UPDATE_CASH_URL}")
    private String newYcUpdateCashUrl;

    @Override
    public FscNewYcUpdateCashRspBO updateCash(FscNewYcUpdateCashReqBO reqBO) {
        if (reqBO == null || StringUtils.isEmpty(reqBO.getToken())) {
            throw new FscBusinessException("198888", "新业财更新银行流水入参[token]不能为空！");
        }
        FscNewYcUpdateCashRspBO rspBO = new FscNewYcUpdateCashRspBO();
        // 没有需要更新的流水时不调用新业财
        if (CollectionUtils.isEmpty(reqBO.getBos())) {
            // An empty or null bos list also yields 0000, so only respDesc shows that nothing was
            // sent.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("无需更新的银行流水");
            return rspBO;
        }
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        headerMap.put("stamp", EncryptUtil.getStamp());
        // The body is the bare JSON array of the rows, with no wrapping object or sqlId.
        String reqStr = JSONObject.toJSONString(reqBO.getBos());
        String respStr;
        try {
            log.debug("新业财更新银行流水地址:{}，入参:{}", newYcUpdateCashUrl, reqStr);
            respStr = SSLClient.doPostWithHeadMap(newYcUpdateCashUrl, reqStr, headerMap);
            log.debug("新业财更新银行流水下发响应报文:{}", respStr);
        } catch (Exception e) {
            log.error("新业财更新银行流水接口异常", e);
            // Transport errors are logged with the stack trace and rethrown as 198888 without the
            // exception message, so the log is the only place the cause appears.
            throw new FscBusinessException("198888", "新业财更新银行流水接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "新业财更新银行流水下发响应报文为空！");
        }
        try {
            JSONObject respJson = JSONObject.parseObject(respStr);
            // code is read with getString, so a numeric 200 in the reply matches the string "200"
            // as well.
            if ("200".equals(respJson.getString("code"))) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("新业财更新银行流水失败:" + respStr);
            }
        } catch (Exception e) {
            log.error("解析新业财更新银行流水下发响应报文失败！", e);
            // A reply that fails to parse, or any other exception while reading it, returns 190000
            // with the raw reply text instead of throwing.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析新业财更新银行流水下发响应报文失败:" + respStr);
        }
        return rspBO;
    }
}
