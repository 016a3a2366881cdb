/*
 * Holds one service-fee acceptance order as a flat, serializable record: order and acceptance IDs,
 * supplier, sale and purchase totals, currency, tenant, purchaser details and the order's item
 * list. It has no logic of its own; Lombok supplies all accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.busibase.external.api.bo.FscServiceFeeItemBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares the orderItem list element by element.
 */
@Data
public class FscQryServiceFeeAcceptOrderListBO implements Serializable {
    /**
     * A fixed ID keeps stored or transmitted instances readable after edits; changing it makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3186292303760904519L;
    /**
     * barOrderId
     */
    private Long orderId;

    /**
     * 验收单ID
     */
    private Long inspOrderId;

    /**
     * 供应商服务费id
     */
    private Long supNo;

    /**
     * 供应商服务费名称
     */
    private String supName;
    /**
     * 供应商服务费简称
     */
    private String supplierShortName;

    /**
     * 销售合计总金额
     */
    private BigDecimal serPriceMoney;

    /**
     * 采购合计总金额
     */
    private BigDecimal totalPurchaseFee;

    /**
     * 订单明细
     */
    private List<FscServiceFeeItemBO> orderItem;

    /**
     * 币种
     */
    private Integer currency;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 外部销售单号
     */
    private String saleOrderNo;

    /**
     * 外部销售单号(字符串)
     */
    private String saleOrderNoExt;

    /**
     * 验收单编号
     */
    private String inspOrderNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 采购单位ID
     */
    private String purCompanyId;

    /**
     * 采购单位名称
     */
    private String purCompanyName;

    /**
     * 总服务费
     */
    private BigDecimal saleFee;

    /**
     * 采购人ID
     */
    private String purUserId;

    /**
     * 采购人
     */
    private String purUserName;

    /**
     * 采购单位及其组织机构名称
     */
    private String purName;

}
