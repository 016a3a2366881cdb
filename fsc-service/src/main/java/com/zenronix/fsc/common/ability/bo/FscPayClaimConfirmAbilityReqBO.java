/*
 * Carries the input for confirming a claim (挂账): the claim's id and number, the unclaimed and
 * total amounts, and a list of claim detail entries. Value-based equals, hashCode and toString are
 * built over these five fields only. Fields inherited from FscReqBaseBO take no part, so two
 * requests that differ only there compare equal and hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * FSC
 * 挂账确认组合服务 Req
 *
 */
public class FscPayClaimConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixes the serialization version id; changing it makes previously serialized instances fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2514553538416774396L;

    /**
     * 挂账编号
     */
    private Long claimId;

    /**
     * 挂账单号
     */
    private String claimNo;

    /**
     * 未挂账金额
     */
    private BigDecimal noClaimAmt;

    /**
     * 挂账总金额
     */
    private BigDecimal payAmt;


    /**
     * The setter stores the caller's list reference as given, so mutating that list afterwards
     * also changes this request's equals and hashCode results.
     */
    private List<FscClaimDetailBO> claimDetailList;

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public List<FscClaimDetailBO> getClaimDetailList() {
        return claimDetailList;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setNoClaimAmt(final BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setPayAmt(final BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setClaimDetailList(final List<FscClaimDetailBO> claimDetailList) {
        this.claimDetailList = claimDetailList;
    }

    /**
     * Compares the five fields in declaration order and stops at the first mismatch; two nulls
     * count as equal, while a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimConfirmAbilityReqBO)) {
            return false;
        }
        final FscPayClaimConfirmAbilityReqBO other = (FscPayClaimConfirmAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse a plain
        // instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$claimNo = getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) {
            return false;
        }
        final Object this$noClaimAmt = getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        // BigDecimal.equals also compares scale, so a noClaimAmt of 10.0 does not equal 10.00
        // here; payAmt below behaves the same way.
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt)) {
            return false;
        }
        final Object this$payAmt = getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) {
            return false;
        }
        final Object this$claimDetailList = getClaimDetailList();
        final Object other$claimDetailList = other.getClaimDetailList();
        // List equality goes element by element in order, using FscClaimDetailBO's own equals.
        if (this$claimDetailList == null ? other$claimDetailList != null : !this$claimDetailList.equals(other$claimDetailList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimConfirmAbilityReqBO;
    }

    /**
     * Folds each field in as result*59 plus its hash, with a null field adding 43. For example, a
     * claimId of 3 with the rest null starts at 1*59+3 = 62, and then claimNo gives 62*59+43 =
     * 3701.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $noClaimAmt = getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $payAmt = getPayAmt();
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $claimDetailList = getClaimDetailList();
        result = result * PRIME + ($claimDetailList == null ? 43 : $claimDetailList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayClaimConfirmAbilityReqBO(claimId=" + getClaimId() + ", claimNo=" + getClaimNo() + ", noClaimAmt=" + getNoClaimAmt() + ", payAmt=" + getPayAmt() + ", claimDetailList=" + getClaimDetailList() + ")";
    }
}
