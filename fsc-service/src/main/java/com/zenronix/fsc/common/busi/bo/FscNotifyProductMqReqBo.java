/*
 * Carries a shop freeze and an SPU freeze request as a plain holder: two id lists, each paired
 * with an Integer option, stored by the setters and returned by the getters with no checks or
 * defaults, so any field may be null. The two pairs are independent, so one request may fill
 * either pair, both or neither. equals, hashCode and toString read the same four fields in the
 * same order, so a new field has to be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.commodity.base.bo.ReqInfoBO;

import java.util.List;

/**
 * Fields inherited from ReqInfoBO are read by none of this class's methods, so two objects that
 * differ only in those fields compare equal and hash alike.
 */
public class FscNotifyProductMqReqBo extends ReqInfoBO {

    /**
     * 店铺ids
     */
    private List<Long> shopSupIds;

    /**
     * 店铺状态（0解冻，1冻结）
     */
    private Integer shopFreezeOption;

    /**
     * SPUids
     */
    private List<Long> spuSpuIds;

    /**
     * 商品状态（0解冻，1冻结）
     */
    private Integer spuFreezeOption;

    private static final long serialVersionUID = -5612794592652639489L;

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object and its hash code.
     */
    public List<Long> getShopSupIds() {
        return shopSupIds;
    }

    public Integer getShopFreezeOption() {
        return shopFreezeOption;
    }

    public List<Long> getSpuSpuIds() {
        return spuSpuIds;
    }

    public Integer getSpuFreezeOption() {
        return spuFreezeOption;
    }

    public void setShopSupIds(final List<Long> shopSupIds) {
        this.shopSupIds = shopSupIds;
    }

    public void setShopFreezeOption(final Integer shopFreezeOption) {
        this.shopFreezeOption = shopFreezeOption;
    }

    public void setSpuSpuIds(final List<Long> spuSpuIds) {
        this.spuSpuIds = spuSpuIds;
    }

    public void setSpuFreezeOption(final Integer spuFreezeOption) {
        this.spuFreezeOption = spuFreezeOption;
    }

    /**
     * Compares field by field and returns false at the first mismatch, treating two nulls as a
     * match and null against a value as a mismatch; lists match only when List.equals finds the
     * same ids in the same order, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNotifyProductMqReqBo)) return false;
        final FscNotifyProductMqReqBo other = (FscNotifyProductMqReqBo) o;
        // Asking the other object's canEqual keeps the test symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$shopSupIds = this.getShopSupIds();
        final Object other$shopSupIds = other.getShopSupIds();
        if (this$shopSupIds == null ? other$shopSupIds != null : !this$shopSupIds.equals(other$shopSupIds)) return false;
        final Object this$shopFreezeOption = this.getShopFreezeOption();
        final Object other$shopFreezeOption = other.getShopFreezeOption();
        if (this$shopFreezeOption == null ? other$shopFreezeOption != null : !this$shopFreezeOption.equals(other$shopFreezeOption))
            return false;
        final Object this$spuSpuIds = this.getSpuSpuIds();
        final Object other$spuSpuIds = other.getSpuSpuIds();
        if (this$spuSpuIds == null ? other$spuSpuIds != null : !this$spuSpuIds.equals(other$spuSpuIds)) return false;
        final Object this$spuFreezeOption = this.getSpuFreezeOption();
        final Object other$spuFreezeOption = other.getSpuFreezeOption();
        if (this$spuFreezeOption == null ? other$spuFreezeOption != null : !this$spuFreezeOption.equals(other$spuFreezeOption))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNotifyProductMqReqBo;
    }

    @Override
    public int hashCode() {
        // Folds each field in order as result*59 plus its hash, using 43 for null; with all four
        // fields null the running value is 102, 6061, 357642, then 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $shopSupIds = this.getShopSupIds();
        result = result * PRIME + ($shopSupIds == null ? 43 : $shopSupIds.hashCode());
        final Object $shopFreezeOption = this.getShopFreezeOption();
        result = result * PRIME + ($shopFreezeOption == null ? 43 : $shopFreezeOption.hashCode());
        final Object $spuSpuIds = this.getSpuSpuIds();
        result = result * PRIME + ($spuSpuIds == null ? 43 : $spuSpuIds.hashCode());
        final Object $spuFreezeOption = this.getSpuFreezeOption();
        result = result * PRIME + ($spuFreezeOption == null ? 43 : $spuFreezeOption.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscNotifyProductMqReqBo(shopSupIds=" + this.getShopSupIds() + ", shopFreezeOption=" + this.getShopFreezeOption() + ", spuSpuIds=" + this.getSpuSpuIds() + ", spuFreezeOption=" + this.getSpuFreezeOption() + ")";
    }
}
