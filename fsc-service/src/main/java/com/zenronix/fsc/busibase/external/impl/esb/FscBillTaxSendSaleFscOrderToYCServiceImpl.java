/*
 * Posts an already encrypted sale settlement payload to a settlement endpoint and turns the reply
 * into a response object. Input checks and transport failures throw 198888. Once a non-empty body
 * arrives, every outcome is returned rather than thrown, including unparseable JSON, which comes
 * back as 190000. The raw body is always kept in rspData.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendSaleFscOrderToYCService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 推送统一结算平台销售结算单接口实现：把调用方加密好的报文(data)以 cipherCode 表单参数、用户 token 作为 Authorization 头
 * 推送到统一结算平台，应答 code 为 "200" 时返回 0000，否则返回 190000；应答中的 data/msg（加密内容）原样带回，
 * 由调用方解密，原始应答放在 rspData。
 */
@Service
public class FscBillTaxSendSaleFscOrderToYCServiceImpl implements FscBillTaxSendSaleFscOrderToYCService {

    private static final Logger log = LoggerFactory.getLogger(FscBillTaxSendSaleFscOrderToYCServiceImpl.class);

    /**
     * 推送统一结算平台销售结算单接口地址
     */
    @Value("${UNIFY_SALE_SETTLE_URL}")
    private String unifySaleSettleUrl;

    @Override
    public FscBillTaxSendSaleFscOrderToYCRspBO sendSaleFscOrder(FscBillTaxSendSaleFscOrderToYCReqBO reqBO) {
        // data is checked before token, so a request missing both reports the data error.
        if (reqBO == null || StringUtils.isEmpty(reqBO.getData())) {
            throw new FscBusinessException("198888", "推送统一结算平台销售结算单入参[data]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getToken())) {
            throw new FscBusinessException("198888", "推送统一结算平台销售结算单入参[token]不能为空！");
        }
        // Only the payload is logged; the token, which goes into a header, is not written to this
        // log line.
        log.debug("推送统一结算平台销售结算单入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        // The payload is sent as the form field cipherCode, and the token is used unchanged as the
        // Authorization header, with no scheme prefix added.
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr;
        // Any exception from the post is logged with its cause and rethrown as 198888, the same
        // code the input checks use.
        try {
            log.debug("推送统一结算平台销售结算单地址:" + unifySaleSettleUrl);
            respStr = SSLClient.doPost(unifySaleSettleUrl, paramMap, headerMap);
            log.debug("推送统一结算平台销售结算单下发响应报文:" + respStr);
        } catch (Exception e) {
            log.error("推送统一结算平台销售结算单接口异常", e);
            throw new FscBusinessException("198888", "推送统一结算平台销售结算单接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "推送统一结算平台销售结算单下发响应报文为空！");
        }
        FscBillTaxSendSaleFscOrderToYCRspBO rspBO = new FscBillTaxSendSaleFscOrderToYCRspBO();
        try {
            JSONObject respJson = JSONObject.parseObject(respStr);
            // data and msg are copied before the code is checked, so they are filled on failure
            // replies as well as on success.
            rspBO.setData(respJson.getString("data"));
            rspBO.setMsg(respJson.getString("msg"));
            if ("200".equals(respJson.getString("code"))) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送统一结算平台销售结算单失败:" + respStr);
            }
        } catch (Exception e) {
            // A parse failure gives 190000 instead of throwing. If parsing fails before data and
            // msg are read, those fields stay unset.
            log.error("解析推送统一结算平台销售结算单下发响应报文失败！", e);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析推送统一结算平台销售结算单下发响应报文失败:" + respStr);
        }
        // This runs on every path past the empty-body check, so the raw reply is available even
        // when parsing failed.
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
