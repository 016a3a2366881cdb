/*
 * Serializable data holder for one accept order, used as the row type of
 * FscQryAcceptOrderListRspBO. It bundles order, sale order, delivery and accept identifiers,
 * supplier and buyer data, nested commodity, invoice and logistics BOs, two parallel sets of
 * payment rules (the plain ones and the pro-prefixed ones), amounts and tenant data. Many coded
 * fields are paired with a Str field that holds display text, as tradeMode and tradeModeStr are.
 * Lombok @Data generates accessors, and equality over every field.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProFscRelInfoBo;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description: 收货单基础数据
 */
@Data
public class FscUocAcceptOrderInfoBO implements Serializable {

    /**
     * The explicit serialVersionUID keeps the serialized class version stable across recompiles;
     * change it only when older serialized instances should be rejected.
     */
    private static final long serialVersionUID = 4746229829040092788L;
    /**
     * 主键 编码
     */
    private Long orderId;
    /**
     * 单编码（主单）
     */
    private String orderNo;
    /**
     * 效订单id
     */
    private Long saleOrderId;
    /**
     * 效订单编码
     */
    private String saleOrderNo;
    /**
     * 发货单id
     */
    private List<Long> deliveryOrderId;
    /**
     * 发货单编码
     */
    private List<String> deliveryOrderNo;
    /**
     * 收货单id
     */
    private Long acceptOrderId;
    /**
     * 收货单编码
     */
    private String acceptOrderNo;
    /**
     * 供应商Id
     */
    private String supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 收单员ID
     */
    private String acceptUserId;
    /**
     * 收单员名称
     */
    private String acceptUserName;
    /**
     * 实际接收时间
     */
    private Date acceptTime;
    /**
     * 收货单状态
     */
    private String inspOrderStateStr;
    /**
     * 对账状态
     */
    private String checkStateStr;
    /**
     * 需要开票状态
     */
    private String invoiceTagStr;
    /**
     * 请款单模式 1 独立对账模式 2 订单模式
     */
    private String modelSettleStr;
    /**
     * 收货单的核心单及单号字符串
     * 07_订单编号：07054775/43577677
     * 24_销售单编号：180523NREMCTZRM6/180525GVLCM0UV7P
     */
    private String relId;

    /**
     * 单id
     * 如果relId只有一个单号和id则有值
     */
    private Long objId;

    /**
     * 单类型：07为订单，24为销售单
     * 如果relId只有一个单号和id则有值
     */
    private Integer objType;

    /**
     * 单类型名称
     * 如果relId只有一个单号和id则有值
     */
    private String objTypeStr;
    /**
     * 单详情商品信息
     */
    private List<FscUocAcceptOrderCommodityInfoBO> acceptOrderCommodityInfo;
    /**
     * 单开票信息
     */
    private FscUocAcceptOrderInvoiceBO invoice;
    /**
     * 购买人或公司名称
     */
    private String buyerName;
    /**
     * 购买方id
     */
    private Long buyerId;
    /**
     * 发票物流关联关系
     */
    private FscUocAcceptOrderReceiveInvoiceBO invoiceLogisticRela;
    /**
     * 单物流关联关系
     */
    private FscUocAcceptOrderLogisticsBO orderLogisticsRela;
    /**
     * 订单总售卖价格
     */
    private BigDecimal inspTotalSalefee;
    /**
     * 订单总采购价格
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 销售单编号（起）
     */
    private String saleOrderNoExt;
    /**
     * 采购组织id
     */
    private Long purOrgId;
    /**
     * 采购单位编号
     */
    private String buynerNo;

    /**
     * 采购组织名称
     */
    private String purOrgName;

    /**
     * 成本中心列表id
     */
    private Long proId;
    /**
     * 成本中心列表名称
     */
    private String proName;
    /**
     * 交易方式
     */
    private Integer tradeMode;
    /**
     * 交易方式名称
     */
    private String tradeModeStr;
    /**
     * 执行成本中心
     */
    private String purAccount;

    /**
     * 执行成本中心名称
     */
    private String purAccountName;

    /**
     * 成本关联信息
     */
    private List<FscUocProFscRelInfoBo> fscRelInfoBos;

    /**
     * 收货人登录名
     */
    private String inspOper;

    /**
     * 订单创建时间
     */
    private Date orderCreateTime;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 与供应商付款规则 1按照结算周期 2按照节点
     */
    private Integer payRule;
    /**
     * 与供应商付款账期日规则 1第何月第何天 2账期第何月
     */
    private Integer payAccountDayRule;
    /**
     * 与供应商付款账期日规则 2时月份个数
     */
    private Integer payAccountDay;
    /**
     * 与供应商付款方式 1现金 2含票 3预存款 4非现金
     */
    private Integer payType;
    /**
     * 与供应商付款节点规则 1投产前付款 2按到货付款
     */
    private Integer payNodeRule;
    /**
     * 与供应商付款百分比
     */
    private BigDecimal payBreakScale;

    /**
     * 账期（天）
     */
    private Integer paymentDays;
    /**
     * 对账状态
     */
    private Integer checkState;

    /**
     * 请款单模式 1 独立对账模式 2 订单模式
     */
    private Integer modelSettle;

    /**
     * 售卖单位id
     */
    private Long purCompanyId;
    /**
     * 售卖单位名称
     */
    private String purCompanyName;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款方式
     */
    private Integer proPayType;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款规则 1按照结算周期 2按照节点
     */
    private Integer proPayRule;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款账期日规则 1第何月第何天 2账期第何月
     */
    private Integer proPayAccountDayRule;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款规则 2时月份个数
     */
    private Integer proPayAccountDay;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款节点规则 1投产前付款 2按到货付款
     */
    private Integer proPayNodeRule;
    /**
     * 三方结算规则
     * 采购管控结算信息：与供应商付款百分比
     */
    private BigDecimal proPayBreakScale;
    /**
     * 三方结算规则
     * 账期（天）
     */
    private Integer proPaymentDays;
    /**
     * 采购管控的用户登录名
     */
    private String orderCreateLoginName;
    /**
     * 账号对应的人名
     */
    private String orderCreateOperName;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 使用性质对应集团组织名称
     */
    private String secondOrgName;
    /**
     * 使用性质对应集团组织id
     */
    private Long secondOrgId;
    /**
     * 预算类型
     */
    private String orderType;
    /**
     * 预算类型
     */
    private String orderTypeStr;
    /**
     * 验收类型
     */
    private String inspType;
    /**
     * 验收类型
     */
    private String inspTypeStr;
    /**
     * 应用软件列表id
     */
    private String appSubId;
    /**
     * 企业协议编号(单独存储使用)
     */
    private String entAgreementCode;
    /**
     * 平台协议编号
     */
    @DocField(value = "平台协议编号")
    private String plaAgreementCode;
    /**
     * 采购组织路径描述字符串（名称采用 [/]拼接）
     */
    private String purOrgPath;
    /**
     * 采购管控用户id
     */
    private Long orderCreateOperId;
    /**
     * 效订单列表总金额
     */
    private BigDecimal saleOrderTotalAmtAmount;
    /**
     * 效订单列表未税金额
     */
    private BigDecimal saleOrderTotalUntaxAmtAmount;
    /**
     * 采购管控-与供应商最近付款时间
     */
    private Date lastPayTime;
    /**
     * 三方结算规则-与成本中心最近付款时间
     */
    private Date proLastPayTime;
    /**
     * 采购管控-与供应商最近到货时间
     */
    private Date LastArriveTime;
    /**
     *上传id
     *常规单子为，收单员名称-1位随机码-订单编码
     *电子订单为，订单id-收单员名称-1位随机码-订单编码
     */
    private String docId;
    /**
     * 所有效订单id
     */
    private List<String> allSaleOrderId;

    /**
     * 销售单状态
     */
    private String saleOrderState;
    /**
     * 订单创建来源
     */
    private String orderCreateSource;
    /**
     * 协议id
     */
    private String agreementId;
    /**
     * 订单创建来源类型
     */
    private String orderCreateSourceType;
    /**
     * 验收单详情商品信息同税率
     */
    private String sameTaxRate;

    /**
     * 收货单对接人id
     */
    private Long swapUserId;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单来源名称
     */
    private String orderSourceStr;

    /**
     * 收货单交接集团
     */
    private Long swapOrgId;

    /**
     * 币种：0：人民币 默认0
     */
    @DocField(value = "币种：0：人民币 默认0")
    private Integer currency;

    /**
     * 收货单交接集团名称
     */
    private String swapOrgName;

    /**
     * 订单租户id
     */
    private Long sysTenantId;

    /**
     * 订单租户名称
     */
    private String sysTenantName;

    /**
     * 业务单号
     */
    private String busiOrderNo;

    /** 协议品类
     * */
    private String agreementVariety;

    /**
     * 计划Id
     */
    private Long planId;

    /**
     * 计划编码
     */
    private String planNo;

    /**
     * String payment state code, with payStateStr below as its display text, as for the other Str
     * pairs in this class; FscQrySaleOrderAtomReqBO has a payState filter of the same name and
     * type.
     */
    private String payState;

    /**
     * String fscOrderState code paired with fscOrderStateStr; the query request's fscOrderState
     * filter has the same name and String type, so values copy across without conversion.
     */
    private String fscOrderState;

    /**
     * Integer, like the checkAccountsState filter of FscQrySaleOrderAtomReqBO; it is a separate
     * field from checkState above and has no Str companion here.
     */
    private Integer checkAccountsState;

    /**
     * String code matching the purchaseType filter of FscQrySaleOrderAtomReqBO; purchaseTypeStr
     * holds its display text.
     */
    private String purchaseType;

    /**
     * String code matching the materialType filter of the sale order query request; its display
     * text goes in materialTypeStr.
     */
    private String materialType;

    /**
     * Display text for payState; nothing in this class derives it, so whoever fills payState must
     * also fill this field if a name is wanted.
     */
    private String payStateStr;

    /**
     * Display text for saleOrderState, which is declared further up as a String code.
     */
    private String saleOrderStateStr;

    /**
     * Display text for fscOrderState, set independently of it.
     */
    private String fscOrderStateStr;

    /**
     * Display text for purchaseType; this class does not keep the two fields in sync.
     */
    private String purchaseTypeStr;

    /**
     * Display text for materialType, filled separately by whoever builds the row.
     */
    private String materialTypeStr;

    /**
     * BigDecimal total, kept exact for money arithmetic; it and upTotalLeaveInvoiceAmt form a
     * down/up pair, with no relation between them enforced here.
     */
    private BigDecimal downTotalLeaveInvoiceAmt;

    /**
     * BigDecimal counterpart of downTotalLeaveInvoiceAmt; it is null when not set, so sums over
     * rows must guard against null before adding.
     */
    private BigDecimal upTotalLeaveInvoiceAmt;
}
