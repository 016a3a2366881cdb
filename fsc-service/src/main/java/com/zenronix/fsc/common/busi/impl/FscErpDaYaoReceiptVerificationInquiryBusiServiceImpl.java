package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoReceiptVerificationInquiryBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiRspBo;
import com.zenronix.fsc.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 大药业务领域收款单核销查询API
 */
@Service
public class FscErpDaYaoReceiptVerificationInquiryBusiServiceImpl implements FscErpDaYaoReceiptVerificationInquiryBusiService {
    /**
     * Posts a receipt write-off query to the ERP as JSON and parses the reply body into the
     * response type, logging both the payload and the raw reply.
     */
    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoReceiptVerificationInquiryBusiServiceImpl.class);

    @Override
    public FscErpDaYaoReceiptVerificationInquiryBusiRspBo qryErpOrderWriteOff(FscErpDaYaoReceiptVerificationInquiryBusiReqBo busiReqBo) {
        // The full request object becomes the POST body, and fastjson omits null properties by
        // default.
        String queryMap = JSONObject.toJSONString(busiReqBo);
        String reqUrl = "http://api.x.com/oi/finance/offline-bank-statements/list";
        log.info("收款单核销查询API，erp出入参：" + reqUrl + queryMap);

        String resultStr = HttpUtils.sendPost(reqUrl, queryMap);

        log.info("收款单核销查询API，erp出出参：" + resultStr);
        // The reply is bound to the response type by property name without any status check, so an
        // error body still yields a response object whose fields simply do not match.
        FscErpDaYaoReceiptVerificationInquiryBusiRspBo fscErpDaYaoReceiptVerificationInquiryBusiRspBo = JSONObject.parseObject(resultStr, FscErpDaYaoReceiptVerificationInquiryBusiRspBo.class);
        return fscErpDaYaoReceiptVerificationInquiryBusiRspBo;
    }
}
