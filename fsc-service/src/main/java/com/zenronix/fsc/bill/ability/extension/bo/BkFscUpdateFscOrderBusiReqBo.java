/*
 * Carries the inputs of an order update operation: the order id, related orders, receive info,
 * item ids to remove, a category code, per-item invoice data keyed by id, a free-form parameter
 * map, an approval flag and the acting user. It is a Serializable holder with no logic beyond
 * accessors and value-based equals, hashCode and toString over all ten instance fields. Unlike the
 * transfer request, it has no superclass state, so equality rests on these fields alone.
 * Collections and maps are stored by reference and compared through their own equals, which in
 * turn depends on the element types' equals.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BkFscUpdateFscOrderBusiReqBo implements Serializable {

    /**
     * Fixed serial id; altering it breaks deserialization of instances serialized under the
     * current value.
     */
    private static final long serialVersionUID = -4150330697723372494L;
    private Long fscOrderId;
    private List<BkRelOrderBO> relOrderList;
    private BkFscOrderReceiveBO receiveInfo;
    private List<Long> removePayOrderItemIdList;
    private String categoryCode;
    /**
     * Map equality ignores insertion order but compares each value with BkFscItemInvoiceBO.equals,
     * so two maps with the same keys can still differ on any item field.
     */
    private Map<Long, BkFscItemInvoiceBO> fscOrderItemInfoMap;
    /**
     * Values are untyped Objects, so equality and hashing of this whole request depend on whatever
     * value types callers put in.
     */
    private Map<String, Object> paramMap;
    /**
     * Starts as Boolean.FALSE so a freshly built request is non-null here, but setIsApproval(null)
     * can still store null, so readers should not unbox it blindly.
     */
    private Boolean isApproval = false;
    private Long userId;
    private String userName;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<BkRelOrderBO> getRelOrderList() {
        return this.relOrderList;
    }

    public BkFscOrderReceiveBO getReceiveInfo() {
        return this.receiveInfo;
    }

    public List<Long> getRemovePayOrderItemIdList() {
        return this.removePayOrderItemIdList;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public Map<Long, BkFscItemInvoiceBO> getFscOrderItemInfoMap() {
        return this.fscOrderItemInfoMap;
    }

    public Map<String, Object> getParamMap() {
        return this.paramMap;
    }

    /**
     * Returns the wrapper; unboxing it in an if throws NullPointerException when a caller has set
     * it to null.
     */
    public Boolean getIsApproval() {
        return this.isApproval;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRelOrderList(final List<BkRelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setReceiveInfo(final BkFscOrderReceiveBO receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public void setRemovePayOrderItemIdList(final List<Long> removePayOrderItemIdList) {
        this.removePayOrderItemIdList = removePayOrderItemIdList;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setFscOrderItemInfoMap(final Map<Long, BkFscItemInvoiceBO> fscOrderItemInfoMap) {
        this.fscOrderItemInfoMap = fscOrderItemInfoMap;
    }

    public void setParamMap(final Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public void setIsApproval(final Boolean isApproval) {
        this.isApproval = isApproval;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * Equal only when canEqual passes and all ten fields match pairwise, where two nulls count as
     * matching; no superclass comparison is made because the class extends Object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUpdateFscOrderBusiReqBo)) return false;
        final BkFscUpdateFscOrderBusiReqBo other = (BkFscUpdateFscOrderBusiReqBo) o;
        // Delegating the type check to the other object's canEqual keeps equals symmetric if a
        // subclass restricts its own canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        final Object this$receiveInfo = this.getReceiveInfo();
        final Object other$receiveInfo = other.getReceiveInfo();
        if (this$receiveInfo == null ? other$receiveInfo != null : !this$receiveInfo.equals(other$receiveInfo))
            return false;
        final Object this$removePayOrderItemIdList = this.getRemovePayOrderItemIdList();
        final Object other$removePayOrderItemIdList = other.getRemovePayOrderItemIdList();
        if (this$removePayOrderItemIdList == null ? other$removePayOrderItemIdList != null : !this$removePayOrderItemIdList.equals(other$removePayOrderItemIdList))
            return false;
        final Object this$categoryCode = this.getCategoryCode();
        final Object other$categoryCode = other.getCategoryCode();
        if (this$categoryCode == null ? other$categoryCode != null : !this$categoryCode.equals(other$categoryCode))
            return false;
        final Object this$fscOrderItemInfoMap = this.getFscOrderItemInfoMap();
        final Object other$fscOrderItemInfoMap = other.getFscOrderItemInfoMap();
        if (this$fscOrderItemInfoMap == null ? other$fscOrderItemInfoMap != null : !this$fscOrderItemInfoMap.equals(other$fscOrderItemInfoMap))
            return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        final Object this$isApproval = this.getIsApproval();
        final Object other$isApproval = other.getIsApproval();
        // A request left at the default FALSE does not equal one whose flag was set to null, since
        // null only matches null.
        if (this$isApproval == null ? other$isApproval != null : !this$isApproval.equals(other$isApproval))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUpdateFscOrderBusiReqBo;
    }

    /**
     * Folds each field in declaration order as result*59 plus the field hash, or plus 43 for null.
     * With fscOrderId null and relOrderList null, the first two steps give 1*59+43=102, then
     * 102*59+43=6061; the default isApproval contributes Boolean.FALSE.hashCode(), 1237.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than a superclass hash because equals consults no superclass state
        // either.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        final Object $receiveInfo = this.getReceiveInfo();
        result = result * PRIME + ($receiveInfo == null ? 43 : $receiveInfo.hashCode());
        final Object $removePayOrderItemIdList = this.getRemovePayOrderItemIdList();
        result = result * PRIME + ($removePayOrderItemIdList == null ? 43 : $removePayOrderItemIdList.hashCode());
        final Object $categoryCode = this.getCategoryCode();
        result = result * PRIME + ($categoryCode == null ? 43 : $categoryCode.hashCode());
        final Object $fscOrderItemInfoMap = this.getFscOrderItemInfoMap();
        result = result * PRIME + ($fscOrderItemInfoMap == null ? 43 : $fscOrderItemInfoMap.hashCode());
        final Object $paramMap = this.getParamMap();
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $isApproval = this.getIsApproval();
        result = result * PRIME + ($isApproval == null ? 43 : $isApproval.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        return result;
    }

    /**
     * Lists every field, including the full parameter map and per-item map, so the output grows
     * with those collections; null fields print as null.
     */
    public String toString() {
        return "BkFscUpdateFscOrderBusiReqBo(fscOrderId=" + this.getFscOrderId() + ", relOrderList=" + this.getRelOrderList() + ", receiveInfo=" + this.getReceiveInfo() + ", removePayOrderItemIdList=" + this.getRemovePayOrderItemIdList() + ", categoryCode=" + this.getCategoryCode() + ", fscOrderItemInfoMap=" + this.getFscOrderItemInfoMap() + ", paramMap=" + this.getParamMap() + ", isApproval=" + this.getIsApproval() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ")";
    }
}
