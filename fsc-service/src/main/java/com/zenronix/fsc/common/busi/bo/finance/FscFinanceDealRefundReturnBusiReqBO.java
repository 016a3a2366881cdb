package com.zenronix.fsc.common.busi.bo.finance;

import lombok.Data;

/**
 * 驳回到 退货待提交
 */
@Data
public class FscFinanceDealRefundReturnBusiReqBO {
    /**
     * 退款单ID
     */
    private Long refundId;
    /**
     * 驳回后状态
     */
    private Integer orderState;
    /**
     * 驳回备注
     */
    private String backRemark;
    /**
     * 操作人账号
     */
    private String operAccount;
    /**
     * 操作人
     */
    private String operName;
}
