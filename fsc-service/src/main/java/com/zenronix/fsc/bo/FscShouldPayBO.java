package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import com.zenronix.utils.generatedoc.annotation.DocField;
@Data
public class FscShouldPayBO implements Serializable {
    /**
     * Java serialization compares this value when reading an object back. Keep it unchanged so
     * that instances written before a field was added or removed can still be read; unknown fields
     * are skipped and missing ones are left null. Changing it makes previously serialized
     * instances fail with InvalidClassException. The element types in planItemBOs, attachmentBOs
     * and payList must also be Serializable whenever those lists are non-empty, or writing fails
     * with NotSerializableException.
     */
    private static final long serialVersionUID = 8041343691857259406L;

    /**
     * 应付信息ID
     */
    private Long shouldPayId;

    /**
     * 应付单号
     */
    private String shouldPayNo;

    /**
     * 应付类型
     */
    private Integer shouldPayType;

    /**
     * 应付类型描述
     */
    private String shouldPayTypeStr;

    /**
     * 应付对象类型
     */
    private Integer objectType;

    /**
     * 应付对象编号
     */
    private String objectNo;

    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 应付日期
     */
    private Date shouldPayDate;

    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 付款方
     */
    private String payerName;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 收款单位
     */
    private String payeeName;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 框架协议ID
     */
    private String agreementId;

    /**
     * 框架协议号
     */
    private String agreementNo;

    /**
     * 应付状态
     */
    private Integer shouldPayStatus;

    /**
     * 应付单状态描述
     */
    private String shouldPayStatusStr;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人姓名
     */
    private String createName;

    /**
     * 创建人标识
     */
    private String createAccount;

    /**
     * 创建单位id
     */
    private Long createOrgId;

    /**
     * 创建单位name
     */
    private String createOrgName;

    /**
     * 创建公司id
     */
    private Long createCompanyId;

    /**
     * 创建公司name
     */
    private String createCompanyName;

    /**
     * 已付金额
     */
    private BigDecimal paidAmount;

    /**
     * 本位币已付金额
     */
    private BigDecimal paidAmountLocal;

    /**
     * 给erp付款中
     */
    private BigDecimal payingAmount;

    /**
     * 给erp付款中 -本位币
     */
    private BigDecimal payingAmountLocal;

    /**
     * 待付款
     */
    private BigDecimal toPayAmount;

    /**
     * 待付款 -本位币
     */
    private BigDecimal toPayAmountLocal;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 最近支付金额
     */
    private BigDecimal payAmount;

    /**
     * 最近支付金额-本位币
     */
    private BigDecimal payAmountLocal;

    /**
     * 应付对象ID
     */
    private Long objectId;

    /**
     * 销售订单Id
     */
    private Long orderId;

    /**
     *  条款惩罚比例
     */
    private BigDecimal penaltyRatio;

    /**
     * 惩罚金额
     */
    private BigDecimal penalty;

    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 销售单id
     */
    private Long saleVoucherId;

    /**
     * 销售合同id
     */
    private Long contractId;

    /**
     * 账号（模糊查询信用代码和账号）
     */
    private String invoiceNo;

    /**
     * 购方编码
     */
    private String buyerNo;

    /**
     * 购方名称
     */
    private String buyerName;

    /**
     * 单据类型 [{"0":"采销单"},{"1":"结算单"}]
     */
    private Integer orderType;

    /**
     * 单据类型描述 [{"0":"采销单"},{"1":"结算单"}]
     */
    private String orderTypeStr;

    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 收款时间
     */
    private Date payTime;

    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 验收单编号
     */
    private String acceptOrderCode;

    /**
     * 实物退回金额
     */
    private Integer returned;

    /**
     * 单据来源 [{"1":"采购一体化"},{"2":"采购一体化"}]
     */
    private Integer orderSource;

    /**
     * 订单模式 [{"0":"自营"},{"1":"直营"},{"":""},{"":""}]
     */
    private Integer tradeMode;

    /**
     * 经办人id
     */
    private Long operatorId;

    /**
     * 经办人
     */
    private String operatorName;

    /**
     * 经办单位id
     */
    private String operatorDeptId;

    /**
     * 经办单位
     */
    private String operatorDeptName;

    /**
     * 承办单号
     */
    private String operationNo;

    /**
     * 订单经办人ID串
     */
    private String orderOperStr;

    /**
     * 订单经办人编码串
     */
    private String orderCodeStr;

    /**
     * 应付明细单号
     */
    private String shouldPayItemNo;

    /**
     * 采购地点-订单下单地点名称
     */
    private String purPlaceOrderName;

    /**
     * 订单下单时间
     */
    private Date orderCreateTime;

    /**
     * 订单进度计划id
     */
    private String schedulePlanId;

    /**
     * 订单进度计划
     */
    private String schedulePlan;

    /**
     * 当月计划投放量
     */
    private String scheduleAmount;

    /**
     * 应付方式
     */
    private Integer shouldPayMethod;

    /**
     * 付款类型
     */
    private Integer PayMethod;

    /**
     * 付款类型描述
     */
    private String shouldPayMethodStr;

    /**
     * ERP报账单单号
     */
    private String erpInspectionVoucherCode;

    /**
     * 清算系统付款单号
     */
    private String fscBillOrderNo;

    /**
     * 清算系统单据id
     */
    private String fscBillOrderId;

    /**
     * 清算系统单据id
     */
    private Long fscOrderId;

    /**
     * 应付结算平台[{"0":"结算"},{"1":"清算"}]
     */
    private Integer settlePlatform;

    /**
     * 费用行类型  BH-标准补货；REL-自由品紧急补货；CHARGE-费用   来源数据字典CHARGE_DETAIL_TYPE
     */
    private String expLineType;

    /**
     *  费用类型   <字典.费用账户类型>
     */
    private String expTypeCode;

    /**
     *  会计期间
     */
    private String period;

    /**
     *  开票日期
     */
    private String billDate;

    /**
     * 过账状态
     */
    private String postingStatus;

    /**
     * 过账状态描述
     */
    private String postingStatusStr;

    /**
     *  验收说明
     */
    private String inspExecution;

    /**
     * 职能账户ID
     */
    private String funcAccountId;

    /**
     * 职能账户
     */
    private String funcAccountName;

    /**
     * 履行合同id
     */
    private Long proContractId;

    /**
     * 履行合同编号
     */
    private String proContractNo;

    /**
     * 履行合同名称
     */
    private String proContractName;

    /**
     * 履行合同类型
     */
    private String proContractType;

    /**
     * 履行合同来源
     */
    private String proContractSource;

    /**
     * 履行合同金额
     */
    private BigDecimal proContractAmount;

    /***
     * 合同付款计划列表
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /***
     * 付款条件id
     */
    private Long payConfId;

    /***
     * 本次付款占比
     */
    private BigDecimal nodePayRatio;

    /***
     * 所属二级部门
     */
    private String unifyDeptId;

    /**
     * 逾期天数
     */
    private Long overDueDays;

    /**
     * 退款记录id
     */
    private Long refundId;

    /**
     * 是否减免;0:否 1:是
     */
    private Integer isReduce;

    /**
     * 是否减免 0:否 1:是
     */
    private String isReduceStr;

    /**
     * 付款结果：0：未付款，1：已付款，2：付款中（包含待尝试、处理中、已提交状态）
     */
    private Integer payStatus;

    /**
     * 付款结果：0：未付款，1：已付款，2：付款中（包含待尝试、处理中、已提交状态）
     */
    private String payStatusStr;

    /**
     * 资金项目名称
     */
    private String cashItemName;

    /**
     * 资金项目编码
     */
    private String cashItemCode;

    /**
     * 资金明细名称
     */
    private String cashDetailName;

    /**
     * 资金明细编码
     */
    private String cashDetailCode;

    /**
     *已付处理中或失败金额
     */
    private BigDecimal paidFailAmount;

    /**
     *已付处理中或失败金额-本位币
     */
    private BigDecimal paidFailAmountLocal;

    /**
     * 项目编号（应收）
     */
    private String itemNo;

    /**
     * 标段名称（外包）
     */
    private String contractSegmentName;

    /**
     * 标段编号（外包）
     */
    private String contractSegmentCode;

    /**
     * 付款期次（外包）
     */
    private String paymentPhase;

    /**
     * 付款期次（外包）
     */
    private String paymentPhaseStr;

    /**
     * 合同名称（外包）
     */
    private String contractName;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * 供应商地点id
     */
    private Long vendorSiteId;

    /**
     * 收款单位
     */
    private String vendorSiteName;

    /**
     * ERP供应商编号
     */
    private String supplierErpNo;

    /**
     * 供应商编号（外包）
     */
    private String supplierNo;

    /**
     * 销售订单收款计划ID
     */
    private Long orderPayItemId;

    /**
     * 业务大类编码:BZ-柬埔寨,YD-缅甸,FW-越南,FR-外包,PART-配件
     */
    private String businessItemCode;

    /**
     * 业务大类名称
     */
    private String businessItemName;

    /**
     *业务小类编码
     */
    private String bizTypeCode;

    /**
     *业务小类名称
     */
    private String bizTypeName;

    /**
     * 币种
     */
    private String currency;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 免除金额
     */
    private BigDecimal reduceAmt;

    /**
     * 付款申请单附件
     */
    private List<AttachmentBO> attachmentBOs;

    /**
     * （业务数据来源）与SOC___CUX.FSC_ORDER_SALE_PAY_ITEM保持一致 取值：  标识：doNotStoreFscOrderSalePayItem 跳过历史同步  标识：doNotSyncRepair失效跳过同步接口
     */
    private String ext3;

    /**
     * 业务类型，参照枚举：FscBillBusinessTypeEnum
     */
    private Integer businessType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 帆软平台付款比例
     */
    private BigDecimal totalShouldPayRatio;

    /**
     * This field has package-private access, unlike the rest, so classes in com.zenronix.fsc.bo can
     * read and write it directly without the accessor. Lombok still generates getPayList and
     * setPayList for it, and it takes part in equals, hashCode and toString like the other fields.
     */
    List<FscPhasePayListBO> payList;

    /**
     * CC项目编码
     */
    private String ccProjectCode;

    /**
     * CC项目名称
     */
    private String ccProjectName;



	@DocField("付款申请单号")
    private String payNo;

    private String payChannel;
}
