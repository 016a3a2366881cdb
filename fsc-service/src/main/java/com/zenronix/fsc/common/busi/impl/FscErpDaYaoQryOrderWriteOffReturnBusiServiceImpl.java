/*
 * Sends a receipt cancel-write-off query to the ERP by posting the JSON-serialized request and
 * parsing the reply into the response type. It uses the same request and response types as the
 * receipt verification query, so a change to those types alters both calls. The payload and the
 * raw reply are logged, and the reply is not validated.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOrderWriteOffReturnBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiRspBo;
import com.zenronix.fsc.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 大药业务领域收款单取消核销查询接口
 */
@Service
public class FscErpDaYaoQryOrderWriteOffReturnBusiServiceImpl implements FscErpDaYaoQryOrderWriteOffReturnBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoQryOrderWriteOffReturnBusiServiceImpl.class);

    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;

    @Override
    public FscErpDaYaoReceiptVerificationInquiryBusiRspBo qryErpOrderWriteOffReturn(FscErpDaYaoReceiptVerificationInquiryBusiReqBo busiReqBo) {
        // Every serializable property of the request goes into the body; fastjson leaves out null
        // values by default.
        String queryMap = JSONObject.toJSONString(busiReqBo);
        String reqUrl = "http://api.x.com/oi/finance/offline-bank-statements/list";
        log.info("收款单取消核销查询接口，erp出入参：" + reqUrl + queryMap);

        String resultStr = HttpUtils.sendPost(reqUrl, queryMap);

        log.info("收款单取消核销查询接口，erp出出参：" + resultStr);
        // Reply keys are matched to response properties by name, and unmatched keys are ignored.
        FscErpDaYaoReceiptVerificationInquiryBusiRspBo fscErpDaYaoReceiptVerificationInquiryBusiRspBo = JSONObject.parseObject(resultStr, FscErpDaYaoReceiptVerificationInquiryBusiRspBo.class);
        return fscErpDaYaoReceiptVerificationInquiryBusiRspBo;
    }
}
