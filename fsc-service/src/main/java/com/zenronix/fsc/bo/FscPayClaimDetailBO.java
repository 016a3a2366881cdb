/*
 * Carries a flat, mutable record of identifiers, amounts, dates, status codes and display texts
 * that other code fills in and reads back. The accessors only store and return field values: none
 * of them validates, converts or derives anything, so each amount or code is exactly what a caller
 * last set, and null until then. Value equality compares every field in declaration order, and
 * canEqual keeps equals symmetric when a subclass takes part. hashCode folds the same fields in
 * the same order, so equal objects hash alike. toString prints each field by name, and the fixed
 * serialVersionUID governs serialized compatibility.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 付款认领明细
 */
public class FscPayClaimDetailBO implements Serializable{

    /**
     * Java serialization checks this constant when reading a stream. Changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException, while keeping it
     * lets added or removed fields be tolerated under the default compatibility rules.
     */
    private static final long serialVersionUID = 8538761775474045496L;
    /** 认领明细ID */
    private Long claimDetailId;
    /**公式： 生成账单：结算金额=商品金额；订单完成：结算金额=收货金额、验收金额
     *核定阶段：结算金额=核定金额*/
    private BigDecimal settleAmt;
    /** 付款方ID */
    private Long payerId;
    /** 收款方部门ID */
    private Long recvDeptId;
    /** 收款方部门名称 */
    private String recvDeptName;
    /** 类型(入驻费：RZF；保证金：BZJ；系统服务费：fwe) */
    private String claimType;
    /** 类型(入驻费、保证金、系统服务费) */
    private String claimTypeStr;
    /** 单据编号 */
    private String orderCode;
    /** 费用编码 */
    private String objectNo;
    /** 本次认领金额 */
    private BigDecimal claimAmt;
    /** 本次未认领金额 */
    private BigDecimal noClaimAmt;
    /**
     * Has no explanatory comment, and nothing in this class relates it to claimAmt, noClaimAmt or
     * totalClaimAmt. Its meaning comes entirely from whatever code sets it, and it takes part in
     * equals, hashCode and toString like every other field.
     */
    private BigDecimal amount;
    /** 累计认领金额 */
    private BigDecimal totalClaimAmt;
    /** 认领时间 */
    private Date claimDate;
    /**
     * Held independently of claimDate. Nothing here checks that it is later than claimDate or that
     * it is set only when a cancellation happened. It stays null unless a caller sets it.
     */
    private Date cancelClaimDate;
    /** 应收单ID */
    private Long fscOrderId;
    /** 认领单ID */
    private Long claimId;
    /** 金额变动类型 */
    private Integer operationType;
    /** 订单ID */
    private Long orderId;
    /** 项目ID */
    private Long objectId;
    /** 处理人姓名 */
    private String handleUserName;
    /** 处理人所属部门ID */
    private Long handleDeptId;
    /** 处理人所属部门名称 */
    private String handleDeptName;
    /** 处理人ID */
    private Long handleUserId;
    /** 本单提交的待认领人数 */
    private Long personNum;
    /** 客户名称 */
    private String customerName;
    /** 客户编码 */
    private Long customerNo;
    /**
     * A String, unlike the Long fscOrderId declared above. Nothing links the two, so one may be
     * set while the other is null.
     */
    private String fscOrderNo;
    /** 待付金额id */
    private Long shouldPayId;
    /**
     * A free-form String with no accepted values enforced here. Comparisons in equals are
     * case-sensitive, so values that differ only in letter case make two objects unequal.
     */
    private String status;
    /**
     * Kept apart from claimAmt, totalClaimAmt and noClaimAmt. No code in this class adds or
     * subtracts it from those amounts, so any balance rule involving a cancellation must be
     * applied by the caller.
     */
    private BigDecimal cancelAmt;
    /** 买方名称 */
    private String buyerName;
    /**
     * A separate field from buyerName, and both take part in equals and hashCode independently.
     * Setting one never fills the other, so two objects with the same buyer text in different
     * fields are unequal.
     */
    private String buyName;
    /** 买方编码 */
    private String buyerNo;
    /** 付款方名称 */
    private String payerName;
    /** 付款单单号 */
    private String payOrderNo;
    /** 付款单ID */
    private Long payOrderId;
    /** 认领明细单号 */
    private String detailNo;
    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气  UNIFIED统一对账*/
    private Integer sysSource;
    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气*/
    private String sysSourceStr;
    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    private Integer pushStatus;
    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    private String pushStatusStr;
    /** 统一认领到油管的金额 */
    private BigDecimal claimAmtForYG;
    /** 统一认领到油采的金额 */
    private BigDecimal claimAmtForYC;
    /** 账单下载时间 */
    private Date billTime;
    /**
     * A mutable java.util.Date held by reference, like the other Date fields, so changing the
     * passed-in object later changes this record as well.
     */
    private Date inspectionTime;
    /**
     * Plain text with no link to handleUserId or handleUserName. Nothing here fills it from those
     * fields.
     */
    private String operatorName;
    /** 数据版本号 */
    private Integer versionId;
    /** 订单对账详表 */
    private Long orderRelationId;
    /** 变更金额 */
    private BigDecimal changedAmt;
    /** 需求方名称 */
    private String claimCustomer;
    /** 工单ID */
    private String acceptId;
    /** 工单号 */
    private String acceptCode;
    /** 作业单编号 */
    private String operationNo;
    /** 作业单名称 */
    private String operationName;
    /** 对账单ID */
    private Long relationId;
    /** 订单调账金额 */
    private BigDecimal remainingChangeAmt;
    /** 订单金额 */
    private BigDecimal orderAmount;
    /** 待付金额 */
    private BigDecimal proAmt;
    /** 余额 */
    private BigDecimal proBalance;
    /**类型 0冲销 1转入*/
    private String balanceType;
    /**本次核销*/
    private BigDecimal thisAmount;
    /**本单未退款金额*/
    private BigDecimal remainingWriteAmt;
    /**买受方编码*/
    private String buynerNo;
    /**本单退款单金额*/
    private BigDecimal refundAmt;
    /**本单剩余，尚未处理金额*/
    private BigDecimal leaveRefundAmt;
    /**退款明细编码*/
    private Long fscOrderRefundRelationId;


    /**
     * Returns the stored Long, which is null until setClaimDetailId is called. Callers that unbox
     * it into a long get a NullPointerException in that case.
     */
    public Long getClaimDetailId(){
        return claimDetailId;
    }

    /**
     * Returns the stored value as set. Nothing here applies the stage-dependent formula in the
     * field comment; whichever code calls setSettleAmt must have computed the amount for the
     * current stage already.
     */
    public BigDecimal getSettleAmt(){
        return settleAmt;
    }

    public Long getPayerId(){
        return payerId;
    }

    public Long getRecvDeptId(){
        return recvDeptId;
    }

    public String getRecvDeptName(){
        return recvDeptName;
    }

    /**
     * Returns the raw code string. Matching against the codes in the field comment is
     * case-sensitive when done with String.equals, so "fwe" and "FWE" are different values.
     */
    public String getClaimType(){
        return claimType;
    }

    /**
     * Returns the display text exactly as stored. It is not derived from claimType, so it can be
     * null or out of step with the code if only one of the two was set.
     */
    public String getClaimTypeStr(){
        return claimTypeStr;
    }

    /** 单据编号 */
    public String getOrderCode(){
        return orderCode;
    }

    public String getObjectNo(){
        return objectNo;
    }

    /**
     * BigDecimal is immutable, so the caller cannot change this record through the returned
     * object. The value keeps whatever scale it was created with, which affects equals and
     * hashCode.
     */
    public BigDecimal getClaimAmt(){
        return claimAmt;
    }

    /**
     * Returned as stored. Nothing computes it from claimAmt or totalClaimAmt, so it reflects only
     * the last value passed to setNoClaimAmt.
     */
    public BigDecimal getNoClaimAmt(){
        return noClaimAmt;
    }

    /**
     * Returned as stored, with no rounding or scale change; null if never set.
     */
    public BigDecimal getAmount(){
        return amount;
    }

    /**
     * A running total in name only; nothing in this class accumulates into it. Each
     * setTotalClaimAmt call replaces the previous value outright.
     */
    public BigDecimal getTotalClaimAmt(){
        return totalClaimAmt;
    }

    public Date getClaimDate(){
        return claimDate;
    }

    /**
     * Returns the same mutable Date object held in the field, not a copy, so calling setTime on
     * the result changes this record and its hashCode.
     */
    public Date getCancelClaimDate(){
        return cancelClaimDate;
    }

    public Long getFscOrderId(){
        return fscOrderId;
    }

    public Long getClaimId(){
        return claimId;
    }

    /**
     * Returns the boxed Integer. Unboxing into int throws a NullPointerException when the value
     * was never set.
     */
    public Integer getOperationType(){
        return operationType;
    }

    public Long getOrderId(){
        return orderId;
    }

    public Long getObjectId(){
        return objectId;
    }

    public String getHandleUserName(){
        return handleUserName;
    }

    public Long getHandleDeptId(){
        return handleDeptId;
    }

    public String getHandleDeptName(){
        return handleDeptName;
    }

    public Long getHandleUserId(){
        return handleUserId;
    }

    /**
     * Returns the stored count. A Long allows null and negative values, and nothing here restricts
     * them.
     */
    public Long getPersonNum(){
        return personNum;
    }

    /** 客户名称 */
    public String getCustomerName(){
        return customerName;
    }

    /** 客户编码 */
    public Long getCustomerNo(){
        return customerNo;
    }

    public String getFscOrderNo(){
        return fscOrderNo;
    }

    /** 待付金额id */
    public Long getShouldPayId(){
        return shouldPayId;
    }

    /**
     * Returns the status text as set. No list of allowed values exists in this class.
     */
    public String getStatus(){
        return status;
    }

    /**
     * Returned as stored; its scale is preserved, so 10 and 10.00 are kept as distinct values.
     */
    public BigDecimal getCancelAmt(){
        return cancelAmt;
    }

    /** 买方名称 */
    public String getBuyerName(){
        return buyerName;
    }

    /**
     * Reads the field that sits beside buyerName, not buyerName itself; the two getters return
     * independent values.
     */
    public String getBuyName() {
        return buyName;
    }

    /** 买方编码 */
    public String getBuyerNo(){
        return buyerNo;
    }

    /** 付款方名称 */
    public String getPayerName(){
        return payerName;
    }

    /** 付款单单号 */
    public String getPayOrderNo(){
        return payOrderNo;
    }

    /** 付款单ID */
    public Long getPayOrderId(){
        return payOrderId;
    }

    /**
     * Returns the stored text, null when unset.
     */
    public String getDetailNo(){
        return detailNo;
    }

    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气  UNIFIED统一对账*/
    public Integer getSysSource(){
        // The field comment lists named sources, but the value is a plain Integer. No mapping from
        // those names to numbers exists here, so callers must agree on it themselves.
        return sysSource;
    }

    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气*/
    public String getSysSourceStr(){
        // Not derived from sysSource; the two fields are set and compared separately.
        return sysSourceStr;
    }

    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    public Integer getPushStatus(){
        // Returns the Integer exactly as set. Values outside the 0 to 3 listed in the field
        // comment are accepted and returned unchanged.
        return pushStatus;
    }

    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    public String getPushStatusStr(){
        // Independent of pushStatus: updating one through its setter leaves the other as it was.
        return pushStatusStr;
    }

    /** 统一认领到油管的金额 */
    public BigDecimal getClaimAmtForYG(){
        // Held separately from claimAmt and claimAmtForYC. Nothing here checks that the two split
        // amounts add up to any other amount.
        return claimAmtForYG;
    }

    /** 统一认领到油采的金额 */
    public BigDecimal getClaimAmtForYC(){
        return claimAmtForYC;
    }

    /** 账单下载时间 */
    public Date getBillTime(){
        return billTime;
    }

    /**
     * Returns the held Date reference, so mutating it changes this record.
     */
    public Date getInspectionTime(){
        return inspectionTime;
    }

    public String getOperatorName(){
        return operatorName;
    }

    /**
     * Returns the stored number as set. This class never increments or compares it itself; any
     * optimistic-locking or version check happens elsewhere.
     */
    public Integer getVersionId(){
        return versionId;
    }

    /** 订单对账详表 */
    public Long getOrderRelationId(){
        return orderRelationId;
    }

    /** 变更金额 */
    public BigDecimal getChangedAmt(){
        return changedAmt;
    }

    /** 需求方名称 */
    public String getClaimCustomer(){
        return claimCustomer;
    }

    /** 工单ID */
    public String getAcceptId(){
        return acceptId;
    }

    /** 工单号 */
    public String getAcceptCode(){
        return acceptCode;
    }

    /** 作业单编号 */
    public String getOperationNo(){
        return operationNo;
    }

    /** 作业单名称 */
    public String getOperationName(){
        return operationName;
    }

    /** 对账单ID */
    public Long getRelationId(){
        return relationId;
    }

    /**
     * Returned as stored; not computed from changedAmt or orderAmount.
     */
    public BigDecimal getRemainingChangeAmt(){
        return remainingChangeAmt;
    }

    /**
     * Returned as stored, independent of settleAmt and the claim amounts.
     */
    public BigDecimal getOrderAmount(){
        return orderAmount;
    }

    /** 待付金额 */
    public BigDecimal getProAmt(){
        return proAmt;
    }

    /**
     * Returned as stored; nothing here subtracts proAmt or any other amount to produce it.
     */
    public BigDecimal getProBalance(){
        return proBalance;
    }

    /**类型 0冲销 1转入*/
    public String getBalanceType(){
        // Although the field comment describes the values 0 and 1, the type is String. A caller
        // comparing it must use the string forms "0" and "1", not integers.
        return balanceType;
    }

    /**本次核销*/
    public BigDecimal getThisAmount(){
        return thisAmount;
    }

    /**本单未退款金额*/
    public BigDecimal getRemainingWriteAmt(){
        return remainingWriteAmt;
    }

    /**买受方编码*/
    public String getBuynerNo(){
        return buynerNo;
    }

    /**本单退款单金额*/
    public BigDecimal getRefundAmt(){
        return refundAmt;
    }

    /**本单剩余，尚未处理金额*/
    public BigDecimal getLeaveRefundAmt(){
        return leaveRefundAmt;
    }

    /**退款明细编码*/
    public Long getFscOrderRefundRelationId(){
        return fscOrderRefundRelationId;
    }

    /**
     * Stores the argument as given, including null, with no range or duplicate check. Setters
     * return void, so calls cannot be chained.
     */
    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    /**
     * Replaces the amount outright. Any stage formula must be applied before this call, because
     * nothing here recomputes the value when other amounts change.
     */
    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setRecvDeptId(final Long recvDeptId) {
        this.recvDeptId = recvDeptId;
    }

    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    /**
     * Accepts any string, including codes outside those in the field comment. It does not update
     * claimTypeStr, so a caller changing the code should also set the display text.
     */
    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setClaimTypeStr(final String claimTypeStr) {
        this.claimTypeStr = claimTypeStr;
    }

    /**
     * 单据编号
     */
    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    /**
     * Overwrites the value with no check against noClaimAmt or totalClaimAmt. Keeping those
     * amounts consistent is up to the caller; for example, setting 30 here leaves a stored total
     * of 100 unchanged.
     */
    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setNoClaimAmt(final BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setTotalClaimAmt(final BigDecimal totalClaimAmt) {
        this.totalClaimAmt = totalClaimAmt;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy. If the caller later changes that
     * Date, this record changes too, and an instance already held in a HashSet may no longer be
     * found because its hashCode has moved.
     */
    public void setClaimDate(final Date claimDate) {
        this.claimDate = claimDate;
    }

    public void setCancelClaimDate(final Date cancelClaimDate) {
        this.cancelClaimDate = cancelClaimDate;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setPersonNum(final Long personNum) {
        this.personNum = personNum;
    }

    /** 客户名称 */
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /** 客户编码 */
    public void setCustomerNo(final Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /** 待付金额id */
    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * Any string is accepted, including null or empty text.
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    public void setCancelAmt(final BigDecimal cancelAmt) {
        this.cancelAmt = cancelAmt;
    }

    /** 买方名称 */
    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    /**
     * Sets only this field; buyerName keeps its own value.
     */
    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    /** 买方编码 */
    public void setBuyerNo(final String buyerNo) {
        this.buyerNo = buyerNo;
    }

    /** 付款方名称 */
    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    /** 付款单单号 */
    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /** 付款单ID */
    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setDetailNo(final String detailNo) {
        this.detailNo = detailNo;
    }

    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气  UNIFIED统一对账*/
    public void setSysSource(final Integer sysSource) {
        this.sysSource = sysSource;
    }

    /** 系统来源：ORDINARY普通，IOA智能运营，OLD老油气*/
    public void setSysSourceStr(final String sysSourceStr) {
        this.sysSourceStr = sysSourceStr;
    }

    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    public void setPushStatus(final Integer pushStatus) {
        // No range check: a value outside 0 to 3 is stored as is, and pushStatusStr is not
        // updated.
        this.pushStatus = pushStatus;
    }

    /** 推送状态：0(新建),1(待推送),2(推送成功),3(推送异常) */
    public void setPushStatusStr(final String pushStatusStr) {
        this.pushStatusStr = pushStatusStr;
    }

    /** 统一认领到油管的金额 */
    public void setClaimAmtForYG(final BigDecimal claimAmtForYG) {
        this.claimAmtForYG = claimAmtForYG;
    }

    /** 统一认领到油采的金额 */
    public void setClaimAmtForYC(final BigDecimal claimAmtForYC) {
        this.claimAmtForYC = claimAmtForYC;
    }

    /** 账单下载时间 */
    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Overwrites the stored number; the class does not compare it with the previous value.
     */
    public void setVersionId(final Integer versionId) {
        this.versionId = versionId;
    }

    /** 订单对账详表 */
    public void setOrderRelationId(final Long orderRelationId) {
        this.orderRelationId = orderRelationId;
    }

    /** 变更金额 */
    public void setChangedAmt(final BigDecimal changedAmt) {
        this.changedAmt = changedAmt;
    }

    /** 需求方名称 */
    public void setClaimCustomer(final String claimCustomer) {
        this.claimCustomer = claimCustomer;
    }

    /** 工单ID */
    public void setAcceptId(final String acceptId) {
        this.acceptId = acceptId;
    }

    /** 工单号 */
    public void setAcceptCode(final String acceptCode) {
        this.acceptCode = acceptCode;
    }

    /** 作业单编号 */
    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    /** 作业单名称 */
    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    /** 对账单ID */
    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setRemainingChangeAmt(final BigDecimal remainingChangeAmt) {
        this.remainingChangeAmt = remainingChangeAmt;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    /** 待付金额 */
    public void setProAmt(final BigDecimal proAmt) {
        this.proAmt = proAmt;
    }

    public void setProBalance(final BigDecimal proBalance) {
        this.proBalance = proBalance;
    }

    /**类型 0冲销 1转入*/
    public void setBalanceType(final String balanceType) {
        // Stored as a String, so "0", "1" and any other text are all accepted as given.
        this.balanceType = balanceType;
    }

    /**本次核销*/
    public void setThisAmount(final BigDecimal thisAmount) {
        this.thisAmount = thisAmount;
    }

    /**本单未退款金额*/
    public void setRemainingWriteAmt(final BigDecimal remainingWriteAmt) {
        this.remainingWriteAmt = remainingWriteAmt;
    }

    /**买受方编码*/
    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    /**本单退款单金额*/
    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**本单剩余，尚未处理金额*/
    public void setLeaveRefundAmt(final BigDecimal leaveRefundAmt) {
        this.leaveRefundAmt = leaveRefundAmt;
    }

    /**退款明细编码*/
    public void setFscOrderRefundRelationId(final Long fscOrderRefundRelationId) {
        this.fscOrderRefundRelationId = fscOrderRefundRelationId;
    }


    /**
     * Compares every field, with none skipped, so two records describing the same claim detail but
     * differing in any amount, date or display text are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity shortcut: comparing an object with itself returns true without reading any
        // field.
        if (o == this) return true;
        // The instanceof test also returns false for null, so equals(null) is false without a
        // NullPointerException.
        if (!(o instanceof FscPayClaimDetailBO)) return false;
        final FscPayClaimDetailBO other = (FscPayClaimDetailBO) o;
        // A subclass that overrides canEqual to accept only its own type makes this check fail.
        // Then a.equals(b) and b.equals(a) give the same answer even when only one side is the
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        // Null-safe comparison used for every field: two nulls count as equal, while null against
        // a value counts as unequal, and otherwise the field's own equals decides.
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        // BigDecimal.equals also compares scale, so settleAmt values of 100.0 and 100.00 make the
        // two records unequal even though the amounts are numerically the same. The same holds for
        // every BigDecimal field below.
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$recvDeptId = this.getRecvDeptId();
        final Object other$recvDeptId = other.getRecvDeptId();
        if (this$recvDeptId == null ? other$recvDeptId != null : !this$recvDeptId.equals(other$recvDeptId))
            return false;
        final Object this$recvDeptName = this.getRecvDeptName();
        final Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$claimTypeStr = this.getClaimTypeStr();
        final Object other$claimTypeStr = other.getClaimTypeStr();
        if (this$claimTypeStr == null ? other$claimTypeStr != null : !this$claimTypeStr.equals(other$claimTypeStr))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$totalClaimAmt = this.getTotalClaimAmt();
        final Object other$totalClaimAmt = other.getTotalClaimAmt();
        if (this$totalClaimAmt == null ? other$totalClaimAmt != null : !this$totalClaimAmt.equals(other$totalClaimAmt))
            return false;
        final Object this$claimDate = this.getClaimDate();
        final Object other$claimDate = other.getClaimDate();
        // Date.equals compares the millisecond instants from getTime, so two Date objects for the
        // same moment are equal even when they are distinct objects.
        if (this$claimDate == null ? other$claimDate != null : !this$claimDate.equals(other$claimDate)) return false;
        final Object this$cancelClaimDate = this.getCancelClaimDate();
        final Object other$cancelClaimDate = other.getCancelClaimDate();
        if (this$cancelClaimDate == null ? other$cancelClaimDate != null : !this$cancelClaimDate.equals(other$cancelClaimDate))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$personNum = this.getPersonNum();
        final Object other$personNum = other.getPersonNum();
        if (this$personNum == null ? other$personNum != null : !this$personNum.equals(other$personNum)) return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$cancelAmt = this.getCancelAmt();
        final Object other$cancelAmt = other.getCancelAmt();
        if (this$cancelAmt == null ? other$cancelAmt != null : !this$cancelAmt.equals(other$cancelAmt)) return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        // Both buyName and buyerName are compared, each on its own. Equal text in one field does
        // not make up for a difference in the other.
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$buyerNo = this.getBuyerNo();
        final Object other$buyerNo = other.getBuyerNo();
        if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$detailNo = this.getDetailNo();
        final Object other$detailNo = other.getDetailNo();
        if (this$detailNo == null ? other$detailNo != null : !this$detailNo.equals(other$detailNo)) return false;
        final Object this$sysSource = this.getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) return false;
        final Object this$sysSourceStr = this.getSysSourceStr();
        final Object other$sysSourceStr = other.getSysSourceStr();
        if (this$sysSourceStr == null ? other$sysSourceStr != null : !this$sysSourceStr.equals(other$sysSourceStr))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$pushStatusStr = this.getPushStatusStr();
        final Object other$pushStatusStr = other.getPushStatusStr();
        if (this$pushStatusStr == null ? other$pushStatusStr != null : !this$pushStatusStr.equals(other$pushStatusStr))
            return false;
        final Object this$claimAmtForYG = this.getClaimAmtForYG();
        final Object other$claimAmtForYG = other.getClaimAmtForYG();
        if (this$claimAmtForYG == null ? other$claimAmtForYG != null : !this$claimAmtForYG.equals(other$claimAmtForYG))
            return false;
        final Object this$claimAmtForYC = this.getClaimAmtForYC();
        final Object other$claimAmtForYC = other.getClaimAmtForYC();
        if (this$claimAmtForYC == null ? other$claimAmtForYC != null : !this$claimAmtForYC.equals(other$claimAmtForYC))
            return false;
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$versionId = this.getVersionId();
        final Object other$versionId = other.getVersionId();
        if (this$versionId == null ? other$versionId != null : !this$versionId.equals(other$versionId)) return false;
        final Object this$orderRelationId = this.getOrderRelationId();
        final Object other$orderRelationId = other.getOrderRelationId();
        if (this$orderRelationId == null ? other$orderRelationId != null : !this$orderRelationId.equals(other$orderRelationId))
            return false;
        final Object this$changedAmt = this.getChangedAmt();
        final Object other$changedAmt = other.getChangedAmt();
        if (this$changedAmt == null ? other$changedAmt != null : !this$changedAmt.equals(other$changedAmt))
            return false;
        final Object this$claimCustomer = this.getClaimCustomer();
        final Object other$claimCustomer = other.getClaimCustomer();
        if (this$claimCustomer == null ? other$claimCustomer != null : !this$claimCustomer.equals(other$claimCustomer))
            return false;
        final Object this$acceptId = this.getAcceptId();
        final Object other$acceptId = other.getAcceptId();
        if (this$acceptId == null ? other$acceptId != null : !this$acceptId.equals(other$acceptId)) return false;
        final Object this$acceptCode = this.getAcceptCode();
        final Object other$acceptCode = other.getAcceptCode();
        if (this$acceptCode == null ? other$acceptCode != null : !this$acceptCode.equals(other$acceptCode))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$relationId = this.getRelationId();
        final Object other$relationId = other.getRelationId();
        if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
            return false;
        final Object this$remainingChangeAmt = this.getRemainingChangeAmt();
        final Object other$remainingChangeAmt = other.getRemainingChangeAmt();
        if (this$remainingChangeAmt == null ? other$remainingChangeAmt != null : !this$remainingChangeAmt.equals(other$remainingChangeAmt))
            return false;
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$proAmt = this.getProAmt();
        final Object other$proAmt = other.getProAmt();
        if (this$proAmt == null ? other$proAmt != null : !this$proAmt.equals(other$proAmt)) return false;
        final Object this$proBalance = this.getProBalance();
        final Object other$proBalance = other.getProBalance();
        if (this$proBalance == null ? other$proBalance != null : !this$proBalance.equals(other$proBalance))
            return false;
        final Object this$balanceType = this.getBalanceType();
        final Object other$balanceType = other.getBalanceType();
        if (this$balanceType == null ? other$balanceType != null : !this$balanceType.equals(other$balanceType))
            return false;
        final Object this$thisAmount = this.getThisAmount();
        final Object other$thisAmount = other.getThisAmount();
        if (this$thisAmount == null ? other$thisAmount != null : !this$thisAmount.equals(other$thisAmount))
            return false;
        final Object this$remainingWriteAmt = this.getRemainingWriteAmt();
        final Object other$remainingWriteAmt = other.getRemainingWriteAmt();
        if (this$remainingWriteAmt == null ? other$remainingWriteAmt != null : !this$remainingWriteAmt.equals(other$remainingWriteAmt))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        // Compared like buyerNo but as its own field; a record with only buynerNo set is unequal
        // to one with only buyerNo set to the same text.
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$leaveRefundAmt = this.getLeaveRefundAmt();
        final Object other$leaveRefundAmt = other.getLeaveRefundAmt();
        if (this$leaveRefundAmt == null ? other$leaveRefundAmt != null : !this$leaveRefundAmt.equals(other$leaveRefundAmt))
            return false;
        final Object this$fscOrderRefundRelationId = this.getFscOrderRefundRelationId();
        final Object other$fscOrderRefundRelationId = other.getFscOrderRefundRelationId();
        if (this$fscOrderRefundRelationId == null ? other$fscOrderRefundRelationId != null : !this$fscOrderRefundRelationId.equals(other$fscOrderRefundRelationId))
            return false;
        // Reached only when every field pair above matched under the null-safe rule.
        return true;
    }

    /**
     * Accepts any FscPayClaimDetailBO, including subclasses. A subclass adding its own state can
     * override this so that equals against a plain instance stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimDetailBO;
    }

    /**
     * Folds the same fields, in the same order, as equals. Any change to which fields equals
     * compares must be mirrored here, or equal objects could land in different hash buckets.
     */
    @Override
    public int hashCode() {
        // The multiplier applied before each field's hash is added. The order of fields therefore
        // affects the result: swapping two fields' positions changes the hash of a given record.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means a null first field still leaves a non-zero trail
        // through the later multiplications.
        int result = 1;
        final Object $claimDetailId = this.getClaimDetailId();
        // A null field adds the constant 43 rather than 0. For example, with claimDetailId null
        // the result becomes 1 * 59 + 43 = 102, and a null settleAmt next makes it 102 * 59 + 43 =
        // 6061.
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 100.0 and
        // 100.00 usually hash differently.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $recvDeptId = this.getRecvDeptId();
        result = result * PRIME + ($recvDeptId == null ? 43 : $recvDeptId.hashCode());
        final Object $recvDeptName = this.getRecvDeptName();
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimTypeStr = this.getClaimTypeStr();
        result = result * PRIME + ($claimTypeStr == null ? 43 : $claimTypeStr.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $totalClaimAmt = this.getTotalClaimAmt();
        result = result * PRIME + ($totalClaimAmt == null ? 43 : $totalClaimAmt.hashCode());
        final Object $claimDate = this.getClaimDate();
        // Date.hashCode is derived from the millisecond instant, so a caller mutating a held Date
        // changes this record's hash while it may sit in a hash-based collection.
        result = result * PRIME + ($claimDate == null ? 43 : $claimDate.hashCode());
        final Object $cancelClaimDate = this.getCancelClaimDate();
        result = result * PRIME + ($cancelClaimDate == null ? 43 : $cancelClaimDate.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $personNum = this.getPersonNum();
        result = result * PRIME + ($personNum == null ? 43 : $personNum.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $cancelAmt = this.getCancelAmt();
        result = result * PRIME + ($cancelAmt == null ? 43 : $cancelAmt.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $buyerNo = this.getBuyerNo();
        result = result * PRIME + ($buyerNo == null ? 43 : $buyerNo.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $detailNo = this.getDetailNo();
        result = result * PRIME + ($detailNo == null ? 43 : $detailNo.hashCode());
        final Object $sysSource = this.getSysSource();
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $sysSourceStr = this.getSysSourceStr();
        result = result * PRIME + ($sysSourceStr == null ? 43 : $sysSourceStr.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $pushStatusStr = this.getPushStatusStr();
        result = result * PRIME + ($pushStatusStr == null ? 43 : $pushStatusStr.hashCode());
        final Object $claimAmtForYG = this.getClaimAmtForYG();
        result = result * PRIME + ($claimAmtForYG == null ? 43 : $claimAmtForYG.hashCode());
        final Object $claimAmtForYC = this.getClaimAmtForYC();
        result = result * PRIME + ($claimAmtForYC == null ? 43 : $claimAmtForYC.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $versionId = this.getVersionId();
        result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
        final Object $orderRelationId = this.getOrderRelationId();
        result = result * PRIME + ($orderRelationId == null ? 43 : $orderRelationId.hashCode());
        final Object $changedAmt = this.getChangedAmt();
        result = result * PRIME + ($changedAmt == null ? 43 : $changedAmt.hashCode());
        final Object $claimCustomer = this.getClaimCustomer();
        result = result * PRIME + ($claimCustomer == null ? 43 : $claimCustomer.hashCode());
        final Object $acceptId = this.getAcceptId();
        result = result * PRIME + ($acceptId == null ? 43 : $acceptId.hashCode());
        final Object $acceptCode = this.getAcceptCode();
        result = result * PRIME + ($acceptCode == null ? 43 : $acceptCode.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        final Object $remainingChangeAmt = this.getRemainingChangeAmt();
        result = result * PRIME + ($remainingChangeAmt == null ? 43 : $remainingChangeAmt.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $proAmt = this.getProAmt();
        result = result * PRIME + ($proAmt == null ? 43 : $proAmt.hashCode());
        final Object $proBalance = this.getProBalance();
        result = result * PRIME + ($proBalance == null ? 43 : $proBalance.hashCode());
        final Object $balanceType = this.getBalanceType();
        result = result * PRIME + ($balanceType == null ? 43 : $balanceType.hashCode());
        final Object $thisAmount = this.getThisAmount();
        result = result * PRIME + ($thisAmount == null ? 43 : $thisAmount.hashCode());
        final Object $remainingWriteAmt = this.getRemainingWriteAmt();
        result = result * PRIME + ($remainingWriteAmt == null ? 43 : $remainingWriteAmt.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $leaveRefundAmt = this.getLeaveRefundAmt();
        result = result * PRIME + ($leaveRefundAmt == null ? 43 : $leaveRefundAmt.hashCode());
        final Object $fscOrderRefundRelationId = this.getFscOrderRefundRelationId();
        result = result * PRIME + ($fscOrderRefundRelationId == null ? 43 : $fscOrderRefundRelationId.hashCode());
        // The running int silently wraps on overflow after repeated multiplication; that is
        // expected, and the result can be any int including negative ones.
        return result;
    }

    /**
     * Builds its text from the getters in declaration order, so the output lists each field under
     * its own name.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null. BigDecimal values use their
        // toString, which can show exponent notation such as 1E+3, and Date values print in the
        // JVM's default time zone.
        return "FscPayClaimDetailBO(claimDetailId=" + this.getClaimDetailId() + ", settleAmt=" + this.getSettleAmt() + ", payerId=" + this.getPayerId() + ", recvDeptId=" + this.getRecvDeptId() + ", recvDeptName=" + this.getRecvDeptName() + ", claimType=" + this.getClaimType() + ", claimTypeStr=" + this.getClaimTypeStr() + ", orderCode=" + this.getOrderCode() + ", objectNo=" + this.getObjectNo() + ", claimAmt=" + this.getClaimAmt() + ", noClaimAmt=" + this.getNoClaimAmt() + ", amount=" + this.getAmount() + ", totalClaimAmt=" + this.getTotalClaimAmt() + ", claimDate=" + this.getClaimDate() + ", cancelClaimDate=" + this.getCancelClaimDate() + ", fscOrderId=" + this.getFscOrderId() + ", claimId=" + this.getClaimId() + ", operationType=" + this.getOperationType() + ", orderId=" + this.getOrderId() + ", objectId=" + this.getObjectId() + ", handleUserName=" + this.getHandleUserName() + ", handleDeptId=" + this.getHandleDeptId() + ", handleDeptName=" + this.getHandleDeptName() + ", handleUserId=" + this.getHandleUserId() + ", personNum=" + this.getPersonNum() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", shouldPayId=" + this.getShouldPayId() + ", status=" + this.getStatus() + ", cancelAmt=" + this.getCancelAmt() + ", buyerName=" + this.getBuyerName() + ", buyName=" + this.getBuyName() + ", buyerNo=" + this.getBuyerNo() + ", payerName=" + this.getPayerName() + ", payOrderNo=" + this.getPayOrderNo() + ", payOrderId=" + this.getPayOrderId() + ", detailNo=" + this.getDetailNo() + ", sysSource=" + this.getSysSource() + ", sysSourceStr=" + this.getSysSourceStr() + ", pushStatus=" + this.getPushStatus() + ", pushStatusStr=" + this.getPushStatusStr() + ", claimAmtForYG=" + this.getClaimAmtForYG() + ", claimAmtForYC=" + this.getClaimAmtForYC() + ", billTime=" + this.getBillTime() + ", inspectionTime=" + this.getInspectionTime() + ", operatorName=" + this.getOperatorName() + ", versionId=" + this.getVersionId() + ", orderRelationId=" + this.getOrderRelationId() + ", changedAmt=" + this.getChangedAmt() + ", claimCustomer=" + this.getClaimCustomer() + ", acceptId=" + this.getAcceptId() + ", acceptCode=" + this.getAcceptCode() + ", operationNo=" + this.getOperationNo() + ", operationName=" + this.getOperationName() + ", relationId=" + this.getRelationId() + ", remainingChangeAmt=" + this.getRemainingChangeAmt() + ", orderAmount=" + this.getOrderAmount() + ", proAmt=" + this.getProAmt() + ", proBalance=" + this.getProBalance() + ", balanceType=" + this.getBalanceType() + ", thisAmount=" + this.getThisAmount() + ", remainingWriteAmt=" + this.getRemainingWriteAmt() + ", buynerNo=" + this.getBuynerNo() + ", refundAmt=" + this.getRefundAmt() + ", leaveRefundAmt=" + this.getLeaveRefundAmt() + ", fscOrderRefundRelationId=" + this.getFscOrderRefundRelationId() + ")";
    }

}
