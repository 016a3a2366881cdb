/*
 * Carries one pay-log record between service layers as a plain serializable bean with 25 instance
 * fields, each with a getter and a setter that store and return the value as given, with no checks
 * or defaults. Besides single values it holds a list of ids, start and end Dates next to busiTime
 * and createTime, and an orderBy string, so one instance can also carry filter values. equals and
 * hashCode read every field through its getter in the same order, so two beans are equal only when
 * all 25 values match. toString prints the fields in that same order.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscPayLogBO implements Serializable {

    /**
     * Pins the version of the serialized form; if this value changes, bytes written with the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8171034381561763963L;
    /**
     * Single record key; the ids list below is a separate field, and nothing in this class ties
     * the two together or requires either one to be set.
     */
    private Long id;
    /**
     * Kept as the caller's own List instance, so later changes to that list show through getIds,
     * equals and hashCode.
     */
    private List<Long> ids;
    private Long accountId;
    private Long orgId;
    private Long companyIdWeb;
    private String userName;
    /**
     * busiTime, busiTimeStart and busiTimeEnd are three independent Dates; nothing here checks
     * that start comes before end or that busiTime lies between them.
     */
    private Date busiTime;
    private Date busiTimeStart;
    private Date busiTimeEnd;
    /**
     * Amounts are BigDecimal, so scale is part of the value: 10.0 and 10.00 count as different in
     * equals below.
     */
    private BigDecimal busiAmount;
    private Integer busiCategory;
    private String busiOrderNo;
    private Integer busiOrderType;
    /**
     * The before and after amounts are stored exactly as given; the class never relates them to
     * each other or to busiAmount.
     */
    private BigDecimal busiBeforeAmount;
    private BigDecimal busiAfterAmount;
    /**
     * An Integer, not a boolean, so it can hold null or any int; equals and hashCode treat null as
     * a value of its own.
     */
    private Integer isCredit;
    /**
     * Same shape as the busiTime group: three separate Dates with no ordering check.
     */
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String createOperId;
    /**
     * Any string is accepted and kept unchanged; this class never parses or checks its content.
     */
    private String orderBy;
    private Long busiOrderId;
    private Long shouldPayId;
    /**
     * An Integer like busiCategory and busiOrderType, so no range is enforced here and null is
     * allowed.
     */
    private Integer objectType;
    private Long payeeId;

    /**
     * Getters are plain field reads with no defaults, so a field that was never set comes back as
     * null.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding an element through it changes this
     * bean's hashCode.
     */
    public List<Long> getIds() {
        return ids;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getCompanyIdWeb() {
        return companyIdWeb;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored Date itself, so calling setTime on it changes this bean; a bean changed
     * that way while it sits in a HashSet or serves as a HashMap key can no longer be found there.
     */
    public Date getBusiTime() {
        return busiTime;
    }

    public Date getBusiTimeStart() {
        return busiTimeStart;
    }

    public Date getBusiTimeEnd() {
        return busiTimeEnd;
    }

    public BigDecimal getBusiAmount() {
        return busiAmount;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    public String getBusiOrderNo() {
        return busiOrderNo;
    }

    public Integer getBusiOrderType() {
        return busiOrderType;
    }

    public BigDecimal getBusiBeforeAmount() {
        return busiBeforeAmount;
    }

    public BigDecimal getBusiAfterAmount() {
        return busiAfterAmount;
    }

    public Integer getIsCredit() {
        return isCredit;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getBusiOrderId() {
        return busiOrderId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    /**
     * Setters assign with no validation, and passing null clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCompanyIdWeb(Long companyIdWeb) {
        this.companyIdWeb = companyIdWeb;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBusiTime(Date busiTime) {
        this.busiTime = busiTime;
    }

    public void setBusiTimeStart(Date busiTimeStart) {
        this.busiTimeStart = busiTimeStart;
    }

    public void setBusiTimeEnd(Date busiTimeEnd) {
        this.busiTimeEnd = busiTimeEnd;
    }

    /**
     * Keeps the scale passed in; nothing here rounds or normalizes it, so the scale-sensitive
     * equality below applies to the value as supplied.
     */
    public void setBusiAmount(BigDecimal busiAmount) {
        this.busiAmount = busiAmount;
    }

    public void setBusiCategory(Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setBusiOrderNo(String busiOrderNo) {
        this.busiOrderNo = busiOrderNo;
    }

    public void setBusiOrderType(Integer busiOrderType) {
        this.busiOrderType = busiOrderType;
    }

    public void setBusiBeforeAmount(BigDecimal busiBeforeAmount) {
        this.busiBeforeAmount = busiBeforeAmount;
    }

    public void setBusiAfterAmount(BigDecimal busiAfterAmount) {
        this.busiAfterAmount = busiAfterAmount;
    }

    public void setIsCredit(Integer isCredit) {
        this.isCredit = isCredit;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(String createOperId) {
        this.createOperId = createOperId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setBusiOrderId(Long busiOrderId) {
        this.busiOrderId = busiOrderId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    /**
     * Compares the 25 fields one after another and returns false at the first difference, so the
     * field order only affects how soon a mismatch is found.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscPayLogBO)) return false;
        final FscPayLogBO other = (FscPayLogBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe rule used for every field: two nulls match, a null against a value does
        // not, and otherwise the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // List.equals compares elements pairwise in order, so [1, 2] and [2, 1] differ, and an
        // empty list differs from null.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$companyIdWeb = this.getCompanyIdWeb();
        final Object other$companyIdWeb = other.getCompanyIdWeb();
        if (this$companyIdWeb == null ? other$companyIdWeb != null : !this$companyIdWeb.equals(other$companyIdWeb))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$busiTime = this.getBusiTime();
        final Object other$busiTime = other.getBusiTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if (this$busiTime == null ? other$busiTime != null : !this$busiTime.equals(other$busiTime)) return false;
        final Object this$busiTimeStart = this.getBusiTimeStart();
        final Object other$busiTimeStart = other.getBusiTimeStart();
        if (this$busiTimeStart == null ? other$busiTimeStart != null : !this$busiTimeStart.equals(other$busiTimeStart))
            return false;
        final Object this$busiTimeEnd = this.getBusiTimeEnd();
        final Object other$busiTimeEnd = other.getBusiTimeEnd();
        if (this$busiTimeEnd == null ? other$busiTimeEnd != null : !this$busiTimeEnd.equals(other$busiTimeEnd))
            return false;
        final Object this$busiAmount = this.getBusiAmount();
        final Object other$busiAmount = other.getBusiAmount();
        // BigDecimal.equals also compares scale: 5.0 against 5.00 returns false here, even though
        // compareTo would report them as equal.
        if (this$busiAmount == null ? other$busiAmount != null : !this$busiAmount.equals(other$busiAmount))
            return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$busiOrderNo = this.getBusiOrderNo();
        final Object other$busiOrderNo = other.getBusiOrderNo();
        if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo))
            return false;
        final Object this$busiOrderType = this.getBusiOrderType();
        final Object other$busiOrderType = other.getBusiOrderType();
        if (this$busiOrderType == null ? other$busiOrderType != null : !this$busiOrderType.equals(other$busiOrderType))
            return false;
        final Object this$busiBeforeAmount = this.getBusiBeforeAmount();
        final Object other$busiBeforeAmount = other.getBusiBeforeAmount();
        if (this$busiBeforeAmount == null ? other$busiBeforeAmount != null : !this$busiBeforeAmount.equals(other$busiBeforeAmount))
            return false;
        final Object this$busiAfterAmount = this.getBusiAfterAmount();
        final Object other$busiAfterAmount = other.getBusiAfterAmount();
        if (this$busiAfterAmount == null ? other$busiAfterAmount != null : !this$busiAfterAmount.equals(other$busiAfterAmount))
            return false;
        final Object this$isCredit = this.getIsCredit();
        final Object other$isCredit = other.getIsCredit();
        if (this$isCredit == null ? other$isCredit != null : !this$isCredit.equals(other$isCredit))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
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
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$busiOrderId = this.getBusiOrderId();
        final Object other$busiOrderId = other.getBusiOrderId();
        if (this$busiOrderId == null ? other$busiOrderId != null : !this$busiOrderId.equals(other$busiOrderId))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        // Reached only when all 25 fields have matched.
        return true;
    }

    /**
     * Accepts any FscPayLogBO, including subclasses; a subclass that adds fields can override this
     * to reject plain FscPayLogBO instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPayLogBO;
    }

    /**
     * Uses the same 25 getters as equals, so equal beans get equal hashes; a field added to one of
     * equals, hashCode or toString has to be added to the other two to keep them consistent.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, with 43
        // standing in for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked start: with id = 5L, Long.hashCode gives 5 and result becomes 1 * 59 + 5 = 64;
        // with id null it becomes 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $companyIdWeb = this.getCompanyIdWeb();
        result = result * PRIME + ($companyIdWeb == null ? 43 : $companyIdWeb.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $busiTime = this.getBusiTime();
        result = result * PRIME + ($busiTime == null ? 43 : $busiTime.hashCode());
        final Object $busiTimeStart = this.getBusiTimeStart();
        result = result * PRIME + ($busiTimeStart == null ? 43 : $busiTimeStart.hashCode());
        final Object $busiTimeEnd = this.getBusiTimeEnd();
        result = result * PRIME + ($busiTimeEnd == null ? 43 : $busiTimeEnd.hashCode());
        final Object $busiAmount = this.getBusiAmount();
        result = result * PRIME + ($busiAmount == null ? 43 : $busiAmount.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $busiOrderNo = this.getBusiOrderNo();
        result = result * PRIME + ($busiOrderNo == null ? 43 : $busiOrderNo.hashCode());
        final Object $busiOrderType = this.getBusiOrderType();
        result = result * PRIME + ($busiOrderType == null ? 43 : $busiOrderType.hashCode());
        final Object $busiBeforeAmount = this.getBusiBeforeAmount();
        result = result * PRIME + ($busiBeforeAmount == null ? 43 : $busiBeforeAmount.hashCode());
        final Object $busiAfterAmount = this.getBusiAfterAmount();
        result = result * PRIME + ($busiAfterAmount == null ? 43 : $busiAfterAmount.hashCode());
        final Object $isCredit = this.getIsCredit();
        result = result * PRIME + ($isCredit == null ? 43 : $isCredit.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $busiOrderId = this.getBusiOrderId();
        result = result * PRIME + ($busiOrderId == null ? 43 : $busiOrderId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        // int arithmetic wraps silently over the 25 multiply-and-add steps, so a negative result
        // is normal and expected.
        return result;
    }

    /**
     * Builds a single line listing every field in declaration order; this is the form seen when
     * the bean is logged or joined into a string.
     */
    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM's default time zone, amounts through
        // BigDecimal.toString, the list through List.toString, and null fields as the word null.
        return "FscPayLogBO(id=" + this.getId() + ", ids=" + this.getIds() + ", accountId=" + this.getAccountId() + ", orgId=" + this.getOrgId() + ", companyIdWeb=" + this.getCompanyIdWeb() + ", userName=" + this.getUserName() + ", busiTime=" + this.getBusiTime() + ", busiTimeStart=" + this.getBusiTimeStart() + ", busiTimeEnd=" + this.getBusiTimeEnd() + ", busiAmount=" + this.getBusiAmount() + ", busiCategory=" + this.getBusiCategory() + ", busiOrderNo=" + this.getBusiOrderNo() + ", busiOrderType=" + this.getBusiOrderType() + ", busiBeforeAmount=" + this.getBusiBeforeAmount() + ", busiAfterAmount=" + this.getBusiAfterAmount() + ", isCredit=" + this.getIsCredit() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", orderBy=" + this.getOrderBy() + ", busiOrderId=" + this.getBusiOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", objectType=" + this.getObjectType() + ", payeeId=" + this.getPayeeId() + ")";
    }

}
