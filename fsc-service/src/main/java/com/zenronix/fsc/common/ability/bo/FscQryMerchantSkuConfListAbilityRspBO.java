/*
 * Response returning a list of category id strings. Although it extends FscRspBaseBO, equals and
 * hashCode look only at categoryIds and never call the parent. Two responses with the same list
 * therefore compare equal whatever their inherited fields hold.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQryMerchantSkuConfListAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7875800372244597771L;
    private List<String> categoryIds;

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryMerchantSkuConfListAbilityRspBO)) return false;
        FscQryMerchantSkuConfListAbilityRspBO other = (FscQryMerchantSkuConfListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$categoryIds = this.getCategoryIds();
        Object other$categoryIds = other.getCategoryIds();
        // List.equals is element by element and order-sensitive: ["a","b"] and ["b","a"] differ.
        // An empty list is not equal to null.
        if (this$categoryIds == null ? other$categoryIds != null : !this$categoryIds.equals(other$categoryIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryMerchantSkuConfListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $categoryIds = this.getCategoryIds();
        // A null list contributes 43, giving 102. An empty list contributes List.hashCode of 1,
        // giving 60.
        result = result * PRIME + ($categoryIds == null ? 43 : $categoryIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQryMerchantSkuConfListAbilityRspBO(categoryIds=" + this.getCategoryIds() + ")";
    }
}
