/*
 * Gathers the data for one printed settlement document: a header object plus five lists of items,
 * bank accounts, two kinds of settlement detail, and invoices. Each list starts as an empty
 * ArrayList, so a fresh instance can be filled by adding to the getter results without calling any
 * setter. Setters replace the list reference, and getters return the live list rather than a copy.
 * equals, hashCode and toString walk all six fields in the same order.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印结构体
 */
public class FscFinancePurSettlementPdfBO extends FscReqBaseBO {

    /**
     * Used only by Java serialization. When a serialized instance is read back, data written with
     * a different value is rejected.
     */
    private static final long serialVersionUID = 100000000428337259L;
    // 抬头结构体
    private FscPushSettlePayBaseBO baseInfo;
    // 商品结构体
    List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
    // 收款银行
    List<FscPushFinanceBankBO> bankList = new ArrayList<>();
    // 虚拟结算单详细列表
    List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
    // 真实结算单详细列表
    List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
    // 回传发票结构体
    List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();

    /**
     * baseInfo has no default, so it stays null until set; equals and hashCode both handle that
     * null.
     */
    public FscPushSettlePayBaseBO getBaseInfo() {
        return baseInfo;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object, its hash and its
     * equality.
     */
    public List<FscPushFinancePayItemBO> getItemList() {
        return itemList;
    }

    public List<FscPushFinanceBankBO> getBankList() {
        return bankList;
    }

    /**
     * The two settlement-detail lists hold different element types and are kept apart; nothing
     * here moves entries between them.
     */
    public List<FscFinancePushSettleItemErpBO> getSettleEbdetailList() {
        return settleEbdetailList;
    }

    public List<FscFinancePushSettleItemBO> getSettleNodetailList() {
        return settleNodetailList;
    }

    public List<FscFinancePushSettleInvoiceBO> getInvoiceList() {
        return invoiceList;
    }

    public void setBaseInfo(final FscPushSettlePayBaseBO baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Stores the given list reference as is, as every list setter here does. Passing null replaces
     * the default empty list, so later getter calls return null and a caller that adds to the
     * result fails.
     */
    public void setItemList(final List<FscPushFinancePayItemBO> itemList) {
        this.itemList = itemList;
    }

    public void setBankList(final List<FscPushFinanceBankBO> bankList) {
        this.bankList = bankList;
    }

    public void setSettleEbdetailList(final List<FscFinancePushSettleItemErpBO> settleEbdetailList) {
        this.settleEbdetailList = settleEbdetailList;
    }

    public void setSettleNodetailList(final List<FscFinancePushSettleItemBO> settleNodetailList) {
        this.settleNodetailList = settleNodetailList;
    }

    public void setInvoiceList(final List<FscFinancePushSettleInvoiceBO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurSettlementPdfBO)) return false;
        final FscFinancePurSettlementPdfBO other = (FscFinancePurSettlementPdfBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$baseInfo = this.getBaseInfo();
        final Object other$baseInfo = other.getBaseInfo();
        if (this$baseInfo == null ? other$baseInfo != null : !this$baseInfo.equals(other$baseInfo))
            return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        // List.equals compares size and then elements in order through each element's equals. The
        // same items in a different order make two documents unequal, and an empty list never
        // equals null.
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList))
            return false;
        final Object this$bankList = this.getBankList();
        final Object other$bankList = other.getBankList();
        if (this$bankList == null ? other$bankList != null : !this$bankList.equals(other$bankList))
            return false;
        final Object this$settleEbdetailList = this.getSettleEbdetailList();
        final Object other$settleEbdetailList = other.getSettleEbdetailList();
        if (this$settleEbdetailList == null ? other$settleEbdetailList != null : !this$settleEbdetailList.equals(other$settleEbdetailList))
            return false;
        final Object this$settleNodetailList = this.getSettleNodetailList();
        final Object other$settleNodetailList = other.getSettleNodetailList();
        if (this$settleNodetailList == null ? other$settleNodetailList != null : !this$settleNodetailList.equals(other$settleNodetailList))
            return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurSettlementPdfBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $baseInfo = this.getBaseInfo();
        result = result * PRIME + ($baseInfo == null ? 43 : $baseInfo.hashCode());
        final Object $itemList = this.getItemList();
        // List.hashCode combines element hashes in order, so reordering items changes the result,
        // consistent with equals.
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $bankList = this.getBankList();
        result = result * PRIME + ($bankList == null ? 43 : $bankList.hashCode());
        final Object $settleEbdetailList = this.getSettleEbdetailList();
        result = result * PRIME + ($settleEbdetailList == null ? 43 : $settleEbdetailList.hashCode());
        final Object $settleNodetailList = this.getSettleNodetailList();
        result = result * PRIME + ($settleNodetailList == null ? 43 : $settleNodetailList.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every list through its elements' own toString, so the output grows with the list
        // sizes.
        return "FscFinancePurSettlementPdfBO(baseInfo=" + this.getBaseInfo() + ", itemList=" + this.getItemList() + ", bankList=" + this.getBankList() + ", settleEbdetailList=" + this.getSettleEbdetailList() + ", settleNodetailList=" + this.getSettleNodetailList() + ", invoiceList=" + this.getInvoiceList() + ")";
    }

}
