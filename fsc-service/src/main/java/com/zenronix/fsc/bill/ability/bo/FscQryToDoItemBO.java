/*
 * Serializable value holding a String code and two Integer counts, used as one element of the rows
 * list in FscQryToDoInfoAbilityRspBO. Its equals and hashCode cover all three fields, so list
 * comparison of responses depends on them.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly rather than extending a base BO, so equality here covers the
 * whole state of the object.
 */
public class FscQryToDoItemBO implements Serializable {
    private static final long serialVersionUID = -3671299970920731406L;
    /**
     * 单据环节编码
     */
    private String itemCode;
    /**
     * 待处理数量
     */
    private Integer itemDetailTotal;
    /**
     * 今日新增
     */
    private Integer todayItemDetailTotal;

    public String getItemCode() {
        return itemCode;
    }

    public Integer getItemDetailTotal() {
        return itemDetailTotal;
    }

    public Integer getTodayItemDetailTotal() {
        return todayItemDetailTotal;
    }

    /**
     * Any string, including null, is accepted; no check is applied to the code here.
     */
    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemDetailTotal(final Integer itemDetailTotal) {
        this.itemDetailTotal = itemDetailTotal;
    }

    public void setTodayItemDetailTotal(final Integer todayItemDetailTotal) {
        this.todayItemDetailTotal = todayItemDetailTotal;
    }

    /**
     * Matches field by field in declaration order, treating two nulls as equal and null against a
     * value as different, and gives up at the first field that differs.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryToDoItemBO)) return false;
        final FscQryToDoItemBO other = (FscQryToDoItemBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemDetailTotal = this.getItemDetailTotal();
        final Object other$itemDetailTotal = other.getItemDetailTotal();
        if (this$itemDetailTotal == null ? other$itemDetailTotal != null : !this$itemDetailTotal.equals(other$itemDetailTotal))
            return false;
        final Object this$todayItemDetailTotal = this.getTodayItemDetailTotal();
        final Object other$todayItemDetailTotal = other.getTodayItemDetailTotal();
        if (this$todayItemDetailTotal == null ? other$todayItemDetailTotal != null : !this$todayItemDetailTotal.equals(other$todayItemDetailTotal))
            return false;
        return true;
    }

    /**
     * Called on the other object inside equals; a subclass that overrides it to return false
     * cannot be equal to a plain instance in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQryToDoItemBO;
    }


    /**
     * Uses multiplier 59 and 43 for null: a null code with counts 2 and 0 yields
     * ((59+43)*59+2)*59+0 = 355180.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemDetailTotal = this.getItemDetailTotal();
        result = result * PRIME + ($itemDetailTotal == null ? 43 : $itemDetailTotal.hashCode());
        final Object $todayItemDetailTotal = this.getTodayItemDetailTotal();
        result = result * PRIME + ($todayItemDetailTotal == null ? 43 : $todayItemDetailTotal.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, since they are joined by string concatenation.
     */
    public String toString() {
        return "FscQryToDoItemBO(itemCode=" + this.getItemCode() + ", itemDetailTotal=" + this.getItemDetailTotal() + ", todayItemDetailTotal=" + this.getTodayItemDetailTotal() + ")";
    }
}
