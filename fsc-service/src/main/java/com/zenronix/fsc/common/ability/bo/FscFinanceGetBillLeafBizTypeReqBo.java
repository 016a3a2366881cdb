/*
 * Request with two string keys, a bill type code and a finance organisation id. It implements
 * Serializable directly rather than extending a shared base, so it has no inherited fields. Both
 * values are optional, are compared and hashed by value, and toString prints them in declaration
 * order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscFinanceGetBillLeafBizTypeReqBo implements Serializable {
    private static final long serialVersionUID = 100000000740132226L;

    /**
     * Stored exactly as given, with no trimming or case folding, so "ab" and "AB" make unequal
     * requests.
     */
    private String billTypeCode;
    /**
     * Held as a String, not a number, so "01" and "1" are different ids to equals and hashCode.
     */
    private String financeOrgId;

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public void setBillTypeCode(final String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public void setFinanceOrgId(final String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceGetBillLeafBizTypeReqBo)) {
            return false;
        }
        final FscFinanceGetBillLeafBizTypeReqBo other = (FscFinanceGetBillLeafBizTypeReqBo) o;
        // Checking canEqual on the other object keeps equals symmetric should a subclass narrow
        // what it compares with.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$billTypeCode = this.getBillTypeCode();
        final Object other$billTypeCode = other.getBillTypeCode();
        if (this$billTypeCode == null ? other$billTypeCode != null : !this$billTypeCode.equals(other$billTypeCode)) {
            return false;
        }
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceGetBillLeafBizTypeReqBo;
    }

    /**
     * Starts at 1 and folds each field as result * 59 + hash, with 43 for null. With both fields
     * null this gives (59 + 43) * 59 + 43 = 6061, the hash of a freshly built request.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billTypeCode = this.getBillTypeCode();
        result = result * PRIME + ($billTypeCode == null ? 43 : $billTypeCode.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceGetBillLeafBizTypeReqBo(billTypeCode=" + this.getBillTypeCode() + ", financeOrgId=" + this.getFinanceOrgId() + ")";
    }
}
