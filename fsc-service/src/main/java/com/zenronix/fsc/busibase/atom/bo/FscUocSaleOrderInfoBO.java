/*
 * Carries one sale order's data as a plain serializable bean: order, sale order, delivery and
 * inspection identifiers, purchaser and supplier organizations, purchase-side and supplier-side
 * (pro-prefixed) payment and settlement rules, amounts, commodity lines, and invoice and logistics
 * relations. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class holds no logic and checks nothing; any field may be null, including the lists. Several
 * values appear twice, as a code and as a Str display text (checkState and checkStateStr,
 * tradeMode and tradeModeStr), and nothing here keeps each pair in step. The generated equals and
 * hashCode use every non-static field, nested objects and lists included.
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
 * 销售单信息对象
 */
@Data
public class FscUocSaleOrderInfoBO implements Serializable {
/**
 * Fixes the serialization version so Java serialization does not derive one from the class's
 * shape; instances written before a field was added or removed still read back, with fields absent
 * from the stream left null. Changing this number makes previously serialized instances fail to
 * deserialize with InvalidClassException. Serializing an instance succeeds only if every non-null
 * nested value, such as the commodity list entries, the invoice, the invoice logistics relation
 * and the order logistics relation, is itself serializable.
 */
private static final long serialVersionUID = 4746229829040092788L;

    /**
     *订单ID
     */
    private Long orderId;
    /**
     *订单编号
     */
    private String orderNo;
    /**
     *销售单ID
     */
    private Long saleOrderId;
    /**
     *销售单编号
     */
    private String saleOrderNo;
    /**
     *发货单ID
     */
    private List<Long> deliveryOrderId;
    /**
     *发货单号
     */
    private List<String> deliveryOrderNo;
    /**
     *验货单ID
     */
    private Long acceptOrderId;
    /**
     *验货单号
     */
    private String acceptOrderNo;
    /**
     *供应商id
     */
    private String supplierId;
    /**
     *供应商名称
     */
    private String supplierName;
    /**
     *验货人id
     */
    private String acceptUserId;
    /**
     *验货人
     */
    private String acceptUserName;
    /**
     *验货时间
     */
    private Date acceptTime;
    /**
     *验货单状态
     */
    private String inspOrderStateStr;
    /**
     *核对状态
     */
    private String checkStateStr;

    /**
     *发票标签
     */
    private String invoiceTagStr;

    /**
     *结算模式
     */
    private String modelSettleStr;
    /**
     *关联ID
     */
    private String relId;
    /**
     *关联业务对象
     */
    private Long objId;
    /**
     *关联业务对象类型
     */
    private Integer objType;
    /**
     *关联业务对象str
     */
    private String objTypeStr;

    /**
     *商品明细
     */
    private List<FscUocSaleOrderCommodityInfoBO> commodityInfos;

    /**
     *验货单开票信息
     */
    private FscUocAcceptOrderInvoiceBO invoice;

    /**
     *验货单和发票物流关联关系
     */
    private FscUocAcceptOrderReceiveInvoiceBO invoiceLogisticRela;

    /**
     * 验货单与物流单关系
     */
    private FscUocAcceptOrderLogisticsBO orderLogisticsRela;

    /**
     * 验货单销售总金额
     */
    private BigDecimal inspTotalSalefee;

    /**
     * 验货单采购总金额
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 外部销售单号
     */
    private String saleOrderNoExt;
    /**
     * 父订单所属采购单位
     */
    private Long purOrgId;
    /**
     * 父订单所属采购单位名称
     */
    private String purOrgName;
    /**
     * 订单所属供应商id
     */
    private Long proId;
    /**
     * 订单所属供应商名称
     */
    private String proName;
    /**
     * 订单交易模式
     */
    private Integer tradeMode;
    /**
     * 订单交易模式str
     */
    private String tradeModeStr;
    /**
     * 采购单付款账号
     */
    private String purAccount;
    /**
     * 采购单付款账号名称
     */
    private String purAccountName;
    /**
     * 销售单-供应商关系
     */
    private List<FscUocProFscRelInfoBo> fscRelInfoBos;
    /**
     * 验货人
     */
    private String inspOper;

    /**
     * 订单生成日期
     */
    private Date orderCreateTime;

    /**
     * 业务单创建时间
     */
    private Date createTime;

    /**
     * 采购单付款规则
     */
    private Integer payRule;

    /**
     * 采购单账期日规则
     */
    private Integer payAccountDayRule;

    /**
     * 采购单账期日
     */
    private Integer payAccountDay;

    /**
     * 采购单付款类型
     */
    private Integer payType;

    /**
     * 采购单付款节点规则
     */
    private Integer payNodeRule;

    /**
     * 采购单付款比例
     */
    private BigDecimal payBreakScale;

    /**
     * 采购单付款天数
     */
    private Integer paymentDays;

    /**
     * 核对状态
     */
    private Integer checkState;

    /**
     * 结算模式
     */
    private Integer modelSettle;

    /**
     * 采购公司id
     */
    private Long purCompanyId;

    /**
     * 采购公司名称
     */
    private String purCompanyName;

    /**
     * 结算规则
     */
    private Integer proPayType;

    /**
     * 结算日规则
     */
    private Integer proPayRule;

    /**
     * 结算账期日规则
     */
    private Integer proPayAccountDayRule;

    /**
     * 结算账期日
     */
    private Integer proPayAccountDay;

    /**
     * 结算账期节点规则
     */
    private Integer proPayNodeRule;

    /**
     * 结算信用百分比
     */
    private BigDecimal proPayBreakScale;

    /**
     * 结算账期天数
     */
    private Integer proPaymentDays;

    /**
     * 创单人工号
     */
    private String orderCreateLoginName;

    /**
     * 下单人名称
     */
    private String orderCreateOperName;

    /**
     * 规格型号
     */
    private String spec;
    /**
     * 型号
     */
    private String model;

    /**
     * 父订单所属二级企业名称
     */
    private String secondOrgName;

    /**
     * 父订单所属二级企业id
     */
    private Long secondOrgId;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单类型str
     */
    private String orderTypeStr;

    /**
     * 验收类型
     */
    private String inspType;
    /**
     * 验收类型str
     */
    private String inspTypeStr;
    /**
     * 应用订单ID
     */
    private String appSubId;
   /**
     * 企业协议编号
     */
    private String entAgreementCode;
    /**
     * 平台协议编号
     */
    @DocField("平台协议编号")
    private String plaAgreementCode;

    /**
     * 订单采购组织路径
     */
    private String purOrgPath;
    /**
     * 订单创建员工id
     */
    private Long orderCreateOperId;

    /**
     * 销售单总金额
     */
    private BigDecimal saleOrderTotalAmtAmount;
    /**
     * 销售单未税总金额
     */
    private BigDecimal saleOrderTotalUntaxAmtAmount;

    /**
     * 最后付款时间
     */
    private Date lastPayTime;
    /**
     * 供应商最后付款时间
     */
    private Date proLastPayTime;
    /**
     * 最后到货时间
     */
    private Date LastArriveTime;

    /**
     * 电子合同编码
     */
    private String docId;

    /**
     * 所有销售单ID
     */
    private List<String> allSaleOrderId;

    /**
     * 销售单状态
     */
    private String saleOrderState;
    /**
     * 创单来源
     */
    private String orderCreateSource;
    /**
     * 代采模式下采购协议ID
     */
    private String agreementId;
    /**
     * 创单来源类型
     */
    private String orderCreateSourceType;
    /**
     * 代采模式下是否税率相等
     */
    private String sameTaxRate;

    /**
     * 换货人
     */
    private Long swapUserId;

    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 订单来源str
     */
    private String orderSourceStr;
    /**
     * 换货部门
     */
    private Long swapOrgId;

    /**
     * 币种：0：人民币 默认0
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;
    /**
     * 换货部门名称
     */
    private String swapOrgName;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
