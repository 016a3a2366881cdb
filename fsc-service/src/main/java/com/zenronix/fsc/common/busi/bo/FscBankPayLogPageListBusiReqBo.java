/*
 * Holds the values a caller sets for one paged bank pay log list request: amounts, serial and
 * document numbers, department and bank account details for the paying, receiving and deposit
 * sides, date ranges, state codes and a sort field. These sit on top of the paging fields that
 * FscReqPageBaseBO supplies. Every field is null until its setter is called, and no setter checks,
 * trims or links values. equals, hashCode and toString all walk the same twenty-nine declared
 * fields in declaration order and leave out any state inherited from the base class.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There is no constructor of its own, so the default no-argument constructor creates an instance
 * with every field null, ready to be filled through the setters.
 */
public class FscBankPayLogPageListBusiReqBo extends FscReqPageBaseBO {
    /**
     * Fixed serialization version; a stream written by a class with a different value cannot be
     * read back, because Java serialization then throws InvalidClassException.
     */
    private static final long serialVersionUID = -2718356515869087268L;

    /**
     * Long wrapper rather than long, so an unset id stays null instead of defaulting to zero; the
     * same holds for every Long and Integer field below.
     */
    private Long id;
    /**
     * equals compares this with BigDecimal.equals, which also checks scale: 100.0 and 100.00 make
     * two otherwise identical requests unequal and usually give them different hash codes.
     */
    private BigDecimal amount;
    /**
     * paySerialNumber and payEnidence are free-form Strings; an empty string is kept and compared
     * as a value distinct from null.
     */
    private String paySerialNumber;
    private String payEnidence;
    /**
     * createTime sits next to the createTimeStart and createTimeEnd pair; the class keeps all
     * three apart and never checks that start comes before end or that createTime lies between
     * them.
     */
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * The deposit department is described three ways, by code, name and id, and nothing here keeps
     * the three consistent with one another; the pay and recv department groups below follow the
     * same pattern.
     */
    private String depositDeptCode;
    private String depositDeptName;
    private Long depositDeptId;
    /**
     * Integer code whose allowed values are not defined in this class; any Integer, including
     * negatives, is accepted.
     */
    private Integer busiType;
    /**
     * Same layout as the create-time fields: a single payTime plus a payTimeStart and payTimeEnd
     * pair, each stored exactly as given with no ordering check.
     */
    private Date payTime;
    private Date payTimeStart;
    private Date payTimeEnd;
    /**
     * Only the paying side has bank name fields here, while the receiving and deposit sides carry
     * an account number instead.
     */
    private String payBankAccountName;
    private String payDeptName;
    private String payDeptCode;
    private Long payDeptId;
    private String payBankName;
    private String recvDeptName;
    private String recvDeptCode;
    private Long recvDeptId;
    private String recvBankAccount;
    /**
     * recvSettleModel and payEnidenceState are Integer codes as well, stored without any range
     * check.
     */
    private Integer recvSettleModel;
    private Integer payEnidenceState;
    /**
     * payId and payNo are separate fields; setting one neither fills nor checks the other.
     */
    private Long payId;
    private String payNo;
    /**
     * Stored as a String, so leading zeros or separators in the account number are kept exactly as
     * given.
     */
    private String depositBankAccount;
    //排序字段
    private String orderBy;


    /**
     * Each getter returns the stored field as is, null included, with no default value
     * substituted.
     */
    public Long getId() {
        return id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getPaySerialNumber() {
        return paySerialNumber;
    }

    public String getPayEnidence() {
        return payEnidence;
    }

    /**
     * Returns the same Date object the setter stored, not a copy, so calling setTime on it also
     * changes this request; the same holds for every Date getter here.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getDepositDeptCode() {
        return depositDeptCode;
    }

    public String getDepositDeptName() {
        return depositDeptName;
    }

    public Long getDepositDeptId() {
        return depositDeptId;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    public String getPayBankAccountName() {
        return payBankAccountName;
    }

    public String getPayDeptName() {
        return payDeptName;
    }

    public String getPayDeptCode() {
        return payDeptCode;
    }

    public Long getPayDeptId() {
        return payDeptId;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public String getRecvDeptName() {
        return recvDeptName;
    }

    public String getRecvDeptCode() {
        return recvDeptCode;
    }

    public Long getRecvDeptId() {
        return recvDeptId;
    }

    public String getRecvBankAccount() {
        return recvBankAccount;
    }

    public Integer getRecvSettleModel() {
        return recvSettleModel;
    }

    public Integer getPayEnidenceState() {
        return payEnidenceState;
    }

    public Long getPayId() {
        return payId;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getDepositBankAccount() {
        return depositBankAccount;
    }

    /**
     * Returns the sort value exactly as the setter stored it.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters assign the argument directly; passing null clears the field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * No rounding or scale change is applied, so the scale the caller passes carries through into
     * equals and hashCode.
     */
    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaySerialNumber(final String paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }

    public void setPayEnidence(final String payEnidence) {
        this.payEnidence = payEnidence;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date object
     * show up in this request.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Start and end setters are independent; setting the end before the start, or to an earlier
     * instant than the start, is accepted.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setDepositDeptCode(final String depositDeptCode) {
        this.depositDeptCode = depositDeptCode;
    }

    public void setDepositDeptName(final String depositDeptName) {
        this.depositDeptName = depositDeptName;
    }

    public void setDepositDeptId(final Long depositDeptId) {
        this.depositDeptId = depositDeptId;
    }

    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public void setPayBankAccountName(final String payBankAccountName) {
        this.payBankAccountName = payBankAccountName;
    }

    public void setPayDeptName(final String payDeptName) {
        this.payDeptName = payDeptName;
    }

    public void setPayDeptCode(final String payDeptCode) {
        this.payDeptCode = payDeptCode;
    }

    public void setPayDeptId(final Long payDeptId) {
        this.payDeptId = payDeptId;
    }

    public void setPayBankName(final String payBankName) {
        this.payBankName = payBankName;
    }

    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setRecvDeptCode(final String recvDeptCode) {
        this.recvDeptCode = recvDeptCode;
    }

    public void setRecvDeptId(final Long recvDeptId) {
        this.recvDeptId = recvDeptId;
    }

    public void setRecvBankAccount(final String recvBankAccount) {
        this.recvBankAccount = recvBankAccount;
    }

    public void setRecvSettleModel(final Integer recvSettleModel) {
        this.recvSettleModel = recvSettleModel;
    }

    public void setPayEnidenceState(final Integer payEnidenceState) {
        this.payEnidenceState = payEnidenceState;
    }

    public void setPayId(final Long payId) {
        this.payId = payId;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setDepositBankAccount(final String depositBankAccount) {
        this.depositBankAccount = depositBankAccount;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Two requests are equal when the other object is this class or a subclass that accepts it
     * through canEqual, and all declared fields match pairwise in declaration order; the first
     * mismatch returns false without checking the rest.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBankPayLogPageListBusiReqBo)) return false;
        final FscBankPayLogPageListBusiReqBo other = (FscBankPayLogPageListBusiReqBo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to reject plain instances keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: both null counts as a match, exactly one null
        // is a mismatch, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$paySerialNumber = this.getPaySerialNumber();
        final Object other$paySerialNumber = other.getPaySerialNumber();
        if (this$paySerialNumber == null ? other$paySerialNumber != null : !this$paySerialNumber.equals(other$paySerialNumber))
            return false;
        final Object this$payEnidence = this.getPayEnidence();
        final Object other$payEnidence = other.getPayEnidence();
        if (this$payEnidence == null ? other$payEnidence != null : !this$payEnidence.equals(other$payEnidence))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$depositDeptCode = this.getDepositDeptCode();
        final Object other$depositDeptCode = other.getDepositDeptCode();
        if (this$depositDeptCode == null ? other$depositDeptCode != null : !this$depositDeptCode.equals(other$depositDeptCode))
            return false;
        final Object this$depositDeptName = this.getDepositDeptName();
        final Object other$depositDeptName = other.getDepositDeptName();
        if (this$depositDeptName == null ? other$depositDeptName != null : !this$depositDeptName.equals(other$depositDeptName))
            return false;
        final Object this$depositDeptId = this.getDepositDeptId();
        final Object other$depositDeptId = other.getDepositDeptId();
        if (this$depositDeptId == null ? other$depositDeptId != null : !this$depositDeptId.equals(other$depositDeptId))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        // Integer.equals compares values, so two separately boxed codes with the same number
        // match.
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        final Object this$payBankAccountName = this.getPayBankAccountName();
        final Object other$payBankAccountName = other.getPayBankAccountName();
        if (this$payBankAccountName == null ? other$payBankAccountName != null : !this$payBankAccountName.equals(other$payBankAccountName))
            return false;
        final Object this$payDeptName = this.getPayDeptName();
        final Object other$payDeptName = other.getPayDeptName();
        if (this$payDeptName == null ? other$payDeptName != null : !this$payDeptName.equals(other$payDeptName))
            return false;
        final Object this$payDeptCode = this.getPayDeptCode();
        final Object other$payDeptCode = other.getPayDeptCode();
        if (this$payDeptCode == null ? other$payDeptCode != null : !this$payDeptCode.equals(other$payDeptCode))
            return false;
        final Object this$payDeptId = this.getPayDeptId();
        final Object other$payDeptId = other.getPayDeptId();
        if (this$payDeptId == null ? other$payDeptId != null : !this$payDeptId.equals(other$payDeptId)) return false;
        final Object this$payBankName = this.getPayBankName();
        final Object other$payBankName = other.getPayBankName();
        if (this$payBankName == null ? other$payBankName != null : !this$payBankName.equals(other$payBankName))
            return false;
        final Object this$recvDeptName = this.getRecvDeptName();
        final Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName))
            return false;
        final Object this$recvDeptCode = this.getRecvDeptCode();
        final Object other$recvDeptCode = other.getRecvDeptCode();
        if (this$recvDeptCode == null ? other$recvDeptCode != null : !this$recvDeptCode.equals(other$recvDeptCode))
            return false;
        final Object this$recvDeptId = this.getRecvDeptId();
        final Object other$recvDeptId = other.getRecvDeptId();
        if (this$recvDeptId == null ? other$recvDeptId != null : !this$recvDeptId.equals(other$recvDeptId))
            return false;
        final Object this$recvBankAccount = this.getRecvBankAccount();
        final Object other$recvBankAccount = other.getRecvBankAccount();
        if (this$recvBankAccount == null ? other$recvBankAccount != null : !this$recvBankAccount.equals(other$recvBankAccount))
            return false;
        final Object this$recvSettleModel = this.getRecvSettleModel();
        final Object other$recvSettleModel = other.getRecvSettleModel();
        if (this$recvSettleModel == null ? other$recvSettleModel != null : !this$recvSettleModel.equals(other$recvSettleModel))
            return false;
        final Object this$payEnidenceState = this.getPayEnidenceState();
        final Object other$payEnidenceState = other.getPayEnidenceState();
        if (this$payEnidenceState == null ? other$payEnidenceState != null : !this$payEnidenceState.equals(other$payEnidenceState))
            return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        // Long.equals matches by value, not identity, so ids outside the small boxed-value cache
        // still compare correctly.
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$payNo = this.getPayNo();
        final Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        final Object this$depositBankAccount = this.getDepositBankAccount();
        final Object other$depositBankAccount = other.getDepositBankAccount();
        if (this$depositBankAccount == null ? other$depositBankAccount != null : !this$depositBankAccount.equals(other$depositBankAccount))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort field counts too: two requests with the same filters but a different orderBy
        // are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Inherited paging fields take no part, so two requests that differ only in those fields
        // are equal.
        return true;
    }

    /**
     * Returning true for any instance of this class or a subclass lets equals accept subclass
     * instances unless they override this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBankPayLogPageListBusiReqBo;
    }

    /**
     * Folds each field into result in the same order equals checks them, so equal objects get
     * equal hash codes. Worked example with every field null: start at 1, then 1*59+43=102, then
     * 102*59+43=6061, and so on; int arithmetic overflows and wraps silently without error.
     */
    public int hashCode() {
        // 59 is the multiplier and 43 the value used for a null field, so a null field and a field
        // whose own hashCode is 43 contribute the same amount.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $amount = this.getAmount();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // comparison in equals.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $paySerialNumber = this.getPaySerialNumber();
        result = result * PRIME + ($paySerialNumber == null ? 43 : $paySerialNumber.hashCode());
        final Object $payEnidence = this.getPayEnidence();
        result = result * PRIME + ($payEnidence == null ? 43 : $payEnidence.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $depositDeptCode = this.getDepositDeptCode();
        result = result * PRIME + ($depositDeptCode == null ? 43 : $depositDeptCode.hashCode());
        final Object $depositDeptName = this.getDepositDeptName();
        result = result * PRIME + ($depositDeptName == null ? 43 : $depositDeptName.hashCode());
        final Object $depositDeptId = this.getDepositDeptId();
        result = result * PRIME + ($depositDeptId == null ? 43 : $depositDeptId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $payBankAccountName = this.getPayBankAccountName();
        result = result * PRIME + ($payBankAccountName == null ? 43 : $payBankAccountName.hashCode());
        final Object $payDeptName = this.getPayDeptName();
        result = result * PRIME + ($payDeptName == null ? 43 : $payDeptName.hashCode());
        final Object $payDeptCode = this.getPayDeptCode();
        result = result * PRIME + ($payDeptCode == null ? 43 : $payDeptCode.hashCode());
        final Object $payDeptId = this.getPayDeptId();
        result = result * PRIME + ($payDeptId == null ? 43 : $payDeptId.hashCode());
        final Object $payBankName = this.getPayBankName();
        result = result * PRIME + ($payBankName == null ? 43 : $payBankName.hashCode());
        final Object $recvDeptName = this.getRecvDeptName();
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $recvDeptCode = this.getRecvDeptCode();
        result = result * PRIME + ($recvDeptCode == null ? 43 : $recvDeptCode.hashCode());
        final Object $recvDeptId = this.getRecvDeptId();
        result = result * PRIME + ($recvDeptId == null ? 43 : $recvDeptId.hashCode());
        final Object $recvBankAccount = this.getRecvBankAccount();
        result = result * PRIME + ($recvBankAccount == null ? 43 : $recvBankAccount.hashCode());
        final Object $recvSettleModel = this.getRecvSettleModel();
        result = result * PRIME + ($recvSettleModel == null ? 43 : $recvSettleModel.hashCode());
        final Object $payEnidenceState = this.getPayEnidenceState();
        result = result * PRIME + ($payEnidenceState == null ? 43 : $payEnidenceState.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        final Object $depositBankAccount = this.getDepositBankAccount();
        result = result * PRIME + ($depositBankAccount == null ? 43 : $depositBankAccount.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Inherited fields add nothing to the result.
        return result;
    }

    /**
     * Lists every declared field by name in declaration order; nulls print as null, Dates use
     * Date.toString in the JVM default time zone, and account numbers and names appear as stored.
     */
    public String toString() {
        return "FscBankPayLogPageListBusiReqBo(id=" + this.getId() + ", amount=" + this.getAmount() + ", paySerialNumber=" + this.getPaySerialNumber() + ", payEnidence=" + this.getPayEnidence() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", depositDeptCode=" + this.getDepositDeptCode() + ", depositDeptName=" + this.getDepositDeptName() + ", depositDeptId=" + this.getDepositDeptId() + ", busiType=" + this.getBusiType() + ", payTime=" + this.getPayTime() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", payBankAccountName=" + this.getPayBankAccountName() + ", payDeptName=" + this.getPayDeptName() + ", payDeptCode=" + this.getPayDeptCode() + ", payDeptId=" + this.getPayDeptId() + ", payBankName=" + this.getPayBankName() + ", recvDeptName=" + this.getRecvDeptName() + ", recvDeptCode=" + this.getRecvDeptCode() + ", recvDeptId=" + this.getRecvDeptId() + ", recvBankAccount=" + this.getRecvBankAccount() + ", recvSettleModel=" + this.getRecvSettleModel() + ", payEnidenceState=" + this.getPayEnidenceState() + ", payId=" + this.getPayId() + ", payNo=" + this.getPayNo() + ", depositBankAccount=" + this.getDepositBankAccount() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
