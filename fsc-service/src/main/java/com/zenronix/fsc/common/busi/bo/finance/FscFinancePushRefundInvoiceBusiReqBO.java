/*
 * Request to push one refund's invoice, identified by refund ID and number, with a token and the
 * current flow node.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 业务单推送发票入参
 **/
@Data
public class FscFinancePushRefundInvoiceBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -23413538416774396L;

    private Long refundId;

    private String refundNo;

    private String token;

    /**
     * Untyped fastjson payload. Nothing here checks its keys.
     */
    private JSONObject object;

    private String failRemark;

    /**
     * 当前流程
     */
    private String flowNode;
}
