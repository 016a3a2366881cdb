/*
 * Holds one inspection (acceptance) line item in list results, carrying prices, counts, SKU and
 * material details, and upstream and downstream invoicing quantities and amounts. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the class is Serializable.
 * Fastjson's alternateNames lets parsing fill a field from either its own name or a listed alias
 * key.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.ToString;

/**
* 功能描述: 列表查询验收明细Bo
*/
@Data
@ToString
public class FscUocInspectionItemListBO implements Serializable{

    /**
     * Keep this value fixed so that serialized instances stay compatible with this class as fields
     * are added.
     */
    private static final long serialVersionUID = -2667990656172769388L;

    /**
     * When fastjson parses JSON, a key named inspOrderItemId fills this field as well as
     * inspectionItemId does.
     */
    @JSONField(alternateNames = "inspOrderItemId")
    private String inspectionItemId;
    private String shipItemId;
    /**
     * Parsing accepts saleOrderItemId as an alias key for this field.
     */
    @JSONField(alternateNames = "saleOrderItemId")
    private String ordItemId;
    private String inspectionVoucherId;
    private String orderId;
    private String checkStatus;
    /**
     * Inspection money values are held as text, so they must be parsed, for example into
     * BigDecimal, before any arithmetic.
     */
    private String inspSaleMoney;
    private String inspPurchaseMoney;
    /**
     * Parsing accepts purchasePrice as an alias key for this field.
     */
    @JSONField(alternateNames = "purchasePrice")
    private String purchasingPrice;
    /**
     * Parsing accepts salePrice as an alias key for this field.
     */
    @JSONField(alternateNames = "salePrice")
    private String sellingPrice;
    private String unitName;
    /**
     * Parsing accepts acceptCount as an alias key for this field.
     */
    @JSONField(alternateNames = "acceptCount")
    private String inspectionCount;
    private String returnCount;
    private String alreadyReturnCount;
    private String skuId;
    private String skuCode;
    private String skuName;
    private String picUrl;
    /**
     * Parsing accepts deliveryCount as an alias key for this field.
     */
    @JSONField(alternateNames = "deliveryCount")
    private String sendCount;
    private String purchaseCount;
    /**
     * Unlike the text counts around it, this count is a BigDecimal and can be used in arithmetic
     * directly.
     */
    private BigDecimal availableAfterServCount;
    private String supplierShopId;
    private String skuMaterialId;
    private String skuMaterialName;
    private String skuMaterialTypeId;
    private String skuMaterialTypeName;
    private String extSkuId;
    private String skuNo;
    private String spec;
    private String model;
    private String taxCode;
    /**
     * Held as a number, while the matching taxCode is text.
     */
    private Long tax;
    private BigDecimal salesUnitRate;
    private String settleUnit;
    /**
     * 本次服务价格
     */
    private BigDecimal serPriceMoney;

    /**
     * 结算服务商-待上游开票蓝字数量
     */
    private BigDecimal upLeaveInvoiceNum;

    /**
     * 结算服务商-待上游开票蓝字数量(公益侧 免税)
     */
    private BigDecimal upLeaveInvoiceWelfareNum;

    /**
     * 结算服务商-已上游开票蓝字数量
     */
    private BigDecimal upInvoicedNum;

    /**
     * 待上游开票蓝字
     */
    private BigDecimal upLeaveInvoiceAmt;

    /**
     * 待上游开票蓝字（公益侧 免税）
     */
    private BigDecimal upLeaveInvoiceWelfareAmt;

    /**
     * 已上游开票蓝字
     */
    private BigDecimal upInvoicedAmt;

    /**
     * 上游开票状态
     */
    private Integer upInvoiceState;

    /**
     * 待下游开票数量
     */
    private BigDecimal downLeaveInvoiceNum;

    /**
     * 已下游开票数量
     */
    private BigDecimal downInvoicedNum;

    /**
     * 待下游开票金额
     */
    private BigDecimal downLeaveInvoiceAmt;

    /**
     * 已下游开票金额
     */
    private BigDecimal downInvoicedAmt;
    /**
     * 计费费用（销售）
     */
    private BigDecimal saleMoneyIntegral;
    /**
     * 计费费用（采购）
     */
    private BigDecimal purchaseMoneyIntegral;

    /**
     * 验收单项目费用导入金额
     */
    private BigDecimal integralFee;

    /**
     * 规格型号
     */
    private String materialModel;

    /**
     * 规格
     */
    private String materialSpec;

    /**
     * 项目编码
     */
    private String planItemCode;

    /**
     * 项目名称
     */
    private String planItemName;

    /**
     * 项目描述
     */
    private String planItemSpecification;

    /**
     * 编码（清单）
     */
    private String materialBj;

    /**
     * SKU描述
     */
    private String skuMaterialLongDesc;

    /**
     * LM码
     */
    private String lmOrderId;

    /**
     * 协议SKU id
     */
    private Long agreementSkuId;
    /**
     * 待下游开票金额（质量）
     */
    private BigDecimal downLeaveInvoiceQualityAmt;
    /**
     * 计划行ID
     */
    private Long planLineId;
    /**
     * 项目编码
     */
    private String ccProjectCode;
    /**
     * 项目名称
     */
    private String ccProjectName;

}
