/*
 * Holds one goods-deduction source line as a serializable data object. It links a deduction detail
 * ID to its cancel order, cancel acceptance and cancel settlement documents. It also carries
 * supplier, SKU, cost type, buyer, unit price, tax rate, cancelled quantity and amount, the
 * summary document and the tenant. Lombok generates the accessors, toString, equals and hashCode.
 * Equality and the hash therefore cover every field, so changing a field on an instance already in
 * a hashed set or map changes its hash. Each status code and its description are separate fields,
 * and nothing here keeps them consistent or checks for nulls.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>Title: FscGoodsDeductionRecordItemBO</p>
 * <p>Description: 商品扣减 保存扣减动作源单明细业务对象</p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscGoodsDeductionRecordItemBO implements Serializable {

    /**
     * Java serialization compares this value when reading an object back. Changing it, or removing
     * it so a value is computed from the edited fields, makes previously serialized instances fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 6860854516218380086L;

    /**
     * 商品扣减明细ID
     */
    private Long goodsDeductionId;

    /**
     * 撤销单号
     */
    private String cancelOrderNo;

    /**
     * 撤销单ID
     */
    private Long cancelOrderId;

    /**
     * 撤销受理单ID
     */
    private Long cancelAcceptId;

    /**
     * 撤销受理单号
     */
    private String cancelAcceptNo;

    /**
     * 撤销结算单ID
     */
    private Long cancelFscOrderId;

    /**
     * 撤销结算单号
     */
    private String cancelFscOrderNo;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 商品skuId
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
     * 费用分类ID
     */
    private String costTypeId;

    /**
     * 费用分类名称
     */
    private String costTypeName;

    /**
     * 采购员ID
     */
    private Long purchaseId;

    /**
     * 采购员名称
     */
    private String purchaseName;

    /**
     * 计量单位名称
     */
    private String unit;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 撤销量
     */
    private BigDecimal cancelNum;

    /**
     * 撤销金额
     */
    private BigDecimal cancelAmount;

    /**
     * 备注
     */
    private String remak;

    /**
     * 撤销时间
     */
    private Date cancelTime;

    /**
     * 汇总单编码
     */
    private String adjustSummaryNo;
    /**
     * 汇总单号id
     */
    private Long adjustSummaryId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态描述
     */
    private String statusStr;

    /**
     * 扣减记录状态
     */
    private Integer recordStatus;

    /**
     * 扣减记录状态描述
     */
    private String recordStatusStr;

    /**
     * 商品一级分类名称
     */
    private String l1CatalogName;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 简称
     */
    private String shorName;
}
