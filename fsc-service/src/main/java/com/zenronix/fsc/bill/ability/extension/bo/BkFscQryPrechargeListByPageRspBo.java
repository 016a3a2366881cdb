/*
 * Holds the data for a query that returns project fund pre-deposit records page by page, extending
 * FscRspBaseBO so the shared response fields travel with the record. Each record carries its
 * identifiers, project, fee-bearing unit and payee, four amounts (deposited, paid, remaining and
 * succeeded), a state code with its text label, audit fields and a flag for showing loan records.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode. With callSuper set to true,
 * equals and hashCode also compare the FscRspBaseBO fields, so two records with the same own
 * fields but different base values are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeListByPageRspBo extends FscRspBaseBO {
    /**
     * A fixed serialVersionUID stops the value from changing when fields are added or removed.
     */
    private static final long serialVersionUID = 100000000027232408L;
    /** 备注 */
    private String remark;

    /** 项目经费预存ID */
    private Long fscPrechargeId;

    /** 项目经费预存单号 */
    private String fscPrechargeNo;

    /** 预存统计表ID */
    private Long fscPrechargeStatisticsId;

    /** 项目ID */
    private String projectId;

    /** 项目名称 */
    private String projectName;

    /** 承担单位ID */
    private Long feeBearId;

    /** 承担单位名称 */
    private String feeBearName;

    /** 收款方ID */
    private Long supplierId;

    /** 收款方名称 */
    private String supplierName;

    /** 预存金额 */
    private BigDecimal prechargeAmount;

    /** 已支付经费预存金额 */
    private BigDecimal prechargePayAmount;

    /** 剩余经费预存金额 */
    private BigDecimal prechargeSurplusAmount;

    /** 预存时间 */
    private Date prechargeTime;

    /** 代办任务ID */
    private Long taskId;

    /** 预存状态 */
    private Integer prechargeState;

    /** 预存状态描述 */
    private String prechargeStateStr;

    /** 创建时间 */
    private Date createTime;

    /** 创建时间开始 */
    private Date createTimeStart;

    /** 创建时间结束 */
    private Date createTimeEnd;

    /** 创建人ID */
    private Long createOperId;

    /** 创建人名称 */
    private String createOperName;

    /** 更新时间 */
    private Date updateTime;

    /** 修改人ID */
    private String updateOperId;

    /** 修改人名称 */
    private String updateOperName;

    /** 创建机构ID */
    private Long createOrgId;

    /** 创建机构名称 */
    private String createOrgName;

    /** 创建公司ID */
    private Long createCompanyId;

    /** 创建公司名称 */
    private String createCompanyName;

    /** 删除标识 */
    private Integer delFlag;
    /** 预存成功金额 */
    private BigDecimal prechargeSuccessAmount;
    /** 是否展示借款信息 */
    private Boolean isShowDebitRecord;
}
