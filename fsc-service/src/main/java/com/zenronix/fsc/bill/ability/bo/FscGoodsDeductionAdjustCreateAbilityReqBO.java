/*
 * Carries the input for creating a goods deduction adjustment: summary, order and acceptance
 * numbers, supplier, SKU, purchaser, status and creator fields, plus a creation-date range and
 * tenant fields, on top of those inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; by its default, equals and hashCode
 * use only the fields declared here, not inherited ones.
 */
@Data
public class FscGoodsDeductionAdjustCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Changing this id breaks Java deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -5789688024957583198L;
    /**
     * 履约汇总单UID
     */
    private String adjustSummaryNo;
    /**
     *订单号
     */
    private String cancelOrderNo;
    /**
     *验收单号
     */
    private String cancelAcceptNo;
    /**
     *汇总年份
     */
    private String editYear;
    /**
     *汇总月份
     */
    private Long editMonth;
    /**
     *供应商id
     */
    private Long supplierId;
    /**
     *供应商名称
     */
    private String supplierName;
    /**
     *商品id
     */
    private String skuId;
    /**
     *商品编码
     */
    private String skuCode;
    /**
     *商品名称
     */
    private String skuName;
    /**
     *采购员id
     */
    private Long purchaseId;
    /**
     *采购员名称
     */
    private String purchaseName;
    /**
     *下期订单
     */
    private String nextFscOrderNo;
    /**
     *手动调整单号
     */
    private String manualAdjustmentNo;
    /**
     *状态
     */
    private Integer status;
    /**
     *创建日期
     */
    private Date createDate;
    /**
     *创建人id
     */
    private Long createOperUserId;
    /**
     *创建人
     */
    private String createOperUserName;

    /**
     * Creation-date bounds are kept apart from createDate; nothing here checks that start precedes
     * end.
     */
    private Date createDateStart;

    private Date createDateEnd;

    /**
     * Tenant id and name are two plain fields; nothing here ties one to the other.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
