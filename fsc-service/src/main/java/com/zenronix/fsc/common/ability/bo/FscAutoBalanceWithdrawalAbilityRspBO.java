/*
 * Response object for an automatic balance withdrawal, holding a list of pay order ids, a
 * withdrawal amount, a map from String keys to id lists, and tenant id and name, over
 * FscRspBaseBO. The setters keep the references they receive, so the stored list and map are the
 * caller's own objects. Equality, hashing and toString read all five fields in declaration order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class FscAutoBalanceWithdrawalAbilityRspBO extends FscRspBaseBO {
    /**
     * Java serialization compares this value when reading an instance back, so changing it breaks
     * reading earlier serialized forms.
     */
    private static final long serialVersionUID = -491729878934457946L;

    private List<Long> AutoBalanceWithdrawalPayOrderIds;

    private BigDecimal withdrawalAmount;

    private Map<String, List<Long>> resultMap;

    private Long sysTenantId;

    private String sysTenantName;

    public List<Long> getAutoBalanceWithdrawalPayOrderIds() {
        return AutoBalanceWithdrawalPayOrderIds;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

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
     * The caller's list is stored itself, not a copy, so later changes to that list show up in
     * equals, hashCode and toString of this object.
     */
    public void setAutoBalanceWithdrawalPayOrderIds(List<Long> AutoBalanceWithdrawalPayOrderIds) {
        this.AutoBalanceWithdrawalPayOrderIds = AutoBalanceWithdrawalPayOrderIds;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    /**
     * The map is stored by reference as well, so mutating it afterwards changes this object's hash
     * and can strand it inside a hash-based collection.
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
        // Comparison stops at the first differing field, and inherited fields never count, because
        // super.equals is not called.
        if (o == this) return true;
        if (!(o instanceof FscAutoBalanceWithdrawalAbilityRspBO)) return false;
        final FscAutoBalanceWithdrawalAbilityRspBO other = (FscAutoBalanceWithdrawalAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$AutoBalanceWithdrawalPayOrderIds = this.getAutoBalanceWithdrawalPayOrderIds();
        final Object other$AutoBalanceWithdrawalPayOrderIds = other.getAutoBalanceWithdrawalPayOrderIds();
        // List.equals is order-sensitive, so ids [1, 2] and [2, 1] make two responses unequal.
        if (this$AutoBalanceWithdrawalPayOrderIds == null ? other$AutoBalanceWithdrawalPayOrderIds != null : !this$AutoBalanceWithdrawalPayOrderIds.equals(other$AutoBalanceWithdrawalPayOrderIds))
            return false;
        final Object this$withdrawalAmount = this.getWithdrawalAmount();
        final Object other$withdrawalAmount = other.getWithdrawalAmount();
        // BigDecimal.equals also compares scale, so an amount of 1.0 does not equal 1.00 here. Use
        // compareTo elsewhere if numeric equality is meant.
        if (this$withdrawalAmount == null ? other$withdrawalAmount != null : !this$withdrawalAmount.equals(other$withdrawalAmount))
            return false;
        final Object this$resultMap = this.getResultMap();
        final Object other$resultMap = other.getResultMap();
        // Map.equals ignores entry order but requires the same keys and equal list values, with
        // each list again compared in order.
        if (this$resultMap == null ? other$resultMap != null : !this$resultMap.equals(other$resultMap)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Asked of the other object, so a subclass overriding this keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoBalanceWithdrawalAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With all five fields null: 102, 6061, 357642, 21100921, then 21100921*59+43 =
        // 1244954382. A BigDecimal's hash depends on its scale, so 1.0 and 1.00 usually hash
        // differently, consistent with equals.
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

    @Override
    public String toString() {
        // The list and map print through their own toString, and null fields print as null.
        return "FscAutoBalanceWithdrawalAbilityRspBO(AutoBalanceWithdrawalPayOrderIds=" + this.getAutoBalanceWithdrawalPayOrderIds() + ", withdrawalAmount=" + this.getWithdrawalAmount() + ", resultMap=" + this.getResultMap() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
