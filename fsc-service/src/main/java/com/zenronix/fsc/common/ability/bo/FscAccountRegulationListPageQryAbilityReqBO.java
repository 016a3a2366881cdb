/*
 * Carries the filter criteria for a paged search of account regulation records as a plain bean
 * with thirteen fields, read and written only through the getters and setters below. Every field
 * may stay null. Nothing here checks the values, for example that the apply time window's start
 * lies before its end, or that tabId agrees with tabIdList. The equals, hashCode and toString
 * methods each walk the same thirteen fields in declaration order. A field added to the class must
 * therefore be added to all three to keep them consistent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * Paging state comes from FscReqPageBaseBO, and none of the methods in this class read, compare or
 * print it.
 */
public class FscAccountRegulationListPageQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version: an instance serialized under a different value is rejected on
     * deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 906743077875952563L;

    /**
     * 调账ID集合
     */
    private List<Long> regulationIds;

    /**
     * 页签ID
     */
    private Integer tabId;

    /**
     * 页签ID集合
     */
    private List<Integer> tabIdList;

    /**
     * 调账单号
     */
    private String regulationNo;

    /**
     * 转出账户名称
     */
    private String accountNameOut;

    /**
     * 转入账户名称
     */
    private String accountNameIn;

    /**
     * 调账类型
     */
    private Integer regulationType;

    /**
     * 申请开始时间
     */
    private Date applyTimeStart;

    /**
     * 申请结束时间
     */
    private Date applyTimeEnd;

    /**
     * 调账方式
     */
    private Integer operType;

    /**
     * 申请人
     */
    private String userNameWeb;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 查询类型
     */
    private Integer queryType;

    /**
     * Returns the list reference the bean holds, so a caller that mutates the returned list also
     * changes this request's filter.
     */
    public List<Long> getRegulationIds() {
        return regulationIds;
    }

    public Integer getTabId() {
        return tabId;
    }

    public List<Integer> getTabIdList() {
        return tabIdList;
    }

    public String getRegulationNo() {
        return regulationNo;
    }

    public String getAccountNameOut() {
        return accountNameOut;
    }

    public String getAccountNameIn() {
        return accountNameIn;
    }

    public Integer getRegulationType() {
        return regulationType;
    }

    public Date getApplyTimeStart() {
        return applyTimeStart;
    }

    public Date getApplyTimeEnd() {
        return applyTimeEnd;
    }

    public Integer getOperType() {
        return operType;
    }

    public String getUserNameWeb() {
        return userNameWeb;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getQueryType() {
        return queryType;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through this
     * request. Null and an empty list are both accepted unchanged.
     */
    public void setRegulationIds(List<Long> regulationIds) {
        this.regulationIds = regulationIds;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public void setTabIdList(List<Integer> tabIdList) {
        this.tabIdList = tabIdList;
    }

    public void setRegulationNo(String regulationNo) {
        this.regulationNo = regulationNo;
    }

    public void setAccountNameOut(String accountNameOut) {
        this.accountNameOut = accountNameOut;
    }

    public void setAccountNameIn(String accountNameIn) {
        this.accountNameIn = accountNameIn;
    }

    public void setRegulationType(Integer regulationType) {
        this.regulationType = regulationType;
    }

    /**
     * Stores the Date reference without copying it, so mutating the passed Date afterwards shifts
     * the start of the window held here.
     */
    public void setApplyTimeStart(Date applyTimeStart) {
        this.applyTimeStart = applyTimeStart;
    }

    public void setApplyTimeEnd(Date applyTimeEnd) {
        this.applyTimeEnd = applyTimeEnd;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setUserNameWeb(String userNameWeb) {
        this.userNameWeb = userNameWeb;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order. Null fields print as "null", and
        // the lists and dates use their own toString, so the output grows with the size of the id
        // lists.
        return "FscAccountRegulationListPageQryAbilityReqBO(regulationIds=" + this.getRegulationIds() + ", tabId=" + this.getTabId() + ", tabIdList=" + this.getTabIdList() + ", regulationNo=" + this.getRegulationNo() + ", accountNameOut=" + this.getAccountNameOut() + ", accountNameIn=" + this.getAccountNameIn() + ", regulationType=" + this.getRegulationType() + ", applyTimeStart=" + this.getApplyTimeStart() + ", applyTimeEnd=" + this.getApplyTimeEnd() + ", operType=" + this.getOperType() + ", userNameWeb=" + this.getUserNameWeb() + ", status=" + this.getStatus() + ", queryType=" + this.getQueryType() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // Same instance is equal at once, without comparing any field.
        if (o == this) return true;
        if (!(o instanceof FscAccountRegulationListPageQryAbilityReqBO)) return false;
        final FscAccountRegulationListPageQryAbilityReqBO other = (FscAccountRegulationListPageQryAbilityReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // then refuses equality with a plain instance from either side, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$regulationIds = this.getRegulationIds();
        final Object other$regulationIds = other.getRegulationIds();
        // Each field is compared null-safely: two nulls match, a null against a value fails, and
        // otherwise the value's own equals decides. For the lists this means the same elements in
        // the same order, so [1, 2] and [2, 1] differ.
        if (this$regulationIds == null ? other$regulationIds != null : !this$regulationIds.equals(other$regulationIds))
            return false;
        final Object this$tabId = this.getTabId();
        final Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        final Object this$tabIdList = this.getTabIdList();
        final Object other$tabIdList = other.getTabIdList();
        if (this$tabIdList == null ? other$tabIdList != null : !this$tabIdList.equals(other$tabIdList)) return false;
        final Object this$regulationNo = this.getRegulationNo();
        final Object other$regulationNo = other.getRegulationNo();
        if (this$regulationNo == null ? other$regulationNo != null : !this$regulationNo.equals(other$regulationNo))
            return false;
        final Object this$accountNameOut = this.getAccountNameOut();
        final Object other$accountNameOut = other.getAccountNameOut();
        if (this$accountNameOut == null ? other$accountNameOut != null : !this$accountNameOut.equals(other$accountNameOut))
            return false;
        final Object this$accountNameIn = this.getAccountNameIn();
        final Object other$accountNameIn = other.getAccountNameIn();
        if (this$accountNameIn == null ? other$accountNameIn != null : !this$accountNameIn.equals(other$accountNameIn))
            return false;
        final Object this$regulationType = this.getRegulationType();
        final Object other$regulationType = other.getRegulationType();
        if (this$regulationType == null ? other$regulationType != null : !this$regulationType.equals(other$regulationType))
            return false;
        final Object this$applyTimeStart = this.getApplyTimeStart();
        final Object other$applyTimeStart = other.getApplyTimeStart();
        // Date equality compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$applyTimeStart == null ? other$applyTimeStart != null : !this$applyTimeStart.equals(other$applyTimeStart))
            return false;
        final Object this$applyTimeEnd = this.getApplyTimeEnd();
        final Object other$applyTimeEnd = other.getApplyTimeEnd();
        if (this$applyTimeEnd == null ? other$applyTimeEnd != null : !this$applyTimeEnd.equals(other$applyTimeEnd))
            return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$userNameWeb = this.getUserNameWeb();
        final Object other$userNameWeb = other.getUserNameWeb();
        if (this$userNameWeb == null ? other$userNameWeb != null : !this$userNameWeb.equals(other$userNameWeb))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$queryType = this.getQueryType();
        final Object other$queryType = other.getQueryType();
        if (this$queryType == null ? other$queryType != null : !this$queryType.equals(other$queryType)) return false;
        // Reached only when all thirteen fields matched. No superclass equals is called, so the
        // result depends on these fields alone.
        return true;
    }

    /**
     * Hook that equals consults on the other object. A subclass that adds state overrides it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountRegulationListPageQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Multiplies by 59 and uses 43 for a null field, folding the fields in the same order
        // equals compares them, so equal requests always hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $regulationIds = this.getRegulationIds();
        // Worked start: with regulationIds null the result becomes 1 * 59 + 43 = 102. If tabId is
        // then Integer 5, the next line gives 102 * 59 + 5 = 6023.
        result = result * PRIME + ($regulationIds == null ? 43 : $regulationIds.hashCode());
        final Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        final Object $tabIdList = this.getTabIdList();
        result = result * PRIME + ($tabIdList == null ? 43 : $tabIdList.hashCode());
        final Object $regulationNo = this.getRegulationNo();
        result = result * PRIME + ($regulationNo == null ? 43 : $regulationNo.hashCode());
        final Object $accountNameOut = this.getAccountNameOut();
        result = result * PRIME + ($accountNameOut == null ? 43 : $accountNameOut.hashCode());
        final Object $accountNameIn = this.getAccountNameIn();
        result = result * PRIME + ($accountNameIn == null ? 43 : $accountNameIn.hashCode());
        final Object $regulationType = this.getRegulationType();
        result = result * PRIME + ($regulationType == null ? 43 : $regulationType.hashCode());
        final Object $applyTimeStart = this.getApplyTimeStart();
        result = result * PRIME + ($applyTimeStart == null ? 43 : $applyTimeStart.hashCode());
        final Object $applyTimeEnd = this.getApplyTimeEnd();
        result = result * PRIME + ($applyTimeEnd == null ? 43 : $applyTimeEnd.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $userNameWeb = this.getUserNameWeb();
        result = result * PRIME + ($userNameWeb == null ? 43 : $userNameWeb.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $queryType = this.getQueryType();
        result = result * PRIME + ($queryType == null ? 43 : $queryType.hashCode());
        // The intermediate products overflow int after a few fields and wrap silently. The wrapped
        // value is still deterministic, which is all hashing needs.
        return result;
    }
}
