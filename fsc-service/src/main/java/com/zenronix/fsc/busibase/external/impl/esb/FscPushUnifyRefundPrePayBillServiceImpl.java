/*
 * Sends reversal bills to the unified settlement platform over HTTP and turns its JSON reply into
 * a response object. pushRefundPrePay and pushRefundSelPay follow the same steps and differ only
 * in the target URL and log text. The request's data goes out as form parameter cipherCode and its
 * token as the Authorization header. Transport errors and empty replies throw FscBusinessException
 * with code 198888, while anything received is parsed, mapped to respCode 0000 or 190000 and
 * returned with the raw reply attached.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyRefundPrePayBillService;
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
 * @Description 推送统一结算平台预付冲销单据接口实现
 */
@Service
public class FscPushUnifyRefundPrePayBillServiceImpl implements FscPushUnifyRefundPrePayBillService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyRefundPrePayBillServiceImpl.class);

    /**
     * Target of pushRefundPrePay; the property UNIFY_REFUND_PRE_PAY_URL overrides the built-in
     * default.
     */
    @Value("${UNIFY_REFUND_PRE_PAY_URL:http://172.20.8.161:8097/ebayPayment/savePayment}")
    private String unifyRefundPrePayUrl;

    /**
     * Target of pushRefundSelPay, read from UNIFY_REFUND_SEL_PAY_URL when that property is set.
     */
    @Value("${UNIFY_REFUND_SEL_PAY_URL:http://172.20.8.161:8097/ebayPayment/savePayment}")
    private String unifyRefundSelPayUrl;

    @Override
    public FscPushUnifyRefundPrePayBillRspBO pushRefundPrePay(FscPushUnifyRefundPrePayBillReqBO reqBO) {
        log.debug("推送统一结算平台预付冲销单据入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("推送统一结算平台预付冲销单据地址:" + unifyRefundPrePayUrl);
            // Any exception from the post is printed and replaced by a business exception with
            // code 198888, so the caller never receives the original cause.
            respStr = SSLClient.doPost(unifyRefundPrePayUrl, paramMap, headerMap);
            log.debug("推送统一结算平台预付冲销单据下发响应报文:" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "推送统一结算平台预付冲销单据接口异常！");
        }
        // A null or empty reply is treated as a failed call rather than a rejected bill, hence
        // 198888 and not 190000.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "推送统一结算平台预付冲销单据下发响应报文为空！");
        }
        // Kept as a fallback: if parseObject throws, the catch below writes the error codes onto
        // this empty object.
        FscPushUnifyRefundPrePayBillRspBO rspBO = new FscPushUnifyRefundPrePayBillRspBO();
        try {
            rspBO = JSONObject.parseObject(respStr, FscPushUnifyRefundPrePayBillRspBO.class);
            // Only a code of exactly "200" counts as success; a reply such as {"code":"500"} gets
            // 190000 with the whole reply text as its description, and a reply with no code field
            // throws here and is handled by the catch as a parse failure.
            if (rspBO.getCode().equals("200")) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送统一结算失败:" + respStr);
            }
        } catch (Exception e) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算平台预付冲销单据下发响应报文失败:" + respStr);
            log.error("解析统一结算平台预付冲销单据下发响应报文失败！");
            e.printStackTrace();
        }
        // The raw reply is attached on every path that returns, success or failure, for callers
        // that need the platform's own fields.
        rspBO.setRspData(respStr);
        return rspBO;
    }

    @Override
    public FscPushUnifyRefundPrePayBillRspBO pushRefundSelPay(FscPushUnifyRefundPrePayBillReqBO reqBO) {
        log.debug("推送统一结算平台结算冲销单据入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("推送统一结算平台结算冲销单据地址:" + unifyRefundSelPayUrl);
            respStr = SSLClient.doPost(unifyRefundSelPayUrl, paramMap, headerMap);
            log.debug("推送统一结算平台结算冲销单据下发响应报文:" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "推送统一结算平台结算冲销单据接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "推送统一结算平台结算冲销单据下发响应报文为空！");
        }
        FscPushUnifyRefundPrePayBillRspBO rspBO = new FscPushUnifyRefundPrePayBillRspBO();
        try {
            rspBO = JSONObject.parseObject(respStr, FscPushUnifyRefundPrePayBillRspBO.class);
            // Same success rule as pushRefundPrePay: only code "200" maps to 0000, and a missing
            // code lands in the catch below.
            if (rspBO.getCode().equals("200")) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送统一结算失败:" + respStr);
            }
        } catch (Exception e) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析统一结算平台结算冲销单据下发响应报文失败:" + respStr);
            log.error("解析统一结算平台结算冲销单据下发响应报文失败！");
            e.printStackTrace();
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
