/*
 * Holds one row of an acceptance-order list as a serializable bean: identifiers, supplier and
 * purchaser data, amounts, payment terms, and nested commodity, invoice and logistics objects.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over every field, so
 * adding or removing a field changes all of them. Nothing here validates or derives a value.
 * Callers fill and read fields directly, and any field may be null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 验收单列表
 */
@Data
public class FscUocInspectionDetailsListBO implements Serializable {
    /**
     * Kept fixed so that Java serialization accepts instances written elsewhere with this class.
     * Changing it makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3856675189775809607L;

    private Long orderId;//验收单id
    private String orderNo;//验收单号

    private Long saleOrderId;//销售订单id
    private String saleOrderNo;//销售订单号

    /**
     * The ids and numbers are separate lists. Nothing here keeps them the same length or pairs
     * them by index, so code that zips them must check sizes itself.
     */
    private List<Long> deliveryOrderId;//采购单id
    private List<String> deliveryOrderNo;//采购单号

    private Long acceptOrderId;//收货单id
    private String acceptOrderNo;//收货单号
    private String supplierId;//供应商id
    private String supplierName;//供应商名称
    private String acceptUserId;//收货人id
    private String acceptUserName;//收货人
    /**
     * Lombok accessors hand out the same mutable Date reference, so changing the returned object
     * changes this bean.
     */
    private Date acceptTime;//收货时间
    private String inspOrderStateStr;//验收单状态
    private String checkStateStr;//对账状态
    private String invoiceTagStr;//发票标识
    private String modelSettleStr;//结算模式
    private String relId;//关联id
    private Long objId;//供应商处是供应商id,在供应商未开通账号前时，手动给他自拟一个id,用户企业名称关联近似
    private Integer objType;//对象类型
    private String objTypeStr;//对象类型
    private List<FscUocAcceptOrderCommodityInfoExtBO> acceptOrderCommodityInfo;//收货单详情信息
    private FscUocAcceptOrderInvoiceExtBO invoice;//发票信息
    private FscUocAcceptOrderReceiveInvoiceExtBO invoiceLogisticRela;//发票物流关联表
    private FscUocAcceptOrderLogisticsExtBO orderLogisticsRela;//物流发货信息

    /**
     * The generated equals compares BigDecimal with equals, which counts scale, so 10.0 and 10.00
     * make two otherwise identical rows unequal.
     */
    private BigDecimal inspTotalSalefee;//验收总金额
    private BigDecimal inspTotalPurchaseFee;//验收总金额
    private String saleOrderNoExt;//非结构化销售订单号
    private Long purOrgId;//采购单位id
    private String purOrgName;//采购单位名称
    private Long proId;//项目ID
    private String proName;//项目名称
    private Integer tradeMode;//交易方式
    private String tradeModeStr;//交易方式
    private String purAccount;//下单人账号
    private String purAccountName;//下单人账号名称
    private String inspOper;//验收人
    //供应商相关
    private Integer payType;//付款方式 1标准账期、2分阶段付款、3按次付款(预留)
    private Integer payRule;//标准账期规则
    private Integer payAccountDayRule;//具体账期日规则
    private Integer payAccountDay;//具体账期天数
    private Integer payNodeRule;//分阶段账期规则
    private BigDecimal payBreakScale;//交货验收节点比例
    private Integer paymentDays;//交货验收节点天数

    //项目相关-简称pro
    private Integer proPayType;//项目-付款方式 1标准账期、2分阶段付款、3按次付款(预留)
    private Integer proPayRule;//项目-标准账期规则
    private Integer proPayAccountDayRule;//项目-具体账期日规则
    private Integer proPayAccountDay;//项目-具体账期天数
    private Integer proPayNodeRule;//项目-分阶段账期规则
    private BigDecimal proPayBreakScale;//项目-交货验收节点比例
    private Integer proPaymentDays;//项目-交货验收节点天数

    /**
     * The Integer code and checkStateStr are independent, so setting one never updates the other.
     * The same holds for the other code and Str pairs, such as modelSettle and modelSettleStr.
     */
    private Integer checkState;//验收单对账状态
    private Integer modelSettle;//结算方式

    private Long purCompanyId;//采购单位ID
    private String purCompanyName;//采购单位名称
    private List<FscUocProFscRelInfoBo> fscRelInfoBos;//金额发票数量规则详情列表
    /**
     * Stored as text, unlike the Date fields, so no parsing or formatting happens here.
     */
    private String orderCreateTime;//下单时间
    private String orderCreateLoginName;//下单人登录账号

    private String orderCreateOperName;//下单人名称
    private Long orderCreateOperId;//下单人id
    private String spec;//规格
    private String model;//型号
    private String secondOrgName;//二级组织名称
    private Long secondOrgId;//二级组织id
    private String orderType;//单据类型
    private String orderTypeStr;//单据类型
    private String inspType;//验收类型
    private String inspTypeStr;//验收类型
    private String appSubId;//应用小类
    private String entAgreementCode;//协议编号
    @DocField("平台协议编号")
    private String plaAgreementCode;//平台协议编号
    private String purOrgPath;//采购单位名称路径
    private String orderSource;//下单来源
    private String orderSourceStr;//下单来源
    /**
     * 销售总价（含税合计）
     */
    private BigDecimal saleOrderTotalAmtAmount;//销售总价（含税合计）
    /**
     * 销售总价（未税合计）
     */
    private BigDecimal saleOrderTotalUntaxAmtAmount;//销售总价（未税合计）
    private Date lastPayTime;//预计付款时间
    private Date proLastPayTime;//项目 - 预计付款时间
    /**
     * Despite the capitalized field name, Lombok generates getLastArriveTime and
     * setLastArriveTime.
     */
    private Date LastArriveTime;//最晚到货时间

    private String docId;//合同ID

    /**
     * These ids are strings, while saleOrderId is a Long, so comparing them needs a conversion.
     */
    private List<String> allSaleOrderId;//订单ID列表

    private String saleOrderState;//最后一条销售订单的单据状态

    private String orderCreateSource;//下单渠道

    private String orderCreateSourceType;//下单渠道标识

    private String agreementId;//销售协议

    private String sameTaxRate;//同一税率标识 1-同一税率 0-不同税率

    private Long swapUserId;//换货人ID

    private Long swapOrgId;//换货机构ID

    /**
     * As a boxed Integer, an unset currency stays null rather than 0. The default named in the
     * annotation is not applied by this class.
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;

    private String swapOrgName;//换货机构名称

    private String swapOrgPath;//换货机构路径

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称

    private String busiOrderNo;//业务单号

    private String agreementVariety;//协议属性 1：播控等 2：app

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planNo;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * Nested lists and objects are held by reference. Java serialization of this bean requires
     * every non-null element to be serializable too.
     */
    private List<FscUocInspectionItemListBO> inspectionItemInfo;

    private String inspectionVoucherId;

    private String saleVoucherNo;

    private String inspectionVoucherCode;

    private Long upperOrderId;

    private String upperOrderNo;

    private String outOrderId;

    private String supName;

    private String supNo;

    private String supNum;

    private String proNo;

    private String purName;

    private String purNo;

    private String buynerNo;//采购单位编号

    /**
     * This field is kept separately from inspTotalSalefee, and nothing here derives one from the
     * other.
     */
    private BigDecimal inspTotalSaleMoney;

    private BigDecimal integralFee;

    private BigDecimal downTotalLeaveInvoiceAmt;

    private String purchaseVoucherNo;

    private BigDecimal inspTotalPurchaseMoney;

    private BigDecimal upTotalLeaveInvoiceAmt;

    private String operatorId;

    private String operatorName;

    private String adminConfrimOrgId;

    private String adminConfrimOrgName;

    private String operationNo;

    private Long modelContractId;

    private Long proModelContractId;

    private String modelContractNo;

    private String proModelContractNo;

    private String protocolId;

    private String protocolName;

    private BigDecimal upTotalLeaveInvoiceWelfareAmt;

    private String settlePlatform;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private BigDecimal serPriceMoney;

    private Integer payStatus;

    private BigDecimal saleOrderAmount;

    private BigDecimal trueInvoicingSaleFee;

    private BigDecimal inspTotalSaleTransMoney;

    private Long inspOrderId;

    private String purPlaceOrderName;

    private String receiverName;

    private String purPlaceOrderId;

    private String inspectionOper;
}
