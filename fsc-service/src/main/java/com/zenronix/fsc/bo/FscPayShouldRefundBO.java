/*
 * Holds one refund-bill record, with its table columns, joined order, contract and payment
 * details, and the list of linked original orders, as a mutable Serializable bean. Values enter
 * only through the setters and leave through the getters; nothing is derived, validated or
 * cross-checked between fields, so each coded Integer and its matching display string must be set
 * separately by the caller. equals, hashCode and toString read every instance field through its
 * getter, in declaration order. Because all fields are mutable and all take part in hashCode, an
 * instance's hash changes whenever any setter or a shared Date or list is changed.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 退款单BO
 */
public class FscPayShouldRefundBO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization: an instance written with this value can be
     * read back by a class carrying the same value even after fields are added, while changing it
     * makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8041343691857259406L;

    /**************表字段*****************/
    /**
     * 退款单ID
     */
    private Long refundShouldPayId;

    /**
     * 退款单编号
     */
    private String refundShouldPayNo;

    /**
     * 付方编码
     */
    private Long payerId;

    /**
     * 付方名称
     */
    private String payerName;

    /**
     * 收方编码
     */
    private Long payeeId;

    /**
     * 收方名称
     */
    private String payeeName;

    /**
     * 退单编号
     */
    private String refundNo;

    /**
     * 退货单id
     */
    private Long refundId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 单据来源：1，采购订单；2，售后订单；
     */
    private Integer orderSource;

    /**
     * 订单类型：1-普通购销；2-协议；
     */
    private Integer orderType;

    /**
     * 订单类型名称
     */
    private String orderTypeStr;

    /**
     * 退货类型：0：线上退货 1：线下退货
     */
    private Integer refundType;

    /**
     * 退货类型名称
     */
    private String refundTypeStr;

    /**
     * 生成类型1：售后单生成；0：退货单生成
     */
    private Integer generateType;

    /**
     * 生成类型名称
     */
    private String generateTypeStr;

    /**
     * 累计已付款金额（元）
     */
    private BigDecimal totalPaidAmount;

    /**
     * 退款金额（元）
     */
    private BigDecimal refundAmount;

    /**
     * 支付中金额（元）
     */
    private BigDecimal payingAmount;

    /**
     * 已付金额（元）
     */
    private BigDecimal paidAmount;

    /**
     * 状态：10：新增；20：提交；30：已申请收款（预留）；50：已收款；60：已取消；70：待付款；80：已拒绝
     */
    private Integer refundPayStatus;

    /**
     * 是否推送统一支付平台：0：已推送或不需要推送；1：待推送
     */
    private Integer isPushUnify;

    /**
     * 状态名称
     */
    private String refundPayStatusStr;

    /**
     * 账期
     */
    private String billDate;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * 认领金额
     */
    private BigDecimal claimAmt;

    /**
     * 扩展字段
     */
    private String ext1;

    /**
     * 扩展字段
     */
    private String ext2;

    /**
     * 扩展字段
     */
    private String ext3;

    /**
     * 扩展字段
     */
    private String ext4;

    /**************表关联字段*****************/
    /**
     * 应收退款单Id
     */
    private Long refundShouldPayById;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 结算单编号
     */
    private String fscOrderNo;

    /**
     * 采购单编号
     */
    private String buynerNo;

    /**
     * 采购单名称
     */
    private String buynerName;

    /**
     * 操作人ID
     */
    private Long operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 操作人部门ID
     */
    private Long operatorDeptId;

    /**
     * 操作人部门名称
     */
    private String operatorDeptName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建人id
     */
    private Long createUserId;

    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * 创建单位id
     */
    private Long createOrgId;

    /**
     * 创建单位名字
     */
    private String createOrgName;

    /**
     * 支付单ID
     */
    private Long payOrderId;

    /**
     * 订单编号（支付单编号）
     */
    private String payOrderNo;

    /**
     * 交易模式 1：即时到账 2：担保交易
     */
    private Integer tradeMode;

    /**
     * 订单金额（元）
     */
    private BigDecimal orderAmount;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同类型：1, 采购合同（到付）; 2, 销售合同（到收）; 3, 转售合同（到收）
     */
    private Integer contractType;

    /**
     * 合同类型名称
     */
    private String contractTypeStr;

    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 业务板块
     */
    private Integer businessType;

    /**
     * 业务板块名称
     */
    private String businessTypeStr;

    /**
     * 结算平台ID
     */
    private Integer settlePlatform;

    /**
     * 结算平台名称
     */
    private String settlePlatformStr;

    /**
     * 退款方式
     */
    private String refundMethod;

    /**
     * 退款方式名称
     */
    private String refundMethodStr;

    /**
     * 退款单关联的原单号
     */
    private List<FscPayShouldRefundOrderBO> refundOrderList;

    /**
     * 单据来源（1-云商城 2-协议 3-集采）
     */
    private Integer paySource;

    /**
     * PMS工程代码
     */
    private String ccProjectCode;

    /**
     * PMS工程名称
     */
    private String ccProjectName;

    /**
     * The getters hand back the stored field directly, with no default or fallback. No constructor
     * is declared, so a freshly created object returns null from every getter until the matching
     * setter has been called.
     */
    public Long getRefundShouldPayId() {
        return refundShouldPayId;
    }

    public String getRefundShouldPayNo() {
        return refundShouldPayNo;
    }

    /**
     * The payer and payee ids and names are separate fields, and nothing here keeps an id and its
     * name in step; setting one leaves the other as it was.
     */
    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * The refund number and refund id are stored independently, and neither getter looks at the
     * other field.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * Returns the boxed code as stored. Unboxing a null result into an int throws
     * NullPointerException, so callers switching on the code must check for null first.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getOrderType() {
        return orderType;
    }

    /**
     * The display name is an independent field, not computed from orderType; it stays null unless
     * setOrderTypeStr is called, even when orderType is set.
     */
    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    /**
     * The stored generation code and generateTypeStr below are not linked; a caller that sets only
     * the code leaves the name null.
     */
    public Integer getGenerateType() {
        return generateType;
    }

    public String getGenerateTypeStr() {
        return generateTypeStr;
    }

    /**
     * BigDecimal is immutable, so sharing the returned value is harmless, but its scale is kept
     * exactly as set, which matters for equals and hashCode below.
     */
    public BigDecimal getTotalPaidAmount() {
        return totalPaidAmount;
    }

    /**
     * No relation to totalPaidAmount, paidAmount or payingAmount is enforced here; the four
     * amounts are whatever the caller last set.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getPayingAmount() {
        return payingAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    /**
     * Boxed status code; compare it with equals or after a null check, since unboxing null throws
     * NullPointerException. The matching text in refundPayStatusStr is not derived from this
     * value.
     */
    public Integer getRefundPayStatus() {
        return refundPayStatus;
    }

    /**
     * Null is kept distinct from 0 and 1, so a caller testing the push flag has to decide how to
     * treat an unset value.
     */
    public Integer getIsPushUnify() {
        return isPushUnify;
    }

    public String getRefundPayStatusStr() {
        return refundPayStatusStr;
    }

    /**
     * Stored as free text; no date format is parsed or enforced, so comparisons on it are plain
     * string comparisons.
     */
    public String getBillDate() {
        return billDate;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Like the other amounts, the claimed amount is returned with its original scale and may be
     * null.
     */
    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    /**
     * The four extension fields are plain strings with no meaning attached here; they still take
     * part in equals, hashCode and toString.
     */
    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    /**
     * A separate id field from refundShouldPayId; both are compared in equals, so two objects with
     * the same refundShouldPayId but different values here are unequal.
     */
    public Long getRefundShouldPayById() {
        return refundShouldPayById;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Long getOperatorDeptId() {
        return operatorDeptId;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    /**
     * Returns the stored Date reference itself. Calling setTime on the result changes this
     * object's createTime, and with it equals and hashCode, without any setter being called.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Same shared-reference behaviour as getCreateTime; nothing in this class refreshes updateTime
     * automatically.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * Boxed contract type code; contractTypeStr holds its display name separately and is not
     * filled in from this value.
     */
    public Integer getContractType() {
        return contractType;
    }

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    /**
     * settlePlatform is an Integer while refundMethod below is a String, so code comparing them
     * must use the matching type.
     */
    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public String getSettlePlatformStr() {
        return settlePlatformStr;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public String getRefundMethodStr() {
        return refundMethodStr;
    }

    /**
     * Returns the stored list itself, not a copy, or null if never set. Adding or removing
     * elements through the result changes this object's equals, hashCode and toString output.
     */
    public List<FscPayShouldRefundOrderBO> getRefundOrderList() {
        return refundOrderList;
    }

    /**
     * Separate from orderSource above; both are boxed codes that may be null independently.
     */
    public Integer getPaySource() {
        return paySource;
    }

    public String getCcProjectCode() {
        return ccProjectCode;
    }

    public String getCcProjectName() {
        return ccProjectName;
    }

    /**
     * The setters store the argument as given: no null check, range check, trimming or defensive
     * copy, and no setter updates any other field.
     */
    public void setRefundShouldPayId(Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setRefundShouldPayNo(String refundShouldPayNo) {
        this.refundShouldPayNo = refundShouldPayNo;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Any Integer is accepted, including values outside the codes listed on the field.
     */
    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public void setGenerateType(Integer generateType) {
        this.generateType = generateType;
    }

    public void setGenerateTypeStr(String generateTypeStr) {
        this.generateTypeStr = generateTypeStr;
    }

    /**
     * Accepts any BigDecimal, including negative values or null; the scale passed in is kept, so
     * setting 100.0 and 100.00 gives objects that are not equal.
     */
    public void setTotalPaidAmount(BigDecimal totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    /**
     * Nothing checks that the refund amount stays within totalPaidAmount or paidAmount; any
     * consistency between the amounts is left to the caller.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setPayingAmount(BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Only the code is changed; refundPayStatusStr keeps its old text, so a caller changing status
     * should also set the display name or the two will disagree.
     */
    public void setRefundPayStatus(Integer refundPayStatus) {
        this.refundPayStatus = refundPayStatus;
    }

    /**
     * Stores the push flag as given; null, 0 and 1 are all accepted without conversion.
     */
    public void setIsPushUnify(Integer isPushUnify) {
        this.isPushUnify = isPushUnify;
    }

    public void setRefundPayStatusStr(String refundPayStatusStr) {
        this.refundPayStatusStr = refundPayStatusStr;
    }

    /**
     * The bill period string is kept verbatim, with no parsing or normalisation.
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setClaimAmt(BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    /**
     * Independent of setRefundShouldPayId; setting one does not copy into the other.
     */
    public void setRefundShouldPayById(Long refundShouldPayById) {
        this.refundShouldPayById = refundShouldPayById;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorDeptId(Long operatorDeptId) {
        this.operatorDeptId = operatorDeptId;
    }

    public void setOperatorDeptName(String operatorDeptName) {
        this.operatorDeptName = operatorDeptName;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that Date show up in
     * this object.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The only way updateTime changes is through this call or by mutating the Date it holds; no
     * other method touches it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Any Integer is accepted; no check ties it to the codes listed on the field.
     */
    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Setting the contract type does not set contractTypeStr; both must be supplied to keep code
     * and name consistent.
     */
    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setSettlePlatformStr(String settlePlatformStr) {
        this.settlePlatformStr = settlePlatformStr;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setRefundMethodStr(String refundMethodStr) {
        this.refundMethodStr = refundMethodStr;
    }

    /**
     * Stores the caller's list reference, so elements the caller adds later appear here and affect
     * equals, hashCode and toString.
     */
    public void setRefundOrderList(List<FscPayShouldRefundOrderBO> refundOrderList) {
        this.refundOrderList = refundOrderList;
    }

    public void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public void setCcProjectCode(String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public void setCcProjectName(String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    /**
     * Two objects are equal only when every instance field matches, including display strings,
     * extension fields, timestamps and the order list. Fields are read through the getters, so a
     * subclass overriding a getter changes what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is always equal to itself, so the field walk is skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without dereferencing
        // anything.
        if (!(o instanceof FscPayShouldRefundBO)) return false;
        final FscPayShouldRefundBO other = (FscPayShouldRefundBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type will refuse a plain instance, so equality stays symmetric when
        // subclasses add fields.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // fails, otherwise the field's own equals decides. The first mismatch returns false and
        // the rest are not read.
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$refundShouldPayNo = this.getRefundShouldPayNo();
        final Object other$refundShouldPayNo = other.getRefundShouldPayNo();
        if (this$refundShouldPayNo == null ? other$refundShouldPayNo != null : !this$refundShouldPayNo.equals(other$refundShouldPayNo))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        // Display strings are compared as exact text, so two records with the same orderType but
        // different orderTypeStr are unequal.
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$refundTypeStr = this.getRefundTypeStr();
        final Object other$refundTypeStr = other.getRefundTypeStr();
        if (this$refundTypeStr == null ? other$refundTypeStr != null : !this$refundTypeStr.equals(other$refundTypeStr))
            return false;
        final Object this$generateType = this.getGenerateType();
        final Object other$generateType = other.getGenerateType();
        if (this$generateType == null ? other$generateType != null : !this$generateType.equals(other$generateType))
            return false;
        final Object this$generateTypeStr = this.getGenerateTypeStr();
        final Object other$generateTypeStr = other.getGenerateTypeStr();
        if (this$generateTypeStr == null ? other$generateTypeStr != null : !this$generateTypeStr.equals(other$generateTypeStr))
            return false;
        final Object this$totalPaidAmount = this.getTotalPaidAmount();
        final Object other$totalPaidAmount = other.getTotalPaidAmount();
        // BigDecimal.equals compares value and scale: new BigDecimal("100.0") and new
        // BigDecimal("100.00") are not equal, so two objects differing only in that scale fail
        // here. Use compareTo outside this method if only the numeric value matters.
        if (this$totalPaidAmount == null ? other$totalPaidAmount != null : !this$totalPaidAmount.equals(other$totalPaidAmount))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$payingAmount = this.getPayingAmount();
        final Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$refundPayStatus = this.getRefundPayStatus();
        final Object other$refundPayStatus = other.getRefundPayStatus();
        if (this$refundPayStatus == null ? other$refundPayStatus != null : !this$refundPayStatus.equals(other$refundPayStatus))
            return false;
        final Object this$isPushUnify = this.getIsPushUnify();
        final Object other$isPushUnify = other.getIsPushUnify();
        // Integer.equals compares values, so a status of 10 set through two separate Integer
        // objects still matches.
        if (this$isPushUnify == null ? other$isPushUnify != null : !this$isPushUnify.equals(other$isPushUnify))
            return false;
        final Object this$refundPayStatusStr = this.getRefundPayStatusStr();
        final Object other$refundPayStatusStr = other.getRefundPayStatusStr();
        if (this$refundPayStatusStr == null ? other$refundPayStatusStr != null : !this$refundPayStatusStr.equals(other$refundPayStatusStr))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType))
            return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1))
            return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2))
            return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3))
            return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4))
            return false;
        final Object this$refundShouldPayById = this.getRefundShouldPayById();
        final Object other$refundShouldPayById = other.getRefundShouldPayById();
        if (this$refundShouldPayById == null ? other$refundShouldPayById != null : !this$refundShouldPayById.equals(other$refundShouldPayById))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo))
            return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operatorDeptId = this.getOperatorDeptId();
        final Object other$operatorDeptId = other.getOperatorDeptId();
        if (this$operatorDeptId == null ? other$operatorDeptId != null : !this$operatorDeptId.equals(other$operatorDeptId))
            return false;
        final Object this$operatorDeptName = this.getOperatorDeptName();
        final Object other$operatorDeptName = other.getOperatorDeptName();
        if (this$operatorDeptName == null ? other$operatorDeptName != null : !this$operatorDeptName.equals(other$operatorDeptName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond value. If one side holds a java.sql.Timestamp, its
        // equals returns false for a plain Date, so the result can depend on which object equals
        // is called on.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$contractTypeStr = this.getContractTypeStr();
        final Object other$contractTypeStr = other.getContractTypeStr();
        if (this$contractTypeStr == null ? other$contractTypeStr != null : !this$contractTypeStr.equals(other$contractTypeStr))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$businessTypeStr = this.getBusinessTypeStr();
        final Object other$businessTypeStr = other.getBusinessTypeStr();
        if (this$businessTypeStr == null ? other$businessTypeStr != null : !this$businessTypeStr.equals(other$businessTypeStr))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$settlePlatformStr = this.getSettlePlatformStr();
        final Object other$settlePlatformStr = other.getSettlePlatformStr();
        if (this$settlePlatformStr == null ? other$settlePlatformStr != null : !this$settlePlatformStr.equals(other$settlePlatformStr))
            return false;
        final Object this$refundMethod = this.getRefundMethod();
        final Object other$refundMethod = other.getRefundMethod();
        if (this$refundMethod == null ? other$refundMethod != null : !this$refundMethod.equals(other$refundMethod))
            return false;
        final Object this$refundMethodStr = this.getRefundMethodStr();
        final Object other$refundMethodStr = other.getRefundMethodStr();
        if (this$refundMethodStr == null ? other$refundMethodStr != null : !this$refundMethodStr.equals(other$refundMethodStr))
            return false;
        final Object this$refundOrderList = this.getRefundOrderList();
        final Object other$refundOrderList = other.getRefundOrderList();
        // List.equals compares size and then elements pairwise in order with each element's own
        // equals, so the same orders in a different order make the objects unequal, and an empty
        // list does not equal null.
        if (this$refundOrderList == null ? other$refundOrderList != null : !this$refundOrderList.equals(other$refundOrderList))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$ccProjectName = this.getCcProjectName();
        final Object other$ccProjectName = other.getCcProjectName();
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields to equals should
     * override this to require its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldRefundBO;
    }

    /**
     * Uses the same fields as equals, so equal objects always get equal hashes. Since every field
     * is mutable, an instance stored as a HashMap key or in a HashSet can no longer be found once
     * any field, Date or list it holds is changed.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // field order affects the result.
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps the multiplication from wiping out the earliest
        // fields.
        int result = 1;
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        // A null field adds 43 instead of calling hashCode. With both first fields null: 1*59+43 =
        // 102, then 102*59+43 = 6061, and so on.
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $refundShouldPayNo = this.getRefundShouldPayNo();
        result = result * PRIME + ($refundShouldPayNo == null ? 43 : $refundShouldPayNo.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $refundTypeStr = this.getRefundTypeStr();
        result = result * PRIME + ($refundTypeStr == null ? 43 : $refundTypeStr.hashCode());
        final Object $generateType = this.getGenerateType();
        result = result * PRIME + ($generateType == null ? 43 : $generateType.hashCode());
        final Object $generateTypeStr = this.getGenerateTypeStr();
        result = result * PRIME + ($generateTypeStr == null ? 43 : $generateTypeStr.hashCode());
        final Object $totalPaidAmount = this.getTotalPaidAmount();
        // BigDecimal.hashCode depends on scale, matching equals: 100.0 and 100.00 usually hash
        // differently.
        result = result * PRIME + ($totalPaidAmount == null ? 43 : $totalPaidAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $refundPayStatus = this.getRefundPayStatus();
        result = result * PRIME + ($refundPayStatus == null ? 43 : $refundPayStatus.hashCode());
        final Object $isPushUnify = this.getIsPushUnify();
        result = result * PRIME + ($isPushUnify == null ? 43 : $isPushUnify.hashCode());
        final Object $refundPayStatusStr = this.getRefundPayStatusStr();
        result = result * PRIME + ($refundPayStatusStr == null ? 43 : $refundPayStatusStr.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $refundShouldPayById = this.getRefundShouldPayById();
        result = result * PRIME + ($refundShouldPayById == null ? 43 : $refundShouldPayById.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatorDeptId = this.getOperatorDeptId();
        result = result * PRIME + ($operatorDeptId == null ? 43 : $operatorDeptId.hashCode());
        final Object $operatorDeptName = this.getOperatorDeptName();
        result = result * PRIME + ($operatorDeptName == null ? 43 : $operatorDeptName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is built from the millisecond value, so mutating a shared Date changes
        // this object's hash.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractTypeStr = this.getContractTypeStr();
        result = result * PRIME + ($contractTypeStr == null ? 43 : $contractTypeStr.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeStr = this.getBusinessTypeStr();
        result = result * PRIME + ($businessTypeStr == null ? 43 : $businessTypeStr.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $settlePlatformStr = this.getSettlePlatformStr();
        result = result * PRIME + ($settlePlatformStr == null ? 43 : $settlePlatformStr.hashCode());
        final Object $refundMethod = this.getRefundMethod();
        result = result * PRIME + ($refundMethod == null ? 43 : $refundMethod.hashCode());
        final Object $refundMethodStr = this.getRefundMethodStr();
        result = result * PRIME + ($refundMethodStr == null ? 43 : $refundMethodStr.hashCode());
        final Object $refundOrderList = this.getRefundOrderList();
        // List.hashCode combines element hashes in order, so reordering or changing the linked
        // orders changes the result.
        result = result * PRIME + ($refundOrderList == null ? 43 : $refundOrderList.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $ccProjectName = this.getCcProjectName();
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        // int arithmetic wraps silently on overflow, which is expected here; the result can be any
        // int, including negative values.
        return result;
    }

    /**
     * Builds one string listing every field by name in declaration order; null fields print as
     * "null". Every field is included, so logging this writes all payer, payee and operator
     * details.
     */
    @Override
    public String toString() {
        // Each Date prints through its own toString in the JVM default time zone, BigDecimal
        // amounts print with their stored scale, and the order list prints through List.toString,
        // which calls each element's toString.
        return "FscPayShouldRefundBO(refundShouldPayId=" + this.getRefundShouldPayId() + ", refundShouldPayNo=" + this.getRefundShouldPayNo() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", refundNo=" + this.getRefundNo() + ", refundId=" + this.getRefundId() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", refundType=" + this.getRefundType() + ", refundTypeStr=" + this.getRefundTypeStr() + ", generateType=" + this.getGenerateType() + ", generateTypeStr=" + this.getGenerateTypeStr() + ", totalPaidAmount=" + this.getTotalPaidAmount() + ", refundAmount=" + this.getRefundAmount() + ", payingAmount=" + this.getPayingAmount() + ", paidAmount=" + this.getPaidAmount() + ", refundPayStatus=" + this.getRefundPayStatus() + ", isPushUnify=" + this.getIsPushUnify() + ", refundPayStatusStr=" + this.getRefundPayStatusStr() + ", billDate=" + this.getBillDate() + ", userType=" + this.getUserType() + ", claimAmt=" + this.getClaimAmt() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", refundShouldPayById=" + this.getRefundShouldPayById() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operatorDeptId=" + this.getOperatorDeptId() + ", operatorDeptName=" + this.getOperatorDeptName() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", tradeMode=" + this.getTradeMode() + ", orderAmount=" + this.getOrderAmount() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractType=" + this.getContractType() + ", contractTypeStr=" + this.getContractTypeStr() + ", contractName=" + this.getContractName() + ", businessType=" + this.getBusinessType() + ", businessTypeStr=" + this.getBusinessTypeStr() + ", settlePlatform=" + this.getSettlePlatform() + ", settlePlatformStr=" + this.getSettlePlatformStr() + ", refundMethod=" + this.getRefundMethod() + ", refundMethodStr=" + this.getRefundMethodStr() + ", refundOrderList=" + this.getRefundOrderList() + ", paySource=" + this.getPaySource() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ")";
    }
}
