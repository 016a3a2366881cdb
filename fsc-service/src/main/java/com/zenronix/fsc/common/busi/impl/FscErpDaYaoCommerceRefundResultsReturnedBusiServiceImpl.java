/*
 * Sends a commerce refund document, keyed by after-sale number, to the ERP through the gateway
 * client. Both the raw ERP code and message and the standard respCode and respDesc are filled in
 * the response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceRefundResultsReturnedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 大药电商退款单下发ERP（按售后单号），ERP响应码0为成功
 */
@Service
public class FscErpDaYaoCommerceRefundResultsReturnedBusiServiceImpl implements FscErpDaYaoCommerceRefundResultsReturnedBusiService {

    @Value("${ERP_DAYAO_COMMERCE_REFUND_RESULTS_RETURNED_URL}")
    private String ERP_DAYAO_COMMERCE_REFUND_RESULTS_RETURNED_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo dealCommerceRefundResultsReturned(FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo busiReqBo) {
        if (busiReqBo == null || StringUtils.isBlank(busiReqBo.getAfterSaleNo())) {
            throw new FscBusinessException("198888", "售后单号[afterSaleNo]不能为空");
        }
        JSONObject result = fscErpDaYaoGatewayClient.post("电商退款单下发", ERP_DAYAO_COMMERCE_REFUND_RESULTS_RETURNED_URL, busiReqBo);
        FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo rspBo = new FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo();
        // getInteger returns null when the reply has no code key. That case is recorded as -1, so
        // the response code is never null.
        Integer code = result.getInteger("code");
        rspBo.setCode(code == null ? -1 : code);
        rspBo.setMsg(result.getString("msg"));
        // String.valueOf(null) gives "null", which isSuccess rejects. A reply code of 200 also
        // passes and is set to 0 on the next line, so callers see 0 for both success codes.
        if (FscErpDaYaoGatewayClient.isSuccess(String.valueOf(code))) {
            rspBo.setCode(0);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(rspBo.getMsg());
        }
        return rspBo;
    }
}
