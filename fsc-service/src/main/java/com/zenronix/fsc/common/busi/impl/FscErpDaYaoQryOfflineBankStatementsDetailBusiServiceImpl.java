/*
 * Queries the sales-order detail of offline bank statements from the DaYao ERP gateway. The
 * request is checked for a sales order number and posted unchanged to the configured URL through
 * the shared gateway client. The gateway's code, msg and data are copied onto the response, and
 * the response's own respCode is then derived from the gateway code.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOfflineBankStatementsDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 大药ERP线下银行流水明细（销售订单明细）查询
 */
@Service
public class FscErpDaYaoQryOfflineBankStatementsDetailBusiServiceImpl implements FscErpDaYaoQryOfflineBankStatementsDetailBusiService {

    @Value("${ERP_DAYAO_QRY_OFFLINE_BANK_STATEMENTS_DETAIL_URL}")
    private String ERP_DAYAO_QRY_OFFLINE_BANK_STATEMENTS_DETAIL_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo qryOfflineBankStatementsDetail(FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo busiReqBo) {
        // A null request or a blank salesOrderNo fails at once with an exception rather than a
        // response code, so the gateway is never called.
        if (busiReqBo == null || StringUtils.isBlank(busiReqBo.getSalesOrderNo())) {
            throw new FscBusinessException("198888", "销售订单编号[salesOrderNo]不能为空");
        }
        JSONObject result = fscErpDaYaoGatewayClient.post("线下银行流水明细查询", ERP_DAYAO_QRY_OFFLINE_BANK_STATEMENTS_DETAIL_URL, busiReqBo);
        FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo rspBo = new FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo();
        rspBo.setCode(result.getString("code"));
        rspBo.setMsg(result.getString("msg"));
        rspBo.setData(result.get("data"));
        // Success depends only on the gateway code, and data is passed through even when it is
        // null; on failure the gateway msg becomes respDesc.
        if (FscErpDaYaoGatewayClient.isSuccess(rspBo.getCode())) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(rspBo.getMsg());
        }
        return rspBo;
    }
}
