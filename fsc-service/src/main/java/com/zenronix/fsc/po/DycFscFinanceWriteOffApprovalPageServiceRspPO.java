/*
 * Carries one row of a finance write-off approval page result as plain serializable data with no
 * logic of its own. Each row holds the statement's id and number, the supplier, the bill type and
 * status codes, the invoice type and amount, who created and approved it and when, the linked add
 * and cancel approval ids, and the push status.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field joins equality and printed output automatically.
 */
@Data
public class DycFscFinanceWriteOffApprovalPageServiceRspPO implements Serializable {
    /**
     * A serialized instance deserializes only against a class with this same value.
     */
    private static final long serialVersionUID = 100000000755098288L;
    /**
     * 对账单Id
     */
    private Long fscOrderId;
    /**
     * 单据编号（对账单编号）
     */
    private String fscOrderNo;
    /**
     * 供应商（社会名称）
     */
    private String supplierName;
    /**
     * 单据类型(1：正向单据，2：负向单据)
     */
    private Integer billType;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 准入金额（开票金额）
     */
    private BigDecimal billAmount;
    /**
     * 操作人（创建人）
     */
    private String createOperName;
    /**
     * 操作时间（创建时间）
     */
    private Date createOperTime;
    /**
     * 审批人员
     */
    private String auditUserName;
    /**
     * 审批时间
     */
    private Date auditTime;
    /**
     * 单据状态(1:正向单据分录生成中 2:正向单据分录生成失败 3:正向单据分录已生成;4:负向单据分录生成中 5:负向单据分录生成失败 6:负向单据分录已生成;30:已退回 40:已取消)
     */
    private Integer billStatus;

    /**
     * 新增审批单Id
     */
    private Long adjustId;

    /**
     * 取消审批单Id
     */
    private Long cancelAdjustId;

    /**
     * 推送状态 推送状态(1:已推送,0、null:未推送;反写快笔通)
     */
    private Integer pushFinanceStatus;
}
