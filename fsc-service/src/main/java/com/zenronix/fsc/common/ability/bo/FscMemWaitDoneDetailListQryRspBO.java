/*
 * Paged response for to-do detail lists, adding a total count, a today count and a list of item
 * codes to the base page of detail entries. equals and hashCode fold these three fields in after
 * the base class results. The two tenant fields at the end get only Lombok-made accessors and play
 * no part in equality, hashing or toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @description: 查询待办明细列表返回
 */

@Data
public class FscMemWaitDoneDetailListQryRspBO extends FscRspPageBaseBO<FscWaitDoneDetailBO> {

    private static final long serialVersionUID = 4161585837532960352L;

    /**
     * Boxed Integer so a count can be left null, which equals and hashCode handle through their
     * null branches.
     */
    @DocField("待办总数量")
    private Integer itemDetailTotal;
    @DocField("今日新增")
    private Integer todayItemDetailTotal;

    @DocField("待办明细")
    private List<String> itemCodes;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemWaitDoneDetailListQryRspBO)) return false;
        final FscMemWaitDoneDetailListQryRspBO other = (FscMemWaitDoneDetailListQryRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base response state is compared before the counts, so two responses with equal counts
        // still differ if the inherited page data differs.
        if (!super.equals(o)) return false;
        final Object this$itemDetailTotal = this.getItemDetailTotal();
        final Object other$itemDetailTotal = other.getItemDetailTotal();
        if (this$itemDetailTotal == null ? other$itemDetailTotal != null : !this$itemDetailTotal.equals(other$itemDetailTotal))
            return false;
        final Object this$todayItemDetailTotal = this.getTodayItemDetailTotal();
        final Object other$todayItemDetailTotal = other.getTodayItemDetailTotal();
        if (this$todayItemDetailTotal == null ? other$todayItemDetailTotal != null : !this$todayItemDetailTotal.equals(other$todayItemDetailTotal))
            return false;
        final Object this$itemCodes = this.getItemCodes();
        final Object other$itemCodes = other.getItemCodes();
        if (this$itemCodes == null ? other$itemCodes != null : !this$itemCodes.equals(other$itemCodes)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemWaitDoneDetailListQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With base hash h and all three fields null, the result is h·205379 + 152263 (59 cubed,
        // and 43·(59²+59+1)), wrapping on int overflow. An Integer hashes to its own value, so a
        // total of 5 adds 5 where null would add 43.
        int result = super.hashCode();
        final Object $itemDetailTotal = this.getItemDetailTotal();
        result = result * PRIME + ($itemDetailTotal == null ? 43 : $itemDetailTotal.hashCode());
        final Object $todayItemDetailTotal = this.getTodayItemDetailTotal();
        result = result * PRIME + ($todayItemDetailTotal == null ? 43 : $todayItemDetailTotal.hashCode());
        final Object $itemCodes = this.getItemCodes();
        result = result * PRIME + ($itemCodes == null ? 43 : $itemCodes.hashCode());
        return result;
    }

    public Integer getItemDetailTotal() {
        return itemDetailTotal;
    }

    public Integer getTodayItemDetailTotal() {
        return todayItemDetailTotal;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemDetailTotal(final Integer itemDetailTotal) {
        this.itemDetailTotal = itemDetailTotal;
    }

    public void setTodayItemDetailTotal(final Integer todayItemDetailTotal) {
        this.todayItemDetailTotal = todayItemDetailTotal;
    }

    public void setItemCodes(final List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    @Override
    public String toString() {
        // Prints only the three local fields; the base page data and tenant fields are not shown.
        return "FscMemWaitDoneDetailListQryRspBO(itemDetailTotal=" + this.getItemDetailTotal() + ", todayItemDetailTotal=" + this.getTodayItemDetailTotal() + ", itemCodes=" + this.getItemCodes() + ")";
    }

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
