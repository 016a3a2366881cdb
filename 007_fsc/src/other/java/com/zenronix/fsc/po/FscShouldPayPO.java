package com.zenronix.fsc.po;

import com.zenronix.fsc.bo.FscPhasePayListBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 应付表
 */
@Data
public class FscShouldPayPO implements Serializable {
	/**
	 * Fixed serialization ID. Changing it makes instances serialized under the current value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -6499842943585262328L;
	private Long shouldPayId; // 应付ID 
	private List<Long> shouldPayIds; // 应付ID 

    private String shouldPayNo; // 应付单号 
	private List<String> shouldPayNoList; // 应付单号 

    private Integer shouldPayType; // 应付类型 
	/**
	 * Single-value "not equal" field, separate from shouldPayTypeNotList below. Both can be set at
	 * once.
	 */
	private Integer shouldPayTypeNot; // 应付类型 不等于 
	private List<Integer> shouldPayTypeNotList; // 应付类型 

	private Integer objectType; // 业务对象类型 
    private Long objectId; // 业务对象ID 
	private List<Long> objectIds; // 业务对象ID 

    private String objectNo; // 业务对象编号 

	private Long orderId; // 订单ID 
	private List<Long> orderIds; // 订单ID 

	private BigDecimal shouldPayAmount; // 应付金额 
    private BigDecimal paidAmount; // 已付款金额 
    /**
     * Amount fields are BigDecimal, so Lombok's equals compares them with BigDecimal.equals, where
     * scale counts: 1.0 and 1.00 are not equal.
     */
    private BigDecimal payingAmount; // 锁定付款金额 
    private BigDecimal toPayAmount; // 待付款金额 
	
	private BigDecimal originalAmount; // 原始付款金额 

	private Integer shouldPayStatus; // 应付状态 
	private List<Integer> shouldPayStatusList; // 应付状态 
    private Integer shouldPayStatusNot; // 应付状态不等于 

	private Date shouldPayDate; // 应付日期 
	private Date shouldPayDateStart; // 应付日期开始
	private Date shouldPayDateEnd; // 应付日期结束

	private Long payerId; // 付款单位 
	private Long payerIdNot; // 付款单位不等于查询 
    private String payerName; // 付款单位

	private Long payeeId; // 收款单位 
	private Long payeeIdNot; // 收款单位 不等于查询 
    private String payeeName; // 收款单位

	private Long createOrgId; // 创建机构ID 
    private String createOrgName; // 创建机构 

	private Long createCompanyId; // 创建公司ID 
    private String createCompanyName; // 创建公司 

	private Long createId; // 创建人ID 
    private String createName; // 创建人 
    private String createAccount; // 创建人账户 
    private Date createTime; // 创建时间 
	private Date createTimeStart; // 创建时间开始时间 
	private Date createTimeEnd; // 创建时间结束时间

	private Long contractId; // 合同ID (费用下账合同) 
    private String contractNo; // 合同编码 (费用下账合同)
    /**
     * Agreement ID is a String, while contractId and proContractId are Long. Values are not
     * interchangeable without conversion.
     */
    private String agreementId;//协议Id
    private String agreementNo;//协议编号


	private BigDecimal penalty; // 滞纳金额 
	private BigDecimal penaltyRatio; // 滞纳金比例 
	private Integer payType; // 付款类型 

	private Long saleVoucherId; //销售凭证ID 

    /**
     * Free-form sort text. Nothing in this class checks its content.
     */
    private String orderBy; // 动态排序

	private List<Integer> shouldPayTypes; // 应付类型集合
	private List<Integer> objectTypes; // 业务对象类型
	private List<String> objectNos; // 业务对象单号
	/**
	 * Plural form of shouldPayStatus that sits beside shouldPayStatusList. They are two distinct
	 * fields and are never merged here.
	 */
	private List<Integer> shouldPayStatuss; // 应付状态
	private BigDecimal shouldPayAmountStart; // 应付金额开始
	private BigDecimal shouldPayAmountEnd; // 应付金额结束
	private List<Long> payeeIds; // 多个收款单位 
	private Long fscOrderId; // 业务订单ID(结算单id)
	private Long penaltyShouldPayId; // 滞纳金应付ID 
	private BigDecimal payAmount;// 已申请付款金额

	private List<Long> fscOrderIds; //业务订单Id
	private String invoiceNo; //发票号
	private BigDecimal returnAmount;//返利单金额

	private String buyerNo; // 购方单位编号
	private String buyerName; // 购方单位名称

	private Integer orderType; //结算单（订单）类型

	private BigDecimal writeOffAmount; // 冲销金额
	private Date payTime; // 付款时间
	private Date payTimeStart; // 付款开始时间
	private Date payTimeEnd; // 付款结束时间

	/**
	 * claimAmt and claimAmtSelf are separate amounts with no shown relation between them.
	 */
	private BigDecimal claimAmt;
	private BigDecimal claimAmtSelf;
	private Long claimId;
	private List<String> buyerNoList;

	private Long acceptOrderId; // 总验收单
	private List<Long> acceptOrderIds; // 总验收单IDS
	private  String acceptOrderCode; // 报量单号

	private Integer returned;//是否锁库

	private BigDecimal lockAmount; //锁库金额

	private List<Long> inspectionIdList;

	private List<Integer> orderTypeList; // 结算类型

	private Integer orderSource; 	// 订单来源
	private Integer tradeMode;	// 交易方式

	private Long operatorId; // 运营商Id
	private String operatorName; // 运营商名称
	private String operatorDeptId; // 运营商部门Id
	private String operatorDeptName; // 运营商部门名称
	private String operationNo; // 调度单号（集团单号）
	private String operationName; // 业务单名称

	private String orderOperStr; // 查询订单时，需要匹配的条件
	private String orderCodeStr; // 查询订单时，需要匹配条件
	/**
	 * A Set, so duplicate order IDs collapse to one, unlike the List-typed orderIds.
	 */
	private Set<Long> orderIdSets;

	private String orderCode; // 订单编号
	private String shouldPayItemNo; //采购合同应付明细

	private String purPlaceOrderName; // 订单编号
	/**
	 * Purchase order ID is a String here, while orderId is Long.
	 */
	private String purPlaceOrderId; // 订单ID
	private Date orderCreateTime; // 订单创建时间


	// 付款方式
	private Integer payMethod;
	private List<Integer> payMethodList;

	//订单编号
	private String orderNo;
	//关联验收单号
	private String erpInspectionVoucherCode;

	private Integer shouldPayMethod;

	private Integer orderTypeNot;
	// 乐观锁
	private Integer versionId;

	private String fscBillOrderNo;//结算单（订单）编号
	/**
	 * Settlement bill ID is a String, while fscOrderId is Long.
	 */
	private String fscBillOrderId;//结算单（订单）ID

	private Integer settlePlatform; //结算平台
	/**
	 * Kept as its own field alongside settlePlatform, so each can be set independently.
	 */
	private Integer noSettlePlatform; //非结算平台

	private String expLineType;//费用类型
	private String expTypeCode;//费用二级类型

	private Integer isAbleChange;

	private BigDecimal refundAmt; // 补贴款

	/**
	 * Month kept as a String, while its range bounds below are Date.
	 */
	private String billDate; // 领用月份
	private Date billDateBegin;
	private Date billDateEnd;

	private Integer changeOccupyState;//异动占压状态
	private Long proContractId; // 下账合同ID
	private String proContractNo;//下账合同编号
	private String proContractName;//下账合同名称
	private String proContractType;//合同大类
	private String proContractSource;
	private BigDecimal proContractAmount;//下账合同金额
	private String inspExecution; // 验收单执行状态
	private String funcAccountId;
	private String funcAccountName;
	private Long payConfId;
	private String unifyDeptId;
	/**
	 * 逾期天数
	 */
	private Long overduedays;
	/**
	 * 某张费用单的领用总金额
	 */
	private BigDecimal refundAmount;

	/**
	 * 按比例代付
	 */
	private BigDecimal nodePayRatio;
	private Long  refundId;
	private List<Long> contractIds;
	private List<Long> proContractIds;
	private Long orderPayItemId;
	private Long settleId;

	private List<Long> payerIds;

	private Integer isReduce; // 是否扣减供货商保证金
	private BigDecimal  payAmountLocal;
	private Integer payStatus;
	private String cashItemName;
	private String cashItemCode;
	private String cashDetailName;
	private String cashDetailCode;
	/**
	 * Local-currency amounts sit beside the original-currency ones. Nothing here converts between
	 * them through exchangeRate.
	 */
	private BigDecimal paidAmountLocal;//实际支付本币
	private BigDecimal paidFailAmount; //失败金额
	private BigDecimal paidFailAmountLocal; //本币失败金额

	private String itemNo;
	private String contractSegmentName;
	private String contractSegmentCode;
	private String paymentPhase;
	private String paymentPhaseStr;
	private String contractName;
	private Integer contractType;
	private Long vendorSiteId;
	private String vendorSiteName;
    private String supplierErpNo;//供应商编号（在ERP系统）
    private String supplierNo;//供应商编号
	private String currency;
    private BigDecimal exchangeRate; // 汇率

	private List<Integer> payStatusList;
	private BigDecimal reduceAmt;
	/**
	 * Ext3 is kept as named.
	 */
	private String ext3;

	private Integer businessType;//业务类型
	private String remark;
	//总应付比例
	private BigDecimal totalShouldPayRatio;
	// 已付列表
	List<FscPhasePayListBO> payList;

	private List<Integer> objectTypeNotList;
	private BigDecimal payingAmountLocal;
	private Integer payStatusNot;
	private Long writeOffId;

	/**
	 * 项目编码
	 */
	private String ccProjectCode;
	/**
	 * 项目名称
	 */
	private String ccProjectName;


}
