/*
 * Holds one usage-department split entry. It records the account item and department it applies
 * to, the split amount with company and union shares in both transaction and local currency, the
 * bearer, the invoice title, and three nested lists of account items, bank serials and fund-plan
 * items. Each field is filled through an unchecked setter and returned as stored, so nulls and
 * lists pass straight through by reference. equals, hashCode and toString each walk the same
 * seventeen fields in declaration order, and none of them consults the FscReqBaseBO fields it
 * extends.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 使用部门拆分的入参
 */
public class FscUseAccountBO extends FscReqBaseBO {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -1L;

    private Long id;
    // 账户项ID
    private Long itemId;
    // 账户项编码
    private String itemNo;
    // 使用部门编码
    private String useDeptCode;
    // 使用部门名称
    private String useDeptName;
    // 使用部门ID
    private Long useDeptId;
    // 拆分金额
    private BigDecimal chargeAmount;
    // 拆分公司承担金额
    private BigDecimal companyChargeAmount;
    // 拆分联采承担金额
    private BigDecimal unionChargeAmount;
    // 承担方
    private Integer chargeAccount;
    // 抬头
    private String invoiceTitle;
    // 本位币拆分金额
    private BigDecimal chargeAmountLocal;
    // 本位币联采承担金额
    private BigDecimal unionAmountLocal;
    // 本位币公司承担金额
    private BigDecimal companyAmountLocal;
    // 账户项list
    private List<FscFinancePayItemBO> financeItemList;
    // 银行流水list
    private List<FscFinanceBankSerialBO> serialList;
    // 资金计划list
    private List<FscFinancePlanItemBO> planList;

    public Long getId() {
        return id;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getUseDeptCode() {
        return useDeptCode;
    }

    public String getUseDeptName() {
        return useDeptName;
    }

    public Long getUseDeptId() {
        return useDeptId;
    }

    /**
     * Returns null when unset rather than zero, so arithmetic on the result needs a null check
     * first.
     */
    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    public BigDecimal getCompanyChargeAmount() {
        return companyChargeAmount;
    }

    public BigDecimal getUnionChargeAmount() {
        return unionChargeAmount;
    }

    public Integer getChargeAccount() {
        return chargeAccount;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public BigDecimal getChargeAmountLocal() {
        return chargeAmountLocal;
    }

    public BigDecimal getUnionAmountLocal() {
        return unionAmountLocal;
    }

    public BigDecimal getCompanyAmountLocal() {
        return companyAmountLocal;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that iterate must
     * guard against null.
     */
    public List<FscFinancePayItemBO> getFinanceItemList() {
        return financeItemList;
    }

    public List<FscFinanceBankSerialBO> getSerialList() {
        return serialList;
    }

    public List<FscFinancePlanItemBO> getPlanList() {
        return planList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * itemId and itemNo are set separately and both take part in equals. Two entries with the same
     * itemId but a different itemNo are therefore treated as different.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * No link between useDeptCode, useDeptName and useDeptId is enforced. Each is set on its own,
     * and all three take part in equality and hashing.
     */
    public void setUseDeptCode(String useDeptCode) {
        this.useDeptCode = useDeptCode;
    }

    public void setUseDeptName(String useDeptName) {
        this.useDeptName = useDeptName;
    }

    public void setUseDeptId(Long useDeptId) {
        this.useDeptId = useDeptId;
    }

    /**
     * Stores the value as given. Nothing here checks that it equals companyChargeAmount plus
     * unionChargeAmount, or that the local-currency amounts agree with it, so callers must keep
     * those figures in step.
     */
    public void setChargeAmount(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCompanyChargeAmount(BigDecimal companyChargeAmount) {
        this.companyChargeAmount = companyChargeAmount;
    }

    public void setUnionChargeAmount(BigDecimal unionChargeAmount) {
        this.unionChargeAmount = unionChargeAmount;
    }

    /**
     * Accepts any Integer, including null; no range of bearer codes is enforced in this class.
     */
    public void setChargeAccount(Integer chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    /**
     * Stored verbatim, and equals compares it exactly, so a trailing space or a different case
     * makes two otherwise identical splits unequal.
     */
    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Set independently of chargeAmount, and no conversion rate is applied here, so the caller
     * must compute the local-currency figure.
     */
    public void setChargeAmountLocal(BigDecimal chargeAmountLocal) {
        this.chargeAmountLocal = chargeAmountLocal;
    }

    public void setUnionAmountLocal(BigDecimal unionAmountLocal) {
        this.unionAmountLocal = unionAmountLocal;
    }

    public void setCompanyAmountLocal(BigDecimal companyAmountLocal) {
        this.companyAmountLocal = companyAmountLocal;
    }

    /**
     * Keeps the caller's list reference. Adding to or removing from that list later also changes
     * this object's equals, hashCode and toString results.
     */
    public void setFinanceItemList(List<FscFinancePayItemBO> financeItemList) {
        this.financeItemList = financeItemList;
    }

    /**
     * Same by-reference storage as the other lists; passing null leaves the field null rather than
     * empty.
     */
    public void setSerialList(List<FscFinanceBankSerialBO> serialList) {
        this.serialList = serialList;
    }

    public void setPlanList(List<FscFinancePlanItemBO> planList) {
        this.planList = planList;
    }

    /**
     * The amounts are BigDecimal, whose equals counts scale. A chargeAmount of 10.0 does not equal
     * one of 10.00, so two splits with the same values at different scales compare unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUseAccountBO)) return false;
        final FscUseAccountBO other = (FscUseAccountBO) o;
        // Asking the other object's canEqual keeps the comparison symmetric when a subclass
        // restricts equality to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$useDeptCode = this.getUseDeptCode();
        final Object other$useDeptCode = other.getUseDeptCode();
        if (this$useDeptCode == null ? other$useDeptCode != null : !this$useDeptCode.equals(other$useDeptCode))
            return false;
        final Object this$useDeptName = this.getUseDeptName();
        final Object other$useDeptName = other.getUseDeptName();
        if (this$useDeptName == null ? other$useDeptName != null : !this$useDeptName.equals(other$useDeptName))
            return false;
        final Object this$useDeptId = this.getUseDeptId();
        final Object other$useDeptId = other.getUseDeptId();
        if (this$useDeptId == null ? other$useDeptId != null : !this$useDeptId.equals(other$useDeptId)) return false;
        final Object this$chargeAmount = this.getChargeAmount();
        final Object other$chargeAmount = other.getChargeAmount();
        if (this$chargeAmount == null ? other$chargeAmount != null : !this$chargeAmount.equals(other$chargeAmount))
            return false;
        final Object this$companyChargeAmount = this.getCompanyChargeAmount();
        final Object other$companyChargeAmount = other.getCompanyChargeAmount();
        if (this$companyChargeAmount == null ? other$companyChargeAmount != null : !this$companyChargeAmount.equals(other$companyChargeAmount))
            return false;
        final Object this$unionChargeAmount = this.getUnionChargeAmount();
        final Object other$unionChargeAmount = other.getUnionChargeAmount();
        if (this$unionChargeAmount == null ? other$unionChargeAmount != null : !this$unionChargeAmount.equals(other$unionChargeAmount))
            return false;
        final Object this$chargeAccount = this.getChargeAccount();
        final Object other$chargeAccount = other.getChargeAccount();
        if (this$chargeAccount == null ? other$chargeAccount != null : !this$chargeAccount.equals(other$chargeAccount))
            return false;
        final Object this$invoiceTitle = this.getInvoiceTitle();
        final Object other$invoiceTitle = other.getInvoiceTitle();
        if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle))
            return false;
        final Object this$chargeAmountLocal = this.getChargeAmountLocal();
        final Object other$chargeAmountLocal = other.getChargeAmountLocal();
        if (this$chargeAmountLocal == null ? other$chargeAmountLocal != null : !this$chargeAmountLocal.equals(other$chargeAmountLocal))
            return false;
        final Object this$unionAmountLocal = this.getUnionAmountLocal();
        final Object other$unionAmountLocal = other.getUnionAmountLocal();
        if (this$unionAmountLocal == null ? other$unionAmountLocal != null : !this$unionAmountLocal.equals(other$unionAmountLocal))
            return false;
        final Object this$companyAmountLocal = this.getCompanyAmountLocal();
        final Object other$companyAmountLocal = other.getCompanyAmountLocal();
        if (this$companyAmountLocal == null ? other$companyAmountLocal != null : !this$companyAmountLocal.equals(other$companyAmountLocal))
            return false;
        // The three nested lists compare by List.equals, element by element in order, and each
        // element's own equals decides a match. The same items in a different order make the
        // splits unequal.
        final Object this$financeItemList = this.getFinanceItemList();
        final Object other$financeItemList = other.getFinanceItemList();
        if (this$financeItemList == null ? other$financeItemList != null : !this$financeItemList.equals(other$financeItemList))
            return false;
        final Object this$serialList = this.getSerialList();
        final Object other$serialList = other.getSerialList();
        if (this$serialList == null ? other$serialList != null : !this$serialList.equals(other$serialList))
            return false;
        final Object this$planList = this.getPlanList();
        final Object other$planList = other.getPlanList();
        if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to reject plain FscUseAccountBO instances,
     * which makes equals fail in both directions for such a pair.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUseAccountBO;
    }

    /**
     * Runs seventeen steps of result*59 plus the field hash, with 43 for a null. With id and
     * itemId both null, the value is (1*59+43)*59+43 = 6061 before itemNo is folded in, and later
     * steps wrap silently past the int range. BigDecimal hashes also depend on scale, so 10.0 and
     * 10.00 hash differently, consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $useDeptCode = this.getUseDeptCode();
        result = result * PRIME + ($useDeptCode == null ? 43 : $useDeptCode.hashCode());
        final Object $useDeptName = this.getUseDeptName();
        result = result * PRIME + ($useDeptName == null ? 43 : $useDeptName.hashCode());
        final Object $useDeptId = this.getUseDeptId();
        result = result * PRIME + ($useDeptId == null ? 43 : $useDeptId.hashCode());
        final Object $chargeAmount = this.getChargeAmount();
        result = result * PRIME + ($chargeAmount == null ? 43 : $chargeAmount.hashCode());
        final Object $companyChargeAmount = this.getCompanyChargeAmount();
        result = result * PRIME + ($companyChargeAmount == null ? 43 : $companyChargeAmount.hashCode());
        final Object $unionChargeAmount = this.getUnionChargeAmount();
        result = result * PRIME + ($unionChargeAmount == null ? 43 : $unionChargeAmount.hashCode());
        final Object $chargeAccount = this.getChargeAccount();
        result = result * PRIME + ($chargeAccount == null ? 43 : $chargeAccount.hashCode());
        final Object $invoiceTitle = this.getInvoiceTitle();
        result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
        final Object $chargeAmountLocal = this.getChargeAmountLocal();
        result = result * PRIME + ($chargeAmountLocal == null ? 43 : $chargeAmountLocal.hashCode());
        final Object $unionAmountLocal = this.getUnionAmountLocal();
        result = result * PRIME + ($unionAmountLocal == null ? 43 : $unionAmountLocal.hashCode());
        final Object $companyAmountLocal = this.getCompanyAmountLocal();
        result = result * PRIME + ($companyAmountLocal == null ? 43 : $companyAmountLocal.hashCode());
        final Object $financeItemList = this.getFinanceItemList();
        result = result * PRIME + ($financeItemList == null ? 43 : $financeItemList.hashCode());
        final Object $serialList = this.getSerialList();
        result = result * PRIME + ($serialList == null ? 43 : $serialList.hashCode());
        final Object $planList = this.getPlanList();
        result = result * PRIME + ($planList == null ? 43 : $planList.hashCode());
        return result;
    }

    /**
     * Concatenates all seventeen fields and prints null fields as null. The nested lists print
     * through their elements' toString, so long financeItemList, serialList or planList contents
     * make this string long.
     */
    public String toString() {
        return "FscUseAccountBO(id=" + this.getId() + ", itemId=" + this.getItemId() + ", itemNo=" + this.getItemNo() + ", useDeptCode=" + this.getUseDeptCode() + ", useDeptName=" + this.getUseDeptName() + ", useDeptId=" + this.getUseDeptId() + ", chargeAmount=" + this.getChargeAmount() + ", companyChargeAmount=" + this.getCompanyChargeAmount() + ", unionChargeAmount=" + this.getUnionChargeAmount() + ", chargeAccount=" + this.getChargeAccount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", chargeAmountLocal=" + this.getChargeAmountLocal() + ", unionAmountLocal=" + this.getUnionAmountLocal() + ", companyAmountLocal=" + this.getCompanyAmountLocal() + ", financeItemList=" + this.getFinanceItemList() + ", serialList=" + this.getSerialList() + ", planList=" + this.getPlanList() + ")";
    }
}
