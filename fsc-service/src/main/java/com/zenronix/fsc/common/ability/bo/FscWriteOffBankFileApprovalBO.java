/*
 * Holds one bank-file write-off approval record as plain mutable fields: amounts, integer status
 * and type codes beside their display names, the people and organisations involved, audit data, a
 * payment link and tenant. Create and update times each sit next to separate start and end values.
 * Nothing here links a code field to its name field, so callers must set both.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field,
 * plus a no-argument constructor since no field is final.
 */
@Data
public class FscWriteOffBankFileApprovalBO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible edits such as adding
     * fields; changing it makes older streams fail with InvalidClassException. Being static, it is
     * left out of the generated members.
     */
    private static final long serialVersionUID = -8883428255617489850L;
    /**
     * 核销编码
     */
    private Long writeOffApprovalId;
    /**
     * 核销流水编号
     */
    private String writeOffApprovalNo;

    /**
     * 银行金额
     */
    private BigDecimal bankAmount;

    /**
     * 付款单金额
     */
    private BigDecimal payOrderAmount;


    /**
     * 核销状态
     */
    private Integer apprvovalStatus;

    /**
     * 核销状态名称
     */
    private String apprvovalStatusStr;
    /**
     * 是否全部付款
     */
    private Integer allToPay;
    /**
     * 核销类型
     */
    private Integer writeOffType;
    /**
     * 核销类型名称
     */
    private String writeOffTypeStr;
    /**
     * 付款链编码
     */
    private Long payUrlId;
    /**
     * 采购员编码
     */
    private Long purchaserId;
    /**
     * 采购员姓名
     */
    private String purchaserName;

    /**
     * 供应商编码
     */
    private Long supplierId;
    /**
     * 供应商姓名
     */
    private String supplierName;

    /**
     * 付款用户编码
     */
    private Long payerId;
    /**
     * 付款用户姓名
     */
    private String payerName;

    /**
     * 所属部门ID
     */
    private Long secondOrgId;
    /**
     * 所属部门名称
     */
    private String secondOrgName;

    /**
     * 备注
     */
    private String memo;
    /**
     * 申请单位编码
     */
    private Long createOrgId;
    /**
     * 申请单位名称
     */
    private String createOrgName;
    /**
     * 申请人ID
     */
    private Long createUserId;

    /**
     * 申请人姓名
     */
    private String createUserName;
    /**
     * 申请人username
     */
    private String createUserLdapName;

    /**
     * 申请日期
     */
    private Date createTime;

    /**
     * 申请日期startTime
     */
    private Date createTimeStart;

    /**
     * 申请日期endTime
     */
    private Date createTimeEnd;


    /**
     * 最后更新人ID
     */
    private Long updateUserId;
    /**
     * 最后更新人姓名
     */
    private String updateUserName;

    /**
     * 更新日期
     */
    private Date updateTime;

    /**
     * 更新日期startTime
     */
    private Date updateTimeStart;

    /**
     * 更新日期endTime
     */
    private Date updateTimeEnd;


    /**
     * 付款链接
     */
    private String payUrl;
    /**
     * 付款链接名称
     */
    private String payUrlName;

    /**
     * 租户编码
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
