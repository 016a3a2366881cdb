/*
 * Checks a commerce refund result and forwards it to the ERP through FscErpDaYaoGatewayClient. The
 * ERP reply code is then mapped to this service's response codes. Bad input throws
 * FscBusinessException with 198888, while an ERP rejection is returned as 198888 carrying the ERP
 * message.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceRefundResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 电商退款处理结果推送大药ERP
 */
@Service
public class FscErpDaYaoCommerceRefundResultBusiServiceImpl implements FscErpDaYaoCommerceRefundResultBusiService {

    @Value("${ERP_DAYAO_COMMERCE_REFUND_RESULT_URL}")
    private String ERP_DAYAO_COMMERCE_REFUND_RESULT_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoCommerceRefundResultBusiRspBo dealRefundResult(FscErpDaYaoCommerceRefundResultBusiReqBo busiReqBo) {
        if (busiReqBo == null || StringUtils.isBlank(busiReqBo.getAfterServCode())) {
            throw new FscBusinessException("198888", "电商售后单号[afterServCode]不能为空");
        }
        if (StringUtils.isBlank(busiReqBo.getReturnMoneyCode())) {
            throw new FscBusinessException("198888", "电商退款单号[returnMoneyCode]不能为空");
        }
        // The result must be exactly the string "0" or "1", so null, "2" and " 1" all fail, and
        // the check runs before any HTTP call.
        if (!"0".equals(busiReqBo.getResult()) && !"1".equals(busiReqBo.getResult())) {
            throw new FscBusinessException("198888", "处理结果[result]只能为0拒绝或1同意");
        }
        // post throws when the reply body is blank, so result is non-null below.
        JSONObject result = fscErpDaYaoGatewayClient.post("电商退款结果推送", ERP_DAYAO_COMMERCE_REFUND_RESULT_URL, busiReqBo);
        FscErpDaYaoCommerceRefundResultBusiRspBo rspBo = new FscErpDaYaoCommerceRefundResultBusiRspBo();
        // The code is read as a string, and only "0" or "200" count as success; a missing code
        // gives null and is treated as failure.
        if (FscErpDaYaoGatewayClient.isSuccess(result.getString("code"))) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(result.getString("msg"));
        }
        return rspBo;
    }
}
