/*
 * Request that lists temporary order pay items to delete, either by numeric id or by business item
 * number. Both lists are optional and are not tied to each other. equals, hashCode and toString
 * use only these two fields and ignore anything inherited from the base request. So instances that
 * differ only in base fields are equal.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscOrderPayItemTempDeleteReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000999735015L;
    // 待删除的商品id
    private List<Long> orderPayItemList;
    // 待删除的商品业务唯一标识
    private List<String> itemNoList;

    public List<Long> getOrderPayItemList() {
        return orderPayItemList;
    }

    public List<String> getItemNoList() {
        return itemNoList;
    }

    public void setOrderPayItemList(List<Long> orderPayItemList) {
        this.orderPayItemList = orderPayItemList;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderPayItemTempDeleteReqBO)) return false;
        final FscOrderPayItemTempDeleteReqBO other = (FscOrderPayItemTempDeleteReqBO) o;
        // The canEqual check lets a subclass that overrides it decline the match, so equality
        // stays symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderPayItemList = this.getOrderPayItemList();
        final Object other$orderPayItemList = other.getOrderPayItemList();
        // Null matches only null. Non-null lists are compared element by element and in order
        // through List.equals.
        if (this$orderPayItemList == null ? other$orderPayItemList != null : !this$orderPayItemList.equals(other$orderPayItemList))
            return false;
        final Object this$itemNoList = this.getItemNoList();
        final Object other$itemNoList = other.getItemNoList();
        if (this$itemNoList == null ? other$itemNoList != null : !this$itemNoList.equals(other$itemNoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayItemTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode(), in line with equals skipping base fields.
        // When both lists are null the hash is (59+43)*59+43 = 6061.
        int result = 1;
        final Object $orderPayItemList = this.getOrderPayItemList();
        result = result * PRIME + ($orderPayItemList == null ? 43 : $orderPayItemList.hashCode());
        final Object $itemNoList = this.getItemNoList();
        result = result * PRIME + ($itemNoList == null ? 43 : $itemNoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list contents appear through List.toString, and a missing list prints as "null".
        return "FscOrderPayItemTempDeleteReqBO(orderPayItemList=" + this.getOrderPayItemList() + ", itemNoList=" + this.getItemNoList() + ")";
    }
}
