package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 查询销售单入参BO
 */
@Data
public class FscQrySaleOrderListPageAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Keep this value fixed when fields are added or removed, so instances serialized under the
     * current value can still be read back.
     */
    private static final long serialVersionUID = -1199255087549878672L;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * Name of the supplier, kept next to supplierId. Nothing in this class ties the two together,
     * so a caller may set either one, both or neither.
     */
    private String supplierName;
    /**
     * 销售单ID
     */
    private Long saleOrderId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 财务中心的订单ID
     */
    private Long fscOrderId;
    /**
     * 上级销售单ID
     */
    private Long upperOrderId;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 商城订单号
     */
    private String saleOrderNoExt;
    /**
     * 销售单名字
     */
    private String saleOrderName;
    private Integer saleOrderType;
    /**
     * 销售单状态
     */
    private String saleOrderState;
    /**
     * 销售单描述
     */
    private String saleOrderDesc;
    /**
     * 订单来源： 2 B2B订单 3 分供商申请升级 4 集采订单商城化   5 固话宽带 6 JD订单 7 物料采购销售单
     */
    private Integer orderSource;
    /**
     * 支付方式 ：0 线下支付 1 线上支付
     */
    private Integer payMod;
    /**
     * 支付类型 ：0 货到付款 1 在线银行支付
     */
    private String payType;
    /**
     * 销售总金额
     */
    private BigDecimal totalSaleFee;
    /**
     * 采购总金额
     */
    private BigDecimal totalPurchaseFee;
    /**
     * 实际分摊总费用
     */
    private BigDecimal totalActShareFee;
    /**
     * 运费
     */
    private BigDecimal totalTransFee;
    /**
     * 已使用金额（目前等于销售单明细礼金支付总金额）(订单对账明细使用)
     */
    private BigDecimal usedFee;
    /**
     * 已使用积分
     */
    private BigDecimal usedIntegral;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 支付状态
     */
    private Integer payState;
    /**
     * 审批状态
     */
    private String procState;
    /**
     * 计算税率
     */
    private String taxRate;
    /**
     * 单据结束标志：0否1是
     */
    private Integer finishFlag;
    /**
     * 租户ID
     */
    private String tenantId;
    /**
     * 订购记录-存放订购的关键数据 ，上层订购记录ID
     */
    private Long agrDataId;
    /**
     * 订购的协议ID
     */
    private String agreementId;
    /**
     * 订购的协议编码
     */
    private String agreementNo;
    /**
     * 推送到财务中心的时间
     */
    private Date sendTime;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人ID
     */
    private String createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新人名称
     */
    private String updateOperName;
    /**
     * 更新人id
     */
    private String updateOperId;
    /**
     * 申请退订提交的时间
     */
    private Date cancelRequestTime;
    /**
     * 取消时间/退订时间
     */
    private Date cancelTime;
    /**
     * 取消人ID/退订人ID
     */
    private String cancelOperId;
    /**
     * 取消人名称/退订人名称
     */
    private String cancelOperName;
    /**
     * 取消原因/退订原因
     */
    private String cancelReason;
    /**
     * 发起退订的申请人类型：0 - 线上发起  1- 线下申请
     */
    private Integer cancelFlag;
    /**
     * 取消/退订原因标记 0问题退货 1非问题退货
     */
    private Integer cancelReasonFlag;
    /**
     * 取消/退订回复内容
     */
    private String cancelReplyContent;
    /**
     * 取消/退订回复时间
     */
    private Date cancelReplyTime;
    /**
     * 单据完成时间
     */
    private Date finishTime;
    /**
     * 销售单状态 0 已经同步  1 未同步
     */
    private Integer fscOrderState;
    /**
     * 对账单状态0 对账单生成中，1 对账单生成成功，2 对账单生成失败,3待分供商确认，4分供商已确认待财务审核，5财务已审核
     */
    private Integer checkAccountsState;
    /**
     * 逾期时间
     */
    private Date expTime;
    /**
     * 调价标示
     */
    private Integer adjustPrice;
    /**
     * 调价人Id
     */
    private String adjustPriceOperId;
    /**
     * 调价人名字
     */
    private String adjustPriceOperName;
    /**
     * 调价时间
     */
    private Date adjustPriceTime;
    /**
     * 是否是连续包月, 1:是, 0:否
     */
    private Integer modelSettle;
    /**
     * 采购类型
     */
    private Integer purchaseType;
    /**
     * 生产厂商Id
     */
    private String proDeliveryId;
    /**
     * 生产厂商
     */
    private String proDeliveryName;
    /**
     * 采购模式(0：集中采购；1：分散采购)
     */
    private Integer purchaseMode;
    /**
     * 审核不通过原因
     */
    private String rejectReason;
    /**
     * 审核不通过时间
     */
    private Date rejectTime;
    /**
     * 审核不通过人
     */
    private String rejectOperId;
    /**
     * 审核不通过人Name
     */
    private String rejectOperName;
    /**
     * 是否关闭凑整差价
     */
    private Integer closePennyDiff;
    /**
     * 备注
     */
    private String remark;
    /**
     * 逻辑删除标志（0：正常,1：已删除）
     */
    private Integer delTag;
    /**
     * 租户生成结果 1成功，负数失败
     */
    private Integer createdResult;
    /**
     * 是否从CRM侧过来的  0 集采 1是 从CRM侧过来的 2是分供商  3物料采购  4 门户
     */
    private Integer jdCz;
    /**
     * 保留位数
     */
    private String unitDigit;
    /**
     * 议价单ID
     */
    private Long bargainingId;
    /**
     * 运营组织id
     */
    private String managementOrgId;
    /**
     * 权益人id
     */
    private Long stakeholderId;
    /**
     * 运营组织名称
     */
    private String managementOrgName;
    /**
     * 业务受理任务ID
     */
    private String busiTaskInstId;
    /**
     * 业务逻辑的流程ID (BPM流程,样板间流程)
     */
    private String busiProcInstId;
    /**
     * 施工负责人ID
     */
    private Long contactId;

    /**
     * 审批流程实例ID
     */
    private String auditProcInstId;
    /**
     * Several sale order IDs, separate from the single saleOrderId field above. The class does not
     * keep the two in step, so a request can carry one, the other, or both.
     */
    private List<Long> saleOrderIds;

    /**
     * 销售单编号集合
     */
    private List<String> saleOrderNoList;

    /**
     * 验收销售总金额
     */
    private BigDecimal totalInspSaleFee;
    /**
     * Inspected purchase total, the purchase-side counterpart of totalInspSaleFee. It is a
     * BigDecimal like the other amounts, so scale and rounding stay with whoever sets it.
     */
    private BigDecimal totalInspPurchaseFee;
    private List<Long> orderIdList;

    /**
     * 销售单明细ID集合
     */
    private List<Long> saleOrderItemsIdList;
    /**
     * 项目阶段
     */
    private Integer orderStage;
    /**
     * 申请退订id
     */
    private Long cancelApplyId;

    /**
     * 采购申请编号
     */
    private String purchaseApplyNo;

    /**
     * 预算编号
     */
    private Long budgetId;

    /**
     * 专业公司类型代码
     */
    private String professionalCompanyType;

    /**
     * 专业公司流程编号
     */
    private String professionalCompanyNo;

    /**
     * 需求部门id
     */
    private String needOrgId;

    /**
     * 需求部门名称
     */
    private String needOrgName;

    /**
     * 审批流程定义key
     */
    private String auditProcessKey;
    /**
     * 物料类型
     */
    private Integer materialType;
    /**
     * 销售单编号
     */
    private String orderNo;
    /**
     * JD上级销售单编号
     */
    private String jdParentOrderNo;

    /**
     * 订单来源
     */
    private List<Integer> orderSourceList;

    /**
     * 销售单状态集合
     */
    private List<String> saleOrderStateList;

    /**
     * 创建时间（开始时间）
     */
    private Date createTimeStart;

    /**
     * 创建时间（结束时间）
     */
    private Date createTimeEnd;

    /**
     * 发货单号
     */
    private String shipOrderNo;

    /**
     * 验收单号/申请单号
     */
    private String inspOrderNo;

    /**
     * 商品编码
     */
    private String skuCode;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * JD订单物料编码
     */
    private String skuExtSkuId;
    /**
     * 是否为退订单 0否 1是
     */
    private Integer isReturnFlag;
    /**
     * 评价状态 1已评价 0未评价
     */
    private Integer evaluateState;

    /**
     * 采购组织ID
     */
    private Long purOrgId;

    /**
     * 采购单位id
     */
    private Long purCompanyId;

    /**
     * 协议编号
     */
    private String plaAgreementCode;

    /**
     * 合同名称
     */
    private String agreementName;

    /**
     * 物料编码
     */
    private String skuMaterialCode;

    /**
     * 物料名称
     */
    private String skuMaterialName;

    /**
     * 采购联系人名称
     */
    private String contactName;

    /**
     * 审核人名称
     */
    private String inspOperName;

    /**
     * 提交时间开始
     */
    private Date inspTimeStart;
    /**
     * 提交时间结束
     */
    private Date inspTimeEnd;
    /**
     * 物料编码 批量查询使用
     */
    private String mCode;
    /**
     * 物料名称 批量查询使用
     */
    private String mName;
    /**
     * 规格 批量查询使用
     */
    private String spec;
    /**
     * 型号 批量查询使用
     */
    private String model;

    /**
     * 服务开票对象类型
     */
    private String objType;
    /**
     * 任务节点编码
     */
    private String stepCode;
    /**
     * 结束标记
     */
    private Integer finishTag;
    /**
     * 采购人名称
     */
    private String buyerName;
}
