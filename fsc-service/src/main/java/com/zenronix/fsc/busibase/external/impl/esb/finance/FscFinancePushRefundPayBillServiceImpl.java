/*
 * Pushes a refund bill to the finance shared-service system and maps its JSON reply onto a
 * response object. The refund method on the request selects one of two configured endpoints. The
 * payload is posted with the caller's token as the Authorization header. An empty reply throws a
 * business exception. Otherwise the result is "0000" on code "0" or on the already-imported
 * message, and "198888" on every other outcome, including parse errors.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushRefundPayBillService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 推送财务共享退款单
 */
@Service
public class FscFinancePushRefundPayBillServiceImpl implements FscFinancePushRefundPayBillService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushRefundPayBillServiceImpl.class);

    /**
     * Endpoint for every refund method other than prepayment. Both URLs default to empty when
     * their property is missing.
     */
    @Value("${finance.push.refund.pay.url:}")
    private String shouldPayUrl;
    @Value("${finance.push.refund.pre.pay.url:}")
    private String prePayUrl;


    @Override
    public FscFinancePushRefundPayBillRspBO pushRefundPayBill(FscFinancePushRefundPayBillReqBO reqBO) {
        log.debug("调用财务共享退款单入参:{}", reqBO.getReqData().toJSONString());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String url = null;
        // Only a value equal to the PRE_PAY constant's string form routes to prePayUrl. A null or
        // any other refund method falls through to shouldPayUrl.
        if (FscConstants.PaymentMethod.PRE_PAY.toString().equals(reqBO.getRefundMethod())){
            url = prePayUrl;
        } else {
            url = shouldPayUrl;
        }
        log.debug("调用财务共享退款单接口请求地址：{}", url);
        // Both branches send the same body and headers; only the target URL differs.
        String respStr = SSLClient.doPostWithHeadMap(url, reqBO.getReqData().toJSONString(), headerMap);
        // 解析响应报文
        if (StringUtils.isEmpty(respStr)) {
            // The caller gets an exception here instead of a response object, unlike the parse
            // failures below.
            throw new FscBusinessException("198888", "调用财务共享退款接口下发响应报文为空！");
        }
        log.debug("调用财务共享退款接口下发响应报文:{}", respStr);

        FscFinancePushRefundPayBillRspBO rspBO = new FscFinancePushRefundPayBillRspBO();
        // The raw reply text is kept on the response whatever the parse outcome.
        rspBO.setRespData(respStr);
        try {
            JSONObject respObj = JSONObject.parseObject(respStr);
            if (StringUtils.isEmpty(respObj.getString("code"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("调用财务共享退款接口下发响应状态码code为空！");
                return rspBO;
            }
            if (!"0".equals(respObj.getString("code"))) {
                String msg = respObj.getString("msg");
                // A duplicate import is mapped to "0000" with the remote message, so re-sending
                // the same bill is not reported as an error.
                if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc(msg);
                    return rspBO;
                }
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("调用财务共享接口返回处理失败信息：" + msg);
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc(respObj.getString("msg"));

            JSONObject respData = respObj.getJSONObject("data");
            // The voucher info is read as text, so either a nested JSON object or a JSON string
            // under "cmVoucherInfo" is parsed into the voucher object.
            rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
        } catch (Exception e) {
            // Any exception in parsing, including a missing "data" object after code "0",
            // overwrites the earlier success code with "198888".
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("解析财务共享退款接口下发响应报文失败" + respStr);
        }

        return rspBO;
    }
}
