/*
 * Request object carrying a list of bank check ids, the tenant id and name and an account date
 * kept as a String. Unlike plain field-only comparison, equals and hashCode here fold in the
 * inherited FscReqBaseBO state through super.equals and super.hashCode before handling the four
 * own fields. toString still lists only the four own fields. No format is checked on acctDate, so
 * dates written differently count as different values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSmartAccountHistoryReceiptDownloadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -347861086881225194L;

    /**
     * 对账单ID集合
     */
    private List<Long> bankCheckIdList;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 对账日期
     */
    private String acctDate;

    /**
     * After the identity, type and canEqual checks, super.equals(o) is evaluated before any own
     * field, and a false from it ends the comparison. The id list is then compared with
     * List.equals, which is order-sensitive, followed by the tenant id, the tenant name and
     * acctDate, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSmartAccountHistoryReceiptDownloadAbilityReqBO)) return false;
        final FscSmartAccountHistoryReceiptDownloadAbilityReqBO other = (FscSmartAccountHistoryReceiptDownloadAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$bankCheckIdList = this.getBankCheckIdList();
        final Object other$bankCheckIdList = other.getBankCheckIdList();
        if (this$bankCheckIdList == null ? other$bankCheckIdList != null : !this$bankCheckIdList.equals(other$bankCheckIdList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$acctDate = this.getAcctDate();
        final Object other$acctDate = other.getAcctDate();
        if (this$acctDate == null ? other$acctDate != null : !this$acctDate.equals(other$acctDate)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSmartAccountHistoryReceiptDownloadAbilityReqBO;
    }

    /**
     * Seeded with super.hashCode() instead of 1, then each own field is folded in with multiplier
     * 59 and 43 for null; a base hash of 0 with all four fields null gives 43, 2580, 152263 and
     * finally 8983560.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $bankCheckIdList = this.getBankCheckIdList();
        result = result * PRIME + ($bankCheckIdList == null ? 43 : $bankCheckIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $acctDate = this.getAcctDate();
        result = result * PRIME + ($acctDate == null ? 43 : $acctDate.hashCode());
        return result;
    }

    public List<Long> getBankCheckIdList() {
        return bankCheckIdList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public String getAcctDate() {
        return acctDate;
    }

    /**
     * Stores the caller's list reference without copying it, so the caller's later edits change
     * this request's equals and hashCode results.
     */
    public void setBankCheckIdList(List<Long> bankCheckIdList) {
        this.bankCheckIdList = bankCheckIdList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setAcctDate(String acctDate) {
        this.acctDate = acctDate;
    }

    /**
     * Only the four own fields are printed; inherited state is left out even though equals and
     * hashCode use it.
     */
    @Override
    public String toString() {
        return "FscSmartAccountHistoryReceiptDownloadAbilityReqBO(bankCheckIdList=" + this.getBankCheckIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", acctDate=" + this.getAcctDate() + ")";
    }
}
