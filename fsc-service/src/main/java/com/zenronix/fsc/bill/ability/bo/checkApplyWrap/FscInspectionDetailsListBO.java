/*
 * Holds one row of inspection and reconciliation detail for an order as a plain serializable
 * value, with no logic of its own. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString over every field. Many coded fields are paired with a matching String field for
 * display text, and nothing here derives one from the other. Product lines travel in the nested
 * list of FscProFscRelInfoBo, and free-form extension values travel in a map of string lists.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 认领验收明细-menu
 */

@Data
@ToString
public class FscInspectionDetailsListBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible when the class is recompiled;
     * changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4280817443261110857L;
    /**
     * 成单订单id-menu
     */
    private Long orderId;
    /**
     * 原始成单订单id-menu
     */
    private Long originalOrderId;
    /**
     * 销售单id-menu
     */
    private Long saleOrderId;
    /**
     * 销售单编号-menu
     */
    private String saleOrderNo;
    /**
     * 订单验收结果id-menu
     */
    private Long inspOrderId;
    /**
     * 订单验收结果编号-menu
     */
    private String inspOrderNo;
    /**
     * 序号-menu
     */
    private Integer serialNumber;
    /**
     * 客户订单编号-menu
     */
    private String orderName;
    /**
     * 采购下单人名称-menu
     */
    private String purPlaceOrderName;
    /**
     * 采购法人手机号-menu
     */
    private String purMobile;
    /**
     * 创建人-menu
     */
    private String createOperId;
    /**
     * 供应商id-menu
     */
    private String supNo;
    /**
     * 供应商名称-menu
     */
    private String supName;
    /**
     * 商品编号-menu
     */
    private String proNo;
    /**
     * 商品名称-menu
     */
    private String proName;
    /**
     * 销售单id-menu
     */
    private String saleVoucherId;
    /**
     * 销售单编号-menu
     */
    private String saleVoucherNo;
    /**
     * 验收单id-menu
     */
    private String inspectionVoucherId;
    /**
     * 验收单编号-menu
     */
    private String inspectionVoucherCode;
    /**
     * 下单时间-menu
     */
    private String orderCreateTime;
    /**
     * 采购单序号-
     */
    private String purNo;
    /**
     * 采购单名称-
     */
    private String purName;
    /**
     * 验收完成时间-
     */
    private String inspectionTime;
    /**
     * 验收状态（0未验收，1验收中，2验收部分完成，3验收完成）-
     */
    private String inspectionState;
    /**
     * 验收状态（0未验收，1验收中，2验收部分完成，3验收完成）-
     */
    private String inspectionStateStr;
    /**
     * 验收人-
     */
    private String inspectionOper;
    /**
     * 验收人电话-
     */
    private String inspectionOperPhone;
    /**
     * 是否指派 0 未指派，1 已指派-
     */
    private String isDispatch;
    /**
     * 订单扩展字段内容 和 model 对应-
     */
    private Map<String, List<String>> extendedContentMap;
    /**
     * 采购单位id -
     */
    private String purAccount;
    /**
     * 采购单位/公司名称 -
     */
    private String purAccountName;
    /**
     * 验收整单销售总金额 -
     */
    private BigDecimal inspTotalSaleMoney;
    /**
     * 验收整单采购总金额 -
     */
    private BigDecimal inspTotalPurchaseMoney;
    /**
     * 外部id-menu
     */
    private String outOrderId;

    /**
     * 支付方式 1、在线支付 2、线下支付（专票）3、货到付款（普票）4、欠款4.X.1 月结4.X.2 账期4.X.3 计划
     */
    private Integer payType;
    /**
     * This is the display text for payType, and it stays null unless the caller fills it in
     * alongside the code.
     */
    private String payTypeStr;
    /**
     * 1、已支付 2、未支付
     */
    private Integer payStatus;
    /**
     * This is the display text for payStatus, and it must be set separately from the numeric
     * status.
     */
    private String payStatusStr;

    /**
     * 对账状态，1、待验收 2、验收中 3、待提交审批 4、审批中 5、已同意  6、已拒绝
     */
    private Integer checkState;
    /**
     * This is the display text for checkState, so a new state value also needs new text from
     * whoever builds this object.
     */
    private String checkStateStr;

    /**
     * 用户组类型， 1： B店群  2：专业用户
     */
    private Integer userType;
    /**
     * This is the display text for userType, filled independently of the numeric code.
     */
    private String userTypeStr;

    /**
     * 采购单id-menu
     */
    private Long purchaseVoucherId;

    /**
     * 采购单编号-menu
     */
    private String purchaseVoucherNo;

    private String orderSource;

    /**
     * This is the display text paired with orderSource; neither field is checked against the
     * other.
     */
    private String orderSourceStr;


    /**
     * 业务模式 1030:经销 1040:代销 1035:贸易 （字典）1048 后台直采
     */
    private Integer tradeMode;
    /**
     * 贸易方式名称
     */
    private String tradeModeStr;
    /**
     * 商品信息
     */
    private List<FscProFscRelInfoBo> fscRelInfoBos;

    //0,1代表现结，其他代表账期天数
    private Integer paymentDays;


    private String regAccount;

    //其他金额
    private BigDecimal otherAmount;

    //母订单--其他销售金额
    private BigDecimal otherSaleAmount;

    private BigDecimal mallSettleAmt;

    @DocField("收货人名称")
    private String receiverName;

    @DocField("成交服务费")
    private BigDecimal serPriceMoney;

    @DocField("账期支付结算规则 1:指定账期日 2:账期起算特定业务节点+账期天数")
    private Integer payRule;

    /**
     * This is the display text for payRule, set by the caller.
     */
    private String payRuleStr;

    @DocField("违约金额比例")
    private BigDecimal payBreakScale;

    /**
     * By its description this rule belongs to payRule 1, the fixed monthly day, and it works
     * together with payAccountDay.
     */
    @DocField("账期日结算订单规则 1:签收发票开始 2:订单验收 3:订单到货")
    private Integer payAccountDayRule;

    private String payAccountDayRuleStr;

    /**
     * By its description this rule belongs to payRule 2, where a business node plus paymentDays
     * gives the due date.
     */
    @DocField("账期起算特定业务节点 1:签收发票开始计算 2:订单验收开始计算 3:订单到货开始计算")
    private Integer payNodeRule;

    private String payNodeRuleStr;

    @DocField("指定账期日（指定每月结算日）")
    private Integer payAccountDay;

    @DocField("外部发票id")
    private Long outInvoiceId;

    @DocField("购买人或公司")
    private String buyerName;

    @DocField("采购方下单人登录名")
    private String purLogName;

    @DocField("采购方公司ID")
    private Long companyId;

    @DocField("采购方公司名称")
    private String companyName;

    @DocField("对账人")
    private Long checkOperId;

    @DocField("对账人名称")
    private String checkOperName;

    /**
     * Unlike orderCreateTime, inspectionTime and lastArriveTime, which are preformatted strings,
     * this time is a Date, so callers format it themselves.
     */
    @DocField("对账时间")
    private Date checkTime;

    private String purUserName;

    @DocField("确认到货时间")
    private String lastArriveTime;
    /**
     * The boxed Boolean starts as false rather than null, so a new instance reports no change
     * until a setter says otherwise, and that value takes part in the generated equals and
     * hashCode.
     */
    @DocField("是否存在异常变更")
    private Boolean inspChngFlag  = false;


    /**
     * This is a second supplier identifier beside supNo; nothing in this class keeps the two
     * consistent.
     */
    private String supplierId;
    }
