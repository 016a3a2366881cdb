/*
 * Carries the filter values for a paged search of refundable contracts. These are a refund and
 * order reference, a list of contract ids, and contract attributes such as code, name, type,
 * sign-date bounds, both parties, currency and source. Callers build it with the no-arg
 * constructor and then set only the fields they need. Nothing here validates, defaults or combines
 * those values. Equality and hashing cover all twelve own fields plus the superclass's result, and
 * canEqual keeps equals symmetric when subclasses are involved.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscFinanceRefundableContractListQryReqBO extends FscReqPageBaseBO {

    /**
     * A fixed serial id keeps serialized requests readable after the class is recompiled; changing
     * the value makes data written with the old id fail to deserialize.
     */
    private static final long serialVersionUID = 100000000381535135L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 订购单id
     */
    private Long fscOrderId;

    /**
     * 可退款合同id列表
     */
    private List<Long> filterContractIds;

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * 合同签订日期-起始
     */
    private String contractSignDateStart;

    /**
     * 合同签订日期-终止
     */
    private String contractSignDateEnd;

    /**
     * 合同乙方
     */
    private String buyerId;

    /**
     * 合同甲方
     */
    private Long supplierId;

    /**
     * 合同币种
     */
    private String currency;

    /**
     * 合同来源
     */
    private String contractSource;

    /**
     * Leaves every field null; whether a null field means "no filter" is decided by the code that
     * reads the request, not here.
     */
    public FscFinanceRefundableContractListQryReqBO() {
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this request's equals
     * and hashCode results.
     */
    public List<Long> getFilterContractIds() {
        return filterContractIds;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractType() {
        return contractType;
    }

    /**
     * Sign-date bounds are plain strings with no parsing, so their format and whether the bounds
     * are inclusive are settled by whoever reads them.
     */
    public String getContractSignDateStart() {
        return contractSignDateStart;
    }

    public String getContractSignDateEnd() {
        return contractSignDateEnd;
    }

    /**
     * buyerId is held as a String while supplierId is a Long, so callers must supply the buyer id
     * in text form.
     */
    public String getBuyerId() {
        return buyerId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getContractSource() {
        return contractSource;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits by the caller show
     * through this request.
     */
    public void setFilterContractIds(final List<Long> filterContractIds) {
        this.filterContractIds = filterContractIds;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(final String contractType) {
        this.contractType = contractType;
    }

    public void setContractSignDateStart(final String contractSignDateStart) {
        this.contractSignDateStart = contractSignDateStart;
    }

    public void setContractSignDateEnd(final String contractSignDateEnd) {
        this.contractSignDateEnd = contractSignDateEnd;
    }

    public void setBuyerId(final String buyerId) {
        this.buyerId = buyerId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setContractSource(final String contractSource) {
        this.contractSource = contractSource;
    }

    public String toString() {
        // Prints only this class's fields, not the inherited ones; a null field prints as "null"
        // and the id list uses its own toString, for example "[1, 2]".
        return "FscFinanceRefundableContractListQryReqBO(refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ", filterContractIds=" + this.getFilterContractIds() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", contractSignDateStart=" + this.getContractSignDateStart() + ", contractSignDateEnd=" + this.getContractSignDateEnd() + ", buyerId=" + this.getBuyerId() + ", supplierId=" + this.getSupplierId() + ", currency=" + this.getCurrency() + ", contractSource=" + this.getContractSource() + ")";
    }

    /**
     * Checks run in this order: identity, then type, then canEqual, then superclass state, then
     * each own field in declaration order, returning false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceRefundableContractListQryReqBO)) {
            return false;
        } else {
            FscFinanceRefundableContractListQryReqBO other = (FscFinanceRefundableContractListQryReqBO)o;
            // Asking the other object's canEqual keeps equals symmetric: a subclass that accepts
            // only its own type rejects a plain instance here, so the comparison fails from both
            // sides.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                // Reached when the superclass equals reports a difference, so the result also
                // depends on how FscReqPageBaseBO defines equality.
                return false;
            } else {
                // Every field check below counts two nulls as equal and null against non-null as
                // unequal; otherwise it uses the field type's own equals.
                Object this$refundId = this.getRefundId();
                Object other$refundId = other.getRefundId();
                if (this$refundId == null) {
                    if (other$refundId != null) {
                        return false;
                    }
                } else if (!this$refundId.equals(other$refundId)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                // A break leaves the block on a match and falling through to return false marks a
                // mismatch. List equality is element by element and order-sensitive, so [1, 2] and
                // [2, 1] differ, and an empty list is not equal to null.
                checkFilterContractIds: {
                    Object this$filterContractIds = this.getFilterContractIds();
                    Object other$filterContractIds = other.getFilterContractIds();
                    if (this$filterContractIds == null) {
                        if (other$filterContractIds == null) {
                            break checkFilterContractIds;
                        }
                    } else if (this$filterContractIds.equals(other$filterContractIds)) {
                        break checkFilterContractIds;
                    }

                    return false;
                }

                Object this$contractCode = this.getContractCode();
                Object other$contractCode = other.getContractCode();
                if (this$contractCode == null) {
                    if (other$contractCode != null) {
                        return false;
                    }
                } else if (!this$contractCode.equals(other$contractCode)) {
                    return false;
                }

                Object this$contractName = this.getContractName();
                Object other$contractName = other.getContractName();
                if (this$contractName == null) {
                    if (other$contractName != null) {
                        return false;
                    }
                } else if (!this$contractName.equals(other$contractName)) {
                    return false;
                }

                Object this$contractType = this.getContractType();
                Object other$contractType = other.getContractType();
                if (this$contractType == null) {
                    if (other$contractType != null) {
                        return false;
                    }
                } else if (!this$contractType.equals(other$contractType)) {
                    return false;
                }

                // Date bounds are compared as exact text, so two strings naming the same day in
                // different formats count as different.
                Object this$contractSignDateStart = this.getContractSignDateStart();
                Object other$contractSignDateStart = other.getContractSignDateStart();
                if (this$contractSignDateStart == null) {
                    if (other$contractSignDateStart != null) {
                        return false;
                    }
                } else if (!this$contractSignDateStart.equals(other$contractSignDateStart)) {
                    return false;
                }

                checkContractSignDateEnd: {
                    Object this$contractSignDateEnd = this.getContractSignDateEnd();
                    Object other$contractSignDateEnd = other.getContractSignDateEnd();
                    if (this$contractSignDateEnd == null) {
                        if (other$contractSignDateEnd == null) {
                            break checkContractSignDateEnd;
                        }
                    } else if (this$contractSignDateEnd.equals(other$contractSignDateEnd)) {
                        break checkContractSignDateEnd;
                    }

                    return false;
                }

                // buyerId compares by string content, so values that differ only in leading zeros
                // or spacing are unequal.
                Object this$buyerId = this.getBuyerId();
                Object other$buyerId = other.getBuyerId();
                if (this$buyerId == null) {
                    if (other$buyerId != null) {
                        return false;
                    }
                } else if (!this$buyerId.equals(other$buyerId)) {
                    return false;
                }

                Object this$supplierId = this.getSupplierId();
                Object other$supplierId = other.getSupplierId();
                if (this$supplierId == null) {
                    if (other$supplierId != null) {
                        return false;
                    }
                } else if (!this$supplierId.equals(other$supplierId)) {
                    return false;
                }

                Object this$currency = this.getCurrency();
                Object other$currency = other.getCurrency();
                if (this$currency == null) {
                    if (other$currency != null) {
                        return false;
                    }
                } else if (!this$currency.equals(other$currency)) {
                    return false;
                }

                Object this$contractSource = this.getContractSource();
                Object other$contractSource = other.getContractSource();
                if (this$contractSource == null) {
                    if (other$contractSource != null) {
                        return false;
                    }
                } else if (!this$contractSource.equals(other$contractSource)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add fields can override this to refuse comparison with a plain instance;
     * equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundableContractListQryReqBO;
    }

    /**
     * Combines the superclass hash with every field, in the same order that equals checks them, so
     * equal requests always produce equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        // Seeding from super.hashCode keeps hashing consistent with equals, which also compares
        // inherited state.
        int result = super.hashCode();
        Object $refundId = this.getRefundId();
        // Each step computes result * 59 plus either 43 for null or the field's hash. For example,
        // a super hash of 1 with a null refundId gives 1 * 59 + 43 = 102; an fscOrderId of 7L (a
        // Long hash of 7) then gives 102 * 59 + 7 = 6025. Int overflow wraps silently rather than
        // failing.
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $filterContractIds = this.getFilterContractIds();
        // The list hash depends on element order and contents, so changing the list after storing
        // this request in a hash-based collection makes it unfindable there.
        result = result * 59 + ($filterContractIds == null ? 43 : $filterContractIds.hashCode());
        Object $contractCode = this.getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractName = this.getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $contractType = this.getContractType();
        result = result * 59 + ($contractType == null ? 43 : $contractType.hashCode());
        Object $contractSignDateStart = this.getContractSignDateStart();
        result = result * 59 + ($contractSignDateStart == null ? 43 : $contractSignDateStart.hashCode());
        Object $contractSignDateEnd = this.getContractSignDateEnd();
        result = result * 59 + ($contractSignDateEnd == null ? 43 : $contractSignDateEnd.hashCode());
        Object $buyerId = this.getBuyerId();
        result = result * 59 + ($buyerId == null ? 43 : $buyerId.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $currency = this.getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        Object $contractSource = this.getContractSource();
        result = result * 59 + ($contractSource == null ? 43 : $contractSource.hashCode());
        return result;
    }
}
