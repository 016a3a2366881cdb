/*
 * Carries the data of one refund entry as a mutable, serializable bean. Each private field is read
 * through a getter and replaced through a setter, and both hand over the value or reference
 * unchanged. Many status and type codes are kept twice, as a raw Integer or String code plus a
 * companion String field ending in Str, and nothing in the class keeps such a pair in step. The
 * equals, hashCode and toString methods read all 153 fields through their getters in declaration
 * order. Two instances are therefore equal only when every field matches by value, with null
 * matching null. Any setter call that changes a value also changes the hash code.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Holds one refund row as a flat set of nullable fields with no declared constructor, so the
 * implicit no-argument constructor leaves every field null until a setter runs. Implementing
 * Serializable lets instances be written as a Java serialization stream. That only succeeds when
 * the objects stored in its List and Set fields, including the nested FscInvoiceRefundRelationBO,
 * FscComRefundFscOrderBO and FscContractRefundBO elements, are serializable too. The declared List
 * and Set interface types do not ensure this, and a failure surfaces as NotSerializableException
 * when the object is written.
 */
public class FscComRefundListBO implements Serializable {

    /**
     * Fixes the serialization stream version. Instances written before a field was added or
     * removed can still be read back: Java serialization matches fields by name, leaves fields
     * missing from the stream at their defaults, here null, and ignores stream fields the class no
     * longer has. Changing this number makes every stored or in-flight serialized form unreadable,
     * failing with InvalidClassException on read.
     */
    private static final long serialVersionUID = 7013065504410686130L;

    //退款单ID
    private Long refundId;

    //退款单编号
    private String refundNo;

    //FscOrderId
    private Long fscOrderId;

    //FscOrderNo
    private String fscOrderNo;

    //供应商ID
    private Long supplierId;

    //供应商
    private String supplierName;

    //创建人
    private Long createUserId;

    //创建单位
    private Long createOrgId;

    //申请单编号
    private List<String> extOrderNo;

    //申请时间
    private Date createTime;

    //账期起始时间
    private Date billDate;

    //账期结束时间
    private Date billTime;

    //购方单位名称
    private String buyName;

    //单据来源orderSource
    private Integer orderSource;

    //待办操作员权限
    private List<String> taskOperIdList;

    //已处理操作员权限
    private List<String> auditedTaskOperIdList;

    //已处理人员
    private String auditedTaskOperNameList;

    //待办岗位权限
    private List<String> auditedPostIdList;

    //审批类型
    private Integer auditType;

    //objJson
    private String objJson;

    //订单流程
    private Integer orderFlow;

    //订单流程
    private String orderFlowStr;

    //付款单位ID
    private Long payerId;

    //收款单位ID
    private Long payeeId;

    //付款单位
    private String payerName;

    //收款单位
    private String payeeName;

    //订单状态
    private Integer orderState;

    //合计应收金额
    private BigDecimal totalCharge;

    //发票金额
    private BigDecimal invoiceAmount;

    //应付款日期
    private Date shouldPayDateStart;

    //应付款日期
    private Date shouldPayDateEnd;

    //付款时间
    private Date payTime;

    //应付款类型
    private Integer shouldPayType;

    //填制方式
    private Integer makeType;

    //收票方式
    private Integer receiveType;

    //构建动作
    private Integer buildAction;

    //构建动作
    private String buildActionStr;

    //创建人姓名
    private String createUserName;

    //订单确认人
    private String orderConfirmName;

    //订单确认时间
    private Date orderConfirmTime;

    //付款操作人
    private String payOperName;

    //付款确认人
    private String payConfirmName;

    //付款确认时间
    private Date payConfirmTime;

    //实际已付金额合计
    private BigDecimal actualPaidAmount;

    //审批状态
    private Integer auditStatus;

    //审批状态
    private String auditStatusStr;

    // 上一步操作人
    private String previousHandler;

    // 到达时间
    private Date arrivalTime;

    //审批人
    private List<String> auditOperName;

    //审批时间
    private Date auditTime;

    // 上一步采购操作人
    private String purPreviousHandler;

    // 采购到达时间
    private Date purArrivalTime;

    //采购审批人
    private List<String> purAuditOperName;

    //采购审批时间
    private Date purAuditTime;

    /*数据权限字段start*/
    //交易ID
    private String transactionId;

    //业务类型服务类型
    private Integer busiType;

    //交易流水
    private String payChannel;

    //合同编号
    private String contractNo;

    //购方编号
    private String buynerNo;

    //购方名称
    private String buynerName;

    //收款方账号户名
    private String payeeAccountName;

    //失败原因
    private String failReason;

    //订单类型(订单，售后单)
    private Integer orderType;

    //订单类型
    private String orderTypeStr;

    //应付款单编号
    private String shouldPayNo;

    //应付金额
    private BigDecimal shouldPayAmount;

    //交易模式
    private Integer tradeMode;

    //代理人ID
    private Long agentUserId;

    //代理人姓名
    private String agentUserName;

    //代理部门ID
    private Long agentDeptId;

    //代理部门名称
    private String agentDeptName;

    //运营平台订单ID
    private String operationId;

    //原始账单id
    private Long saleVoucherId;

    //销售订单Id
    private Long orderId;

    //运营平台名称
    private String operationName;

    //运营平台下单时间
    private Date operationTime;

    //发货操作时间
    private Date sendOperTime;

    //发货人姓名
    private String sendOperName;

    //发货状态
    private Integer sendState;

    //发货操作人工号
    private String sendOperId;

    //发货站点
    private String sendStation;

    //结算类型
    private Integer settleType;

    //应收款付款方式
    private Integer shouldPayMethod;

    //供应商编号
    private String supplierCode;
    //是否推送结果

    private Integer pushStatus;
    //是否推送结果

    private String pushStatusStr;

    /*数据权限字段end*/

    //退款状态
    private Integer refundStatus;

    //退款原因类型
    private Integer refundReasonType;

    //退款原因类型
    private String refundReasonTypeStr;

    //退款原因
    private String refundReason;

    //退款状态
    private String refundStatusStr;

    //退款申请开票状态
    private Set<Integer> invoiceStatus;

    //发票号
    private List<String> invoiceNoList;

    //发票代码
    private List<String> invoiceCodeList;

    //销售单号
    private List<String> orderCodeList;

    //退款金额
    private BigDecimal refundAmount;

    //操作人ID
    private Long operatorId;

    //操作人姓名
    private String operatorName;

    //索赔单号
    private String claimNo;

    //索赔金额
    private BigDecimal claimAmt;

    //开户行
    private String accountBranch;

    //银行卡号
    private String bankAccount;

    //客户名称
    private String customerName;

    //退款联系人
    private String refundByNo;

    //未退款金额
    private BigDecimal notRefundAmt;

    //对账状态
    private Integer billStatus;

    //对账状态
    private String billStatusStr;

    //需受理单的结算ids
    private List<Long> acceptOrderIds;

    //销售单编号
    private List<String> orderNoList;

    //是否有发票标记
    private Integer invoiceFlag;

    //协议内采购状态
    private Integer purStatus;

    //协议内采购状态描述
    private String purStatusStr;

    //是否推送统一支付平台
    private Integer isPushUnify;

    //推送统一支付平台状态
    private Integer pushUnifyStatus;

    //状态
    private String pushUnifyStatusStr;

    //提交失败原因
    private String unifyFailReason;
    //支付单ID
    private Long payOrderId;
    //支付单号
    private String payOrderNo;

    //已付金额
    private BigDecimal paidAmount;

    //发票对应退款单关系
    private List<FscInvoiceRefundRelationBO> refundRelationBOS;

    //全电发票号
    private List<String> fullElecNoList;

    //结算单列表
    private List<FscComRefundFscOrderBO> fscOrderList;

    //结算平台
    private Integer settlePlatform;

    //用户类型
    private Integer userType;

    //是否运营平台手工创建
    private Integer isOperateCreate;

    //是否来源于商城
    private String ext3;
    //重开标志
    private Integer reopenFlag;
    //推送单据日期
    private Date refundDate;

    //订单认证状态
    private Integer certification;
    //售后前单据状态
    private Integer originalOrderFlow;
    //索赔金额
    private BigDecimal claimAmount;
    //过账状态
    private Integer postStatus;
    //过账状态描述
    private String postStatusStr;
    //销售单号
    private String orderCodeStr;
    //退款方式
    private String refundMethod;
    //退款方式描述
    private String refundMethodStr;
    //推送财务状态
    private Integer pushFinanceStatus;
    //推送财务状态描述
    private String pushFinanceStatusStr;
    //提交失败原因
    private String pushFinanceRemark;
    //单据状态
    private Integer postingStatus;
    //单据状态描述
    private String postingStatusStr;
    //最后操作时间
    private Date postingDate;
    //财务审核结果
    private String financeAuditStatus;
    //财务审核结果描述
    private String financeAuditStatusStr;
    //电商退款原因
    private String extRefundReason;
    //付款来源
    private String paySource;
    //业务类型
    private Integer businessType;
    //业务类型描述
    private String businessTypeStr;
    //所有合同
    private  List<FscContractRefundBO> contractRefundBOS;
    //付款合同
    private  List<FscContractRefundBO> contractPayRefundBOS;
    //关联的收款合同Id
    private List<Long> contractIdList;
    //关联的收款合同Id
    private List<Long> proContractIdList;
    //项目编号
    private String  ccProjectCode;


    /**
     * Returns the stored refund ID as is, or null when it was never set. Like every getter here,
     * it does no conversion, defaulting or copying. Because equals, hashCode and toString call the
     * getters rather than reading fields directly, a subclass that overrides a getter also changes
     * what equality, hashing and the printed form see. The refund ID is the first field compared
     * in equals, so two objects with different IDs are rejected before any other field is
     * examined.
     */
    public Long getRefundId() {
        // Returns a Long, so compare IDs taken from two objects with equals rather than ==.
        // Long.valueOf caches only values from -128 to 127, so two equal IDs such as 1000 are
        // usually distinct boxes, and == on them is false.
        return refundId;
    }

    /**
     * The refund number is a String kept apart from the numeric refundId. Nothing here checks that
     * the two belong to the same refund, and equals compares them separately. An object with the
     * right ID but a stale number is therefore unequal to one holding both current values.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    /**
     * Returns the live List held by this object, not a copy. A caller that adds or removes entries
     * through it changes this instance, its equality and its hash code. A null result means the
     * field was never set, and equals treats null as distinct from an empty list, so null versus
     * [] makes two objects unequal.
     */
    public List<String> getExtOrderNo() {
        return extOrderNo;
    }

    /**
     * Returns the stored Date instance itself. Date is mutable, so calling setTime on the result
     * moves this object's creation time in place and changes its hash code without any setter
     * being called.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getBillDate() {
        return billDate;
    }

    public Date getBillTime() {
        return billTime;
    }

    public String getBuyName() {
        return buyName;
    }

    /**
     * orderSource is a bare Integer code with no Str companion, so any readable label for it must
     * come from outside this class. Unboxing it into an int with an assignment such as int s =
     * getOrderSource() throws NullPointerException when the field was never set.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Returns the stored list of String IDs as the same reference that was set. Because the
     * elements are text, "7" and "07" are different entries. List equality in equals is
     * order-sensitive, so ["1","2"] and ["2","1"] make two otherwise identical objects unequal.
     */
    public List<String> getTaskOperIdList() {
        return taskOperIdList;
    }

    public List<String> getAuditedTaskOperIdList() {
        return auditedTaskOperIdList;
    }

    /**
     * auditedTaskOperNameList is declared as a single String, not a List. Several names, if
     * present, are already joined into that one text by whoever sets it, and this class neither
     * splits nor joins them. Equals compares the whole string, so a difference in separator or
     * spacing alone makes two objects unequal.
     */
    public String getAuditedTaskOperNameList() {
        return auditedTaskOperNameList;
    }

    /**
     * Returns the stored List of String entries by reference, like the other List getters. Changes
     * a caller makes through it are immediately part of this object's equality and hash.
     */
    public List<String> getAuditedPostIdList() {
        return auditedPostIdList;
    }

    public Integer getAuditType() {
        return auditType;
    }

    /**
     * objJson is opaque text to this class: it is stored, compared and hashed as a plain String
     * and never parsed. Two JSON texts with the same content but different key order or whitespace
     * are therefore different values here.
     */
    public String getObjJson() {
        return objJson;
    }

    /**
     * Returns the numeric flow code, whose readable text lives separately in orderFlowStr. The two
     * are set independently and nothing here derives one from the other. After setOrderFlow, a
     * caller must also set orderFlowStr, or the printed and compared text stays stale. The same
     * unlinked pairing holds for buildAction, auditStatus, orderType, pushStatus, refundStatus,
     * billStatus, purStatus, postStatus, postingStatus and the other codes with a Str partner.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    /**
     * The label is a free String, so equals compares its exact text. Two objects with the same
     * orderFlow code but labels rendered in different wording or language compare unequal.
     */
    public String getOrderFlowStr() {
        return orderFlowStr;
    }

    /**
     * payerId and payeeId are independent Long fields. No rule here stops them from being equal or
     * requires both to be present, and each one takes part in equals and hashCode on its own.
     */
    public Long getPayerId() {
        return payerId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * orderState is an Integer with no label field. Auto-unboxing it into an int throws
     * NullPointerException when unset, so callers that need a primitive must null-check first.
     */
    public Integer getOrderState() {
        return orderState;
    }

    /**
     * Returns the total charge as a BigDecimal reference. BigDecimal is immutable, so a caller
     * cannot change this object's state through the returned value. Its equals is scale-sensitive:
     * 100.0 and 100.00 are unequal and usually hash differently. Two objects built from the same
     * amount with different scales therefore compare unequal, so compare amounts numerically with
     * compareTo on the returned values.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * shouldPayDateStart and shouldPayDateEnd are two independent Date fields holding a start and
     * an end. Nothing here checks that the start is not after the end, and either one may be null
     * on its own.
     */
    public Date getShouldPayDateStart() {
        return shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return shouldPayDateEnd;
    }

    /**
     * payTime is a separate field from payConfirmTime and orderConfirmTime. Each is set and
     * compared on its own, and nothing here orders them relative to one another.
     */
    public Date getPayTime() {
        return payTime;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuildActionStr() {
        return buildActionStr;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getOrderConfirmName() {
        return orderConfirmName;
    }

    public Date getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public String getPayOperName() {
        return payOperName;
    }

    public String getPayConfirmName() {
        return payConfirmName;
    }

    public Date getPayConfirmTime() {
        return payConfirmTime;
    }

    /**
     * actualPaidAmount and paidAmount are two separate BigDecimal fields, and neither is computed
     * from the other or from any payment record. A caller that updates one must decide whether the
     * other needs the same value, because equals compares both.
     */
    public BigDecimal getActualPaidAmount() {
        return actualPaidAmount;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getPreviousHandler() {
        return previousHandler;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    /**
     * auditOperName is a List of names in the order they were added. Equality depends on that
     * order, so the same approvers listed in a different sequence make two objects unequal.
     */
    public List<String> getAuditOperName() {
        return auditOperName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getPurPreviousHandler() {
        return purPreviousHandler;
    }

    public Date getPurArrivalTime() {
        return purArrivalTime;
    }

    /**
     * purAuditOperName parallels auditOperName but is a separate list. The two fields share no
     * state, and filling one leaves the other null unless it is set too.
     */
    public List<String> getPurAuditOperName() {
        return purAuditOperName;
    }

    public Date getPurAuditTime() {
        return purAuditTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getFailReason() {
        return failReason;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    /**
     * shouldPayAmount has no link to totalCharge, refundAmount or notRefundAmt in this class. Each
     * amount is stored as given and compared by BigDecimal equals, including scale.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public Long getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public Long getAgentDeptId() {
        return agentDeptId;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    /**
     * operationId is a String, while most other IDs here are Long. It is compared as text, so an
     * operation ID kept with leading zeros is a different value from the same digits without them.
     */
    public String getOperationId() {
        return operationId;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOperationName() {
        return operationName;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public Date getSendOperTime() {
        return sendOperTime;
    }

    public String getSendOperName() {
        return sendOperName;
    }

    public Integer getSendState() {
        return sendState;
    }

    /**
     * sendOperId is held as a String, not a numeric ID. It is compared by exact text in equals.
     */
    public String getSendOperId() {
        return sendOperId;
    }

    public String getSendStation() {
        return sendStation;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public String getPushStatusStr() {
        return pushStatusStr;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Integer getRefundReasonType() {
        return refundReasonType;
    }

    public String getRefundReasonTypeStr() {
        return refundReasonTypeStr;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    /**
     * Returns the Set of invoice status codes. Unlike the List fields, a Set compares without
     * regard to order, so {1, 2} and {2, 1} are equal in equals. They also give the same hash,
     * because Set.hashCode sums the element hashes: 1 + 2 = 3 either way. A Set cannot hold
     * duplicates, so adding a code that is already present leaves equality and hash unchanged.
     */
    public Set<Integer> getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     * invoiceNoList, invoiceCodeList and fullElecNoList are three unconnected Lists. Nothing pairs
     * the entry at one index of invoiceNoList with the same index of invoiceCodeList, so callers
     * that rely on such pairing must keep the lists aligned themselves.
     */
    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public List<String> getInvoiceCodeList() {
        return invoiceCodeList;
    }

    /**
     * orderCodeList, orderNoList and the single String orderCodeStr are separate fields. Setting
     * one does not fill the others, and each takes part in equals on its own. Two objects whose
     * order codes sit in different fields therefore compare unequal even when the codes are the
     * same.
     */
    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getClaimNo() {
        return claimNo;
    }

    /**
     * claimAmt is one of two BigDecimal claim-amount fields, the other being claimAmount. They are
     * stored, compared and hashed independently, so setting only one leaves the other null and
     * affects equality only through that one field.
     */
    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    /**
     * Returns the bank account text exactly as stored, with no masking or formatting. The same
     * text is also written out in full by toString.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getRefundByNo() {
        return refundByNo;
    }

    /**
     * notRefundAmt is stored, not derived. This class does not compute it from refundAmount or any
     * paid amount, so whoever changes refundAmount must update it as well.
     */
    public BigDecimal getNotRefundAmt() {
        return notRefundAmt;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    /**
     * Returns the list of Long IDs by reference. Entries compare by Long value, and a List.remove
     * call with a boxed Long removes by value, while one with a plain int removes by index.
     */
    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    public Integer getPurStatus() {
        return purStatus;
    }

    public String getPurStatusStr() {
        return purStatusStr;
    }

    /**
     * Because the getter is named getIsPushUnify, JavaBeans introspection exposes the property as
     * isPushUnify, so that is the name JSON mappers and bean copiers use. Renaming the field
     * without renaming the accessor pair changes the externally visible property name.
     */
    public Integer getIsPushUnify() {
        return isPushUnify;
    }

    public Integer getPushUnifyStatus() {
        return pushUnifyStatus;
    }

    public String getPushUnifyStatusStr() {
        return pushUnifyStatusStr;
    }

    public String getUnifyFailReason() {
        return unifyFailReason;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    /**
     * Returns the nested list of FscInvoiceRefundRelationBO entries by reference. Equality and
     * hashing of this object delegate to those elements' own equals and hashCode, so whether two
     * refunds with matching relation entries compare equal depends on how that class defines them.
     */
    public List<FscInvoiceRefundRelationBO> getRefundRelationBOS() {
        return refundRelationBOS;
    }

    public List<String> getFullElecNoList() {
        return fullElecNoList;
    }

    /**
     * fscOrderList holds FscComRefundFscOrderBO elements, while fscOrderId and fscOrderNo hold
     * single values. No rule here keeps the single values in agreement with any element of the
     * list.
     */
    public List<FscComRefundFscOrderBO> getFscOrderList() {
        return fscOrderList;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * getIsOperateCreate follows the same naming as getIsPushUnify, so the bean property is
     * isOperateCreate. The value is an Integer, not a boolean, and stays null until it is set.
     */
    public Integer getIsOperateCreate() {
        return isOperateCreate;
    }

    /**
     * ext3 is a plain String with no fixed set of values enforced here. Equals compares its exact
     * text, so differences in case or surrounding spaces make two objects unequal.
     */
    public String getExt3() {
        return ext3;
    }

    public Integer getReopenFlag() {
        return reopenFlag;
    }

    /**
     * refundDate is stored as a mutable Date. The getter returns that instance itself, so changing
     * it through setTime also changes this object's hash code.
     */
    public Date getRefundDate() {
        return refundDate;
    }

    public Integer getCertification() {
        return certification;
    }

    public Integer getOriginalOrderFlow() {
        return originalOrderFlow;
    }

    /**
     * claimAmount is the second claim-amount field beside claimAmt. Reading one gives no
     * information about the other, so code reading a claim amount must know which of the two its
     * producer fills.
     */
    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public Integer getPostStatus() {
        return postStatus;
    }

    public String getPostStatusStr() {
        return postStatusStr;
    }

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    /**
     * refundMethod is a String code rather than an Integer like most other codes, so compare it
     * with equals, never with ==. Its label sits separately in refundMethodStr.
     */
    public String getRefundMethod() {
        return refundMethod;
    }

    public String getRefundMethodStr() {
        return refundMethodStr;
    }

    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceStatusStr() {
        return pushFinanceStatusStr;
    }

    /**
     * pushFinanceRemark is free text stored as given. It is compared in equals like every other
     * field, so two objects that differ only in this remark are unequal.
     */
    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public Integer getPostingStatus() {
        return postingStatus;
    }

    public String getPostingStatusStr() {
        return postingStatusStr;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    /**
     * financeAuditStatus is also held as a String code, with financeAuditStatusStr as its label.
     * Neither is derived from the other here.
     */
    public String getFinanceAuditStatus() {
        return financeAuditStatus;
    }

    public String getFinanceAuditStatusStr() {
        return financeAuditStatusStr;
    }

    public String getExtRefundReason() {
        return extRefundReason;
    }

    public String getPaySource() {
        return paySource;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    /**
     * contractRefundBOS and contractPayRefundBOS hold the same element type, FscContractRefundBO,
     * in two separate lists. An element may appear in both, and each list is compared and hashed
     * on its own, so membership in one says nothing about the other.
     */
    public List<FscContractRefundBO> getContractRefundBOS() {
        return contractRefundBOS;
    }

    public List<FscContractRefundBO> getContractPayRefundBOS() {
        return contractPayRefundBOS;
    }

    /**
     * contractIdList and proContractIdList are independent Long lists. Neither is filled from the
     * contract BO lists above, so the IDs in them may not match those lists' contents unless the
     * caller keeps them in step.
     */
    public List<Long> getContractIdList() {
        return contractIdList;
    }

    public List<Long> getProContractIdList() {
        return proContractIdList;
    }

    /**
     * ccProjectCode is the last field read by equals, hashCode and toString. A new field added
     * after it should be added at the end of all three methods to keep their order in line with
     * the declarations.
     */
    public String getCcProjectCode() {
        return ccProjectCode;
    }

    /**
     * Stores the given value directly without validation, and null is accepted and clears the
     * field. Setters return void, so they cannot be chained. Each call that changes a value
     * changes hashCode, so an instance that is a key in a HashMap or an element of a HashSet must
     * not be updated through any setter while it is stored there, or lookups will search the wrong
     * bucket and miss it.
     */
    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    /**
     * Keeps the caller's List reference rather than copying it. Later changes the caller makes to
     * that list show up in this object, and two objects given the same list share it. If an
     * unmodifiable list such as one from List.of is passed, later mutation through getExtOrderNo
     * throws UnsupportedOperationException.
     */
    public void setExtOrderNo(List<String> extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    /**
     * Stores the Date instance as passed. The caller and this object then share one mutable Date,
     * so a later setTime by the caller changes this object's createTime too.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public void setBillTime(Date billTime) {
        this.billTime = billTime;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Shares the passed list with the caller, so two objects built from one list stay equal even
     * as that list changes, since both see every change.
     */
    public void setTaskOperIdList(List<String> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }

    public void setAuditedTaskOperIdList(List<String> auditedTaskOperIdList) {
        this.auditedTaskOperIdList = auditedTaskOperIdList;
    }

    public void setAuditedTaskOperNameList(String auditedTaskOperNameList) {
        this.auditedTaskOperNameList = auditedTaskOperNameList;
    }

    public void setAuditedPostIdList(List<String> auditedPostIdList) {
        this.auditedPostIdList = auditedPostIdList;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public void setObjJson(String objJson) {
        this.objJson = objJson;
    }

    /**
     * Changes only the numeric code, and orderFlowStr keeps whatever text it had. Set both when
     * the code changes, or readers and toString will show a label that no longer matches.
     */
    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Stores the amount with whatever scale it carries. Passing new BigDecimal("50") on one object
     * and new BigDecimal("50.00") on another leaves them unequal in equals, because BigDecimal
     * equality includes scale.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /**
     * Nothing compares this value with shouldPayDateEnd, so setting a start later than the end is
     * accepted silently.
     */
    public void setShouldPayDateStart(Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setBuildAction(Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setOrderConfirmName(String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setOrderConfirmTime(Date orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public void setPayOperName(String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayConfirmName(String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmTime(Date payConfirmTime) {
        this.payConfirmTime = payConfirmTime;
    }

    public void setActualPaidAmount(BigDecimal actualPaidAmount) {
        this.actualPaidAmount = actualPaidAmount;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setPreviousHandler(String previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * Accepts any Date or null, and no ordering against auditTime or other timestamps is checked.
     */
    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAuditOperName(List<String> auditOperName) {
        this.auditOperName = auditOperName;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setPurPreviousHandler(String purPreviousHandler) {
        this.purPreviousHandler = purPreviousHandler;
    }

    public void setPurArrivalTime(Date purArrivalTime) {
        this.purArrivalTime = purArrivalTime;
    }

    public void setPurAuditOperName(List<String> purAuditOperName) {
        this.purAuditOperName = purAuditOperName;
    }

    public void setPurAuditTime(Date purAuditTime) {
        this.purAuditTime = purAuditTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setBusiType(Integer busiType) {
        this.busiType = busiType;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setShouldPayNo(String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setAgentUserId(Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptId(Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSaleVoucherId(Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setSendOperTime(Date sendOperTime) {
        this.sendOperTime = sendOperTime;
    }

    public void setSendOperName(String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendState(Integer sendState) {
        this.sendState = sendState;
    }

    public void setSendOperId(String sendOperId) {
        this.sendOperId = sendOperId;
    }

    public void setSendStation(String sendStation) {
        this.sendStation = sendStation;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPushStatusStr(String pushStatusStr) {
        this.pushStatusStr = pushStatusStr;
    }

    /**
     * Changes only the refund status code. refundStatusStr is left as it was and must be set
     * separately to keep the pair consistent.
     */
    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundReasonType(Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public void setRefundReasonTypeStr(String refundReasonTypeStr) {
        this.refundReasonTypeStr = refundReasonTypeStr;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    /**
     * Keeps the given Set by reference. A HashSet prints in toString in unspecified order, while a
     * TreeSet prints sorted ascending. Either kind compares equal to the other when the elements
     * match, because Set equality ignores the implementation.
     */
    public void setInvoiceStatus(Set<Integer> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceNoList(List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setInvoiceCodeList(List<String> invoiceCodeList) {
        this.invoiceCodeList = invoiceCodeList;
    }

    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    /**
     * Only refundAmount changes here. notRefundAmt, paidAmount and the claim amounts are not
     * adjusted, so any balance relation among them is up to the caller.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    /**
     * Writes only claimAmt. claimAmount is left untouched, so code that reads claimAmount will not
     * see this value.
     */
    public void setClaimAmt(BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setAccountBranch(String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setRefundByNo(String refundByNo) {
        this.refundByNo = refundByNo;
    }

    /**
     * Stores the remaining amount as supplied. No check ensures it is non-negative or no larger
     * than refundAmount.
     */
    public void setNotRefundAmt(BigDecimal notRefundAmt) {
        this.notRefundAmt = notRefundAmt;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusStr(String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    public void setAcceptOrderIds(List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setInvoiceFlag(Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setPurStatus(Integer purStatus) {
        this.purStatus = purStatus;
    }

    public void setPurStatusStr(String purStatusStr) {
        this.purStatusStr = purStatusStr;
    }

    public void setIsPushUnify(Integer isPushUnify) {
        this.isPushUnify = isPushUnify;
    }

    public void setPushUnifyStatus(Integer pushUnifyStatus) {
        this.pushUnifyStatus = pushUnifyStatus;
    }

    public void setPushUnifyStatusStr(String pushUnifyStatusStr) {
        this.pushUnifyStatusStr = pushUnifyStatusStr;
    }

    public void setUnifyFailReason(String unifyFailReason) {
        this.unifyFailReason = unifyFailReason;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Keeps the passed list of relation BOs by reference. Later edits to that list, or to any
     * element whose own state feeds its hashCode, change this object's hash.
     */
    public void setRefundRelationBOS(List<FscInvoiceRefundRelationBO> refundRelationBOS) {
        this.refundRelationBOS = refundRelationBOS;
    }

    public void setFullElecNoList(List<String> fullElecNoList) {
        this.fullElecNoList = fullElecNoList;
    }

    /**
     * Like the other list setters, this shares the list rather than copying it, so the caller and
     * this object see the same elements.
     */
    public void setFscOrderList(List<FscComRefundFscOrderBO> fscOrderList) {
        this.fscOrderList = fscOrderList;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setIsOperateCreate(Integer isOperateCreate) {
        this.isOperateCreate = isOperateCreate;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setReopenFlag(Integer reopenFlag) {
        this.reopenFlag = reopenFlag;
    }

    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setCertification(Integer certification) {
        this.certification = certification;
    }

    public void setOriginalOrderFlow(Integer originalOrderFlow) {
        this.originalOrderFlow = originalOrderFlow;
    }

    /**
     * Writes only claimAmount and leaves claimAmt as it was. Both fields take part in equality, so
     * two objects holding the same claim in different fields are unequal.
     */
    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setPostStatus(Integer postStatus) {
        this.postStatus = postStatus;
    }

    public void setPostStatusStr(String postStatusStr) {
        this.postStatusStr = postStatusStr;
    }

    /**
     * Sets the single-string order code only. orderCodeList and orderNoList are not derived from
     * it or updated by it.
     */
    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setRefundMethodStr(String refundMethodStr) {
        this.refundMethodStr = refundMethodStr;
    }

    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceStatusStr(String pushFinanceStatusStr) {
        this.pushFinanceStatusStr = pushFinanceStatusStr;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setPostingStatus(Integer postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPostingStatusStr(String postingStatusStr) {
        this.postingStatusStr = postingStatusStr;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setFinanceAuditStatus(String financeAuditStatus) {
        this.financeAuditStatus = financeAuditStatus;
    }

    public void setFinanceAuditStatusStr(String financeAuditStatusStr) {
        this.financeAuditStatusStr = financeAuditStatusStr;
    }

    public void setExtRefundReason(String extRefundReason) {
        this.extRefundReason = extRefundReason;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    /**
     * Stores the full contract list. contractPayRefundBOS is independent and is not filtered from
     * this list here.
     */
    public void setContractRefundBOS(List<FscContractRefundBO> contractRefundBOS) {
        this.contractRefundBOS = contractRefundBOS;
    }

    public void setContractPayRefundBOS(List<FscContractRefundBO> contractPayRefundBOS) {
        this.contractPayRefundBOS = contractPayRefundBOS;
    }

    public void setContractIdList(List<Long> contractIdList) {
        this.contractIdList = contractIdList;
    }

    public void setProContractIdList(List<Long> proContractIdList) {
        this.proContractIdList = proContractIdList;
    }

    /**
     * Last setter, and like the rest it stores the value without trimming or validation.
     */
    public void setCcProjectCode(String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    /**
     * Compares two instances field by field through their getters in declaration order and returns
     * false at the first mismatch. Every field takes part, including the display Str fields and
     * the nested lists. Two objects that describe the same refund but differ only in a label or in
     * a list's order are therefore unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, without walking all 153 fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing
        // NullPointerException, and an object of an unrelated type is rejected the same way.
        // Subclass instances pass this test, which is why the canEqual check below is needed.
        if (!(o instanceof FscComRefundListBO)) return false;
        // The cast cannot fail here, because the instanceof test above has already confirmed the
        // type.
        final FscComRefundListBO other = (FscComRefundListBO) o;
        // Asks the other object whether it accepts this one as comparable. A subclass with its own
        // fields can override canEqual to require its own type. Then base.equals(sub) fails here
        // because sub.canEqual(base) is false, matching sub.equals(base), so equality stays
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows the same null-safe pattern: both null counts as a match, exactly one
        // null is a mismatch, and otherwise the value's own equals decides. For refundId 5 against
        // 5 the Long values match and the next field is checked. For 5 against null, or null
        // against 5, the method returns false.
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        // List.equals requires the same size and equal elements at each index. An ArrayList and a
        // LinkedList holding "A", "B" are equal, but ["A","B"] and ["B","A"] are not.
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant. Two Dates one millisecond apart are
        // unequal even if they print the same text in toString, which shows only whole seconds.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$taskOperIdList = this.getTaskOperIdList();
        final Object other$taskOperIdList = other.getTaskOperIdList();
        if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
            return false;
        final Object this$auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        final Object other$auditedTaskOperIdList = other.getAuditedTaskOperIdList();
        if (this$auditedTaskOperIdList == null ? other$auditedTaskOperIdList != null : !this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList))
            return false;
        final Object this$auditedTaskOperNameList = this.getAuditedTaskOperNameList();
        final Object other$auditedTaskOperNameList = other.getAuditedTaskOperNameList();
        // This compares one String, not a list, so "X,Y" and "X, Y" differ because of the space.
        if (this$auditedTaskOperNameList == null ? other$auditedTaskOperNameList != null : !this$auditedTaskOperNameList.equals(other$auditedTaskOperNameList))
            return false;
        final Object this$auditedPostIdList = this.getAuditedPostIdList();
        final Object other$auditedPostIdList = other.getAuditedPostIdList();
        if (this$auditedPostIdList == null ? other$auditedPostIdList != null : !this$auditedPostIdList.equals(other$auditedPostIdList))
            return false;
        final Object this$auditType = this.getAuditType();
        final Object other$auditType = other.getAuditType();
        if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType))
            return false;
        final Object this$objJson = this.getObjJson();
        final Object other$objJson = other.getObjJson();
        // objJson is compared as raw text, so {"a":1,"b":2} and {"b":2,"a":1} are unequal here
        // although they hold the same JSON content.
        if (this$objJson == null ? other$objJson != null : !this$objJson.equals(other$objJson)) return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderFlowStr = this.getOrderFlowStr();
        final Object other$orderFlowStr = other.getOrderFlowStr();
        // The label is compared even when the codes already matched. The same orderFlow with
        // different orderFlowStr text still makes the objects unequal.
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal equality includes scale, so totalCharge 10.5 versus 10.50 fails this check
        // and returns false, although compareTo would report them as equal.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$invoiceAmount = this.getInvoiceAmount();
        final Object other$invoiceAmount = other.getInvoiceAmount();
        if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
            return false;
        final Object this$shouldPayDateStart = this.getShouldPayDateStart();
        final Object other$shouldPayDateStart = other.getShouldPayDateStart();
        // Each end of the due-date range is compared separately, so ranges with the same start and
        // different ends are unequal.
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null : !this$shouldPayDateStart.equals(other$shouldPayDateStart))
            return false;
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$buildActionStr = this.getBuildActionStr();
        final Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$orderConfirmName = this.getOrderConfirmName();
        final Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName))
            return false;
        final Object this$orderConfirmTime = this.getOrderConfirmTime();
        final Object other$orderConfirmTime = other.getOrderConfirmTime();
        if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payConfirmName = this.getPayConfirmName();
        final Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName))
            return false;
        final Object this$payConfirmTime = this.getPayConfirmTime();
        final Object other$payConfirmTime = other.getPayConfirmTime();
        if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime))
            return false;
        final Object this$actualPaidAmount = this.getActualPaidAmount();
        final Object other$actualPaidAmount = other.getActualPaidAmount();
        if (this$actualPaidAmount == null ? other$actualPaidAmount != null : !this$actualPaidAmount.equals(other$actualPaidAmount))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditStatusStr = this.getAuditStatusStr();
        final Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        final Object this$arrivalTime = this.getArrivalTime();
        final Object other$arrivalTime = other.getArrivalTime();
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$auditOperName = this.getAuditOperName();
        final Object other$auditOperName = other.getAuditOperName();
        if (this$auditOperName == null ? other$auditOperName != null : !this$auditOperName.equals(other$auditOperName))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime))
            return false;
        final Object this$purPreviousHandler = this.getPurPreviousHandler();
        final Object other$purPreviousHandler = other.getPurPreviousHandler();
        if (this$purPreviousHandler == null ? other$purPreviousHandler != null : !this$purPreviousHandler.equals(other$purPreviousHandler))
            return false;
        final Object this$purArrivalTime = this.getPurArrivalTime();
        final Object other$purArrivalTime = other.getPurArrivalTime();
        if (this$purArrivalTime == null ? other$purArrivalTime != null : !this$purArrivalTime.equals(other$purArrivalTime))
            return false;
        final Object this$purAuditOperName = this.getPurAuditOperName();
        final Object other$purAuditOperName = other.getPurAuditOperName();
        if (this$purAuditOperName == null ? other$purAuditOperName != null : !this$purAuditOperName.equals(other$purAuditOperName))
            return false;
        final Object this$purAuditTime = this.getPurAuditTime();
        final Object other$purAuditTime = other.getPurAuditTime();
        if (this$purAuditTime == null ? other$purAuditTime != null : !this$purAuditTime.equals(other$purAuditTime))
            return false;
        final Object this$transactionId = this.getTransactionId();
        final Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$agentUserId = this.getAgentUserId();
        final Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDeptId = this.getAgentDeptId();
        final Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$operationId = this.getOperationId();
        final Object other$operationId = other.getOperationId();
        if (this$operationId == null ? other$operationId != null : !this$operationId.equals(other$operationId))
            return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operationTime = this.getOperationTime();
        final Object other$operationTime = other.getOperationTime();
        if (this$operationTime == null ? other$operationTime != null : !this$operationTime.equals(other$operationTime))
            return false;
        final Object this$sendOperTime = this.getSendOperTime();
        final Object other$sendOperTime = other.getSendOperTime();
        if (this$sendOperTime == null ? other$sendOperTime != null : !this$sendOperTime.equals(other$sendOperTime))
            return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$sendState = this.getSendState();
        final Object other$sendState = other.getSendState();
        if (this$sendState == null ? other$sendState != null : !this$sendState.equals(other$sendState))
            return false;
        final Object this$sendOperId = this.getSendOperId();
        final Object other$sendOperId = other.getSendOperId();
        if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId))
            return false;
        final Object this$sendStation = this.getSendStation();
        final Object other$sendStation = other.getSendStation();
        if (this$sendStation == null ? other$sendStation != null : !this$sendStation.equals(other$sendStation))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$pushStatusStr = this.getPushStatusStr();
        final Object other$pushStatusStr = other.getPushStatusStr();
        if (this$pushStatusStr == null ? other$pushStatusStr != null : !this$pushStatusStr.equals(other$pushStatusStr))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$refundReasonType = this.getRefundReasonType();
        final Object other$refundReasonType = other.getRefundReasonType();
        if (this$refundReasonType == null ? other$refundReasonType != null : !this$refundReasonType.equals(other$refundReasonType))
            return false;
        final Object this$refundReasonTypeStr = this.getRefundReasonTypeStr();
        final Object other$refundReasonTypeStr = other.getRefundReasonTypeStr();
        if (this$refundReasonTypeStr == null ? other$refundReasonTypeStr != null : !this$refundReasonTypeStr.equals(other$refundReasonTypeStr))
            return false;
        final Object this$refundReason = this.getRefundReason();
        final Object other$refundReason = other.getRefundReason();
        if (this$refundReason == null ? other$refundReason != null : !this$refundReason.equals(other$refundReason))
            return false;
        final Object this$refundStatusStr = this.getRefundStatusStr();
        final Object other$refundStatusStr = other.getRefundStatusStr();
        if (this$refundStatusStr == null ? other$refundStatusStr != null : !this$refundStatusStr.equals(other$refundStatusStr))
            return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        // Set equality ignores order and duplicates: invoiceStatus {3, 1} equals {1, 3}, and the
        // next field is then checked.
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$invoiceNoList = this.getInvoiceNoList();
        final Object other$invoiceNoList = other.getInvoiceNoList();
        if (this$invoiceNoList == null ? other$invoiceNoList != null : !this$invoiceNoList.equals(other$invoiceNoList))
            return false;
        final Object this$invoiceCodeList = this.getInvoiceCodeList();
        final Object other$invoiceCodeList = other.getInvoiceCodeList();
        if (this$invoiceCodeList == null ? other$invoiceCodeList != null : !this$invoiceCodeList.equals(other$invoiceCodeList))
            return false;
        final Object this$orderCodeList = this.getOrderCodeList();
        final Object other$orderCodeList = other.getOrderCodeList();
        if (this$orderCodeList == null ? other$orderCodeList != null : !this$orderCodeList.equals(other$orderCodeList))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        // claimAmt is compared here and claimAmount further down. Both must match for equality, so
        // a claim filled into different fields on the two sides fails one of these checks.
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$refundByNo = this.getRefundByNo();
        final Object other$refundByNo = other.getRefundByNo();
        if (this$refundByNo == null ? other$refundByNo != null : !this$refundByNo.equals(other$refundByNo))
            return false;
        final Object this$notRefundAmt = this.getNotRefundAmt();
        final Object other$notRefundAmt = other.getNotRefundAmt();
        if (this$notRefundAmt == null ? other$notRefundAmt != null : !this$notRefundAmt.equals(other$notRefundAmt))
            return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$billStatusStr = this.getBillStatusStr();
        final Object other$billStatusStr = other.getBillStatusStr();
        if (this$billStatusStr == null ? other$billStatusStr != null : !this$billStatusStr.equals(other$billStatusStr))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$invoiceFlag = this.getInvoiceFlag();
        final Object other$invoiceFlag = other.getInvoiceFlag();
        if (this$invoiceFlag == null ? other$invoiceFlag != null : !this$invoiceFlag.equals(other$invoiceFlag))
            return false;
        final Object this$purStatus = this.getPurStatus();
        final Object other$purStatus = other.getPurStatus();
        if (this$purStatus == null ? other$purStatus != null : !this$purStatus.equals(other$purStatus))
            return false;
        final Object this$purStatusStr = this.getPurStatusStr();
        final Object other$purStatusStr = other.getPurStatusStr();
        if (this$purStatusStr == null ? other$purStatusStr != null : !this$purStatusStr.equals(other$purStatusStr))
            return false;
        final Object this$isPushUnify = this.getIsPushUnify();
        final Object other$isPushUnify = other.getIsPushUnify();
        if (this$isPushUnify == null ? other$isPushUnify != null : !this$isPushUnify.equals(other$isPushUnify))
            return false;
        final Object this$pushUnifyStatus = this.getPushUnifyStatus();
        final Object other$pushUnifyStatus = other.getPushUnifyStatus();
        if (this$pushUnifyStatus == null ? other$pushUnifyStatus != null : !this$pushUnifyStatus.equals(other$pushUnifyStatus))
            return false;
        final Object this$pushUnifyStatusStr = this.getPushUnifyStatusStr();
        final Object other$pushUnifyStatusStr = other.getPushUnifyStatusStr();
        if (this$pushUnifyStatusStr == null ? other$pushUnifyStatusStr != null : !this$pushUnifyStatusStr.equals(other$pushUnifyStatusStr))
            return false;
        final Object this$unifyFailReason = this.getUnifyFailReason();
        final Object other$unifyFailReason = other.getUnifyFailReason();
        if (this$unifyFailReason == null ? other$unifyFailReason != null : !this$unifyFailReason.equals(other$unifyFailReason))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$refundRelationBOS = this.getRefundRelationBOS();
        final Object other$refundRelationBOS = other.getRefundRelationBOS();
        // This delegates to FscInvoiceRefundRelationBO.equals element by element, so the outcome
        // depends on how that class defines equality.
        if (this$refundRelationBOS == null ? other$refundRelationBOS != null : !this$refundRelationBOS.equals(other$refundRelationBOS))
            return false;
        final Object this$fullElecNoList = this.getFullElecNoList();
        final Object other$fullElecNoList = other.getFullElecNoList();
        if (this$fullElecNoList == null ? other$fullElecNoList != null : !this$fullElecNoList.equals(other$fullElecNoList))
            return false;
        final Object this$fscOrderList = this.getFscOrderList();
        final Object other$fscOrderList = other.getFscOrderList();
        // fscOrderList is compared in list order, so settlement orders added in a different
        // sequence make the objects unequal.
        if (this$fscOrderList == null ? other$fscOrderList != null : !this$fscOrderList.equals(other$fscOrderList))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType))
            return false;
        final Object this$isOperateCreate = this.getIsOperateCreate();
        final Object other$isOperateCreate = other.getIsOperateCreate();
        if (this$isOperateCreate == null ? other$isOperateCreate != null : !this$isOperateCreate.equals(other$isOperateCreate))
            return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        // ext3 is compared as exact text, so case differences count as a mismatch.
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$reopenFlag = this.getReopenFlag();
        final Object other$reopenFlag = other.getReopenFlag();
        if (this$reopenFlag == null ? other$reopenFlag != null : !this$reopenFlag.equals(other$reopenFlag))
            return false;
        final Object this$refundDate = this.getRefundDate();
        final Object other$refundDate = other.getRefundDate();
        if (this$refundDate == null ? other$refundDate != null : !this$refundDate.equals(other$refundDate))
            return false;
        final Object this$certification = this.getCertification();
        final Object other$certification = other.getCertification();
        if (this$certification == null ? other$certification != null : !this$certification.equals(other$certification))
            return false;
        final Object this$originalOrderFlow = this.getOriginalOrderFlow();
        final Object other$originalOrderFlow = other.getOriginalOrderFlow();
        if (this$originalOrderFlow == null ? other$originalOrderFlow != null : !this$originalOrderFlow.equals(other$originalOrderFlow))
            return false;
        final Object this$claimAmount = this.getClaimAmount();
        final Object other$claimAmount = other.getClaimAmount();
        // The second claim-amount check, on claimAmount, uses BigDecimal equals just like claimAmt
        // above.
        if (this$claimAmount == null ? other$claimAmount != null : !this$claimAmount.equals(other$claimAmount))
            return false;
        final Object this$postStatus = this.getPostStatus();
        final Object other$postStatus = other.getPostStatus();
        if (this$postStatus == null ? other$postStatus != null : !this$postStatus.equals(other$postStatus))
            return false;
        final Object this$postStatusStr = this.getPostStatusStr();
        final Object other$postStatusStr = other.getPostStatusStr();
        if (this$postStatusStr == null ? other$postStatusStr != null : !this$postStatusStr.equals(other$postStatusStr))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$refundMethod = this.getRefundMethod();
        final Object other$refundMethod = other.getRefundMethod();
        // refundMethod is a String code, so this is a text comparison and "01" differs from "1".
        if (this$refundMethod == null ? other$refundMethod != null : !this$refundMethod.equals(other$refundMethod))
            return false;
        final Object this$refundMethodStr = this.getRefundMethodStr();
        final Object other$refundMethodStr = other.getRefundMethodStr();
        if (this$refundMethodStr == null ? other$refundMethodStr != null : !this$refundMethodStr.equals(other$refundMethodStr))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$pushFinanceStatusStr = this.getPushFinanceStatusStr();
        final Object other$pushFinanceStatusStr = other.getPushFinanceStatusStr();
        if (this$pushFinanceStatusStr == null ? other$pushFinanceStatusStr != null : !this$pushFinanceStatusStr.equals(other$pushFinanceStatusStr))
            return false;
        final Object this$pushFinanceRemark = this.getPushFinanceRemark();
        final Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$postingStatusStr = this.getPostingStatusStr();
        final Object other$postingStatusStr = other.getPostingStatusStr();
        if (this$postingStatusStr == null ? other$postingStatusStr != null : !this$postingStatusStr.equals(other$postingStatusStr))
            return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$financeAuditStatus = this.getFinanceAuditStatus();
        final Object other$financeAuditStatus = other.getFinanceAuditStatus();
        // financeAuditStatus is compared as text, and its label follows in the next check.
        if (this$financeAuditStatus == null ? other$financeAuditStatus != null : !this$financeAuditStatus.equals(other$financeAuditStatus))
            return false;
        final Object this$financeAuditStatusStr = this.getFinanceAuditStatusStr();
        final Object other$financeAuditStatusStr = other.getFinanceAuditStatusStr();
        if (this$financeAuditStatusStr == null ? other$financeAuditStatusStr != null : !this$financeAuditStatusStr.equals(other$financeAuditStatusStr))
            return false;
        final Object this$extRefundReason = this.getExtRefundReason();
        final Object other$extRefundReason = other.getExtRefundReason();
        if (this$extRefundReason == null ? other$extRefundReason != null : !this$extRefundReason.equals(other$extRefundReason))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$businessTypeStr = this.getBusinessTypeStr();
        final Object other$businessTypeStr = other.getBusinessTypeStr();
        if (this$businessTypeStr == null ? other$businessTypeStr != null : !this$businessTypeStr.equals(other$businessTypeStr))
            return false;
        final Object this$contractRefundBOS = this.getContractRefundBOS();
        final Object other$contractRefundBOS = other.getContractRefundBOS();
        // Compares the full contract list first; the pay-contract list is checked separately right
        // after.
        if (this$contractRefundBOS == null ? other$contractRefundBOS != null : !this$contractRefundBOS.equals(other$contractRefundBOS))
            return false;
        final Object this$contractPayRefundBOS = this.getContractPayRefundBOS();
        final Object other$contractPayRefundBOS = other.getContractPayRefundBOS();
        if (this$contractPayRefundBOS == null ? other$contractPayRefundBOS != null : !this$contractPayRefundBOS.equals(other$contractPayRefundBOS))
            return false;
        final Object this$contractIdList = this.getContractIdList();
        final Object other$contractIdList = other.getContractIdList();
        if (this$contractIdList == null ? other$contractIdList != null : !this$contractIdList.equals(other$contractIdList))
            return false;
        final Object this$proContractIdList = this.getProContractIdList();
        final Object other$proContractIdList = other.getProContractIdList();
        if (this$proContractIdList == null ? other$proContractIdList != null : !this$proContractIdList.equals(other$proContractIdList))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        // ccProjectCode is the last field checked, so passing it means every field has matched.
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        // Reached only when every field matched, both values being null or equal.
        return true;
    }

    /**
     * Returns true for any FscComRefundListBO, subclasses included. Being protected, it can be
     * overridden by subclasses and called from the same package. A subclass that adds fields to
     * equals should override this to test its own type, or an instance of it could equal a plain
     * FscComRefundListBO while the reverse comparison uses different rules.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComRefundListBO;
    }

    /**
     * Mixes every field's hash in the same order, and through the same getters, as equals. Objects
     * that are equal therefore produce the same number, as HashMap and HashSet require. A new
     * field must be added to equals and here together: adding it only here can give equal objects
     * different hashes.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field's hash is added. Multiplying by an odd
        // prime spreads the fields across the bits, so swapping two fields' values usually changes
        // the result.
        final int PRIME = 59;
        // Starts from 1 so that a leading null field still contributes: with refundId null, the
        // first step gives 1 * 59 + 43 = 102.
        int result = 1;
        final Object $refundId = this.getRefundId();
        // A null field adds the fixed 43 instead of calling hashCode, which would throw. For
        // refundId = 5L, Long.hashCode gives 5, and result becomes 1 * 59 + 5 = 64.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundNo = this.getRefundNo();
        // Continuing the example, a null refundNo gives 64 * 59 + 43 = 3819, while refundNo "A"
        // (String hash 65) gives 64 * 59 + 65 = 3841. Across 153 fields the int product overflows.
        // Java wraps it silently, and the result stays deterministic for equal inputs.
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        // List.hashCode folds element hashes in order, starting from 1. An empty list contributes
        // 1 while a null list contributes 43, which keeps null and [] apart, just as equals does.
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode depends only on the millisecond value, so two Dates for the same instant
        // hash the same, matching Date.equals.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $taskOperIdList = this.getTaskOperIdList();
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        final Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        result = result * PRIME + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
        final Object $auditedTaskOperNameList = this.getAuditedTaskOperNameList();
        result = result * PRIME + ($auditedTaskOperNameList == null ? 43 : $auditedTaskOperNameList.hashCode());
        final Object $auditedPostIdList = this.getAuditedPostIdList();
        result = result * PRIME + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $objJson = this.getObjJson();
        // objJson hashes as raw text, so reordering its JSON keys changes the hash along with
        // equality.
        result = result * PRIME + ($objJson == null ? 43 : $objJson.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowStr = this.getOrderFlowStr();
        result = result * PRIME + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode includes scale, so 2.0 and 2.00 usually hash differently, consistent
        // with their being unequal in equals.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $invoiceAmount = this.getInvoiceAmount();
        result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $orderConfirmTime = this.getOrderConfirmTime();
        result = result * PRIME + ($orderConfirmTime == null ? 43 : $orderConfirmTime.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmTime = this.getPayConfirmTime();
        result = result * PRIME + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
        final Object $actualPaidAmount = this.getActualPaidAmount();
        result = result * PRIME + ($actualPaidAmount == null ? 43 : $actualPaidAmount.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditStatusStr = this.getAuditStatusStr();
        result = result * PRIME + ($auditStatusStr == null ? 43 : $auditStatusStr.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        final Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        final Object $auditOperName = this.getAuditOperName();
        result = result * PRIME + ($auditOperName == null ? 43 : $auditOperName.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $purPreviousHandler = this.getPurPreviousHandler();
        result = result * PRIME + ($purPreviousHandler == null ? 43 : $purPreviousHandler.hashCode());
        final Object $purArrivalTime = this.getPurArrivalTime();
        result = result * PRIME + ($purArrivalTime == null ? 43 : $purArrivalTime.hashCode());
        final Object $purAuditOperName = this.getPurAuditOperName();
        result = result * PRIME + ($purAuditOperName == null ? 43 : $purAuditOperName.hashCode());
        final Object $purAuditTime = this.getPurAuditTime();
        result = result * PRIME + ($purAuditTime == null ? 43 : $purAuditTime.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $agentUserId = this.getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDeptId = this.getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $operationId = this.getOperationId();
        result = result * PRIME + ($operationId == null ? 43 : $operationId.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operationTime = this.getOperationTime();
        result = result * PRIME + ($operationTime == null ? 43 : $operationTime.hashCode());
        final Object $sendOperTime = this.getSendOperTime();
        result = result * PRIME + ($sendOperTime == null ? 43 : $sendOperTime.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $sendState = this.getSendState();
        result = result * PRIME + ($sendState == null ? 43 : $sendState.hashCode());
        final Object $sendOperId = this.getSendOperId();
        result = result * PRIME + ($sendOperId == null ? 43 : $sendOperId.hashCode());
        final Object $sendStation = this.getSendStation();
        result = result * PRIME + ($sendStation == null ? 43 : $sendStation.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $pushStatusStr = this.getPushStatusStr();
        result = result * PRIME + ($pushStatusStr == null ? 43 : $pushStatusStr.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $refundReasonType = this.getRefundReasonType();
        result = result * PRIME + ($refundReasonType == null ? 43 : $refundReasonType.hashCode());
        final Object $refundReasonTypeStr = this.getRefundReasonTypeStr();
        result = result * PRIME + ($refundReasonTypeStr == null ? 43 : $refundReasonTypeStr.hashCode());
        final Object $refundReason = this.getRefundReason();
        result = result * PRIME + ($refundReason == null ? 43 : $refundReason.hashCode());
        final Object $refundStatusStr = this.getRefundStatusStr();
        result = result * PRIME + ($refundStatusStr == null ? 43 : $refundStatusStr.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        // Set.hashCode is the sum of the element hashes, so {1, 2} and {2, 1} both contribute 3,
        // matching the order-free Set equality.
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $invoiceNoList = this.getInvoiceNoList();
        result = result * PRIME + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        final Object $invoiceCodeList = this.getInvoiceCodeList();
        result = result * PRIME + ($invoiceCodeList == null ? 43 : $invoiceCodeList.hashCode());
        final Object $orderCodeList = this.getOrderCodeList();
        result = result * PRIME + ($orderCodeList == null ? 43 : $orderCodeList.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $refundByNo = this.getRefundByNo();
        result = result * PRIME + ($refundByNo == null ? 43 : $refundByNo.hashCode());
        final Object $notRefundAmt = this.getNotRefundAmt();
        result = result * PRIME + ($notRefundAmt == null ? 43 : $notRefundAmt.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $billStatusStr = this.getBillStatusStr();
        result = result * PRIME + ($billStatusStr == null ? 43 : $billStatusStr.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $invoiceFlag = this.getInvoiceFlag();
        result = result * PRIME + ($invoiceFlag == null ? 43 : $invoiceFlag.hashCode());
        final Object $purStatus = this.getPurStatus();
        result = result * PRIME + ($purStatus == null ? 43 : $purStatus.hashCode());
        final Object $purStatusStr = this.getPurStatusStr();
        result = result * PRIME + ($purStatusStr == null ? 43 : $purStatusStr.hashCode());
        final Object $isPushUnify = this.getIsPushUnify();
        result = result * PRIME + ($isPushUnify == null ? 43 : $isPushUnify.hashCode());
        final Object $pushUnifyStatus = this.getPushUnifyStatus();
        result = result * PRIME + ($pushUnifyStatus == null ? 43 : $pushUnifyStatus.hashCode());
        final Object $pushUnifyStatusStr = this.getPushUnifyStatusStr();
        result = result * PRIME + ($pushUnifyStatusStr == null ? 43 : $pushUnifyStatusStr.hashCode());
        final Object $unifyFailReason = this.getUnifyFailReason();
        result = result * PRIME + ($unifyFailReason == null ? 43 : $unifyFailReason.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $refundRelationBOS = this.getRefundRelationBOS();
        // Nested list hashes come from FscInvoiceRefundRelationBO.hashCode on each element, so
        // this value follows that class's definition.
        result = result * PRIME + ($refundRelationBOS == null ? 43 : $refundRelationBOS.hashCode());
        final Object $fullElecNoList = this.getFullElecNoList();
        result = result * PRIME + ($fullElecNoList == null ? 43 : $fullElecNoList.hashCode());
        final Object $fscOrderList = this.getFscOrderList();
        result = result * PRIME + ($fscOrderList == null ? 43 : $fscOrderList.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $isOperateCreate = this.getIsOperateCreate();
        result = result * PRIME + ($isOperateCreate == null ? 43 : $isOperateCreate.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $reopenFlag = this.getReopenFlag();
        result = result * PRIME + ($reopenFlag == null ? 43 : $reopenFlag.hashCode());
        final Object $refundDate = this.getRefundDate();
        result = result * PRIME + ($refundDate == null ? 43 : $refundDate.hashCode());
        final Object $certification = this.getCertification();
        result = result * PRIME + ($certification == null ? 43 : $certification.hashCode());
        final Object $originalOrderFlow = this.getOriginalOrderFlow();
        result = result * PRIME + ($originalOrderFlow == null ? 43 : $originalOrderFlow.hashCode());
        final Object $claimAmount = this.getClaimAmount();
        // claimAmount is hashed separately from claimAmt above, and each null one adds its own 43.
        result = result * PRIME + ($claimAmount == null ? 43 : $claimAmount.hashCode());
        final Object $postStatus = this.getPostStatus();
        result = result * PRIME + ($postStatus == null ? 43 : $postStatus.hashCode());
        final Object $postStatusStr = this.getPostStatusStr();
        result = result * PRIME + ($postStatusStr == null ? 43 : $postStatusStr.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $refundMethod = this.getRefundMethod();
        result = result * PRIME + ($refundMethod == null ? 43 : $refundMethod.hashCode());
        final Object $refundMethodStr = this.getRefundMethodStr();
        result = result * PRIME + ($refundMethodStr == null ? 43 : $refundMethodStr.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $pushFinanceStatusStr = this.getPushFinanceStatusStr();
        result = result * PRIME + ($pushFinanceStatusStr == null ? 43 : $pushFinanceStatusStr.hashCode());
        final Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * PRIME + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingStatusStr = this.getPostingStatusStr();
        result = result * PRIME + ($postingStatusStr == null ? 43 : $postingStatusStr.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $financeAuditStatus = this.getFinanceAuditStatus();
        result = result * PRIME + ($financeAuditStatus == null ? 43 : $financeAuditStatus.hashCode());
        final Object $financeAuditStatusStr = this.getFinanceAuditStatusStr();
        result = result * PRIME + ($financeAuditStatusStr == null ? 43 : $financeAuditStatusStr.hashCode());
        final Object $extRefundReason = this.getExtRefundReason();
        result = result * PRIME + ($extRefundReason == null ? 43 : $extRefundReason.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeStr = this.getBusinessTypeStr();
        result = result * PRIME + ($businessTypeStr == null ? 43 : $businessTypeStr.hashCode());
        final Object $contractRefundBOS = this.getContractRefundBOS();
        result = result * PRIME + ($contractRefundBOS == null ? 43 : $contractRefundBOS.hashCode());
        final Object $contractPayRefundBOS = this.getContractPayRefundBOS();
        result = result * PRIME + ($contractPayRefundBOS == null ? 43 : $contractPayRefundBOS.hashCode());
        final Object $contractIdList = this.getContractIdList();
        result = result * PRIME + ($contractIdList == null ? 43 : $contractIdList.hashCode());
        final Object $proContractIdList = this.getProContractIdList();
        result = result * PRIME + ($proContractIdList == null ? 43 : $proContractIdList.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        // ccProjectCode is folded in last. Adding a field after it means adding one more
        // multiply-and-add step here, after this line.
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        // The result can be any int, including negative, because of overflow. Hash-based
        // collections handle that, but callers should not assume a non-negative value.
        return result;
    }

    /**
     * Builds a single line consisting of the class name followed by every field as name=value, in
     * declaration order, read through the getters. Null fields print as the word null.
     */
    @Override
    public String toString() {
        // Values use their own toString. Lists print as [a, b]; a HashSet in invoiceStatus prints
        // in unspecified order; Date prints in the JVM's default time zone; BigDecimal may print
        // in exponent form such as 1E+3 when its scale is negative; nested BO lists print through
        // their element classes. Every field is included, bankAccount and objJson among them, so
        // the text is long and contains account details wherever it is written.
        return "FscComRefundListBO(refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", createUserId=" + this.getCreateUserId() + ", createOrgId=" + this.getCreateOrgId() + ", extOrderNo=" + this.getExtOrderNo() + ", createTime=" + this.getCreateTime() + ", billDate=" + this.getBillDate() + ", billTime=" + this.getBillTime() + ", buyName=" + this.getBuyName() + ", orderSource=" + this.getOrderSource() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auditedTaskOperIdList=" + this.getAuditedTaskOperIdList() + ", auditedTaskOperNameList=" + this.getAuditedTaskOperNameList() + ", auditedPostIdList=" + this.getAuditedPostIdList() + ", auditType=" + this.getAuditType() + ", objJson=" + this.getObjJson() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowStr=" + this.getOrderFlowStr() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", payerName=" + this.getPayerName() + ", payeeName=" + this.getPayeeName() + ", orderState=" + this.getOrderState() + ", totalCharge=" + this.getTotalCharge() + ", invoiceAmount=" + this.getInvoiceAmount() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", payTime=" + this.getPayTime() + ", shouldPayType=" + this.getShouldPayType() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", createUserName=" + this.getCreateUserName() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", payOperName=" + this.getPayOperName() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmTime=" + this.getPayConfirmTime() + ", actualPaidAmount=" + this.getActualPaidAmount() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusStr=" + this.getAuditStatusStr() + ", previousHandler=" + this.getPreviousHandler() + ", arrivalTime=" + this.getArrivalTime() + ", auditOperName=" + this.getAuditOperName() + ", auditTime=" + this.getAuditTime() + ", purPreviousHandler=" + this.getPurPreviousHandler() + ", purArrivalTime=" + this.getPurArrivalTime() + ", purAuditOperName=" + this.getPurAuditOperName() + ", purAuditTime=" + this.getPurAuditTime() + ", transactionId=" + this.getTransactionId() + ", busiType=" + this.getBusiType() + ", payChannel=" + this.getPayChannel() + ", contractNo=" + this.getContractNo() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", failReason=" + this.getFailReason() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", tradeMode=" + this.getTradeMode() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", operationId=" + this.getOperationId() + ", saleVoucherId=" + this.getSaleVoucherId() + ", orderId=" + this.getOrderId() + ", operationName=" + this.getOperationName() + ", operationTime=" + this.getOperationTime() + ", sendOperTime=" + this.getSendOperTime() + ", sendOperName=" + this.getSendOperName() + ", sendState=" + this.getSendState() + ", sendOperId=" + this.getSendOperId() + ", sendStation=" + this.getSendStation() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", supplierCode=" + this.getSupplierCode() + ", pushStatus=" + this.getPushStatus() + ", pushStatusStr=" + this.getPushStatusStr() + ", refundStatus=" + this.getRefundStatus() + ", refundReasonType=" + this.getRefundReasonType() + ", refundReasonTypeStr=" + this.getRefundReasonTypeStr() + ", refundReason=" + this.getRefundReason() + ", refundStatusStr=" + this.getRefundStatusStr() + ", invoiceStatus=" + this.getInvoiceStatus() + ", invoiceNoList=" + this.getInvoiceNoList() + ", invoiceCodeList=" + this.getInvoiceCodeList() + ", orderCodeList=" + this.getOrderCodeList() + ", refundAmount=" + this.getRefundAmount() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", claimNo=" + this.getClaimNo() + ", claimAmt=" + this.getClaimAmt() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", customerName=" + this.getCustomerName() + ", refundByNo=" + this.getRefundByNo() + ", notRefundAmt=" + this.getNotRefundAmt() + ", billStatus=" + this.getBillStatus() + ", billStatusStr=" + this.getBillStatusStr() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", orderNoList=" + this.getOrderNoList() + ", invoiceFlag=" + this.getInvoiceFlag() + ", purStatus=" + this.getPurStatus() + ", purStatusStr=" + this.getPurStatusStr() + ", isPushUnify=" + this.getIsPushUnify() + ", pushUnifyStatus=" + this.getPushUnifyStatus() + ", pushUnifyStatusStr=" + this.getPushUnifyStatusStr() + ", unifyFailReason=" + this.getUnifyFailReason() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", paidAmount=" + this.getPaidAmount() + ", refundRelationBOS=" + this.getRefundRelationBOS() + ", fullElecNoList=" + this.getFullElecNoList() + ", fscOrderList=" + this.getFscOrderList() + ", settlePlatform=" + this.getSettlePlatform() + ", userType=" + this.getUserType() + ", isOperateCreate=" + this.getIsOperateCreate() + ", ext3=" + this.getExt3() + ", reopenFlag=" + this.getReopenFlag() + ", refundDate=" + this.getRefundDate() + ", certification=" + this.getCertification() + ", originalOrderFlow=" + this.getOriginalOrderFlow() + ", claimAmount=" + this.getClaimAmount() + ", postStatus=" + this.getPostStatus() + ", postStatusStr=" + this.getPostStatusStr() + ", orderCodeStr=" + this.getOrderCodeStr() + ", refundMethod=" + this.getRefundMethod() + ", refundMethodStr=" + this.getRefundMethodStr() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", pushFinanceStatusStr=" + this.getPushFinanceStatusStr() + ", pushFinanceRemark=" + this.getPushFinanceRemark() + ", postingStatus=" + this.getPostingStatus() + ", postingStatusStr=" + this.getPostingStatusStr() + ", postingDate=" + this.getPostingDate() + ", financeAuditStatus=" + this.getFinanceAuditStatus() + ", financeAuditStatusStr=" + this.getFinanceAuditStatusStr() + ", extRefundReason=" + this.getExtRefundReason() + ", paySource=" + this.getPaySource() + ", businessType=" + this.getBusinessType() + ", businessTypeStr=" + this.getBusinessTypeStr() + ", contractRefundBOS=" + this.getContractRefundBOS() + ", contractPayRefundBOS=" + this.getContractPayRefundBOS() + ", contractIdList=" + this.getContractIdList() + ", proContractIdList=" + this.getProContractIdList() + ", ccProjectCode=" + this.getCcProjectCode() + ")";
    }
}
