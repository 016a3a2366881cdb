/*
 * Pushes an order's refund amount and quantity adjustment details, keyed by order number, to the
 * ERP through the gateway client. The ERP reply is mapped into the raw code and message fields and
 * into the standard respCode and respDesc.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 电商中台推送订单退款金额/数量调整明细至大药ERP，ERP响应码0为成功
 */
@Service
public class FscErpDaYaoCommerceToErpRefundResultsReturnedBusiServiceImpl implements FscErpDaYaoCommerceToErpRefundResultsReturnedBusiService {

    @Value("${ERP_DAYAO_COMMERCE_TO_ERP_REFUND_RESULTS_RETURNED_URL}")
    private String ERP_DAYAO_COMMERCE_TO_ERP_REFUND_RESULTS_RETURNED_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo qryCommerceRefundResultsReturned(FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo busiReqBo) {
        // Only orderNo is checked here; every other field is sent as the request carries it.
        if (busiReqBo == null || StringUtils.isBlank(busiReqBo.getOrderNo())) {
            throw new FscBusinessException("198888", "订单编号[orderNo]不能为空");
        }
        JSONObject result = fscErpDaYaoGatewayClient.post("电商中台推送订单退款金额/数量调整明细", ERP_DAYAO_COMMERCE_TO_ERP_REFUND_RESULTS_RETURNED_URL, busiReqBo);
        FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo rspBo = new FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo();
        Integer code = result.getInteger("code");
        // -1 marks a reply that has no code key.
        rspBo.setCode(code == null ? -1 : code);
        rspBo.setMsg(result.getString("msg"));
        if (FscErpDaYaoGatewayClient.isSuccess(String.valueOf(code))) {
            // This overwrites the raw code, so an ERP reply of 200 reaches the caller as 0.
            rspBo.setCode(0);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            rspBo.setRespCode("198888");
            // On failure the ERP message becomes respDesc, so a reply without msg leaves it null.
            rspBo.setRespDesc(rspBo.getMsg());
        }
        return rspBo;
    }
}
