/*
 * Carries one row of the fee-list query response and extends the response base type FscRspBaseBO.
 * The row holds identifiers, creator and organisation names, amounts, dates, supplier and
 * purchaser data, workflow states, and invoice and mail flags. Each private field has a public
 * getter and setter that read or assign it directly, with no validation, defaulting or copying, so
 * lists and dates are shared with whoever passed or fetched them. Many values come as a raw code
 * plus a separate display-text field, such as orderState and orderStateStr, and nothing here keeps
 * the two in step. equals, hashCode and toString read every instance field through its getter;
 * equals and hashCode also call the base class through super, while toString does not.
 */
package com.zenronix.fsc.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 费用共享-费用列表查询-出参
 */
public class BkFscComOrderListBO extends FscRspBaseBO {

    /**
     * When instances go through Java serialization, this value is checked on reading. If it
     * differs from the value the writer used, reading fails with InvalidClassException. Keep it
     * unchanged unless older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 3045399437157063114L;

    //费用ID
    private Long fscOrderId;

    //费用编号
    private String fscOrderNo;

    //创建人
    private String createOperName;

    //创建单位
    private String createOrgName;

    //创建公司
    private String createCompanyName;

    //创建时间
    private Date createTime;

    //建单方式
    private Integer buildAction;

    //建单方式描述
    private String buildActionStr;


    //费用来源
    private String orderSource;

    //费用来源描述
    private String orderSourceStr;

    //费用状态
    private Integer orderState;
    //费用状态描述
    private String orderStateStr;

    //费用总金额
    private BigDecimal totalCharge;

    //已付款总金额
    private BigDecimal totalPayCharge;

    //付款时间
    private Date payTime;

    //付款凭证地址
    private List<String> payEvidenceUrls;

    //供应商Id
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //供应商类型
    private String supplierType;

    //采购单位Id
    private Long purchaserId;

    //采购单位名称
    private String purchaserName;

    //流向
    private Integer orderFlow;

    //结算单量
    private Integer orderNum;
    //帐期
    private Date billTime;

    //附件列表
    private List<String> attachmentList;

    //费用描述
    private String orderDesc;

    //开票方式
    private Integer makeType;

    //收票方式
    private Integer receiveType;

    //项目组织Id
    private Long proOrgId;

    //项目组织Name
    private String proOrgName;

    //到达时间
    private Date arrivalTime;

    //前一节点处理人
    private String previousHandler;
    //优惠处理
    private String discountOperName;

    //审核状态
    private Integer auditStatus;
    /**
     * Display text for the auditStatus code. It is set on its own and never derived from
     * auditStatus here, so code that changes one must change the other. equals treats two rows
     * with the same code but different text as different rows.
     */
    private String auditStatusStr;
    //账期
    private String billDate;



    //凭证编号
    private List<String> busiObjectNos;
    //回款时间
    private Date repaymentTime;
    //账期id
    private List<String> payStageIdList;
    //费用订单类型
    private Integer orderType;
    /** 费用订单类型 */
    private String orderTypeStr;

    //商机流向
    private String purchaserType;
    /** 账期 */
    private String payStageStr;
    //商机承担费用单位ID
    private Long feeBearId;
    /** 商机承担费用单位Name */
    private String feeBearName;
    /** 付款标志 */
    private String payFlag;
    /** 寄件信息 */
    private List<String> sendInfoStr;

    /**
     * Free-form string with no validation in this class. It is separate from payStageStr and
     * payStageIdList, and like every other instance field it takes part in equals, hashCode and
     * toString.
     */
    private String stage;
    /** 开票类目 */
    private String invoiceCategory;
    /** 开票标志 */
    private String invoiceFlag;
    /** 申请状态 */
    private String mailFlag;
    /** 退款总金额 */
    private BigDecimal totalReturnCharge;
    /** 集团部签单号 */
    private String creditNo;
    /** 审批状态 */
    private Integer approvalState;
    /** 类目编码 */
    private String categoryCode;
    /** 类目名称 */
    private String categoryCodeStr;
    /** 审批状态 */
    private String approvalStateStr;
    /** 供应商类型 */
    private String supplierTypeStr;


    // 是否返回共享单发票重复校验参数
    private Boolean isNcCallBackInvoice;
    /**
     * Returns the boxed id as stored, which stays null until setFscOrderId is called. Unboxing it
     * to a long without a null check throws NullPointerException.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    /**
     * Returns the same mutable Date instance that was set, not a copy. Calling setTime on it
     * changes this object and, through equals and hashCode, how it compares and hashes.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Numeric code only. Its readable text lives in buildActionStr and is filled separately, so
     * either one can be null while the other is set.
     */
    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuildActionStr() {
        return buildActionStr;
    }

    /**
     * Unlike orderState or buildAction, this code is a String rather than an Integer, so it is
     * compared as text, including in equals.
     */
    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceStr() {
        return orderSourceStr;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    /**
     * Returns the BigDecimal as stored, with its own scale. To compare amounts by value, use
     * compareTo. BigDecimal.equals, which this class's equals relies on, treats 100.0 and 100.00
     * as different.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Stored independently of totalCharge and totalReturnCharge. Nothing in this class computes
     * one amount from another or checks that they agree.
     */
    public BigDecimal getTotalPayCharge() {
        return totalPayCharge;
    }

    public Date getPayTime() {
        return payTime;
    }

    /**
     * Hands out the stored list itself. Adding or removing elements through it changes this
     * object's equals and hashCode results, so do not change a list that belongs to an instance
     * used as a key in a hash-based collection.
     */
    public List<String> getPayEvidenceUrls() {
        return payEvidenceUrls;
    }

    /**
     * Boxed Long id that may be null. Compare two ids with equals, not ==; == on Long objects is
     * only reliable inside the cached range -128 to 127. The same applies to purchaserId, proOrgId
     * and feeBearId.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    /**
     * Boxed count that may be null. Arithmetic on it unboxes and throws NullPointerException when
     * nothing was set.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    /**
     * billTime is a Date, while billDate is a separate String. The two fields are independent, and
     * no conversion between them exists in this class.
     */
    public Date getBillTime() {
        return billTime;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getProOrgId() {
        return proOrgId;
    }

    public String getProOrgName() {
        return proOrgName;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public String getPreviousHandler() {
        return previousHandler;
    }

    public String getDiscountOperName() {
        return discountOperName;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    /**
     * Plain String with no format check on either the setter or the getter. Whatever text the
     * caller stored is returned unchanged.
     */
    public String getBillDate() {
        return billDate;
    }

    /**
     * Returned by reference. A null list and an empty list are distinct states here, and equals
     * treats them as unequal.
     */
    public List<String> getBusiObjectNos() {
        return busiObjectNos;
    }

    public Date getRepaymentTime() {
        return repaymentTime;
    }

    /**
     * Stage ids are held as strings, not numbers, and the list is returned without copying.
     */
    public List<String> getPayStageIdList() {
        return payStageIdList;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getPurchaserType() {
        return purchaserType;
    }

    public String getPayStageStr() {
        return payStageStr;
    }

    public Long getFeeBearId() {
        return feeBearId;
    }

    public String getFeeBearName() {
        return feeBearName;
    }

    /**
     * Flag kept as a String rather than a Boolean, so it is compared as text. invoiceFlag and
     * mailFlag below work the same way.
     */
    public String getPayFlag() {
        return payFlag;
    }

    /**
     * Despite the Str suffix, this returns a List of strings, shared with the object rather than
     * copied.
     */
    public List<String> getSendInfoStr() {
        return sendInfoStr;
    }

    public String getStage() {
        return stage;
    }

    public String getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getMailFlag() {
        return mailFlag;
    }

    /**
     * Same BigDecimal handling as totalCharge: scale is kept exactly as set and matters to equals
     * and hashCode.
     */
    public BigDecimal getTotalReturnCharge() {
        return totalReturnCharge;
    }

    public String getCreditNo() {
        return creditNo;
    }

    /**
     * A second state code, separate from auditStatus. Each code has its own text field
     * (approvalStateStr, auditStatusStr), and none of the four is derived from another.
     */
    public Integer getApprovalState() {
        return approvalState;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryCodeStr() {
        return categoryCodeStr;
    }

    public String getApprovalStateStr() {
        return approvalStateStr;
    }

    /**
     * Supplier type is a String code paired with supplierTypeStr for display. Both are set
     * independently.
     */
    public String getSupplierType() {
        return supplierType;
    }

    public String getSupplierTypeStr() {
        return supplierTypeStr;
    }

    /**
     * Three possible values: null, TRUE and FALSE. Using it directly in an if condition unboxes it
     * and throws NullPointerException when null. The getter and setter share the
     * IsNcCallBackInvoice stem, so bean-style tools see one property named isNcCallBackInvoice.
     */
    public Boolean getIsNcCallBackInvoice() {
        return isNcCallBackInvoice;
    }

    /**
     * Plain assignment with no null or range check. Passing null is accepted, and later reads
     * return null.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so if the caller later changes that Date,
     * this object changes too.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setBuildAction(Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    /**
     * Does not update orderStateStr. Set both when the state changes, or the two will disagree in
     * toString output and in equals.
     */
    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    /**
     * Stores the BigDecimal exactly as passed, keeping its scale. No rounding or sign check
     * happens, so negative or very precise values are kept as given.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setTotalPayCharge(BigDecimal totalPayCharge) {
        this.totalPayCharge = totalPayCharge;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    /**
     * Keeps a reference to the caller's list instead of copying it. Later changes the caller makes
     * to that list show up in this object and in its hash code.
     */
    public void setPayEvidenceUrls(List<String> payEvidenceUrls) {
        this.payEvidenceUrls = payEvidenceUrls;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setBillTime(Date billTime) {
        this.billTime = billTime;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setProOrgId(Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setPreviousHandler(String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setDiscountOperName(String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBusiObjectNos(List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    public void setRepaymentTime(Date repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    public void setPayStageIdList(List<String> payStageIdList) {
        this.payStageIdList = payStageIdList;
    }

    /**
     * Like setOrderState, this leaves orderTypeStr untouched. The two must be set together to stay
     * consistent.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setPurchaserType(String purchaserType) {
        this.purchaserType = purchaserType;
    }

    public void setPayStageStr(String payStageStr) {
        this.payStageStr = payStageStr;
    }

    public void setFeeBearId(Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setFeeBearName(String feeBearName) {
        this.feeBearName = feeBearName;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setSendInfoStr(List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setInvoiceCategory(String invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setMailFlag(String mailFlag) {
        this.mailFlag = mailFlag;
    }

    public void setTotalReturnCharge(BigDecimal totalReturnCharge) {
        this.totalReturnCharge = totalReturnCharge;
    }

    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    /**
     * Leaves approvalStateStr unchanged. Callers fill the text separately whenever the numeric
     * state changes.
     */
    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryCodeStr(String categoryCodeStr) {
        this.categoryCodeStr = categoryCodeStr;
    }

    public void setApprovalStateStr(String approvalStateStr) {
        this.approvalStateStr = approvalStateStr;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setSupplierTypeStr(String supplierTypeStr) {
        this.supplierTypeStr = supplierTypeStr;
    }

    /**
     * The parameter name lacks the is prefix, so the bare field name on the left still refers to
     * the field. If the parameter were renamed to match the field, the assignment would need this.
     * to avoid assigning the parameter to itself.
     */
    public void setIsNcCallBackInvoice(Boolean ncCallBackInvoice) {
        isNcCallBackInvoice = ncCallBackInvoice;
    }

    /**
     * Builds a one-line description listing every instance field by name in declaration-like
     * order. Base-class state from FscRspBaseBO is not included because super.toString() is never
     * called.
     */
    @Override
    public String toString() {
        // Each value is read through its getter, so a subclass that overrides a getter changes
        // what is printed. Nulls print as null, lists print their elements through List.toString,
        // and Dates use Date.toString in the JVM default time zone.
        return "BkFscComOrderListBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", createOperName=" + this.getCreateOperName() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyName=" + this.getCreateCompanyName() + ", createTime=" + this.getCreateTime() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", orderSource=" + this.getOrderSource() + ", orderSourceStr=" + this.getOrderSourceStr() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ", totalCharge=" + this.getTotalCharge() + ", totalPayCharge=" + this.getTotalPayCharge() + ", payTime=" + this.getPayTime() + ", payEvidenceUrls=" + this.getPayEvidenceUrls() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", orderFlow=" + this.getOrderFlow() + ", orderNum=" + this.getOrderNum() + ", billTime=" + this.getBillTime() + ", attachmentList=" + this.getAttachmentList() + ", orderDesc=" + this.getOrderDesc() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", arrivalTime=" + this.getArrivalTime() + ", previousHandler=" + this.getPreviousHandler() + ", discountOperName=" + this.getDiscountOperName() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusStr=" + this.getAuditStatusStr() + ", billDate=" + this.getBillDate() + ", busiObjectNos=" + this.getBusiObjectNos() + ", repaymentTime=" + this.getRepaymentTime() + ", payStageIdList=" + this.getPayStageIdList() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", purchaserType=" + this.getPurchaserType() + ", payStageStr=" + this.getPayStageStr() + ", feeBearId=" + this.getFeeBearId() + ", feeBearName=" + this.getFeeBearName() + ", payFlag=" + this.getPayFlag() + ", sendInfoStr=" + this.getSendInfoStr() + ", stage=" + this.getStage() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceFlag=" + this.getInvoiceFlag() + ", mailFlag=" + this.getMailFlag() + ", totalReturnCharge=" + this.getTotalReturnCharge() + ", creditNo=" + this.getCreditNo() + ", approvalState=" + this.getApprovalState() + ", categoryCode=" + this.getCategoryCode() + ", categoryCodeStr=" + this.getCategoryCodeStr() + ", approvalStateStr=" + this.getApprovalStateStr() + ", supplierType=" + this.getSupplierType() + ", supplierTypeStr=" + this.getSupplierTypeStr() + ", isNcCallBackInvoice=" + this.getIsNcCallBackInvoice() + ")";
    }
    /**
     * Accepts any BkFscComOrderListBO, including subclasses. A subclass that adds fields is
     * expected to override this so that equals stays symmetric between the parent and the
     * subclass.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof BkFscComOrderListBO;
    }
    /**
     * Checks run in a fixed order: identity, type, canEqual from the other side, base-class
     * equality, then every field in turn. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing an object with itself short-circuits to true before any getter is called.
        if (o == this) return true;
        // Rejects null and any unrelated type; instanceof is false for null, so no null check is
        // needed.
        if (!(o instanceof BkFscComOrderListBO)) return false;
        BkFscComOrderListBO other = (BkFscComOrderListBO) o;
        // Asks the other object, not this one, whether it accepts this type. If the other is a
        // subclass whose canEqual rejects plain BkFscComOrderListBO, a.equals(b) and b.equals(a)
        // both return false, which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Whatever state FscRspBaseBO.equals compares must also match before any field of this
        // class is looked at.
        if (!super.equals(o)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Null-safe check used for every field: two nulls match, null against a value does not,
        // and two values match only when equals says so. For example, fscOrderId null on both
        // sides passes, while null against 5L returns false.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        Object this$createOrgName = this.getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        Object this$createCompanyName = this.getCreateCompanyName();
        Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
            return false;
        // Date.equals compares the millisecond instants, so two different Date objects for the
        // same moment are equal here.
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$buildAction = this.getBuildAction();
        Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        Object this$buildActionStr = this.getBuildActionStr();
        Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        Object this$orderSourceStr = this.getOrderSourceStr();
        Object other$orderSourceStr = other.getOrderSourceStr();
        if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr))
            return false;
        Object this$orderState = this.getOrderState();
        Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        Object this$orderStateStr = this.getOrderStateStr();
        Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        // BigDecimal.equals also compares scale, so totalCharge 10.0 against 10.00 makes the rows
        // unequal even though the amounts are numerically the same.
        Object this$totalCharge = this.getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        Object this$totalPayCharge = this.getTotalPayCharge();
        Object other$totalPayCharge = other.getTotalPayCharge();
        if (this$totalPayCharge == null ? other$totalPayCharge != null : !this$totalPayCharge.equals(other$totalPayCharge))
            return false;
        Object this$payTime = this.getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        // List.equals compares size and then elements in order, so ["a","b"] and ["b","a"] are
        // unequal, and a null list never equals an empty one.
        Object this$payEvidenceUrls = this.getPayEvidenceUrls();
        Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls))
            return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        Object this$purchaserId = this.getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        Object this$purchaserName = this.getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        Object this$orderNum = this.getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        Object this$billTime = this.getBillTime();
        Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        Object this$orderDesc = this.getOrderDesc();
        Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc))
            return false;
        Object this$makeType = this.getMakeType();
        Object other$makeType = other.getMakeType();
        // Integer codes are compared with equals rather than ==. Two separately boxed values such
        // as 1000 therefore still match even when they are different objects.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        Object this$receiveType = this.getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        Object this$proOrgId = this.getProOrgId();
        Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId))
            return false;
        Object this$proOrgName = this.getProOrgName();
        Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        Object this$arrivalTime = this.getArrivalTime();
        Object other$arrivalTime = other.getArrivalTime();
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        Object this$previousHandler = this.getPreviousHandler();
        Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        Object this$discountOperName = this.getDiscountOperName();
        Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName))
            return false;
        Object this$auditStatus = this.getAuditStatus();
        Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        Object this$auditStatusStr = this.getAuditStatusStr();
        Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        Object this$billDate = this.getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        Object this$busiObjectNos = this.getBusiObjectNos();
        Object other$busiObjectNos = other.getBusiObjectNos();
        if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos))
            return false;
        Object this$repaymentTime = this.getRepaymentTime();
        Object other$repaymentTime = other.getRepaymentTime();
        if (this$repaymentTime == null ? other$repaymentTime != null : !this$repaymentTime.equals(other$repaymentTime))
            return false;
        Object this$payStageIdList = this.getPayStageIdList();
        Object other$payStageIdList = other.getPayStageIdList();
        if (this$payStageIdList == null ? other$payStageIdList != null : !this$payStageIdList.equals(other$payStageIdList))
            return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        Object this$orderTypeStr = this.getOrderTypeStr();
        Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        Object this$purchaserType = this.getPurchaserType();
        Object other$purchaserType = other.getPurchaserType();
        if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
            return false;
        Object this$payStageStr = this.getPayStageStr();
        Object other$payStageStr = other.getPayStageStr();
        if (this$payStageStr == null ? other$payStageStr != null : !this$payStageStr.equals(other$payStageStr))
            return false;
        Object this$feeBearId = this.getFeeBearId();
        Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId))
            return false;
        Object this$feeBearName = this.getFeeBearName();
        Object other$feeBearName = other.getFeeBearName();
        if (this$feeBearName == null ? other$feeBearName != null : !this$feeBearName.equals(other$feeBearName))
            return false;
        Object this$payFlag = this.getPayFlag();
        Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        Object this$sendInfoStr = this.getSendInfoStr();
        Object other$sendInfoStr = other.getSendInfoStr();
        if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr))
            return false;
        Object this$stage = this.getStage();
        Object other$stage = other.getStage();
        if (this$stage == null ? other$stage != null : !this$stage.equals(other$stage)) return false;
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        Object this$invoiceFlag = this.getInvoiceFlag();
        Object other$invoiceFlag = other.getInvoiceFlag();
        if (this$invoiceFlag == null ? other$invoiceFlag != null : !this$invoiceFlag.equals(other$invoiceFlag))
            return false;
        Object this$mailFlag = this.getMailFlag();
        Object other$mailFlag = other.getMailFlag();
        if (this$mailFlag == null ? other$mailFlag != null : !this$mailFlag.equals(other$mailFlag)) return false;
        Object this$totalReturnCharge = this.getTotalReturnCharge();
        Object other$totalReturnCharge = other.getTotalReturnCharge();
        if (this$totalReturnCharge == null ? other$totalReturnCharge != null : !this$totalReturnCharge.equals(other$totalReturnCharge))
            return false;
        Object this$creditNo = this.getCreditNo();
        Object other$creditNo = other.getCreditNo();
        if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo)) return false;
        Object this$approvalState = this.getApprovalState();
        Object other$approvalState = other.getApprovalState();
        if (this$approvalState == null ? other$approvalState != null : !this$approvalState.equals(other$approvalState))
            return false;
        Object this$categoryCode = this.getCategoryCode();
        Object other$categoryCode = other.getCategoryCode();
        if (this$categoryCode == null ? other$categoryCode != null : !this$categoryCode.equals(other$categoryCode))
            return false;
        Object this$categoryCodeStr = this.getCategoryCodeStr();
        Object other$categoryCodeStr = other.getCategoryCodeStr();
        if (this$categoryCodeStr == null ? other$categoryCodeStr != null : !this$categoryCodeStr.equals(other$categoryCodeStr))
            return false;
        Object this$approvalStateStr = this.getApprovalStateStr();
        Object other$approvalStateStr = other.getApprovalStateStr();
        if (this$approvalStateStr == null ? other$approvalStateStr != null : !this$approvalStateStr.equals(other$approvalStateStr))
            return false;
        Object this$supplierType = this.getSupplierType();
        Object other$supplierType = other.getSupplierType();
        if (this$supplierType == null ? other$supplierType != null : !this$supplierType.equals(other$supplierType))
            return false;
        Object this$supplierTypeStr = this.getSupplierTypeStr();
        Object other$supplierTypeStr = other.getSupplierTypeStr();
        if (this$supplierTypeStr == null ? other$supplierTypeStr != null : !this$supplierTypeStr.equals(other$supplierTypeStr))
            return false;
        Object this$isNcCallBackInvoice = this.getIsNcCallBackInvoice();
        Object other$isNcCallBackInvoice = other.getIsNcCallBackInvoice();
        // A null flag does not equal Boolean.FALSE, so an unset flag and an explicit false make
        // two rows unequal.
        if (this$isNcCallBackInvoice == null ? other$isNcCallBackInvoice != null : !this$isNcCallBackInvoice.equals(other$isNcCallBackInvoice))
            return false;
        // Reached only after the base class and every field of this class have matched.
        return true;
    }
    /**
     * Combines the base-class hash with every field in the same order as equals, so objects that
     * are equal always produce the same hash. Reordering fields changes the value but keeps it
     * consistent.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. The
        // multiplication spreads the contribution of earlier fields.
        final int PRIME = 59;
        // Starting from super.hashCode() keeps this consistent with the super.equals check.
        // Objects that differ only in base-class state can hash differently.
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        // A null field contributes the constant 43. If super.hashCode() returned 7 and fscOrderId
        // were null, result becomes 7*59+43 = 456. With fscOrderId 5L instead, it becomes 7*59+5 =
        // 418, since Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        // Continuing the null case, a null fscOrderNo gives 456*59+43 = 26947. After a few more
        // fields the int multiplication overflows and wraps silently, which is normal for hash
        // values.
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        Object $buildActionStr = this.getBuildActionStr();
        // Code and text fields are hashed separately, so a row whose text differs from another row
        // with the same code usually lands in a different bucket, matching how equals treats them.
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $totalPayCharge = this.getTotalPayCharge();
        result = result * PRIME + ($totalPayCharge == null ? 43 : $totalPayCharge.hashCode());
        Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        Object $payEvidenceUrls = this.getPayEvidenceUrls();
        // A list's hash comes from List.hashCode, which depends on its current elements. Changing
        // the list after the object is stored in a HashSet or HashMap leaves it under a stale
        // hash.
        result = result * PRIME + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        Object $auditStatusStr = this.getAuditStatusStr();
        result = result * PRIME + ($auditStatusStr == null ? 43 : $auditStatusStr.hashCode());
        Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        Object $repaymentTime = this.getRepaymentTime();
        result = result * PRIME + ($repaymentTime == null ? 43 : $repaymentTime.hashCode());
        Object $payStageIdList = this.getPayStageIdList();
        result = result * PRIME + ($payStageIdList == null ? 43 : $payStageIdList.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        Object $purchaserType = this.getPurchaserType();
        result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
        Object $payStageStr = this.getPayStageStr();
        result = result * PRIME + ($payStageStr == null ? 43 : $payStageStr.hashCode());
        Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        Object $feeBearName = this.getFeeBearName();
        result = result * PRIME + ($feeBearName == null ? 43 : $feeBearName.hashCode());
        Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        Object $sendInfoStr = this.getSendInfoStr();
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        Object $stage = this.getStage();
        result = result * PRIME + ($stage == null ? 43 : $stage.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $invoiceFlag = this.getInvoiceFlag();
        result = result * PRIME + ($invoiceFlag == null ? 43 : $invoiceFlag.hashCode());
        Object $mailFlag = this.getMailFlag();
        result = result * PRIME + ($mailFlag == null ? 43 : $mailFlag.hashCode());
        Object $totalReturnCharge = this.getTotalReturnCharge();
        result = result * PRIME + ($totalReturnCharge == null ? 43 : $totalReturnCharge.hashCode());
        Object $creditNo = this.getCreditNo();
        result = result * PRIME + ($creditNo == null ? 43 : $creditNo.hashCode());
        Object $approvalState = this.getApprovalState();
        result = result * PRIME + ($approvalState == null ? 43 : $approvalState.hashCode());
        Object $categoryCode = this.getCategoryCode();
        result = result * PRIME + ($categoryCode == null ? 43 : $categoryCode.hashCode());
        Object $categoryCodeStr = this.getCategoryCodeStr();
        result = result * PRIME + ($categoryCodeStr == null ? 43 : $categoryCodeStr.hashCode());
        Object $approvalStateStr = this.getApprovalStateStr();
        result = result * PRIME + ($approvalStateStr == null ? 43 : $approvalStateStr.hashCode());
        Object $supplierType = this.getSupplierType();
        result = result * PRIME + ($supplierType == null ? 43 : $supplierType.hashCode());
        Object $supplierTypeStr = this.getSupplierTypeStr();
        result = result * PRIME + ($supplierTypeStr == null ? 43 : $supplierTypeStr.hashCode());
        Object $isNcCallBackInvoice = this.getIsNcCallBackInvoice();
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and a null flag gives 43, so
        // the three states add different amounts in this last step.
        result = result * PRIME + ($isNcCallBackInvoice == null ? 43 : $isNcCallBackInvoice.hashCode());
        // The value after all fields have been folded in, and it may be negative because of
        // overflow.
        return result;
    }
}
