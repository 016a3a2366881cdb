/*
 * Response for the automatic transfer update. Its fields, and the meaning of each, match the first
 * transfer response: payout order ids, the amount paid out, a result-to-ids map and the tenant id
 * and name. The class is a separate type, so an instance of one response never equals an instance
 * of the other, even with identical field values. Equality and hashing cover the five declared
 * fields only.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 自动智能账户转账支付修改返回
 */
public class FscAutoSmartAccountTransferUpdateAbilityRspBO extends FscRspBaseBO {
    /**
     * Serialization identity distinct from the non-update response; the two types never
     * deserialize into each other.
     */
    private static final long serialVersionUID = 1368195896886671771L;

    // 自动出款单id集合
    private List<Long> AutoBalanceWithdrawalPayOrderIds;
    //出款金额
    private BigDecimal withdrawalAmount;
    //支付结果map
    /**
     * key:支付结果
     * value:对应的单据id集合
     */
    private Map<String, List<Long>> resultMap;

    /**
     * Tenant the update applied to; null is allowed and compares equal only to another null.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Hands out the internal list reference, so callers that need a stable snapshot must copy it
     * themselves.
     */
    public List<Long> getAutoBalanceWithdrawalPayOrderIds() {
        return AutoBalanceWithdrawalPayOrderIds;
    }

    /**
     * A BigDecimal amount; equals on it depends on scale as well as value, so 10.0 and 10.00 make
     * two responses unequal.
     */
    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    /**
     * Keys are result labels and values are id lists. Nothing here prevents an id from sitting
     * under two keys at once, or being absent from every key.
     */
    public Map<String, List<Long>> getResultMap() {
        return resultMap;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Keeps the caller's list reference, so reuse of that list elsewhere will change this response
     * too.
     */
    public void setAutoBalanceWithdrawalPayOrderIds(List<Long> AutoBalanceWithdrawalPayOrderIds) {
        this.AutoBalanceWithdrawalPayOrderIds = AutoBalanceWithdrawalPayOrderIds;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    /**
     * Null is accepted. equals and hashCode handle a null map through the 43 placeholder and the
     * null branch.
     */
    public void setResultMap(Map<String, List<Long>> resultMap) {
        this.resultMap = resultMap;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter.
        if (!(o instanceof FscAutoSmartAccountTransferUpdateAbilityRspBO)) {
            return false;
        }
        final FscAutoSmartAccountTransferUpdateAbilityRspBO other = (FscAutoSmartAccountTransferUpdateAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$AutoBalanceWithdrawalPayOrderIds = this.getAutoBalanceWithdrawalPayOrderIds();
        final Object other$AutoBalanceWithdrawalPayOrderIds = other.getAutoBalanceWithdrawalPayOrderIds();
        if (this$AutoBalanceWithdrawalPayOrderIds == null ? other$AutoBalanceWithdrawalPayOrderIds != null : !this$AutoBalanceWithdrawalPayOrderIds.equals(other$AutoBalanceWithdrawalPayOrderIds)) {
            return false;
        }
        final Object this$withdrawalAmount = this.getWithdrawalAmount();
        final Object other$withdrawalAmount = other.getWithdrawalAmount();
        // Uses BigDecimal.equals rather than compareTo, so amounts equal in value but written at
        // different scales do not match.
        if (this$withdrawalAmount == null ? other$withdrawalAmount != null : !this$withdrawalAmount.equals(other$withdrawalAmount)) {
            return false;
        }
        final Object this$resultMap = this.getResultMap();
        final Object other$resultMap = other.getResultMap();
        if (this$resultMap == null ? other$resultMap != null : !this$resultMap.equals(other$resultMap)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    /**
     * Override in any subclass that adds state; otherwise a subclass instance may equal a base
     * instance in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSmartAccountTransferUpdateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Same 59/43 scheme as the other BOs here. When only sysTenantName is set, the result is
        // 21100921*59 plus the name's hash, wrapping on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $AutoBalanceWithdrawalPayOrderIds = this.getAutoBalanceWithdrawalPayOrderIds();
        result = result * PRIME + ($AutoBalanceWithdrawalPayOrderIds == null ? 43 : $AutoBalanceWithdrawalPayOrderIds.hashCode());
        final Object $withdrawalAmount = this.getWithdrawalAmount();
        result = result * PRIME + ($withdrawalAmount == null ? 43 : $withdrawalAmount.hashCode());
        final Object $resultMap = this.getResultMap();
        result = result * PRIME + ($resultMap == null ? 43 : $resultMap.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Output begins with this type's own name, which tells it apart from the non-update response
     * in logs.
     */
    @Override
    public String toString() {
        return "FscAutoSmartAccountTransferUpdateAbilityRspBO(AutoBalanceWithdrawalPayOrderIds=" + this.getAutoBalanceWithdrawalPayOrderIds() + ", withdrawalAmount=" + this.getWithdrawalAmount() + ", resultMap=" + this.getResultMap() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
