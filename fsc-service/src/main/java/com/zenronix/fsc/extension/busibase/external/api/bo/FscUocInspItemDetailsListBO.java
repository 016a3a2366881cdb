/*
 * Carries one inspection (acceptance) line item through the settlement extension as a plain
 * serializable bean. It gathers the item's order and receivable ids, SKU and material details,
 * tax-inclusive and tax-exclusive prices, quantities and fees, cost-bearing units, billing period,
 * invoice header data and supplier, seller and buyer parties. The stakeholder, invoice and element
 * fields hold nested lists of other business objects. No field is initialised or checked here, so
 * every value starts as null, including the lists and the Boolean flags, and readers must handle
 * null. Callers fill and read the fields only through the Lombok-generated accessors.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.extension.bo.EleItemBo;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocStakeholderBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates a getter and setter for each instance field, a no-argument constructor (no
 * field is final), toString, and equals and hashCode over all instance fields. Boxed Boolean
 * fields get getIsShow and setIsShow, not isIsShow, so frameworks that bind by property name see
 * isShow and isSaleOrderNoNotSource as they are named. equals compares BigDecimal fields with
 * BigDecimal.equals, which counts scale: a purchasePrice of 1.0 and one of 1.00 make two otherwise
 * identical items unequal. The list fields are compared element by element, so the nested business
 * objects' own equals decides the result. Setters store the list reference they are given, so
 * changes made later through that list show up in this object. hashCode changes whenever any field
 * changes, so an instance must not be changed while it is held in a HashSet or used as a HashMap
 * key. Otherwise it can no longer be found there.
 */
@Data
public class FscUocInspItemDetailsListBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization matching across compatible edits. Adding
     * or removing fields still lets older serialized forms load, with unknown fields dropped and
     * new ones left null. Changing this number makes deserialization of forms written with the old
     * value fail with InvalidClassException. The nested business-object types must also be
     * Serializable for an instance with non-null lists to serialize.
     */
    private static final long serialVersionUID = 8568343523337372785L;

    /**
     * 采购订单ID
     */
    private Long orderId;

    /**
     * 销售订单ID
     */
    private Long saleOrderId;

    /**
     * 验收单pk
     */
    private Long inspOrderId;

    /**
     * 验收单号
     */
    private String inspOrderNo;

    /**
     * 应收单ID
     */
    private Long fscOrderId;

    /**
     * 应收单条目ID
     */
    private Long fscPayItemId;

    /**
     * 应收单备注
     */
    private String payNote;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 商品SKU
     */
    private Long skuId;

    /**
     * 商品SKU名称（商品名称）
     */
    private String skuName;

    /**
     * SKU物料编码
     */
    private String skuMaterialCode;

    /**
     * 商品 SKU物料名称
     */
    private String skuMaterialName;

    /**
     * sku物料类别编码
     */
    private String skuMaterialType;
    /**
     * 规格
     */
    private String spec;

    /**
     * 型号
     */
    private String model;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 计量单位
     */
    private String unitName;

    /**
     * 税编码
     */
    private String taxCode;

    /**
     * 采购数量
     */
    private BigDecimal purchaseCount;

    /**
     * 应收数量
     */
    private BigDecimal fscCount;

    /**
     * 本次验收数量
     */
    private BigDecimal inspCount;

    /**
     * 销售单价
     */
    private BigDecimal salePrice;

    /**
     * 销售税额
     */
    private BigDecimal saleTax;

    /**
     * 本次销售费用
     */
    private BigDecimal inspTotalSaleFee;

    /**
     * 采购单价
     */
    private BigDecimal purchasePrice;

    /**
     * 采购税额
     */
    private BigDecimal purchaseTax;


    /**
     * 本次采购费用
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 应付金额
     */
    private BigDecimal outGoingMoney;

    /**
     * 本次税额
     */
    private BigDecimal tax;


    /**
     * 成本承担单位
     */
    private String costBearOrgId;

    /**
     * 成本承担部门
     */
    private String costBearOrgName;

    /**
     * 发货点
     */
    private String goodsTransferPoint;

    /**
     * 账期
     */
    private Integer paymentDays;

    /**
     * 所属项目编号
     */
    private String belongProjectCode;

    /**
     * 所属项目名称
     */
    private String belongProjectName;

    /**
     * 协议id
     */
    private String agreementId;

    /**
     * 销售单编号
     */
    private String saleOrderNo;

    /**
     * 采购单编号
     */
    private String purchaseOrderNo;

    /**
     * 验收应付比例
     */
    private BigDecimal payRatio;

    /**
     * 不含税采购单价
     */
    private BigDecimal unTaxPurchasePrice;

    /**
     * 不含税销售单价
     */
    private BigDecimal unTaxSalePrice;

    /**
     * 0-非直销模式（默认），1-直销模式
     */
    private Integer modelSettle;

    /**
     * 0-运维,1-网优,2公客,3经分,4综调,16-家宽
     */
    private String customerFlag;

    /**
     * 已退货数量
     */
    private BigDecimal alreadyReturnCount;

    /**
     * 协议编号
     */
    private String agreementNo;

    /**
     * 干系人信息
     */
    private List<BkFscUocStakeholderBO> stakeholderBO;

    /**
     * 发票信息
     */
    private List<BkFscUocInvoiceBO> invoiceBO;

    /**
     * 验收单明细id
     */
    private Long inspOrderItemId;

    /**
     * 外部商品SKUId
     */
    private String extSkuId;

    /**
     * 验收单创建时间
     */
    private Date inspCreateTime;

    /**
     * 订单创建时间
     */
    private Date orderCreateTime;

    /**
     * 本次销售费用汇总
     */
    private BigDecimal saleTotalFee;

    /**
     * 本次采购费用汇总
     */
    private BigDecimal purcasheTotalFee;

    /**
     * 单位码值
     */
    private String unitDigit;

    /**
     * 累计退货数量
     */
    private BigDecimal inspReturnCount;

    /**
     * 销售订单明细ID
     */
    private Long saleOrderItemId;
    /**
     * 物料短码
     */
    private String materialShortName;
    /**
     * 工厂
     */
    private String factory;

    /**
     * 成本承担事业部ID
     */
    private Long costBearingDepartmentId;
    /**
     * 成本承担事业部
     */
    private String costBearingDepartmentName;

    /**
     * 成本承担组织ID
     */
    private Long costBearingOrganizationId;
    /**
     * 成本承担组织
     */
    private String costBearingOrganizationName;

    /**
     * 商品分类编码
     */
    private String categoryCode;

    /**
     * 报账年
     */
    private String inspYear;

    /**
     * 报账月
     */
    private String inspMonth;

    /**
     * 报账周期
     */
    private String inspFlagId;

    /**
     * 验收应收-验收单明细id是否被应收单引用flag,0-未被引用;1-已被引用
     */
    private Integer isDel;
    /**
     * 是否展示 不展示则不能包含在回参内
     */
    private Boolean isShow;
    /**
     * 无价无单商品订单号，不是来源于销售单列，对账时赋值，用于和结算对账
     */
    private String saleOrderNoNotSource;
    /**
     * 是否是无价无价的商品
     * 来自结算
     * true代表是無價,false代表有價
     */
    private Boolean isSaleOrderNoNotSource;

    /**
     * 构网成本商品对应要素名称集合
     */
    private List<EleItemBo> eleItemList;

    /**
     * 构网成本要素判断依据，所属项目验收系统
     */
    private String belongProjectInspSys;

    /**
     * 要素销售单价
     */
    private BigDecimal eleSalePrice;

    /**
     * 要素不含税销售单价
     */
    private BigDecimal eleUnTaxSalePrice;

    /**
     * 要素税额
     */
    private BigDecimal eleTaxAmt;

    /**
     * 年月
     */
    private String inspYearAndMonth;

    /**
     * 总未开票金额
     */
    private BigDecimal unOutGoingMoney;

    /**
     * 协议编号
     */
    private String agrId;

    /**
     * 购买单位名称
     */
    private String buyName;

    /**
     * 发票编号
     */
    private String invoiceNo;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票类别
     */
    private Integer invoiceCategory;

    /**
     * 开户银行
     */
    private String depositBank;

    /**
     * 银行账户
     */
    private String bankAccount;

    /**
     * 公司地址
     */
    private String companyAddress;

    /**
     * 固定电话
     */
    private String fixPhone;

    /**
     * 供应商单位名字
     */
    private String supName;

    /**
     * 供应商单位ID
     */
    private String supId;

    /**
     * 销售单位名字
     */
    private String proName;

    /**
     * 销售单位ID
     */
    private String proId;

    /**
     * 采购单位ID
     */
    private String purCompanyId;

    /**
     * 采购单位名字
     */
    private String purCompanyName;
}
