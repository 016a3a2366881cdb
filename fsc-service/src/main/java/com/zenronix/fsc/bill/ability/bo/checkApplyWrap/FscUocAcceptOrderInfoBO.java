/*
 * Carries the details of one acceptance order between service layers as a plain serializable bean.
 * It holds the identifiers linking the order to its sale, delivery and inspection orders,
 * inspection and pricing data, payment and account-period rules, organisation paths, twenty
 * free-form extension slots, payable amounts and settlement-order state. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, so every field takes part in equality and
 * in the printed form, including the commodity and attachment lists. The class has no logic of its
 * own: callers fill and read the fields directly.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 验收单信息
 */
@Data
public class FscUocAcceptOrderInfoBO implements Serializable{

    /**
     * Fixed so that serialized instances stay readable after fields are added; changing it makes
     * older serialized data fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1477174575449277081L;

    private Long orderId;                   //验收单id
    private Long saleOrderId;               //销售单id
    /**
     * Kept as a Long, while relId below holds an inspection ID as a String, so comparing the two
     * needs an explicit conversion, which nothing in this class performs.
     */
    private Long inspOrderId;               //检验单ID
    private String saleOrderNo;             //销售单编号
    private String deliveryOrderId;         //发货单ID
    private String deliveryOrderNo;         //发货单编号
    private Long acceptOrderId;             //验收单ID
    private String acceptOrderNo;           //验收单编号
    private String supplierId;              //供应商id
    private String supplierName;            //供应商名称

    private String acceptUserId;            //验收人ID
    private String acceptUserName;          //验收人名称
    private Date  acceptTime;               //验收时间
    private String inspOrderStateStr;       //质检/拒收状态
    private String inspOrderState;          //质检/拒收单中间表关系
    /**
     * Each numeric code here and its String label, such as checkState and checkStateStr, are set
     * independently: no setter derives one from the other, so whoever fills the bean must set both
     * or they can disagree.
     */
    private Integer checkState;             //核对状态
    private String checkStateStr;           //核对状态
    private String invoiceTagStr;           //开票状态
    private String  relId;                  //检验单ID
    private Long objId;                     //关联方ID
    private Integer objType;                //关联方类型
    private String objTypeStr;              //关联方类型
    /**
     * A list, so one acceptance order can carry several relation types at once; it is null until
     * set, and the class does not tell a null list from an empty one.
     */
    private List<Integer> relType;          //关联单位类型
    private List<FscUocAcceptOrderCommodityInfoBO> acceptOrderCommodityInfo;        //验收单商品信息

    /*检验单信息*/
    private BigDecimal  inspTotalSalefee;           //最终销售单价*验收数量
    /**
     * Like inspTotalSalefee above, this is a product computed outside this class. For example, a
     * final purchase price of 12.50 with 4 units accepted gives 50.00; BigDecimal keeps that exact
     * where double arithmetic could drift.
     */
    private BigDecimal  inspTotalPurchaseFee;       //最终采购单价*验收数量
    private String      saleOrderNoExt;             //供应商订单编号
    private Long        purOrgId;                   //采购单位ID
    private String      purOrgName;                 //采购单位
    private String      purUserId;                  //采购人ID
    private String      purUserName;                //采购人
    private String      purName;                    //采购单位联系人
    private Long        proId;                      //项目ID
    private String      proName;                    //项目名称、试点项目编号
    private Integer     paymentDays;                //账期
    private Integer     tradeMode;                  //交易模式
    private String      tradeModeStr;               //交易模式
    private String      purAccount;                 //付款账号
    private String      purAccountName;             //付款户名
    private Date        createTime;                 //订单创建时间
    private Date        inspTime;                   //订单关闭时间
    private String      orderCreateLoginName;       //创建人登录名
    private String      orderCreateOperName;        //创建人名称
    private Date        orderCreateTime;            //创建时间
    private Long        purCompanyId;               //乙方id
    private String      purCompanyName;             //乙方
    private Integer     payRule;                    //支付规则
    private String      payRuleStr;                 //支付规则
    private BigDecimal  payBreakScale;              //支付节点
    private Integer     payAccountDayRule;          //账期规则
    private String      payAccountDayRuleStr;       //账期规则
    private Integer     payNodeRule;                //支付规则与账期规则关系
    private String      payNodeRuleStr;             //支付规则与账期规则关系
    private Integer     payAccountDay;              //账期日
    private String      inspOperPhone;              //联系人手机号
    private String      inspOper;                   //联系人
    private String      orderSource;                //订单来源
    private String      payType;                    //支付方式
    private String      payTypeStr;                 //支付方式名称
    private List<FscProFscRelInfoBo> fscRelInfoBos;//资金项目附件
    private List<String>    relInfo;            //业务单据附件返回只有url和名称
    private Integer     payState;               //付款状态
    private String      payStateStr;            //付款状态名称
    @DocField(value = "购买人或公司")
    private String buyerName;                   //购买人或公司名称
    private Date lastArriveTime;                //期望到货时间
    @DocField(value = "是否存在异常变更")
    private Boolean inspChngFlag = false;
    @DocField(value = "订单用户类型")
    private String orderCreateUserTypeStr;
    @DocField(value = "订单用户类型")
    private Integer orderCreateUserType;

    private String purOrgPath;                   //采购单位路径
    private String supOrgPath;                   //供货单位路径
    private String proOrgPath;                   //项目路径
    /**
     * The twenty extension slots are untyped Strings whose meaning is not fixed by this class; any
     * use depends on agreement between the code that writes and reads them.
     */
    private String expand1;                 //扩展字段1
    private String expand2;                 //扩展字段2
    private String expand3;                 //扩展字段3
    private String expand4;                 //扩展字段4
    private String expand5;                 //扩展字段5
    private String expand6;                 //扩展字段6
    private String expand7;                 //扩展字段7
    private String expand8;                 //扩展字段8
    private String expand9;                 //扩展字段9
    private String expand10;                //扩展字段10
    private String expand11;                //扩展字段11
    private String expand12;                //扩展字段12
    private String expand13;                //扩展字段13
    private String expand14;                //扩展字段14
    private String expand15;                //扩展字段15
    private String expand16;                //扩展字段16
    private String expand17;                //扩展字段17
    private String expand18;                //扩展字段18
    private String expand19;                //扩展字段19
    private String expand20;                //扩展字段20
    private Long agreementId;   //协议ID
    //应付金额信息
    private Integer purchaseType;//采购类型
    private String purchaseTypeStr;//采购类型
    private Integer materialType;//物料类型
    private String materialTypeStr;//物料类型
    private String needOrgId;//经办单位
    private String needOrgName;//经办单位名称
    /**
     * Nothing here ties these totals to the inspection totals or to the commodity lines; both stay
     * null until a caller sets them.
     */
    private BigDecimal totalSaleFee;//应付总金额
    private BigDecimal totalPurchaseFee;//应收占比金额

    //fscOrder附加信息
    private Integer fscOrderState;
    /**
     * Like the other code and label pairs, this label is not derived from fscOrderState, so both
     * must be set together.
     */
    private String fscOrderStateStr;
    private Long fscOrderId;

    //出账状态
    private Integer checkAccountsState;
}
