/*
 * Holds one per-item cancellation line: the item, the settlement, business, carrier and pay orders
 * it belongs to, its supplier, purchaser and tenant, and the amounts being cancelled as BigDecimal
 * values. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class has no logic of its own. Nothing here validates or defaults a field, so each stays null
 * until set. The numeric codes for cancelType, fscOrderType and isWriteLog are defined only in the
 * field comments.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 按商品取消能力节点基础bo
 */
@Data
public class FscCancelOrderBySkuBusiBO implements Serializable {
    /**
     * Fixed serialization version: Java checks it when reading bytes back into this class, so
     * changing it makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2482804900763046996L;
    /**
     * fsc的订单id
     */
    private Long fscOrderId;
    /**
     * fsc的订单No
     */
    private String fscOrderNo;
    /**
     * 业务订单id
     */
    private Long orderId;
    /**
     * 业务订单No
     */
    private String orderNo;
    /**
     * 承运单Id
     */
    private Long acceptOrderId;
    /**
     * 承运单No
     */
    private String acceptOrderNo;
    /**
     * 应收金额
     */
    private BigDecimal cancelAmount;
    /**
     * 1劳务费、2电商业务费、3获取取消金额能力
     */
    private Integer cancelType;
    /**
     * 扣除金额
     */
    private BigDecimal cancelAmt;
    /**
     * 扣除不含税金额
     */
    private BigDecimal cancelUnTaxAmt;
    /**
     * 扣除税额
     */
    private BigDecimal taxAmt;
    /**
     * 数量
     */
    private Integer num;
    /**
     * 商品品类
     */
    private String l1CatalogName;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 商品编码
     */
    private String skuNo;
    /**
     * 付款单ID
     */
    private Long payOrderId;
    /**
     * 付款单总金额
     */
    private BigDecimal totalAmount;
    /**
     * 是否记录日志 1是 0否
     */
    private Integer isWriteLog;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 成本类型Id（业务范围iD）
     */
    private String costTypeId;
    /**
     * 成本类型名称（业务范围名称）
     */
    private String costTypeName;
    /**
     * 采购方ID
     */
    private Long purchaseId;
    /**
     * 采购方名称
     */
    private String purchaseName;
    /**
     * 单位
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
     * 取消说明
     */
    private String cancelRemark;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * fsc订单类型 1销售结算单 2采购付款单 3费用收入 4费用支出
     */
    private Integer fscOrderType;
}
