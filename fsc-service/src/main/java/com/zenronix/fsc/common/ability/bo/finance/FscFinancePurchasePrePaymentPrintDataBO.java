/*
 * Serializable bundle that groups four pieces of print data in one object: base header data, a
 * list of pay items, contract data and a list of approval opinions. equals, hashCode and toString
 * walk all four in the same order and delegate to each nested object and list, so those types
 * decide how a bundle compares, hashes and prints.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscApprovalprocessListBO;

import java.io.Serializable;
import java.util.List;

public class FscFinancePurchasePrePaymentPrintDataBO implements Serializable {
    private static final long serialVersionUID = 100000000165282412L;
    /**
     * 基础数据
     */
    FscFinanceOrderPrintBaseBO baseData;

    /**
     * 收付维度信息
     */
    List<FscComOrderPayDetailPayItemListBO> payItemDataList;

    /**
     * 合同BO
     */
    FscFinanceOrderPrintContractBO contractDataBO;

    /**
     * 审批意见
     */
    List<FscApprovalprocessListBO> approvalList;

    public FscFinanceOrderPrintBaseBO getBaseData() {
        return baseData;
    }

    public List<FscComOrderPayDetailPayItemListBO> getPayItemDataList() {
        return payItemDataList;
    }

    public FscFinanceOrderPrintContractBO getContractDataBO() {
        return contractDataBO;
    }

    public List<FscApprovalprocessListBO> getApprovalList() {
        return approvalList;
    }

    public void setBaseData(FscFinanceOrderPrintBaseBO baseData) {
        this.baseData = baseData;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are
     * visible through this object.
     */
    public void setPayItemDataList(List<FscComOrderPayDetailPayItemListBO> payItemDataList) {
        this.payItemDataList = payItemDataList;
    }

    public void setContractDataBO(FscFinanceOrderPrintContractBO contractDataBO) {
        this.contractDataBO = contractDataBO;
    }

    public void setApprovalList(List<FscApprovalprocessListBO> approvalList) {
        this.approvalList = approvalList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurchasePrePaymentPrintDataBO)) return false;
        final FscFinancePurchasePrePaymentPrintDataBO other = (FscFinancePurchasePrePaymentPrintDataBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$baseData = this.getBaseData();
        final Object other$baseData = other.getBaseData();
        // Each nested object is compared through its own equals, so the result here depends on how
        // that class defines equality.
        if (this$baseData == null ? other$baseData != null : !this$baseData.equals(other$baseData)) return false;
        final Object this$payItemDataList = this.getPayItemDataList();
        final Object other$payItemDataList = other.getPayItemDataList();
        // List.equals compares size and then the elements pairwise in order, so the same pay items
        // in another order, or one extra entry, make the bundles unequal; a null list and an empty
        // list also differ.
        if (this$payItemDataList == null ? other$payItemDataList != null : !this$payItemDataList.equals(other$payItemDataList))
            return false;
        final Object this$contractDataBO = this.getContractDataBO();
        final Object other$contractDataBO = other.getContractDataBO();
        if (this$contractDataBO == null ? other$contractDataBO != null : !this$contractDataBO.equals(other$contractDataBO))
            return false;
        final Object this$approvalList = this.getApprovalList();
        final Object other$approvalList = other.getApprovalList();
        if (this$approvalList == null ? other$approvalList != null : !this$approvalList.equals(other$approvalList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurchasePrePaymentPrintDataBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With all four fields null the running value goes 1, 102, 6061, 357642, 21100921, each
        // step multiplying by 59 and adding 43.
        int result = 1;
        final Object $baseData = this.getBaseData();
        result = result * PRIME + ($baseData == null ? 43 : $baseData.hashCode());
        final Object $payItemDataList = this.getPayItemDataList();
        result = result * PRIME + ($payItemDataList == null ? 43 : $payItemDataList.hashCode());
        final Object $contractDataBO = this.getContractDataBO();
        result = result * PRIME + ($contractDataBO == null ? 43 : $contractDataBO.hashCode());
        final Object $approvalList = this.getApprovalList();
        result = result * PRIME + ($approvalList == null ? 43 : $approvalList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, so the output grows with the
        // number of pay items and approvals.
        return "FscFinancePurchasePrePaymentPrintDataBO(baseData=" + this.getBaseData() + ", payItemDataList=" + this.getPayItemDataList() + ", contractDataBO=" + this.getContractDataBO() + ", approvalList=" + this.getApprovalList() + ")";
    }
}
