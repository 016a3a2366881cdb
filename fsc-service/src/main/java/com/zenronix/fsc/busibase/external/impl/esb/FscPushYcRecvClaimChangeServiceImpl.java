/*
 * Pushes a receivable claim change through one of two channels, chosen per request by whether
 * encrypted data is present. The new channel posts data as cipherCode with the token header. It
 * throws 198888 on transport or empty-reply errors and returns 190000 for a non-"200" code or an
 * unparsable reply. The old channel posts a SavebaseInfo form built from receivable and
 * receivableClaim. It throws 198888 on any transport, empty-reply or parse error, and returns
 * 198888 when the first array element is not "Y". Callers must therefore handle both thrown and
 * returned failures, with different codes per channel.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimChangeService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 推送业财收款认领变更单。
 * <p>带加密报文(data)时走新业财：data 以 cipherCode 表单参数、token 作 Authorization 头推送，应答 code "200" 为成功，
 * 应答的 data/msg（加密内容）带回给调用方解密；否则走老业财 SavebaseInfo 通道，推送 receivable/receivableClaim，
 * 应答为数组，首元素 "Y" 为成功，第二个元素为失败原因。</p>
 */
@Slf4j
@Service
public class FscPushYcRecvClaimChangeServiceImpl implements FscPushYcRecvClaimChangeService {

    /**
     * 新业财收款认领变更单推送地址
     */
    @Value("${NEW_YC_RECV_CLAIM_CHANGE_URL}")
    private String newYcRecvClaimChangeUrl;

    /**
     * 老业财收款认领变更单推送地址（SavebaseInfo 通道）
     */
    @Value("${esb.yc.recv.claim.change.url}")
    private String ESB_PUSH_YC_RECV_CLAIM_CHANGE_URL;

    /**
     * 老业财收款认领变更单的 HEADER_ID
     */
    @Value("${esb.yc.recv.claim.change.header.id}")
    private String recvClaimChangeHeaderId;

    /**
     * A null request throws. Otherwise a non-empty data field always selects the new channel, and
     * any receivable on the same request is then ignored.
     */
    @Override
    public FscPushYcRecvClaimChangeRspBO pushRecvClaimChange(FscPushYcRecvClaimChangeReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "推送业财收款认领变更入参不能为空！");
        }
        // commons-lang isNotEmpty counts a whitespace-only data value as present, so such a
        // request goes to the new channel.
        if (StringUtils.isNotEmpty(reqBO.getData())) {
            return pushNewYc(reqBO);
        }
        return pushOldYc(reqBO);
    }

    /**
     * The token is required only here. Old-channel requests do not need one.
     */
    private FscPushYcRecvClaimChangeRspBO pushNewYc(FscPushYcRecvClaimChangeReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getToken())) {
            throw new FscBusinessException("198888", "推送新业财收款认领变更入参[token]不能为空！");
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr;
        try {
            log.debug("推送新业财收款认领变更地址:" + newYcRecvClaimChangeUrl);
            respStr = SSLClient.doPost(newYcRecvClaimChangeUrl, paramMap, headerMap);
            log.debug("推送新业财收款认领变更下发响应报文:" + respStr);
        } catch (Exception e) {
            log.error("推送新业财收款认领变更接口异常", e);
            throw new FscBusinessException("198888", "推送新业财收款认领变更接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "推送新业财收款认领变更下发响应报文为空！");
        }
        FscPushYcRecvClaimChangeRspBO rspBO = new FscPushYcRecvClaimChangeRspBO();
        try {
            JSONObject respJson = JSONObject.parseObject(respStr);
            // data and msg are copied before judging the code, so encrypted content is returned
            // even on a failure code.
            rspBO.setData(respJson.getString("data"));
            rspBO.setMsg(respJson.getString("msg"));
            // getString stringifies a numeric code, so 200 and "200" both succeed.
            if ("200".equals(respJson.getString("code"))) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送新业财收款认领变更失败:" + respStr);
            }
        } catch (Exception e) {
            // Unlike the old channel, a parse failure here is returned as 190000 rather than
            // thrown.
            log.error("解析新业财收款认领变更下发响应报文失败！", e);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析新业财收款认领变更下发响应报文失败:" + respStr);
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }

    /**
     * receivable is mandatory because its charge-man id is placed in the URL below.
     * receivableClaim is passed along without a check.
     */
    private FscPushYcRecvClaimChangeRspBO pushOldYc(FscPushYcRecvClaimChangeReqBO reqBO) {
        if (reqBO.getReceivable() == null) {
            throw new FscBusinessException("198888", "推送业财收款认领变更入参[receivable]不能为空！");
        }
        JSONObject data = new JSONObject();
        data.put("receivable", reqBO.getReceivable());
        data.put("receivableClaim", reqBO.getReceivableClaim());
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "SavebaseInfo");
        map.put("p_switch", "Tesco");
        map.put("jsonMap", data.toJSONString());
        //收款认领变更单推送
        map.put("HEADER_ID", recvClaimChangeHeaderId);
        log.info("推送业财收款认领变更入参：" + map);
        String respStr;
        try {
            // The userId query parameter is appended by plain string concatenation of the
            // receivable's CHARGEMAN_ID. The two-argument doPost sends the map as form fields.
            respStr = SSLClient.doPost(ESB_PUSH_YC_RECV_CLAIM_CHANGE_URL + "?userId=" + reqBO.getReceivable().getCHARGEMAN_ID(), map);
        } catch (Exception e) {
            // The cause is discarded. The message names only the configured URL.
            throw new FscBusinessException("198888", "调用业财接口推送收款认领变更失败！[" + ESB_PUSH_YC_RECV_CLAIM_CHANGE_URL + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送收款认领变更返回值为空！");
        }
        log.debug("调用业财接口推送收款认领变更返回报文：" + respStr);
        FscPushYcRecvClaimChangeRspBO rspBO = new FscPushYcRecvClaimChangeRspBO();
        try {
            // The reply must be a JSON array. For example, ["N","no claim"] gives respDesc
            // "推送业财失败！no claim", and ["N"] falls back to the whole reply text.
            JSONArray jsonArray = JSONObject.parseArray(respStr);
            if (!"Y".equals(jsonArray.get(0))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("推送业财失败！" + (jsonArray.size() > 1 ? jsonArray.get(1) : respStr));
            } else {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }
        } catch (Exception e) {
            // An empty array makes get(0) throw, so [] ends here as a thrown 198888, just like
            // non-array text.
            throw new FscBusinessException("198888", "解析收款认领变更返回报文失败！[" + respStr + "]");
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
