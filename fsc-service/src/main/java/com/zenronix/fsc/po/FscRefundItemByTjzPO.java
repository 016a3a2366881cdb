/*
 * Holds one refund line as a plain serializable record: the refund it belongs to, the payment
 * order it draws on, the amount asked for, and the contract, project, payment-phase,
 * settlement-method and business-area details shown with it.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscRefundItemByTjzPO implements Serializable {
    /**
     * Keep this value when fields change if previously serialized lines must still load.
     */
    private static final long serialVersionUID = 8477751345665467101L;
    /**
     * 主表ID
     */
    private Long refundId;
    /**
     * 付款单ID
     */
    private Long payOrderId;
    /**
     * 付款单NO
     */
    private String payOrderNo;
    /**
     * 申请退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 合同/协议编号
     */
    private String contractNo;
    /**
     * 合同/协议名称
     */
    private String contractName;
    /**
     * 项目编码
     */
    private String ccProjectCode;
    /**
     * 项目名称
     */
    private String ccProjectName;
    /**
     * 付款节点
     */
    private String paymentPhase;
    /**
     * 执行单任务ID
     */
    private Long objectId;
    /**
     * 结算方式
     */
    private Integer shouldPayMethod;
    /**
     * 业务板块
     */
    private String panelPointName;
}
