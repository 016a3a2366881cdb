/*
 * Request for inserting a credit balance, which the class comment calls a pre-occupation. It
 * carries the supplier id, the purchasing unit id, the total credit line, the amount already used,
 * the operator and a payBusiness string. The type checks nothing itself, neither that usedAmount
 * stays within payCreditAmount nor that any field is set. equals, hashCode and toString all walk
 * the six fields in one fixed order, merchant first and payBusiness last. They ignore state from
 * the inherited request base.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @Description:预占
 * @Title: FscCreditBalanceInsertAtomReqBO
 */

public class FscCreditBalanceInsertAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3674701136065505708L;
    private Long merchantId;//供应商id
    private BigDecimal payCreditAmount;//授信总额度
    private BigDecimal usedAmount;//已用额度
    private String updateOper;//操作人
    private Long purOrgId;//采购单位id
    private String payBusiness;

    public Long getMerchantId() {
        return merchantId;
    }

    public BigDecimal getPayCreditAmount() {
        return payCreditAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getUpdateOper() {
        return updateOper;
    }

    public Long getPurOrgId() {
        return purOrgId;
    }

    public String getPayBusiness() {
        return payBusiness;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPayCreditAmount(BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUpdateOper(String updateOper) {
        this.updateOper = updateOper;
    }

    public void setPurOrgId(Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setPayBusiness(String payBusiness) {
        this.payBusiness = payBusiness;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreditBalanceInsertAtomReqBO)) return false;
        FscCreditBalanceInsertAtomReqBO other = (FscCreditBalanceInsertAtomReqBO) o;
        // The second canEqual check, made on the other object, stops a subclass from reporting
        // equality in only one direction.
        if (!other.canEqual(this)) return false;
        Object this$merchantId = this.getMerchantId();
        Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        Object this$payCreditAmount = this.getPayCreditAmount();
        Object other$payCreditAmount = other.getPayCreditAmount();
        // BigDecimal equality is scale-sensitive, so a credit line of 100 against 100.00 counts as
        // a difference here, and the hash differs too.
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        Object this$usedAmount = this.getUsedAmount();
        Object other$usedAmount = other.getUsedAmount();
        // The used amount follows the same scale rule, so 0 and 0.00 are different values for
        // equality.
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount))
            return false;
        Object this$updateOper = this.getUpdateOper();
        Object other$updateOper = other.getUpdateOper();
        if (this$updateOper == null ? other$updateOper != null : !this$updateOper.equals(other$updateOper))
            return false;
        Object this$purOrgId = this.getPurOrgId();
        Object other$purOrgId = other.getPurOrgId();
        // The purchasing unit id is a boxed Long compared by value, so equal ids from separate
        // lookups still match.
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
        Object this$payBusiness = this.getPayBusiness();
        Object other$payBusiness = other.getPayBusiness();
        if (this$payBusiness == null ? other$payBusiness != null : !this$payBusiness.equals(other$payBusiness))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscCreditBalanceInsertAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Six fields, each folded in as result times 59 plus its hash (43 for null). With all of
        // them null the running value goes 102, 6061, 357642, 21100921 and 1244954382. The sixth
        // step, 1244954382*59+43, exceeds the int range and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $payCreditAmount = this.getPayCreditAmount();
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        Object $updateOper = this.getUpdateOper();
        result = result * PRIME + ($updateOper == null ? 43 : $updateOper.hashCode());
        Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        Object $payBusiness = this.getPayBusiness();
        result = result * PRIME + ($payBusiness == null ? 43 : $payBusiness.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Amounts print through BigDecimal.toString, which keeps their scale, so 100.00 shows as
        // 100.00 and null fields show as null.
        return "FscCreditBalanceInsertAtomReqBO(merchantId=" + this.getMerchantId() + ", payCreditAmount=" + this.getPayCreditAmount() + ", usedAmount=" + this.getUsedAmount() + ", updateOper=" + this.getUpdateOper() + ", purOrgId=" + this.getPurOrgId() + ", payBusiness=" + this.getPayBusiness() + ")";
    }
}
