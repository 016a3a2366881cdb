/*
 * Holds one order item for settlement and invoicing as a flat bean: amounts, counts and prices as
 * BigDecimal, the ids and numbers of the item and its orders, acceptance and inspection lines,
 * project, material, cost-bearing and party fields, and the buyer's invoice details. Lombok @Data
 * generates its accessors, equals, hashCode and toString, so it holds no logic of its own. It is
 * the value type of the Long-keyed map in BkFscOrdItemListQueryAtomRspBO and the element type of
 * the item list in BkFscOrderInfoBO.
 */
package com.zenronix.fsc.extension.bo;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscItemInvoiceBO implements Serializable {

    /**
     * Kept at 1 so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal taxAmt;

    private BigDecimal returnCount;

    private Long orderItemId;

    private Long acceptOrderId;

    private Long orderId;

    private String acceptOrderNo;

    private String orderNo;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal price;

    private BigDecimal taxPrice;

    private BigDecimal untaxPrice;

    private BigDecimal inspAmt;

    private BigDecimal saleAmt;

    private BigDecimal purchaserAmt;

    private String projectId;

    private String projectName;

    private String transferPoint;

    private Long skuId;

    private String skuName;

    private String payStage;

    private String spec;

    private String model;

    private BigDecimal num;

    private BigDecimal taxRate;

    private String unit;

    private String materialCode;

    private String materialName;

    private String materialType;

    private String feeBearId;

    private String feeBearName;

    private String argId;

    /**
     * An Integer, while the other quantities here are BigDecimal.
     */
    private Integer billDay;

    private BigDecimal payScale;

    private BigDecimal settleCount;

    private Long inspOrderItemId;

    private Long saleOrderItemId;

    private BigDecimal inspNum;

    private BigDecimal orderNum;

    /**
     * Times are held as strings, not dates, so their format is whatever the filler writes.
     */
    private String inspTime;

    private String orderTime;

    private String unitDigit;

    private String shortDesc;

    private String factory;

    private String skuIdExt;

    private String contractCode;

    private Long costBearingDepartmentId;

    private String costBearingDepartmentName;

    private Long costBearingOrganizationId;

    private String costBearingOrganizationName;

    private String supplierId;

    private String supplierName;

    private String proOrgId;

    private String proOrgName;

    private String purchaserId;

    private String purchaserName;

    private String invoiceTypeStr;

    private String buyName;

    private String taxNo;

    /**
     * Integer code kept next to the text field invoiceTypeStr; the two are set separately.
     */
    private Integer invoiceType;

    private Integer invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String createOperName;

    private String belongProjectInspSys;

    private String inspYearAndMonth;

    private Long inspFlagId;

    /**
     * Nested EleItemBo entries of this item; null unless the filler sets them, since Lombok adds
     * no default.
     */
    private List<EleItemBo> eleItemList;
}
