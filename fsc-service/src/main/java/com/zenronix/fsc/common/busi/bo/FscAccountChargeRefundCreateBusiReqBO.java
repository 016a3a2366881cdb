/*
 * Carries the data for a request to create an account charge refund, extending FscReqBaseBO with
 * header fields, amounts and currency, followed by two lists of child business objects for
 * accounts used and attachments. It holds values only and runs no logic.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; by default equals and hashCode
 * ignore fields inherited from FscReqBaseBO.
 */
@Data
public class FscAccountChargeRefundCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Java serialization uses this value, so changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 100000000510314003L;

    private String financeDeptId;

    private String financeDeptName;

    private String businessItemCode;

    private String businessItemName;

    private Long busiType;

    private String projectSegmentCode;

    private String projectSegmentName;

    private String independenceCostCode;

    private String independenceCostName;

    private String refundPayMethod;

    private Long vendorSiteId;

    private String vendorSiteName;

    private Long chargeDeptId;

    private String chargeDeptCode;

    private String chargeDeptName;

    private Long isAgent;

    private String agentCompanyCode;

    private String agentCompanyName;

    /**
     * The generated getter and setter share the mutable Date reference rather than copying it.
     */
    private Date applyTime;

    private String note;

    /** 业务性质 */
    private String businessNature;
    /** 币种 */
    private String currency;
    /** 汇率 */
    private BigDecimal exchangeRate;

    /** 公司段编号 */
    private String companySegmentCode;
    /** 公司段名称 */
    private String companySegmentName;
    /** 段编号 */
    private String segmentCode;
    /** 段名称 */
    private String segmentName;
    /** 现金单元编号 */
    private String cashUnitCode;
    /** 现金单元名称 */
    private String cashUnitName;
    /** 财务组织ID */
    private String financeOrgId;
    /** 财务组织名称 */
    private String financeOrgName;
    /** 接收部门编号 */
    private String recvDeptCode;
    /** 接收部门名称 */
    private String recvDeptName;
    /** 业务类型代码 */
    private String bizTypeCode;
    /** 业务类型名称 */
    private String bizTypeName;
    /** 业务部门代码 */
    private String bizDeptCode;
    /** 业务部门名称 */
    private String bizDeptName;
    /** 预存款编号 */
    private String advanceDepositNo;
    /** 金额 */
    private BigDecimal chargeAmount;

    /**
     * No default is assigned, so this list is null until set; callers must check before iterating.
     */
    private List<FscAccountChargeRefundCreateReqUseAccountBusiBO> useAccountBoList;

    private List<FscAccountChargeRefundCreateReqAttachmentBusiBO> attachmentList;
}
