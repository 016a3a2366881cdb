package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscUnifyInvoiceAccessBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderDetailQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serial version for Java serialization. Keep it stable when adding or removing fields,
     * because changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException. Adding new nullable fields is compatible without changing it.
     */
    private static final long serialVersionUID = -1574119654541237785L;

    //核销金额
    private BigDecimal writeOffAmount;
    //订单类型
    private Integer orderType;
    //订单类型
    private String orderTypeStr;
    //关联主订单ID
    private Long parentOrderId;
    //订单id
    private Long fscOrderId;
    //单据类别 1 非超市单据 2 超市单据
    private Integer makeType;
    //结算方式
    private Integer receiveType;
    //终端操作员编码
    private String payOperId;
    //终端操作员名称
    private String payOperName;
    //订单流程id
    private Integer orderFlow;
    //订单流程str
    private String orderFlowStr;
    //订单流程key
    private String orderFlowKey;
    //订单来源（1自助终端 2采购超市 3服务商）
    private String orderSource;
    //订单编号
    private String orderNo;
    //订单名称
    private String orderName;
    //商品数量
    private Integer orderNum;
    //付款单状态(0未支付，1支付中，2已支付,3支付失败)
    private Integer payState;
    //订单总金额（单位：元）
    private BigDecimal totalCharge;
    //已支付金额
    private BigDecimal paidAmount;
    //订单状态（0已生成待付款，1已支付待签收，2已签收待开票，3已开票待结算，4已结算待凭证 ,5已结算待付款,6已付款）
    private Integer orderState;
    //订单状态
    private String orderStateStr;
    //卖家商城编码，也就是供应商的商城id
    private Long supplierId;
    //卖家名称
    private String supplierName;
    //采购员姓名
    private String purchaserName;
    //是否完结单据标识（0未完结；1已完结）
    private Integer finishFlag;
    //完结时间
    private Date finishTime;
    //创建时间 即创建订单时间
    private Date createTime;
    //创建人编码
    private Long createOperId;
    //创建人账号
    private String createOperNo;
    //创建人名称
    private String createOperName;
    //创建人组织ID
    private Long createOrgId;
    //创建人组织名称
    private String createOrgName;
    //创建人公司ID
    private Long createCompanyId;
    //创建人公司名称
    private String createCompanyName;
    // 修改时间
    private Date updateTime;
    // 修改人编码
    private String updateOperId;
    // 修改人名称
    private String updateOperName;
    // 取消订单时间
    private Date cancelTime;
    // 收款类型（0线下支付；1线上支付）
    private Integer payType;
    //支付来源 0 默认中台，1：采购寻源
    private Integer paySource;
    // 收款类型（字典）
    private String payTypeStr;
    // 渠道多级pin码
    private String cancelOperId;
    // 操作人名称
    private String cancelOperName;
    // 取消原因，字典：theBusinessRespons 商业公司责任
    private String cancelReason;
    // 取消原因：字典：othersRespons 其他责任，在取消原因为其他责任时，填写具体原因
    private String cancelDesc;
    // 保留字段
    private String orderDesc;
    // 收款方式（0在线支付，1合同支付，2对公支付）
    private String payMethod;
    // 收款方式（字典）
    private String payMethodStr;
    // 支付渠道（0个人网银，1企业网银，2微信，3支付宝，4其他，5大小额支付，6卡券支付）
    private String payChannel;
    // 支付渠道（支付渠道字段接口输入/输出 以下ENUM_BUSCODE:FSC_PAY_TYPE）
    private String payChannelStr;
    // 付款人ID
    private Long payerId;
    // 付款人名称
    private String payerName;
    // 付款时间
    private Date payTime;
    // 单据类型
    private String payOrderType;
    // 收款人ID
    private Long payeeId;
    // 收款人名称
    private String payeeName;
    // 收款人开户行账户
    private String payeeAccountName;
    // 收款人开户行账号
    private String payeeBankAccount;
    // 收款人开户银行信息，格式：开户省，开户市，开户行名称，联行号
    private String payeeBankName;
    // 合同编号
    private String contractNo;
    // 合同表id
    private Long contractId;
    // 信额额度
    private BigDecimal creditAmount;
    // 操作人名称
    private String discountOperName;
    // 操作时间
    private Date discountOperTime;
    // 真实付款确认人
    private String payConfirmName;
    // 支付确认时间
    private Date payConfirmTime;
    // 收款是所添加图片凭证
    private List<String> payEvidenceUrls;
    //实付金额
    private BigDecimal actualAmount;
    //签收人
    private String signOperName;
    //签收时间
    private Date signTime;
    //发票信息
    private List<OrderInvoiceBO> orderInvoiceInfo;
    // 订单付款
    private List<OrderPayBO> orderPayList;
    // 关联单据
    private List<RelOrderBO> relOrderList;
    //订单附件
    private List<AttachmentBO> attachmentList;
    //收款图片凭证
    private List<AttachmentBO> payEvidenceList;
    //统一开票接入信息
    private List<FscUnifyInvoiceAccessBO> unifyInvoiceAccessList;
    //邮寄信息
    private List<InvoicePostBO> invoicePostList;
    //审核人名称
    private String checkOperName;
    //账期时间
    private String billDate;
    //服务费结算周期
    private String serviceFeeCycle;
    //服务费率
    private String serviceFeeRate;
    //购买方单位编码
    private String buynerNo;
    //购买方单位名称
    private String buynerName;
    //购买方erp编码
    private String buynerErpNo;
    //备注(用户填写的)
    private String remark;
    //发票备注
    private String invoiceRemark;
    //操作时间
    private Date operationTime;
    //账期
    private Date period;
    //操作名称
    private String operationName;
    //操作人名称
    private String operatorName;
    //操作人部门ID
    private Long operatorDeptId;
    //操作人部门名称
    private String operatorDeptName;
    //付款方式
    private Integer paymentMethod;
    //付款方式名称
    private String paymentMethodStr;
    //含税金额
    private BigDecimal taxAmt;
    //不含税金额
    private BigDecimal untaxAmt;
    //服务费类型
    private Integer shouldPayMethod;
    //服务费类型名称
    private String shouldPayMethodStr;
    //结算方式（0账期，1货到即付，2银企直联,3 分阶段付款，4小额支付，5在线支付，8票据）
    private Integer settleType;

    //分阶段付款方式
    private List<FscPhasePayListBO> phasePayList;
    //分阶段付款类型（0按百分比，1按日期）
    private Integer orderPayType;
    //分阶段付款类型（0按百分比，1按日期）
    private String orderPayTypeStr;
    //预计结算日(天)
    private String expectSettleDay;
    // 订单号列表
    private List<Long> orderIdList;
    //编辑发票备注
    private String editInvoiceRemark;
    //推送mq结果
    private String pushResult;
    //推送mq失败原因
    private String pushResultDesc;
    //推送mq时间
    private Date pushTime;
    //装备采购类型
    private Integer isEquipPurchase;
    //装备采购类型
    private String isEquipPurchaseStr;
    //付款单状态(0未执行，1已执行,2已经反馈)
    private Integer receivePayOrderState;
    //付款单状态
    private String receivePayOrderStateStr;
    //结算平台
    private Integer settlePlatform;
    //业务性质常见领用、非常见领用(新激励中业务性质)
    private String unifyBusinessNature;
    //业务性质常见领用、非常见领用(新激励中业务性质),名称
    private String unifyBusinessNatureStr;
    //栏目编码
    private String colmunCode;
    //栏目名称
    private String colmunName;
    //票据信息
    private List<FscDraftAbilityBO> draftList;

    //自己部门ID（订单保存在自己部门时使用）
    private Long ownDeptId;
    //自己部门名称（订单保存在自己部门时使用）
    private String ownDeptName;
    //挂靠单位Id（订单挂靠单位时使用）
    private Long ownOrgId;
    //挂靠单位名称（订单挂靠单位时使用）
    private String ownOrgName;
    //发票签收附件
    private List<AttachmentBO> invoiceSignList;

    //当前发票发送状态（0已生成待发送，1已发送待签收，2已签收待开票，3已开票待结算，4已结算待凭证 ,5已结算待付款,6已付款）
    private Integer sendState;
    //发送时间
    private Date sendOperTime;
    //交易方式
    private Integer tradeMode;
    //收单公司编码
    private String orgCodeIn;
    //实际付款日期
    private Date payDate;
    //结算单id
    private Long settleId;
    //操作流程
    private String fscType;
    //质保信息
    private List<FscBillOrderQualityBO> qualityList;
    //是否质保
    private Integer isQuality;
    //是否质保
    private String isQualityStr;
    //身份证号码
    private String idNo;
    //职能账户账号
    private String funcAccountId;
    //职能账户名称
    private String funcAccountName;
    //查验情况
    private String inspExecution;
    //退款id
    private Long refundId;
    //币种名称
    private String currencyName;
    //币种
    private String currency;
    //支付类型
    private Integer paymentType;
    //支付类型名称
    private String paymentTypeStr;
    //是否代挂
    private Integer isAgent;
    //是否代挂名称
    private String isAgentStr;
    //汇率
    private BigDecimal exchangeRate;
    /**
     * Business item code and name travel as a pair. Set them together so a display name never goes
     * out with a mismatched code.
     */
    private String businessItemCode;
    private String businessItemName;
    /**
     * The business department has a code, a name and an organisation id. The id is a String here,
     * while other organisation and department ids in this class, such as ownOrgId and
     * operatorDeptId, are Long. Copying between them needs an explicit conversion, and that
     * conversion fails on non-numeric text.
     */
    private String bizDeptCode;
    private String bizDeptName;
    private String bizDeptOrgId;
    /**
     * segmentName pairs with segmentCode on the next lines, in name-then-code order. Other pairs
     * in this class put the code first, so match the fields by name, not by position.
     */
    private String segmentName;
    // 核算主体代码段
    private String segmentCode;
    // 减免金额
    private BigDecimal reduceAmt;
    // 自主费用
    private String independenceCostCode;
    // 自主费用
    private String independenceCostName;
    //资金项目
    private String cashItemCode;
    /**
     * This is the display name for cashItemCode just above. It is a separate field from
     * cashDetailCode and cashDetailName, so filling one pair does not fill the other.
     */
    private String cashItemName;
    //合同公司代码段（合同主体）
    private String contractSegmentName;
    //合同费用承担代码段（财务费用中心）
    private String contractSegmentCode;
    /**
     * Project segment code and name pair, in code-then-name order.
     */
    private String projectSegmentCode;
    private String projectSegmentName;
    /**
     * Company segment name and code pair, in name-then-code order, like segmentName and
     * segmentCode. This pair is separate from contractSegmentName and contractSegmentCode, so
     * setting one pair leaves the other null.
     */
    private String companySegmentName;
    private String companySegmentCode;
    //客户编码（供应商）
    private Long vendorSiteId;
    //客户名称（供应商）
    private String vendorSiteName;
    //代挂公司名称
    private String agentCompanyName;
    //代挂公司编码
    private String agentCompanyCode;
    //业务发生日期(出库日期)
    private Date businessDate;
    //付款阶段
    private String paymentPhase;
    //付款阶段
    private String paymentPhaseStr;
    //业务类型编码
    private String bizTypeCode;
    //业务类型名称
    private String bizTypeName;
    /**
     * The external bill id and the finance organisation, department and user identifiers below are
     * all Strings, unlike the Long ids used elsewhere (payerId, payeeId, createOperId). Values
     * taken from Long fields must be converted before they are set here. A name field has no link
     * to its id field beyond the naming, so each id and name must be kept consistent by whoever
     * fills them.
     */
    private String extBillId;
    private String financeOrgId;
    private String financeOrgName;
    private String financeDeptId;
    private String financeDeptName;
    /**
     * The user name comes before the user id here, while the organisation and department pairs
     * above put the id first.
     */
    private String financeUserName;
    private String financeUserId;
    //接口推送
    private Integer pushFinanceStatus;
    //推送状态
    private String pushFinanceStatusStr;
    //推送失败原因
    private String pushFinanceRemark;
    //备注说明
    private String note;

    // 核销金额
    private BigDecimal financeWriteOffAmt;
    // 本位币核销金额
    private BigDecimal financeWriteOffAmtLocal;
    // 本位币金额
    private BigDecimal totalChargeLocal;
    // 本位币税额
    private BigDecimal taxAmtLocal;

    /** 合同信息 */
    private List<FscContractInfoBO> contractList;

    //支付单主键
    private Long payOrderId;
    //收款单位编码
    private String cashUnitCode;
    //收款单位名称
    private String cashUnitName;
    //现金流量项目编码
    private String cashDetailCode;
    //现金流量项目名称
    private String cashDetailName;
    //调账说明
    private String adjustNote;
    //合同类型
    private String contractType;
    //合同类型
    private String contractTypeStr;
    //业务类型
    private Integer businessType;
    //业务类型
    private String businessTypeStr;

    /** 工程合同类型 */
    private String engineerContractTypeStr;
    /** 合同品类 */
    private String contractCategory;
    /** 合同品类名称 */
    private String contractCategoryStr;
    // 采购员id
    private Long purchaserId;
    //合同名称
    private String contractName;
    /**
     * 签单公司单号
     */
    private String accountEntityCode;
    /**
     * 签单公司名称
     */
    private String accountEntityName;
    /**
     * 境外人员（到账时）是否开票（0，不是，1，是）
     */
    private Integer foreignInvoiceFlag;
    /**
     * 境外人员（到账时）是否开票
     */
    private String foreignInvoiceFlagStr;
    /**
     * 内部订单号(项目号)
     */
    private String ccProjectCode;
    /**
     * 内部订单名称(项目名称)
     */
    private String ccProjectName;
    /**
     * 是否紧急支付（0，不是，1，是）
     */
    private Integer emergencyPayFlag;
    /**
     * 是否紧急支付
     */
    private String emergencyPayFlagStr;
    /**
     * 成本中心名称
     */
    private String costCenterName;
    /**
     * 成本中心代码
     */
    private String costCenterCode;
    /**
     * 业务事项明细代码
     */
    private String businessItemDetailCode;
    /**
     * 业务事项明细名称
     */
    private String businessItemDetailName;
    /**
     * 费用类型code
     */
    private String expenseType;
    /**
     * 费用类型名称
     */
    private String expenseTypeName;
    /**
     * 结算平台是否变更 （0:未变更，1:已变更）
     */
    private Integer settlePlatformChangeFlag = 0;
}
