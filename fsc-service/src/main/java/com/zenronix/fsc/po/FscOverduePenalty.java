/*
 * Serializable record of an overdue penalty: its id and number, amount, status, buyer
 * organisation, creator and creation time, and the audit result, message, auditor and audit time.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString, so the class holds
 * data only and has no hand-written logic.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 逾期违约金对象
 *
 */
@Data
public class FscOverduePenalty implements Serializable {
    /**
     * A fixed serial version lets stored or transmitted instances deserialize after compatible
     * edits; changing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -38739217427812144L;
    /**
     * 逾期违约金id
     */
    private Long overduePenaltyId;

    /**
     * 逾期违约金编号
     */
    private String overduePenaltyNo;

    /**
     * 金额
     */
    private BigDecimal amt;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 买方单位编号
     */
    private String buynerNo;

    /**
     * 买方单位名称
     */
    private String buynerName;

    /**
     * 创建人
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建机构
     */
    private Long createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 审批意见
     */
    private String auditMsg;

    /**
     * 审批人id
     */
    private Long auditUserId;

    /**
     * 审批人name
     */
    private String auditUserName;

    /**
     * 审批时间
     */
    private Date auditTime;
}
