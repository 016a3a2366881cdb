/*
 * Carries one order's service-fee query result: order and acceptance identifiers, supplier,
 * tenant, buyer and amounts, with the order's goods lines held in a list of FscServiceFeeItemBO.
 * It holds no logic or checks, so any field may be null, and Lombok supplies all accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality covers every field, the goods list included; BigDecimal amounts compare scale too, so
 * 10.0 against 10.00 makes two objects unequal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscServiceFeeQryListBO implements Serializable {
    /**
     * Keep this value fixed so serialized copies still read back; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3186292303760904519L;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单Id
     */
    private Long inspOrderId;
    /**
     * 供应商编码
     */
    private Long supNo;
    /**
     * 供应商名称
     */
    private String supName;
    /**
     * 供应商简称
     */
    private String supplierShortName;
    /**
     * 会员币对账总金额
     */
    private BigDecimal serPriceMoney;
    /**
     * 总采购金额
     */
    private BigDecimal totalPurchaseFee;
    /**
     * 商品信息
     */
    private List<FscServiceFeeItemBO> orderItem;
    /**
     *币种
     */
    private Integer currency;
    /**
     * 租户标识
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 销售单外部订购单号
     */
    private String saleOrderNoExt;
    /**
     * 验收单号
     */
    private String inspOrderNo;
    /**
     *销售创建时间
     */
    private Date createTime;
    /**
     * 购买单位id
     */
    private String purCompanyId;
    /**
     * 购买单位名称
     */
    private String purCompanyName;
    /**
     * 销售总金额
     */
    private BigDecimal saleFee;
    /**
     * 采购人id
     */
    private String purUserId;
    /**
     * 采购人名称
     */
    private String purUserName;
    /**
     * 购买人
     */
    private String purName;
}
