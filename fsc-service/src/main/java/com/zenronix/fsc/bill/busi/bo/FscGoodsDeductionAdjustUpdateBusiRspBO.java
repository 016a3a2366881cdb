/*
 * Carries the result of updating a goods deduction adjustment summary back to the caller: its
 * number and id, supplier and purchasing unit, record count and amounts as BigDecimal, bill, sign
 * and creation dates, status, creator and tenant. Lombok generates every accessor, so the class
 * holds no logic.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's equals and hashCode compare only fields declared here, because callSuper is left at its
 * default of false.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class FscGoodsDeductionAdjustUpdateBusiRspBO extends FscRspBaseBO {

    /**
     * Java serialization checks this value on read, so changing it breaks loading data written
     * with the old value.
     */
    private static final long serialVersionUID = 7406428256893333143L;
    /**
     * 调账单汇总单号
     */
    private String fscAdjustNo;

    /**
     * 调账单汇总id
     */
    private Long fscAdjustId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购单位id
     */
    private Long purchaseId;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    /**
     * 总笔数
     */
    private BigDecimal recordTotalNum;

    /**
     * 总金额
     */
    private BigDecimal fscAdjustAmount;

    /**
     * 应付金额
     */
    private BigDecimal fscInvoiceAmount;

    /**
     * 账单日期
     */
    private Date billDate;

    /**
     * 签署日期
     */
    private Date signDate;

    /**
     * 调账汇总单状态
     */
    private Integer status;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 创建人ID
     */
    private Long createOperUserId;

    /**
     * 创建人名称
     */
    private String createOperUserName;

    /**
     * 创建人单位ID
     */
    private Long createOrgId;

    /**
     * 创建人单位名称
     */
    private String createOrgName;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
