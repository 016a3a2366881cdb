/*
 * Carries the result of order generation: the ids of the created FSC orders and the ids of the
 * items that succeeded or failed. Getters and setters come from @Data. equals, hashCode and
 * toString are spelled out here and use only these three lists, so the fields of FscRspBaseBO take
 * no part in comparison or output.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * FSC订单创建（生成订单）
 */
@Data
public class FscOrderCreateAbilityServiceRspBO extends FscRspBaseBO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -3531708994661963980L;
    /**
     * 订单ID
     */
    private List<Long> fscOrderIds;
    //成功的单据id
    private List<Long> successItemIdList;
    //失败的单据id
    private List<Long> failItemIdList;

    /**
     * Two responses are equal when they are the same object, or when the other passes both type
     * checks and each of the three lists is equal pairwise, with null matching only null. List
     * equality follows element order, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderCreateAbilityServiceRspBO)) return false;
        final FscOrderCreateAbilityServiceRspBO other = (FscOrderCreateAbilityServiceRspBO) o;
        // Asking the other object through canEqual lets a subclass that overrides canEqual refuse
        // equality, which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$successItemIdList = this.getSuccessItemIdList();
        final Object other$successItemIdList = other.getSuccessItemIdList();
        if (this$successItemIdList == null ? other$successItemIdList != null : !this$successItemIdList.equals(other$successItemIdList))
            return false;
        final Object this$failItemIdList = this.getFailItemIdList();
        final Object other$failItemIdList = other.getFailItemIdList();
        if (this$failItemIdList == null ? other$failItemIdList != null : !this$failItemIdList.equals(other$failItemIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCreateAbilityServiceRspBO;
    }

    @Override
    public int hashCode() {
        // Mixes the three lists in the same order as equals, with multiplier 59 and 43 standing in
        // for a null list. With all three lists null the result is ((1*59+43)*59+43)*59+43 =
        // 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $successItemIdList = this.getSuccessItemIdList();
        result = result * PRIME + ($successItemIdList == null ? 43 : $successItemIdList.hashCode());
        final Object $failItemIdList = this.getFailItemIdList();
        result = result * PRIME + ($failItemIdList == null ? 43 : $failItemIdList.hashCode());
        return result;
    }

    /**
     * Each list prints through its own toString, for example fscOrderIds=[1, 2], and a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "FscOrderCreateAbilityServiceRspBO(fscOrderIds=" + this.getFscOrderIds() + ", successItemIdList=" + this.getSuccessItemIdList() + ", failItemIdList=" + this.getFailItemIdList() + ")";
    }
}
