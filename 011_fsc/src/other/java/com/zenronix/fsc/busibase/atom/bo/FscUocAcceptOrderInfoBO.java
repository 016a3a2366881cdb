/*
 * Holds one acceptance order as a flat record: its own id and number, the sale order it belongs
 * to, the delivery orders it covers, supplier and buyer parties, accepted commodity lines, totals,
 * settlement links and payment terms. Several coded values are paired with a ...Str field that
 * carries their text, so a caller that changes a code should refresh the matching text. The
 * payment terms appear twice, once with plain names and once with a pro prefix, and each set has a
 * rule, an account-day rule, a day count, a node rule, a break scale and payment days. Delivery
 * ids and numbers are lists, so one acceptance can span several deliveries.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderCommodityInfoBO;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProFscRelInfoBo;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because the
 * class only implements Serializable, equality looks at these fields alone. Note that supplierId
 * is a String here, so code that compares it with Long supplier ids elsewhere must convert it
 * first.
 */
@Data
public class FscUocAcceptOrderInfoBO implements Serializable {

    /**
     * Fixed serialization version: Java serialization rejects a stream written under a different
     * number, so change it only when old serialized forms should stop loading.
     */
    private static final long serialVersionUID = 4746229829040092788L;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 销售单Id
     */
    private Long saleOrderId;

    /**
     * 销售单编号
     */
    private String saleOrderNo;

    /**
     * 交付单id
     */
    private List<Long> deliveryOrderId;

    /**
     * 交付单编号
     */
    private List<String> deliveryOrderNo;

    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 验收单编号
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
     * 验收人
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
     * 验收单状态（STR）
     */
    private String inspOrderStateStr;

    /**
     * 对账状态（STR）
     */
    private String checkStateStr;

    /**
     * 开票标识（STR）
     */
    private String invoiceTagStr;

    /**
     * 模式（STR）
     */
    private String modelSettleStr;

    /**
     * 第三方订单号
     */
    private String relId;

    /**
     * 第三方销售单id
     */
    private Long objId;

    /**
     * 第三方销售单类型
     */
    private Integer objType;

    /**
     * 第三方销售单类型（STR）
     */
    private String objTypeStr;

    /**
     * 验收商品信息
     */
    private List<FscUocAcceptOrderCommodityInfoBO> acceptOrderCommodityInfo;

    /**
     * 总销售总金额
     */
    private BigDecimal inspTotalSalefee;

    /**
     * 总采购总金额
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 购方用户订单号
     */
    private String saleOrderNoExt;

    /**
     * 购方用户ID
     */
    private Long purOrgId;

    /**
     * 购方用户名称
     */
    private String purOrgName;

    /**
     * 供销商id
     */
    private Long proId;

    /**
     * 外采供销商
     */
    private String proName;

    /**
     * 贸易模式
     */
    private Integer tradeMode;

    /**
     * 贸易模式（STR）
     */
    private String tradeModeStr;

    /**
     * 购方账号id
     */
    private String purAccount;

    /**
     * 购方账号名称
     */
    private String purAccountName;

    /**
     * 结算关联信息
     */
    private List<FscUocProFscRelInfoBo> fscRelInfoBos;
    /**
     * 验收拒绝原因
     */
    private String inspOper;

    /**
     * 订单生成时间
     */
    private Date orderCreateTime;

    /**
     * 验收生成时间
     */
    private Date createTime;
    /**
     * 付款规则
     */
    private Integer payRule;
    /**
     * 账期规则
     */
    private Integer payAccountDayRule;
    /**
     * 账期天数
     */
    private Integer payAccountDay;
    /**
     * 付款方式
     */
    private Integer payType;
    /**
     * 结算节点规则
     */
    private Integer payNodeRule;
    /**
     * 比例
     */
    private BigDecimal payBreakScale;
    /**
     * 几天内
     */
    private Integer paymentDays;
    /**
     * 对账状态
     */
    private Integer checkState;

    /**
     * 结算模式
     */
    private Integer modelSettle;
    /**
     * 购买公司id（社会单位id）
     */
    private Long purCompanyId;
    /**
     * 购买公司（社会单位名称）
     */
    private String purCompanyName;

    /**
     * 供应商付款方式
     */
    private Integer proPayType;

    /**
     * 付款规则
     */
    private Integer proPayRule;

    /**
     * 账期规则
     */
    private Integer proPayAccountDayRule;

    /**
     * 账期天数
     */
    private Integer proPayAccountDay;
    /**
     * 结算节点规则
     */
    private Integer proPayNodeRule;
    /**
     * 比例
     */
    private BigDecimal proPayBreakScale;
    /**
     * 几天内
     */
    private Integer proPaymentDays;
    /**
     * 计划Id
     */
    private Long planId;
    /**
     * 计划编码
     */
    private String planNo;
}
