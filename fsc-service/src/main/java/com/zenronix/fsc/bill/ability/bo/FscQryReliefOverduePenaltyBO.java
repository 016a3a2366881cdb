/*
 * Serializable row of the overdue-penalty relief application list. Each coded value (status,
 * auditResult) sits beside a description string, so callers can show text without looking the code
 * up. Applicant and audit fields pair an id with a name and time. Lombok @Data generates
 * accessors, equals, hashCode and toString over every field.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * FSC 免除逾期违约金申请列表查询出参BO
 */
@Data
public class FscQryReliefOverduePenaltyBO implements Serializable {

    /**
     * A fixed serial version keeps serialized rows compatible; changing it breaks deserialization
     * of existing data.
     */
    private static final long serialVersionUID = -7606146862534879489L;
    /**
     * 免除逾期违约金ID
     */
    private Long overduePenaltyId;
    /**
     * 免除逾期违约金编码
     */
    private String overduePenaltyNo;
    /**
     * 申请免除逾期违约金额
     */
    private BigDecimal amt;
    /**
     * 免除逾期违约金状态
     */
    private Integer status;
    /**
     * 免除逾期违约金状态描述
     */
    private String statusDesc;
    /**
     * 采购商单位编码
     */
    private String buynerNo;
    /**
     * 采购商单位名称
     */
    private String buynerName;
    /**
     * 申请人id
     */
    private Long createUserId;
    /**
     * 申请人名称
     */
    private String createUserName;
    /**
     * 申请部门编码
     */
    private Long createOrgrId;
    /**
     * 申请部门名称
     */
    private String createOrgName;
    /**
     * 申请时间
     */
    private Date createTime;
    /**
     * 审批结果
     */
    private Integer auditResult;
    /**
     * 审批结果描述
     */
    private String auditResultDesc;
    /**
     * 审批信息
     */
    private String auditMsg;
    /**
     * 审批人id
     */
    private Long auditUserId;
    /**
     * 审批人名称
     */
    private String auditUserName;
    /**
     * 审批时间
     */
    private Date auditTime;
}
