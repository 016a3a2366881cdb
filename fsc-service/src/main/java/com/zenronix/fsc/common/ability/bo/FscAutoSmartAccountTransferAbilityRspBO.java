/*
 * Response object for an automatic transfer run. It carries the ids of the payout orders involved,
 * the amount paid out, a map from each result key to the ids that ended with that result, and the
 * tenant id and name. Callers fill it through the setters and read it through the getters. equals,
 * hashCode and toString all use the same five fields, taken through the getters in the same order.
 * No super call is made, so fields inherited from FscRspBaseBO play no part in equality or
 * hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 自动智能账户转账支付返回
 */
public class FscAutoSmartAccountTransferAbilityRspBO extends FscRspBaseBO {
    /**
     * Fixes the serialized form; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5658837052533840729L;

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
     * Tenant scope of the result; equals and hashCode treat null as an ordinary value, so two
     * responses with null tenant ids can still be equal.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Returns the stored list itself, not a copy, so adding or removing ids through it changes
     * this object and its hashCode.
     */
    public List<Long> getAutoBalanceWithdrawalPayOrderIds() {
        return AutoBalanceWithdrawalPayOrderIds;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    /**
     * Returns the live map; a caller that moves an id between result lists changes equality and
     * hashing of this response.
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
     * Stores the caller's list reference as given, null included; later changes the caller makes
     * to that list show through here.
     */
    public void setAutoBalanceWithdrawalPayOrderIds(List<Long> AutoBalanceWithdrawalPayOrderIds) {
        this.AutoBalanceWithdrawalPayOrderIds = AutoBalanceWithdrawalPayOrderIds;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    /**
     * Stores the map reference unchanged; no check is made that an id appears in only one result
     * list.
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
        if (!(o instanceof FscAutoSmartAccountTransferAbilityRspBO)) {
            return false;
        }
        final FscAutoSmartAccountTransferAbilityRspBO other = (FscAutoSmartAccountTransferAbilityRspBO) o;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual can refuse equality and keep equals symmetric.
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
        if (this$withdrawalAmount == null ? other$withdrawalAmount != null : !this$withdrawalAmount.equals(other$withdrawalAmount)) {
            return false;
        }
        final Object this$resultMap = this.getResultMap();
        final Object other$resultMap = other.getResultMap();
        // Map.equals compares entry sets, and the List values then compare element by element in
        // order, so the same ids in a different order make the responses unequal.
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
     * Subclasses that add fields should override this to accept only their own type, or equality
     * with a plain instance becomes one-sided.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSmartAccountTransferAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, and null counts as 43. With all five
        // fields null: 1→102→6061→357642→21100921→1244954382.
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
     * Builds the text from the getters, so the list and map print through their own toString and
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "FscAutoSmartAccountTransferAbilityRspBO(AutoBalanceWithdrawalPayOrderIds=" + this.getAutoBalanceWithdrawalPayOrderIds() + ", withdrawalAmount=" + this.getWithdrawalAmount() + ", resultMap=" + this.getResultMap() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
