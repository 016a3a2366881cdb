/*
 * Gathers the results of a payment-item temp query into seven nullable lists: bank statements,
 * order payment items, finance payment items, reduction temps, capital plan temps, draft info
 * temps and attachment temps, each with its own element type. It extends FscRspBaseBO, and its
 * equals and hashCode first fold in the base class results, while toString prints only the seven
 * lists. Setters store the given list references directly, so a caller that keeps changing a list
 * after setting it changes what this response reports and how it compares.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 描述：返回BO
 */
public class FscFinancePayItemTempAllQryRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization ID; changing it makes previously serialized responses fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000351024428L;
    /**
    * 银行流水信息
    */
    private List<FscFinancePayItemTempAllQryRspBOFinanceBankStatementList> financeBankStatementList;
    /**
    * 准备付款计划单数据
    */
    private List<FscFinancePayItemTempAllQryRspBOOrderPayItemList> orderPayItemList;
    /**
    * 付款计划信息 
    */
    private List<FscFinancePayItemTempAllQryRspBOFinancePayItemList> financePayItemList;
    /**
    * 付款减项暂存表
    */
    private List<FscFinancePayItemTempAllQryRspBOPayReduceTempList> payReduceTempList;
    /**
    * 资金计划暂存信息
    */
    private List<FscFinancePayItemTempAllQryRspBOCapitalPlanTempList> capitalPlanTempList;
    /**
    * 汇票信息暂存
    */
    private List<FscFinancePayItemTempAllQryRspBODraftInfoTempList> draftInfoTempList;
    /**
    * 附件信息暂存 
    */
    private List<FscFinancePayItemTempAllQryRspBOAttachmentTempList> attachmentTempList;

    /**
     * Getters return the stored list itself, not a copy, and return null when the list was never
     * set, so callers must check for null before iterating.
     */
    public List<FscFinancePayItemTempAllQryRspBOFinanceBankStatementList> getFinanceBankStatementList() {
        return financeBankStatementList;
    }

    public List<FscFinancePayItemTempAllQryRspBOOrderPayItemList> getOrderPayItemList() {
        return orderPayItemList;
    }

    public List<FscFinancePayItemTempAllQryRspBOFinancePayItemList> getFinancePayItemList() {
        return financePayItemList;
    }

    public List<FscFinancePayItemTempAllQryRspBOPayReduceTempList> getPayReduceTempList() {
        return payReduceTempList;
    }

    public List<FscFinancePayItemTempAllQryRspBOCapitalPlanTempList> getCapitalPlanTempList() {
        return capitalPlanTempList;
    }

    public List<FscFinancePayItemTempAllQryRspBODraftInfoTempList> getDraftInfoTempList() {
        return draftInfoTempList;
    }

    public List<FscFinancePayItemTempAllQryRspBOAttachmentTempList> getAttachmentTempList() {
        return attachmentTempList;
    }

    public void setFinanceBankStatementList(List<FscFinancePayItemTempAllQryRspBOFinanceBankStatementList> financeBankStatementList) {
        this.financeBankStatementList = financeBankStatementList;
    }

    public void setOrderPayItemList(List<FscFinancePayItemTempAllQryRspBOOrderPayItemList> orderPayItemList) {
        this.orderPayItemList = orderPayItemList;
    }

    public void setFinancePayItemList(List<FscFinancePayItemTempAllQryRspBOFinancePayItemList> financePayItemList) {
        this.financePayItemList = financePayItemList;
    }

    public void setPayReduceTempList(List<FscFinancePayItemTempAllQryRspBOPayReduceTempList> payReduceTempList) {
        this.payReduceTempList = payReduceTempList;
    }

    public void setCapitalPlanTempList(List<FscFinancePayItemTempAllQryRspBOCapitalPlanTempList> capitalPlanTempList) {
        this.capitalPlanTempList = capitalPlanTempList;
    }

    public void setDraftInfoTempList(List<FscFinancePayItemTempAllQryRspBODraftInfoTempList> draftInfoTempList) {
        this.draftInfoTempList = draftInfoTempList;
    }

    public void setAttachmentTempList(List<FscFinancePayItemTempAllQryRspBOAttachmentTempList> attachmentTempList) {
        this.attachmentTempList = attachmentTempList;
    }

    @Override
    public String toString() {
        // The text calls each list's toString, so its length grows with the element count and
        // holds every element's own string form; base-class fields are not part of the output.
        return "FscFinancePayItemTempAllQryRspBO(financeBankStatementList=" + this.getFinanceBankStatementList() + ", orderPayItemList=" + this.getOrderPayItemList() + ", financePayItemList=" + this.getFinancePayItemList() + ", payReduceTempList=" + this.getPayReduceTempList() + ", capitalPlanTempList=" + this.getCapitalPlanTempList() + ", draftInfoTempList=" + this.getDraftInfoTempList() + ", attachmentTempList=" + this.getAttachmentTempList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, then type and canEqual, and only then super.equals, so the
        // base-class comparison is reached only with an object of this type.
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempAllQryRspBO)) return false;
        final FscFinancePayItemTempAllQryRspBO other = (FscFinancePayItemTempAllQryRspBO) o;
        if (!other.canEqual(this)) return false;
        // Base-class equality is required too: two responses with identical lists but differing in
        // whatever FscRspBaseBO compares are unequal.
        if (!super.equals(o)) return false;
        final Object this$financeBankStatementList = this.getFinanceBankStatementList();
        final Object other$financeBankStatementList = other.getFinanceBankStatementList();
        // List.equals is order-sensitive and compares elements with their own equals, so the same
        // records in another order make the responses unequal; an empty list and a null list are
        // unequal as well.
        if (this$financeBankStatementList == null ? other$financeBankStatementList != null : !this$financeBankStatementList.equals(other$financeBankStatementList)) return false;
        final Object this$orderPayItemList = this.getOrderPayItemList();
        final Object other$orderPayItemList = other.getOrderPayItemList();
        if (this$orderPayItemList == null ? other$orderPayItemList != null : !this$orderPayItemList.equals(other$orderPayItemList)) return false;
        final Object this$financePayItemList = this.getFinancePayItemList();
        final Object other$financePayItemList = other.getFinancePayItemList();
        if (this$financePayItemList == null ? other$financePayItemList != null : !this$financePayItemList.equals(other$financePayItemList)) return false;
        final Object this$payReduceTempList = this.getPayReduceTempList();
        final Object other$payReduceTempList = other.getPayReduceTempList();
        if (this$payReduceTempList == null ? other$payReduceTempList != null : !this$payReduceTempList.equals(other$payReduceTempList)) return false;
        final Object this$capitalPlanTempList = this.getCapitalPlanTempList();
        final Object other$capitalPlanTempList = other.getCapitalPlanTempList();
        if (this$capitalPlanTempList == null ? other$capitalPlanTempList != null : !this$capitalPlanTempList.equals(other$capitalPlanTempList)) return false;
        final Object this$draftInfoTempList = this.getDraftInfoTempList();
        final Object other$draftInfoTempList = other.getDraftInfoTempList();
        if (this$draftInfoTempList == null ? other$draftInfoTempList != null : !this$draftInfoTempList.equals(other$draftInfoTempList)) return false;
        final Object this$attachmentTempList = this.getAttachmentTempList();
        final Object other$attachmentTempList = other.getAttachmentTempList();
        if (this$attachmentTempList == null ? other$attachmentTempList != null : !this$attachmentTempList.equals(other$attachmentTempList)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override canEqual to accept only its own type, keeping
     * equality symmetric with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempAllQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from super.hashCode keeps hashCode consistent with equals, which also consults
        // the base class; each list then adds result*59 plus its hash, and int overflow simply
        // wraps.
        int result = super.hashCode();
        final Object $financeBankStatementList = this.getFinanceBankStatementList();
        // A null list adds result*59 + 43, while an empty list adds result*59 + 1 because an empty
        // List hashes to 1, so null and empty lists give different hashes.
        result = result * PRIME + ($financeBankStatementList == null ? 43 : $financeBankStatementList.hashCode());
        final Object $orderPayItemList = this.getOrderPayItemList();
        result = result * PRIME + ($orderPayItemList == null ? 43 : $orderPayItemList.hashCode());
        final Object $financePayItemList = this.getFinancePayItemList();
        result = result * PRIME + ($financePayItemList == null ? 43 : $financePayItemList.hashCode());
        final Object $payReduceTempList = this.getPayReduceTempList();
        result = result * PRIME + ($payReduceTempList == null ? 43 : $payReduceTempList.hashCode());
        final Object $capitalPlanTempList = this.getCapitalPlanTempList();
        result = result * PRIME + ($capitalPlanTempList == null ? 43 : $capitalPlanTempList.hashCode());
        final Object $draftInfoTempList = this.getDraftInfoTempList();
        result = result * PRIME + ($draftInfoTempList == null ? 43 : $draftInfoTempList.hashCode());
        final Object $attachmentTempList = this.getAttachmentTempList();
        result = result * PRIME + ($attachmentTempList == null ? 43 : $attachmentTempList.hashCode());
        return result;
    }
}
