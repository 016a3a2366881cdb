/*
 * Carries the filter and paging criteria for a document list query as a plain request bean with no
 * logic of its own. Lombok @Data generates getters, setters, toString, equals and hashCode for
 * every field. @EqualsAndHashCode(callSuper = true) also folds the fields inherited from
 * FscReqPageBaseBO into equality and hashing. Apart from isQryOnlinePay, which starts false, every
 * field starts null, so a criterion the caller never set stays distinguishable from an empty
 * string or an empty list. Ranges are held as paired begin/end or start/end fields, mostly
 * strings, and multi-valued filters as lists.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
功能描述：查询单据列表公共能力
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Pins the Java serialization version so that adding or removing filter fields does not change
     * the class's stream identity; changing this value stops instances written with the old value
     * from being read back.
     */
    private static final long serialVersionUID = 8121446226416374201L;

    /**
     * 是否查询线上收款单
     */
    private Boolean isQryOnlinePay = false;

    //供应商
    private Long supplierId;

    //供应商名称
    private String supplierName;

    // 采购方Id
    private Long purchaserId;

    // 创建操作人id
    private Long createOperId;

    // 创建操作人机构id
    private Long createOrgId;

    //采购方名称
    private String purchaserName;

    //订单编号
    private String orderNo;

    //合同编号
    private String extOrderNo;

    // 项目ID
    private Long proOrgId;

    //付款单号
    private String fscOrderNo;

    //验收单号
    private String acceptOrderNo;

    // 创建单据起始时间
    private String createTimeBegin;

    // 创建单据结束时间
    private String createTimeEnd;

    // 账期起始时间
    private String billTimeBegin;

    // 账期结束时间
    private String billTimeEnd;

    // 下单起始时间
    private String signTimeBegin;

    // 下单结束时间
    private String signTimeEnd;

    // 发票类型
    private String invoiceType;

    // 发票种类
    private Integer invoiceCategory;

    // 起始发票号码
    private String invoiceNoBegin;

    // 结束发票号码
    private String invoiceNoEnd;

    /**
     * Free-text filter with no initializer, so it is null until a caller sets it; the class itself
     * does no trimming, validation or matching on it.
     */
    private String buyName;

    //  账套id
    private Long accountSetId;

    // 单据来源
    private Integer orderSource;

    /**
     * Task operator ids are held as strings, unlike the Long ids used for supplier, purchaser and
     * creator above, so numeric ids must be converted before they are added. auditedTaskOperIdList
     * and auditedPostIdList below use the same string form. A null list and an empty list are
     * separate states that the bean does not reconcile.
     */
    private List<String> taskOperIdList;

    //  页面查询需要的条件，审批类型，1-待审批，2-已审批，3-抄送审批
    private Integer auditType;

    //已审批人id清单
    private List<String> auditedTaskOperIdList;

    //已审批岗位id清单
    private List<String> auditedPostIdList;

    // 订单流转数组
    private List<Integer> orderFlows;

    /*
     * 【页面构建动作字段】
     * 101-按钮构建，102-列表构建，103-详情构建，104-消息构建
     */
    private Integer buildAction;

    //FSC订单ID
    private Long fscOrderId;

    // FSC订单ID集合
    private List<Long> fscOrderIds;

    // 应付方集合(多个应付方)
    private List<Long> payerIds;

    // 应收方集合(多个应收方)
    private List<Long> payeeIds;

    // 应付方（单个应付方）
    private Long payerId;

    // 应收方（单个应收方）
    private Long payeeId;

    //订单状态集合
    private List<Integer> orderStates;

    //订单状态
    private Integer orderState;

    //费用合计-起始
    private BigDecimal totalChargeStart;

    //费用合计-结束
    private BigDecimal totalChargeEnd;
    /**
     * 应付时间 始
     */
    private String shouldPayDateStart;
    /**
     * 应付时间 止
     */
    private String shouldPayDateEnd;
    // 付款时间 始
    private String payTimeStart;

    // 付款时间 止
    private String payTimeEnd;

    /**
     * 付款类型
     */
    private List<Integer> shouldPayTypes;
    // 制单方式
    private Integer makeType;

    // 收货方式
    private Integer receiveType;

    // 创建人名称
    private String createOperName;

    // 订单确认人名称
    private String orderConfirmName;

    // 当前订单确认的开始时间
    private String orderConfirmTimeStart;

    // 当前订单确认的结束时间
    private String orderConfirmTimeEnd;

    // 付款人名称
    private String payOperName;

    // 付款确认人名称
    private String payConfirmName;

    // 当前付款确认的开始时间
    private String payConfirmTimeStart;

    // 当前付款确认的结束时间
    private String payConfirmTimeEnd;

    // 折扣操作人名称
    private String discountOperName;

    // 当前折扣操作的开始时间
    private String discountOperTimeStart;

    // 当前折扣操作的结束时间
    private String discountOperTimeEnd;

    // 收货人名称
    private List<String> receiverName;

    // 验收人名称
    private List<String> inspectionOper;

    // 原始销售单号
    private String saleOrderNo;

    // 采购人
    private String buyer;

    // 收货人
    private String consignee;

    // 占用授信的金额
    private BigDecimal creditAmount;

    // 实际报账金额
    private BigDecimal actualAmount;

    // 账期天数
    private Integer billCycle;

    /**
     * 审核状态
     */
    private List<Integer> auditStatuss;

    /**
     * 上一处理人名称
     */
    private String previousHandler;

    /**
     * 到单时间-起始
     */
    private String arrivalTimeStart;

    /**
     * 到单时间-结束
     */
    private String arrivalTimeEnd;

    /**
     * 审批人
     */
    private String auditOperName;

    /**
     * 审批时间开始
     */
    private String auditTimeStart;

    /**
     * 审批时间结束
     */
    private String auditTimeEnd;

    /**
     * 交易号
     */
    private String transactionId;

    /**
     * 业务类型
     */
    private Integer busiCategory;

    // 支付渠道
    private String payChannel;

    /**
     * 应付单ID
     */
    private Long queryId;

    // 是否是专业组织接部门增强
    private String isProfessionalOrgExt;

    // 账期起始时间
    private String billDateStart;

    // 账期结束时间
    private String billDateEnd;

    //业务单据号
    private String busiObjectNo;

    //信用额度单据号
    private String creditNo;

    /**
     * 校验审核的条件集合
     */
    private List<String> auditDealResultQryKeys;

    /**
     * 退款金额开始
     */
    private BigDecimal payBackAmountStart;
    /**
     * 退款金额结束
     */
    private BigDecimal payBackAmountEnd;

    /**
     * 退款开始时间
     */
    private String payBackTimeStart;
    /**
     * 退款结束时间
     */
    private String payBackTimeEnd;

    //付款单号
    private String fscPayOrderNo;

    /**
     * 减免操作人
     */
    private String reductionOperName;

    /**
     * 减免时间
     */
    private String reductionOperTimeStart;

    /**
     * 减免时间
     */
    private String reductionOperTimeEnd;

    /**
     * 采购单位的扩展组 集合
     */
    private List<Long> purExtendOrgIds;

    /**
     * 采购单位的非扩展组 集合
     */
    private List<Long> purNotExtendOrgIds;

    /**
     * 项目的可访问组
     */
    private List<Long> proExtendOrgIds;

    /**
     * 项目的不可访问组
     */
    private List<Long> proNotExtendOrgIds;

    /**
     * 服务单位的可访问组
     */
    private List<Long> supExtendOrgIds;

    /**
     * 服务单位的不可访问组
     */
    private List<Long> supNotExtendOrgIds;

    /**
     * true-签收回单/电子回单编号不为空
     */
    private Boolean seflFlag;

    //订单状态集合待排除
    private List<Integer> removeOrderStates;

    @DocField("键1")
    private String key1;

    @DocField("名称1")
    private String name1;

    /**
     * value1 belongs with key1 and name1 only through the shared number; nothing in the class ties
     * the three together, so setting one leaves the other two null.
     */
    @DocField("值1")
    private String value1;

    @DocField("键2")
    private String key2;

    @DocField("名称2")
    private String name2;

    @DocField("值2")
    private String value2;

    @DocField("键3")
    private String key3;

    @DocField("名称3")
    private String name3;

    @DocField("值3")
    private String value3;

    @DocField("键4")
    private String key4;

    @DocField("名称4")
    private String name4;

    @DocField("值4")
    private String value4;

    @DocField("键5")
    private String key5;

    @DocField("名称5")
    private String name5;

    @DocField("值5")
    private String value5;
    @DocField("键6")
    private String key6;

    @DocField("名称6")
    private String name6;

    @DocField("值6")
    private String value6;

    @DocField("键7")
    private String key7;

    @DocField("名称7")
    private String name7;

    @DocField("值7")
    private String value7;

    @DocField("键8")
    private String key8;

    @DocField("名称8")
    private String name8;

    @DocField("值8")
    private String value8;

    @DocField("键9")
    private String key9;

    @DocField("名称9")
    private String name9;

    @DocField("值9")
    private String value9;

    @DocField("键10")
    private String key10;

    @DocField("名称10")
    private String name10;

    @DocField("值10")
    private String value10;

    private String key11;

    private String name11;

    private String value11;

    private String key12;

    private String name12;

    private String value12;

    private String key13;

    private String name13;

    private String value13;

    private String key14;

    private String name14;

    private String value14;

    private String key15;

    private String name15;

    private String value15;

    private String key16;

    private String name16;

    private String value16;

    private String key17;

    private String name17;

    private String value17;

    private String key18;

    private String name18;

    private String value18;

    private String key19;

    private String name19;

    private String value19;

    private String key20;

    private String name20;

    /**
     * value20 ends the fixed set of twenty triples. There is no array or map behind them, so
     * Lombok generates a separate getter and setter per field, and code that walks the slots by
     * index must call each accessor by name. A twenty-first slot would need three new fields.
     */
    private String value20;
}
