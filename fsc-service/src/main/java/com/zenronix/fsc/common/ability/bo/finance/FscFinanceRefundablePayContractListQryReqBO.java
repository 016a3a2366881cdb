/*
 * Collects the criteria for a paged contract list lookup as eleven nullable fields on top of
 * FscReqPageBaseBO. They are a contract code, name and type, a refund id, a list named
 * filterContractIds, a start and end sign-date pair kept as strings, buyer and supplier ids, a
 * currency and a business type. The class only stores these values; none is validated or required
 * here, and any may be null. equals and hashCode first defer to the base class and then walk all
 * eleven fields in declaration order. Two requests are therefore equal only when base state and
 * every criterion agree.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscFinanceRefundablePayContractListQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000673295009L;

    private String contractCode;
    private String contractName;
    private String contractType;
    private Long refundId;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns it, so later
     * changes to that list show through this request and alter its equals and hashCode results.
     */
    private List<Long> filterContractIds;

    /**
     * Both sign-date bounds are plain strings with no parsing here, so their format is whatever
     * the caller supplies, and equals compares them as exact text. Two spellings of the same day
     * would count as different values.
     */
    private String contractSignDateStart;
    private String contractSignDateEnd;
    /**
     * buyerId is a String while supplierId is a Long, and each is compared with its own type's
     * equals. A buyer id of "07" therefore never matches "7", whereas supplier ids compare
     * numerically.
     */
    private String buyerId;
    private Long supplierId;
    private String currency;
    /**
     * Boxed Integer, so an unset null stays distinct from 0 in equals and hashCode; null
     * contributes 43 to the hash while 0 contributes 0.
     */
    private Integer businessType;

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getFilterContractIds() {
        return filterContractIds;
    }

    public String getContractSignDateStart() {
        return contractSignDateStart;
    }

    public String getContractSignDateEnd() {
        return contractSignDateEnd;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getBusinessType() {
        return businessType;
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

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFilterContractIds(final List<Long> filterContractIds) {
        this.filterContractIds = filterContractIds;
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

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so every id in filterContractIds appears in
        // the text, and a long list gives a long line.
        return "FscFinanceRefundablePayContractListQryReqBO(contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", refundId=" + this.getRefundId() + ", filterContractIds=" + this.getFilterContractIds() + ", contractSignDateStart=" + this.getContractSignDateStart() + ", contractSignDateEnd=" + this.getContractSignDateEnd() + ", buyerId=" + this.getBuyerId() + ", supplierId=" + this.getSupplierId() + ", currency=" + this.getCurrency() + ", businessType=" + this.getBusinessType() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundablePayContractListQryReqBO)) return false;
        final FscFinanceRefundablePayContractListQryReqBO other = (FscFinanceRefundablePayContractListQryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base-class equality is checked before any criterion, so two requests with identical
        // criteria but different base state are unequal.
        if (!super.equals(o)) return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$filterContractIds = this.getFilterContractIds();
        final Object other$filterContractIds = other.getFilterContractIds();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are different
        // requests, and an empty list is not equal to null.
        if (this$filterContractIds == null ? other$filterContractIds != null : !this$filterContractIds.equals(other$filterContractIds))
            return false;
        final Object this$contractSignDateStart = this.getContractSignDateStart();
        final Object other$contractSignDateStart = other.getContractSignDateStart();
        if (this$contractSignDateStart == null ? other$contractSignDateStart != null : !this$contractSignDateStart.equals(other$contractSignDateStart))
            return false;
        final Object this$contractSignDateEnd = this.getContractSignDateEnd();
        final Object other$contractSignDateEnd = other.getContractSignDateEnd();
        if (this$contractSignDateEnd == null ? other$contractSignDateEnd != null : !this$contractSignDateEnd.equals(other$contractSignDateEnd))
            return false;
        final Object this$buyerId = this.getBuyerId();
        final Object other$buyerId = other.getBuyerId();
        if (this$buyerId == null ? other$buyerId != null : !this$buyerId.equals(other$buyerId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundablePayContractListQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from super.hashCode keeps hashing consistent with equals, which also includes
        // the base class.
        int result = super.hashCode();
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $filterContractIds = this.getFilterContractIds();
        // List.hashCode depends on order: [1, 2] gives (31*1+1)*31+2 = 994 and [2, 1] gives
        // (31*1+2)*31+1 = 1024, matching the order-sensitive equals.
        result = result * PRIME + ($filterContractIds == null ? 43 : $filterContractIds.hashCode());
        final Object $contractSignDateStart = this.getContractSignDateStart();
        result = result * PRIME + ($contractSignDateStart == null ? 43 : $contractSignDateStart.hashCode());
        final Object $contractSignDateEnd = this.getContractSignDateEnd();
        result = result * PRIME + ($contractSignDateEnd == null ? 43 : $contractSignDateEnd.hashCode());
        final Object $buyerId = this.getBuyerId();
        result = result * PRIME + ($buyerId == null ? 43 : $buyerId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $businessType = this.getBusinessType();
        // If the running value before this step is r, a null businessType gives r*59+43 and a
        // businessType of 3 gives r*59+3. Any int overflow wraps silently.
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        return result;
    }
}
