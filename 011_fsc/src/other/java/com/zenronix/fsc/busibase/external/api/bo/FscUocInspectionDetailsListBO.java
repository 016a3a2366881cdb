/*
 * Holds one acceptance (inspection) record as a flat, serializable data carrier. It groups the
 * order, the sale order, the delivery orders, the supplier, the acceptance details and the
 * purchasing organisation. It also carries commodity lines, sale and purchase totals, and two
 * parallel sets of payment terms, one purchase-side and one professional-side. Several values
 * appear twice, as an integer code (checkState, modelSettle, objType, tradeMode) and as a display
 * string. Nothing here derives one from the other, so whoever fills the object must set both.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field.
 * Equality therefore also compares the list fields element by element, and toString prints the
 * nested commodity and relation lists in full.
 */
@Data
public class FscUocInspectionDetailsListBO implements Serializable {

    /**
     * The fixed version ID keeps Java serialization from computing one from the class shape, so
     * adding a field still lets older streams deserialize. Changing this value makes those streams
     * fail. Serializing an instance also needs every element of the nested BO lists to be
     * Serializable, or writing throws NotSerializableException.
     */
    private static final long serialVersionUID = -3856675189775809607L;

    /**
     * 订单Id
     */
    private Long orderId;

    /**
     * 销售单Id
     */
    private Long saleOrderId;

    /**
     *销售单编号
     */
    private String saleOrderNo;

    /**
     *发货单Id列表
     */
    private List<Long> deliveryOrderId;

    /**
     *发货单编号列表
     */
    private List<String> deliveryOrderNo;

    /**
     * 验收单Id
     */
    private Long acceptOrderId;

    /**
     * 验收单编码
     */
    private String acceptOrderNo;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 验收人Id
     */
    private String acceptUserId;

    /**
     * 验收人名称
     */
    private String acceptUserName;

    /**
     * 验收时间
     */
    private Date acceptTime;

    /**
     * 验收单状态
     */
    private String inspOrderStateStr;

    /**
     * 对账单状态
     */
    private String checkStateStr;

    /**
     *发票标识
     */
    private String invoiceTagStr;

    /**
     * 专项服务费结算模式
     */
    private String modelSettleStr;

    /**
     * 关联ID
     */
    private String relId;

    /**
     * 对象id
     */
    private Long objId;

    /**
     * 对象类型
     */
    private Integer objType;

    /**
     * 对象类型名称
     */
    private String objTypeStr;

    /**
     * 验收订单商品信息列表
     */
    private List<FscUocAcceptOrderCommodityInfoExtBO> acceptOrderCommodityInfo;

    /**
     * 验收总售价
     */
    private BigDecimal inspTotalSalefee;

    /**
     * 验收总采购价
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 销售单编号（外部）
     */
    private String saleOrderNoExt;



    /**
     * 采购组织Id
     */
    private Long purOrgId;

    /**
     * 采购组织名称
     */
    private String purOrgName;

    /**
     * 专业中心Id
     */
    private Long proId;

    /**
     * 专业中心名称
     */
    private String proName;

    /**
     * 交易履约类型
     */
    private Integer tradeMode;

    /**
     * 交易履约类型名称
     */
    private String tradeModeStr;

    /**
     * 采购申请人id
     */
    private String purAccount;

    /**
     * 采购申请人名称
     */
    private String purAccountName;
    /**
     *验收操作人id
     */
    private String inspOper;

    /**
     * 采购侧-付款方式
     */
    private Integer payType;
    /**
     * 采购侧-付款规则
     */
    private Integer payRule;
    /**
     * 采购侧-账期规则
     */
    private Integer payAccountDayRule;
    /**
     * 采购侧-账期
     */
    private Integer payAccountDay;
    /**
     * 采购侧-付款节点规则
     */
    private Integer payNodeRule;
    /**
     * 采购侧-付款比例
     */
    private BigDecimal payBreakScale;

    /**
     * 采购侧-付款天数
     */
    private Integer paymentDays;

    /**
     * 专业侧-付款方式
     */
    private Integer proPayType;

    /**
     * 专业侧-付款规则
     */
    private Integer proPayRule;
    /**
     * 专业侧-账期规则
     */
    private Integer proPayAccountDayRule;
    /**
     * 专业侧-账期
     */
    private Integer proPayAccountDay;
    /**
     * 专业侧-付款节点规则
     */
    private Integer proPayNodeRule;
    /**
     * 专业侧-付款比例
     */
    private BigDecimal proPayBreakScale;

    /**
     * 专业侧-付款天数
     */
    private Integer proPaymentDays;
    /**
     * 对账单状态
     */
    private Integer checkState;
    /**
     * 专项服务费结算模式
     */
    private Integer modelSettle;

    /**
     * 采购方公司ID
     */
    private Long purCompanyId;
    /**
     * 采购方公司名称
     */
    private String purCompanyName;
    /**
     * 计划ID
     */
    private Long planId;
    /**
     * 计划编号
     */
    private String planNo;

    /**
    *关联信息
    **/
    private List<FscUocProFscRelInfoBo> fscRelInfoBos;

    /**
     * 联系人
     */
    private String contactName;
}
