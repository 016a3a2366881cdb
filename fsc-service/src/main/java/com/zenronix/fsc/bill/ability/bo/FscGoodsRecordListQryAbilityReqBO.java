/*
 * Carries the filter values for a paged query of goods price-adjustment records, adding fields
 * such as supplier, goods, buyer, status and a creation-date range to the paging data inherited
 * from the base request object. Lombok builds the accessors, so every field is optional and starts
 * as null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Because callSuper is true, the generated equals and hashCode also use the superclass's own
 * equals and hashCode, so inherited fields take part in comparisons.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordListQryAbilityReqBO extends FscReqPageBaseBO {


    /**
     * A fixed id means adding or removing fields does not by itself make older serialized
     * instances unreadable; changing this value does.
     */
    private static final long serialVersionUID = -8656259780130957853L;
    /**
     * 调价汇总编号
     */
    private String adjustSummaryNo;

    /**
     * 撤单单号
     */
    private String cancelOrderNo;

    /**
     * 撤销订单审批单号
     */
    private String cancelAcceptNo;

    /**
     * 调价年份
     */
    private String editYear;

    /**
     * 调价月份
     */
    private Long editMonth;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 商品Id
     */
    private String skuId;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 采购人员
     */
    private Long purchaseId;

    /**
     * 采购人员名称
     */
    private String purchaseName;

    /**
     * 下游结算单号
     */
    private String nextFscOrderNo;

    /**
     * 调整单号
     */
    private String manualAdjustmentNo;

    /**
     * 调整单Id
     */
    private Long manualAdjustmentId;

    /**
     * 商品调价记录状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 创建人userId
     */
    private Long createOperUserId;

    /**
     * 创建人名称
     */
    private String createOperUserName;

    /**
     * 创建日期开始时间
     */
    private Date createDateStart;

    /**
     * 创建日期结束时间
     */
    private Date createDateEnd;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 供应商简称
     */
    private String shorName;
}
