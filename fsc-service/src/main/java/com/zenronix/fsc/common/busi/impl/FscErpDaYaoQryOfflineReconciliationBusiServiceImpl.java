/*
 * Queries offline reconciliation records from the DaYao ERP gateway one page at a time. The
 * request must name a supplier number. Its paging fields are normalized in place on the caller's
 * own object before it is posted through the shared gateway client. The whole gateway reply is
 * then mapped onto the response type.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOfflineReconciliationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 大药ERP线下对账查询
 */
@Service
public class FscErpDaYaoQryOfflineReconciliationBusiServiceImpl implements FscErpDaYaoQryOfflineReconciliationBusiService {

    @Value("${ERP_DAYAO_QRY_OFFLINE_RECONCILIATION_URL}")
    private String ERP_DAYAO_QRY_OFFLINE_RECONCILIATION_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoQryOfflineReconciliationBusiRspBo qryOfflineReconciliation(FscErpDaYaoQryOfflineReconciliationBusiReqBo busiReqBo) {
        if (busiReqBo == null || StringUtils.isBlank(busiReqBo.getDsSupplierNo())) {
            throw new FscBusinessException("198888", "电商客商编号[dsSupplierNo]不能为空");
        }
        // 页码默认1，每页默认20条、最大50条
        if (busiReqBo.getCurrent() <= 0) {
            // For example, current 0 becomes 1, size -5 becomes 20, size 80 becomes 50, and size
            // 30 is kept as it is.
            busiReqBo.setCurrent(1);
        }
        if (busiReqBo.getSize() <= 0) {
            busiReqBo.setSize(20);
        } else if (busiReqBo.getSize() > 50) {
            busiReqBo.setSize(50);
        }
        JSONObject result = fscErpDaYaoGatewayClient.post("线下对账查询", ERP_DAYAO_QRY_OFFLINE_RECONCILIATION_URL, busiReqBo);
        // Fastjson fills the response from the reply by matching property names, so code, msg and
        // data come straight from the gateway's keys.
        FscErpDaYaoQryOfflineReconciliationBusiRspBo rspBo = result.toJavaObject(FscErpDaYaoQryOfflineReconciliationBusiRspBo.class);
        // A success code alone is not enough here: a reply that has no data is also reported as a
        // failure, with the gateway msg as its description.
        if (FscErpDaYaoGatewayClient.isSuccess(rspBo.getCode()) && rspBo.getData() != null) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(rspBo.getMsg());
        }
        return rspBo;
    }
}
