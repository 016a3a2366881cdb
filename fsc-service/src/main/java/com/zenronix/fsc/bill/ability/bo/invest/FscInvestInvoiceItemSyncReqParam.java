/*
 * Holds one invoice line for an invoice-detail sync request as a plain serializable value object,
 * with 34 private fields covering contract amounts and dates, settlement item, cost center,
 * product line and segment, project, task, tax flags and budget figures. Callers fill an instance
 * through the setters and read it back through the getters. No method validates, defaults or
 * derives any value, so every field stays null until it is set. equals, hashCode and toString each
 * walk the same 34 fields in declaration order, reading them through the getters. All fields take
 * part in equality and hashing, so changing any field after the object is stored in a hash-based
 * collection changes its hash code.
 */
package com.zenronix.fsc.bill.ability.bo.invest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 发票明细同步入参
 */
public class FscInvestInvoiceItemSyncReqParam implements Serializable {

    /**
     * The fixed value keeps the serialized form stable across recompiles. If it is changed, or the
     * field set changes incompatibly, instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6968849356571324887L;

    /**
     * 发票明细id
     */
    private String itemId;
    /**
     * 节点编码
     */
    private String panelPointCode;
    /**
     * 节点名称
     */
    private String panelPointName;
    /**
     * 付款类型
     */
    private String paymentType;
    /**
     * 结算金额
     */
    private BigDecimal settleAmt;
    /**
     * 合同总金额
     */
    private BigDecimal totalAmt;
    /**
     * 合同清单剩余可开票金额
     */
    private BigDecimal contractLeaveInvoiceAmt;
    /**
     * 合同关联发票已开票金额
     */
    private BigDecimal contractInvoicedAmt;
    /**
     * 合同清单应付款日期
     */
    private Date contractShouldPayDate;
    /**
     * 合同清单税率
     */
    private BigDecimal taxRate;
    /**
     * 合同清单结算描述
     */
    private String contractSettleDesc;
    /**
     * 计划行Id
     */
    private String planLineId;
    /**
     * 结算项名称
     */
    private String settleItemName;
    /**
     * 结算项编码
     */
    private String settleItemCode;
    /**
     * 成本中心名称
     */
    private String costCenterName;
    /**
     * 成本中心编码
     */
    private String costCenterCode;
    /**
     * 产品线名称
     */
    private String productionLinkName;
    /**
     * 产品线编码
     */
    private String productionLinkCode;
    /**
     * 产品段名称
     */
    private String productSegmentName;
    /**
     * 产品段编码
     */
    private String productSegmentCode;
    /**
     * 项目段名称
     */
    private String projectSegmentName;
    /**
     * 项目段编码
     */
    private String projectSegmentCode;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目编码
     */
    private String projectCode;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 任务编码
     */
    private String taskCode;
    /**
     * 是否简易计税
     */
    private Integer isSimpleTax;
    /**
     * 是否进项转出
     */
    private Integer isInputOut;
    /**
     * 进项转出金额
     */
    private BigDecimal isInputOutAmt;
    /**
     * 预算项名称
     */
    private String budgetItemName;
    /**
     * 预算项编码
     */
    private String budgetItemCode;
    /**
     * 预算使用金额
     */
    private BigDecimal budgetItemAmt;
    /**
     * 预算总金额
     */
    private BigDecimal budgetTotalAmt;
    /**
     * 预算剩余可用金额
     */
    private BigDecimal budgetLeaveAmt;

    /**
     * Each getter returns the stored field as it is, with no defaulting, so a field that was never
     * set reads back as null.
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Node code and name are kept as two separate fields, and nothing here keeps them consistent
     * with each other, so a caller may set one without the other.
     */
    public String getPanelPointCode() {
        return panelPointCode;
    }

    public String getPanelPointName() {
        return panelPointName;
    }

    /**
     * Payment type is free text here. No set of allowed values is checked by this class.
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Amount getters hand back the stored BigDecimal with its scale unchanged. No rounding or
     * currency handling happens here, so 100 and 100.00 come back exactly as they were set.
     */
    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    /**
     * The contract total is not compared with the settlement amount, the invoiced amount or the
     * remaining invoiceable amount anywhere in this class.
     */
    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getContractLeaveInvoiceAmt() {
        return contractLeaveInvoiceAmt;
    }

    public BigDecimal getContractInvoicedAmt() {
        return contractInvoicedAmt;
    }

    /**
     * Returns the same Date object the field holds, so a caller that calls setTime on it changes
     * this instance's equals and hashCode results as well.
     */
    public Date getContractShouldPayDate() {
        return contractShouldPayDate;
    }

    /**
     * Tax rate is stored as an arbitrary BigDecimal. Nothing here fixes whether it is a fraction
     * such as 0.13 or a percentage such as 13, so producer and consumer must agree on that.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getContractSettleDesc() {
        return contractSettleDesc;
    }

    /**
     * The plan line id is only carried through. It plays no part in any lookup or check in this
     * class.
     */
    public String getPlanLineId() {
        return planLineId;
    }

    public String getSettleItemName() {
        return settleItemName;
    }

    public String getSettleItemCode() {
        return settleItemCode;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public String getProductionLinkName() {
        return productionLinkName;
    }

    public String getProductionLinkCode() {
        return productionLinkCode;
    }

    public String getProductSegmentName() {
        return productSegmentName;
    }

    public String getProductSegmentCode() {
        return productSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * The flag is a boxed Integer and may be null. A caller that unboxes it to int, for example in
     * a comparison with a primitive, gets a NullPointerException when it was never set.
     */
    public Integer getIsSimpleTax() {
        return isSimpleTax;
    }

    /**
     * Same nullable Integer convention as the simple-tax flag. This class attaches no meaning to
     * any particular value.
     */
    public Integer getIsInputOut() {
        return isInputOut;
    }

    /**
     * Despite its prefix, this getter returns a BigDecimal amount, not a flag. It takes part in
     * equals and hashCode like the other amounts, including scale sensitivity.
     */
    public BigDecimal getIsInputOutAmt() {
        return isInputOutAmt;
    }

    public String getBudgetItemName() {
        return budgetItemName;
    }

    public String getBudgetItemCode() {
        return budgetItemCode;
    }

    /**
     * The budget figures (used, total and remaining) are three independent fields. Nothing here
     * checks that used plus remaining equals total.
     */
    public BigDecimal getBudgetItemAmt() {
        return budgetItemAmt;
    }

    public BigDecimal getBudgetTotalAmt() {
        return budgetTotalAmt;
    }

    public BigDecimal getBudgetLeaveAmt() {
        return budgetLeaveAmt;
    }

    /**
     * Setters assign the argument directly without checks. Passing null clears the field, and the
     * cleared field then compares and hashes as null.
     */
    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setPanelPointCode(final String panelPointCode) {
        this.panelPointCode = panelPointCode;
    }

    public void setPanelPointName(final String panelPointName) {
        this.panelPointName = panelPointName;
    }

    public void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Any BigDecimal is accepted, including negative values or values with a large scale. Callers
     * that need two amounts to compare equal must set them with the same scale.
     */
    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * No relation to totalAmt or contractInvoicedAmt is enforced when the remaining invoiceable
     * amount is set.
     */
    public void setContractLeaveInvoiceAmt(final BigDecimal contractLeaveInvoiceAmt) {
        this.contractLeaveInvoiceAmt = contractLeaveInvoiceAmt;
    }

    public void setContractInvoicedAmt(final BigDecimal contractInvoicedAmt) {
        this.contractInvoicedAmt = contractInvoicedAmt;
    }

    /**
     * Stores the caller's Date reference rather than a copy, so later changes the caller makes to
     * that Date are seen through this object.
     */
    public void setContractShouldPayDate(final Date contractShouldPayDate) {
        this.contractShouldPayDate = contractShouldPayDate;
    }

    /**
     * The value is stored as given, with no range check on the rate.
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setContractSettleDesc(final String contractSettleDesc) {
        this.contractSettleDesc = contractSettleDesc;
    }

    /**
     * Accepts any string, including an empty one. Empty and null are different values for equals
     * and hashCode.
     */
    public void setPlanLineId(final String planLineId) {
        this.planLineId = planLineId;
    }

    public void setSettleItemName(final String settleItemName) {
        this.settleItemName = settleItemName;
    }

    public void setSettleItemCode(final String settleItemCode) {
        this.settleItemCode = settleItemCode;
    }

    public void setCostCenterName(final String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(final String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setProductionLinkName(final String productionLinkName) {
        this.productionLinkName = productionLinkName;
    }

    public void setProductionLinkCode(final String productionLinkCode) {
        this.productionLinkCode = productionLinkCode;
    }

    public void setProductSegmentName(final String productSegmentName) {
        this.productSegmentName = productSegmentName;
    }

    public void setProductSegmentCode(final String productSegmentCode) {
        this.productSegmentCode = productSegmentCode;
    }

    public void setProjectSegmentName(final String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setProjectSegmentCode(final String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Any Integer is accepted. This class does not restrict the flag to particular values.
     */
    public void setIsSimpleTax(final Integer isSimpleTax) {
        this.isSimpleTax = isSimpleTax;
    }

    public void setIsInputOut(final Integer isInputOut) {
        this.isInputOut = isInputOut;
    }

    /**
     * Stores the BigDecimal amount that the isInputOutAmt getter returns. No link to the
     * isInputOut flag is enforced, so an amount can be present while the flag is null.
     */
    public void setIsInputOutAmt(final BigDecimal isInputOutAmt) {
        this.isInputOutAmt = isInputOutAmt;
    }

    public void setBudgetItemName(final String budgetItemName) {
        this.budgetItemName = budgetItemName;
    }

    public void setBudgetItemCode(final String budgetItemCode) {
        this.budgetItemCode = budgetItemCode;
    }

    /**
     * No check against budgetLeaveAmt or budgetTotalAmt is made when the used amount is set.
     */
    public void setBudgetItemAmt(final BigDecimal budgetItemAmt) {
        this.budgetItemAmt = budgetItemAmt;
    }

    public void setBudgetTotalAmt(final BigDecimal budgetTotalAmt) {
        this.budgetTotalAmt = budgetTotalAmt;
    }

    /**
     * Last setter. After it, the remaining methods only read state through the getters.
     */
    public void setBudgetLeaveAmt(final BigDecimal budgetLeaveAmt) {
        this.budgetLeaveAmt = budgetLeaveAmt;
    }

    /**
     * Compares all 34 fields one by one in declaration order and returns false at the first
     * mismatch. Two instances are equal only when every field pair is both null or equal by the
     * field type's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is always equal to itself, so the field walk is skipped in that case.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof FscInvestInvoiceItemSyncReqParam)) return false;
        final FscInvestInvoiceItemSyncReqParam other = (FscInvestInvoiceItemSyncReqParam) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own type makes equality fail in both directions, which keeps equals
        // symmetric between the base type and the subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        // Null-safe comparison pattern used for every field. If this side is null the other side
        // must also be null. Otherwise the field's own equals decides.
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$panelPointCode = this.getPanelPointCode();
        final Object other$panelPointCode = other.getPanelPointCode();
        if (this$panelPointCode == null ? other$panelPointCode != null : !this$panelPointCode.equals(other$panelPointCode))
            return false;
        final Object this$panelPointName = this.getPanelPointName();
        final Object other$panelPointName = other.getPanelPointName();
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        // BigDecimal.equals compares scale as well as value, so a settleAmt of 10.0 and one of
        // 10.00 make the two objects unequal even though the amounts are numerically the same.
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        final Object other$contractLeaveInvoiceAmt = other.getContractLeaveInvoiceAmt();
        if (this$contractLeaveInvoiceAmt == null ? other$contractLeaveInvoiceAmt != null : !this$contractLeaveInvoiceAmt.equals(other$contractLeaveInvoiceAmt))
            return false;
        final Object this$contractInvoicedAmt = this.getContractInvoicedAmt();
        final Object other$contractInvoicedAmt = other.getContractInvoicedAmt();
        if (this$contractInvoicedAmt == null ? other$contractInvoicedAmt != null : !this$contractInvoicedAmt.equals(other$contractInvoicedAmt))
            return false;
        final Object this$contractShouldPayDate = this.getContractShouldPayDate();
        final Object other$contractShouldPayDate = other.getContractShouldPayDate();
        // Date.equals compares the millisecond timestamp, so two dates on the same calendar day
        // but at different times of day are unequal.
        if (this$contractShouldPayDate == null ? other$contractShouldPayDate != null : !this$contractShouldPayDate.equals(other$contractShouldPayDate))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // The same scale rule applies to the tax rate: 0.13 and 0.130 compare as different.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$contractSettleDesc = this.getContractSettleDesc();
        final Object other$contractSettleDesc = other.getContractSettleDesc();
        if (this$contractSettleDesc == null ? other$contractSettleDesc != null : !this$contractSettleDesc.equals(other$contractSettleDesc))
            return false;
        final Object this$planLineId = this.getPlanLineId();
        final Object other$planLineId = other.getPlanLineId();
        if (this$planLineId == null ? other$planLineId != null : !this$planLineId.equals(other$planLineId))
            return false;
        final Object this$settleItemName = this.getSettleItemName();
        final Object other$settleItemName = other.getSettleItemName();
        if (this$settleItemName == null ? other$settleItemName != null : !this$settleItemName.equals(other$settleItemName))
            return false;
        final Object this$settleItemCode = this.getSettleItemCode();
        final Object other$settleItemCode = other.getSettleItemCode();
        if (this$settleItemCode == null ? other$settleItemCode != null : !this$settleItemCode.equals(other$settleItemCode))
            return false;
        final Object this$costCenterName = this.getCostCenterName();
        final Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        final Object this$costCenterCode = this.getCostCenterCode();
        final Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        final Object this$productionLinkName = this.getProductionLinkName();
        final Object other$productionLinkName = other.getProductionLinkName();
        if (this$productionLinkName == null ? other$productionLinkName != null : !this$productionLinkName.equals(other$productionLinkName))
            return false;
        final Object this$productionLinkCode = this.getProductionLinkCode();
        final Object other$productionLinkCode = other.getProductionLinkCode();
        if (this$productionLinkCode == null ? other$productionLinkCode != null : !this$productionLinkCode.equals(other$productionLinkCode))
            return false;
        final Object this$productSegmentName = this.getProductSegmentName();
        final Object other$productSegmentName = other.getProductSegmentName();
        if (this$productSegmentName == null ? other$productSegmentName != null : !this$productSegmentName.equals(other$productSegmentName))
            return false;
        final Object this$productSegmentCode = this.getProductSegmentCode();
        final Object other$productSegmentCode = other.getProductSegmentCode();
        if (this$productSegmentCode == null ? other$productSegmentCode != null : !this$productSegmentCode.equals(other$productSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$isSimpleTax = this.getIsSimpleTax();
        final Object other$isSimpleTax = other.getIsSimpleTax();
        // Integer.equals compares boxed values, so two flags holding 1 are equal even when they
        // are different Integer objects.
        if (this$isSimpleTax == null ? other$isSimpleTax != null : !this$isSimpleTax.equals(other$isSimpleTax))
            return false;
        final Object this$isInputOut = this.getIsInputOut();
        final Object other$isInputOut = other.getIsInputOut();
        if (this$isInputOut == null ? other$isInputOut != null : !this$isInputOut.equals(other$isInputOut))
            return false;
        final Object this$isInputOutAmt = this.getIsInputOutAmt();
        final Object other$isInputOutAmt = other.getIsInputOutAmt();
        if (this$isInputOutAmt == null ? other$isInputOutAmt != null : !this$isInputOutAmt.equals(other$isInputOutAmt))
            return false;
        final Object this$budgetItemName = this.getBudgetItemName();
        final Object other$budgetItemName = other.getBudgetItemName();
        if (this$budgetItemName == null ? other$budgetItemName != null : !this$budgetItemName.equals(other$budgetItemName))
            return false;
        final Object this$budgetItemCode = this.getBudgetItemCode();
        final Object other$budgetItemCode = other.getBudgetItemCode();
        if (this$budgetItemCode == null ? other$budgetItemCode != null : !this$budgetItemCode.equals(other$budgetItemCode))
            return false;
        final Object this$budgetItemAmt = this.getBudgetItemAmt();
        final Object other$budgetItemAmt = other.getBudgetItemAmt();
        if (this$budgetItemAmt == null ? other$budgetItemAmt != null : !this$budgetItemAmt.equals(other$budgetItemAmt))
            return false;
        final Object this$budgetTotalAmt = this.getBudgetTotalAmt();
        final Object other$budgetTotalAmt = other.getBudgetTotalAmt();
        if (this$budgetTotalAmt == null ? other$budgetTotalAmt != null : !this$budgetTotalAmt.equals(other$budgetTotalAmt))
            return false;
        final Object this$budgetLeaveAmt = this.getBudgetLeaveAmt();
        final Object other$budgetLeaveAmt = other.getBudgetLeaveAmt();
        // This is the last comparison. A mismatch in budgetLeaveAmt is detected only after all
        // earlier fields have matched.
        if (this$budgetLeaveAmt == null ? other$budgetLeaveAmt != null : !this$budgetLeaveAmt.equals(other$budgetLeaveAmt))
            return false;
        // Reached only when all 34 field pairs have matched.
        return true;
    }

    /**
     * equals calls this on the other object. Subclasses can override it to refuse equality with
     * plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvestInvoiceItemSyncReqParam;
    }

    /**
     * Combines the hash of all 34 fields in the same order as equals, so objects that equals
     * treats as equal always get the same hash code.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and then adds the next field's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $itemId = this.getItemId();
        // A null field contributes 43. With itemId and panelPointCode both null, the result goes
        // from 1 to 1*59+43=102, then to 102*59+43=6061.
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $panelPointCode = this.getPanelPointCode();
        result = result * PRIME + ($panelPointCode == null ? 43 : $panelPointCode.hashCode());
        final Object $panelPointName = this.getPanelPointName();
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
        // BigDecimal.equals used in equals.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        result = result * PRIME + ($contractLeaveInvoiceAmt == null ? 43 : $contractLeaveInvoiceAmt.hashCode());
        final Object $contractInvoicedAmt = this.getContractInvoicedAmt();
        result = result * PRIME + ($contractInvoicedAmt == null ? 43 : $contractInvoicedAmt.hashCode());
        final Object $contractShouldPayDate = this.getContractShouldPayDate();
        // Date.hashCode is derived from the millisecond timestamp, which matches the timestamp
        // comparison in equals.
        result = result * PRIME + ($contractShouldPayDate == null ? 43 : $contractShouldPayDate.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $contractSettleDesc = this.getContractSettleDesc();
        result = result * PRIME + ($contractSettleDesc == null ? 43 : $contractSettleDesc.hashCode());
        final Object $planLineId = this.getPlanLineId();
        result = result * PRIME + ($planLineId == null ? 43 : $planLineId.hashCode());
        final Object $settleItemName = this.getSettleItemName();
        result = result * PRIME + ($settleItemName == null ? 43 : $settleItemName.hashCode());
        final Object $settleItemCode = this.getSettleItemCode();
        result = result * PRIME + ($settleItemCode == null ? 43 : $settleItemCode.hashCode());
        final Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        final Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        final Object $productionLinkName = this.getProductionLinkName();
        result = result * PRIME + ($productionLinkName == null ? 43 : $productionLinkName.hashCode());
        final Object $productionLinkCode = this.getProductionLinkCode();
        result = result * PRIME + ($productionLinkCode == null ? 43 : $productionLinkCode.hashCode());
        final Object $productSegmentName = this.getProductSegmentName();
        result = result * PRIME + ($productSegmentName == null ? 43 : $productSegmentName.hashCode());
        final Object $productSegmentCode = this.getProductSegmentCode();
        result = result * PRIME + ($productSegmentCode == null ? 43 : $productSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $isSimpleTax = this.getIsSimpleTax();
        // Integer.hashCode is the int value itself, so a flag holding 1 adds exactly 1 at this
        // step.
        result = result * PRIME + ($isSimpleTax == null ? 43 : $isSimpleTax.hashCode());
        final Object $isInputOut = this.getIsInputOut();
        result = result * PRIME + ($isInputOut == null ? 43 : $isInputOut.hashCode());
        final Object $isInputOutAmt = this.getIsInputOutAmt();
        result = result * PRIME + ($isInputOutAmt == null ? 43 : $isInputOutAmt.hashCode());
        final Object $budgetItemName = this.getBudgetItemName();
        result = result * PRIME + ($budgetItemName == null ? 43 : $budgetItemName.hashCode());
        final Object $budgetItemCode = this.getBudgetItemCode();
        result = result * PRIME + ($budgetItemCode == null ? 43 : $budgetItemCode.hashCode());
        final Object $budgetItemAmt = this.getBudgetItemAmt();
        result = result * PRIME + ($budgetItemAmt == null ? 43 : $budgetItemAmt.hashCode());
        final Object $budgetTotalAmt = this.getBudgetTotalAmt();
        result = result * PRIME + ($budgetTotalAmt == null ? 43 : $budgetTotalAmt.hashCode());
        final Object $budgetLeaveAmt = this.getBudgetLeaveAmt();
        result = result * PRIME + ($budgetLeaveAmt == null ? 43 : $budgetLeaveAmt.hashCode());
        // int arithmetic wraps silently on overflow, which happens after only a few fields, so the
        // result can be any int, including a negative one.
        return result;
    }

    /**
     * Builds a single line showing the class name and every field as name=value in declaration
     * order, with no masking of any value.
     */
    @Override
    public String toString() {
        // A null field prints as the text null. Dates print through Date.toString in the JVM's
        // default time zone. BigDecimal.toString can use exponent notation, so a value such as
        // 1E+3 prints that way rather than as 1000.
        return "FscInvestInvoiceItemSyncReqParam(itemId=" + this.getItemId() + ", panelPointCode=" + this.getPanelPointCode() + ", panelPointName=" + this.getPanelPointName() + ", paymentType=" + this.getPaymentType() + ", settleAmt=" + this.getSettleAmt() + ", totalAmt=" + this.getTotalAmt() + ", contractLeaveInvoiceAmt=" + this.getContractLeaveInvoiceAmt() + ", contractInvoicedAmt=" + this.getContractInvoicedAmt() + ", contractShouldPayDate=" + this.getContractShouldPayDate() + ", taxRate=" + this.getTaxRate() + ", contractSettleDesc=" + this.getContractSettleDesc() + ", planLineId=" + this.getPlanLineId() + ", settleItemName=" + this.getSettleItemName() + ", settleItemCode=" + this.getSettleItemCode() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", productionLinkName=" + this.getProductionLinkName() + ", productionLinkCode=" + this.getProductionLinkCode() + ", productSegmentName=" + this.getProductSegmentName() + ", productSegmentCode=" + this.getProductSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectName=" + this.getProjectName() + ", projectCode=" + this.getProjectCode() + ", taskName=" + this.getTaskName() + ", taskCode=" + this.getTaskCode() + ", isSimpleTax=" + this.getIsSimpleTax() + ", isInputOut=" + this.getIsInputOut() + ", isInputOutAmt=" + this.getIsInputOutAmt() + ", budgetItemName=" + this.getBudgetItemName() + ", budgetItemCode=" + this.getBudgetItemCode() + ", budgetItemAmt=" + this.getBudgetItemAmt() + ", budgetTotalAmt=" + this.getBudgetTotalAmt() + ", budgetLeaveAmt=" + this.getBudgetLeaveAmt() + ")";
    }
}
