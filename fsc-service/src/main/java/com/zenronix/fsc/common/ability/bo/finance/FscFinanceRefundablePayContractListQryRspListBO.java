/*
 * Carries one row of contract information for the list of contracts tied to refundable budget
 * orders: identity, type code and display name, code, total amount, sign date, company and project
 * segments with their names, and both party names. It is a plain Serializable holder. Callers fill
 * it through setters and read it through getters, and nothing in it validates or derives a value.
 * Equality, hashing and the text form are all value-based over the same fourteen fields, so two
 * rows built separately from identical data compare equal and hash alike.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/***
 * 可退款预算订单合同信息
 */
public class FscFinanceRefundablePayContractListQryRspListBO implements Serializable {

    /**
     * Declared explicitly so deserialization checks use this fixed value rather than one Java
     * would compute from the class shape. Any field change then relies on this number for
     * compatibility.
     */
    private static final long serialVersionUID = 100000000470488868L;
    /**
     * 合同单Id
     */
    private Long contractId;

    /**
     * 合同单名称
     */
    private String contractName;

    /**
     * 合同类型
     */
    private String contractType;
    
    /**
     * 合同类型名称
     */
    private String contractTypeStr;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 合同总金额
     */
    private BigDecimal contractAmount;

    /**
     * 合同签订日期
     */
    private String contractSignDate;

    /**
     * 所属公司段
     */
    private String contractSegment;

    /**
     * 所属公司段名称
     */
    private String contractSegmentName;

    /**
     * 所属项目段
     */
    private String projectSegment;

    /**
     * 所属项目段名称
     */
    private String projectSegmentName;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 卖方公司名称
     */
    private String supplierName;
    /**
     * 采购方名称
     */
    private String conBuyerName;

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public String getContractCode() {
        return contractCode;
    }

    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller cannot alter this
     * row's amount through the returned value.
     */
    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    /**
     * The sign date is kept as free text with no format enforced here, so any ordering or
     * comparison done on it is textual, not by calendar date.
     */
    public String getContractSignDate() {
        return contractSignDate;
    }

    public String getContractSegment() {
        return contractSegment;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getProjectSegment() {
        return projectSegment;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getConBuyerName() {
        return conBuyerName;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Accepts any value, including null or a negative amount, and keeps its scale as given. That
     * scale later affects equals and hashCode.
     */
    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public void setContractSegment(String contractSegment) {
        this.contractSegment = contractSegment;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setProjectSegment(String projectSegment) {
        this.projectSegment = projectSegment;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setConBuyerName(String conBuyerName) {
        this.conBuyerName = conBuyerName;
    }

    /**
     * Walks the fields in declaration order and returns false at the first difference. A null
     * field matches only another null field, and true is returned only when all fourteen fields
     * match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // any getter.
        if (!(o instanceof FscFinanceRefundablePayContractListQryRspListBO)) return false;
        final FscFinanceRefundablePayContractListQryRspListBO other = (FscFinanceRefundablePayContractListQryRspListBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared here.
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$contractTypeStr = this.getContractTypeStr();
        final Object other$contractTypeStr = other.getContractTypeStr();
        if (this$contractTypeStr == null ? other$contractTypeStr != null : !this$contractTypeStr.equals(other$contractTypeStr))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractAmount = this.getContractAmount();
        final Object other$contractAmount = other.getContractAmount();
        // BigDecimal.equals counts scale: an amount of 10.0 and one of 10.00 are unequal, which
        // makes the two rows unequal even though the amounts are numerically the same.
        if (this$contractAmount == null ? other$contractAmount != null : !this$contractAmount.equals(other$contractAmount))
            return false;
        final Object this$contractSignDate = this.getContractSignDate();
        final Object other$contractSignDate = other.getContractSignDate();
        // Compared as exact strings, so the same day written in two different formats makes the
        // rows unequal.
        if (this$contractSignDate == null ? other$contractSignDate != null : !this$contractSignDate.equals(other$contractSignDate))
            return false;
        final Object this$contractSegment = this.getContractSegment();
        final Object other$contractSegment = other.getContractSegment();
        if (this$contractSegment == null ? other$contractSegment != null : !this$contractSegment.equals(other$contractSegment))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$projectSegment = this.getProjectSegment();
        final Object other$projectSegment = other.getProjectSegment();
        if (this$projectSegment == null ? other$projectSegment != null : !this$projectSegment.equals(other$projectSegment))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$conBuyerName = this.getConBuyerName();
        final Object other$conBuyerName = other.getConBuyerName();
        if (this$conBuyerName == null ? other$conBuyerName != null : !this$conBuyerName.equals(other$conBuyerName))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds its own fields would
     * override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundablePayContractListQryRspListBO;
    }

    /**
     * Folds each field's hash into a running total using multiplier 59 and substitutes 43 for a
     * null field. Equal objects by the equals above therefore always get the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $contractId = this.getContractId();
        // Worked example: with contractId null the total becomes 1*59+43 = 102; if contractName is
        // also null it becomes 102*59+43 = 6061. Int overflow simply wraps, which is harmless for
        // hashing.
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractTypeStr = this.getContractTypeStr();
        result = result * PRIME + ($contractTypeStr == null ? 43 : $contractTypeStr.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractAmount = this.getContractAmount();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above, so
        // 10.0 and 10.00 usually land in different hash buckets.
        result = result * PRIME + ($contractAmount == null ? 43 : $contractAmount.hashCode());
        final Object $contractSignDate = this.getContractSignDate();
        result = result * PRIME + ($contractSignDate == null ? 43 : $contractSignDate.hashCode());
        final Object $contractSegment = this.getContractSegment();
        result = result * PRIME + ($contractSegment == null ? 43 : $contractSegment.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $projectSegment = this.getProjectSegment();
        result = result * PRIME + ($projectSegment == null ? 43 : $projectSegment.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $conBuyerName = this.getConBuyerName();
        result = result * PRIME + ($conBuyerName == null ? 43 : $conBuyerName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, and null fields print as the word null.
        // The amount appears as BigDecimal.toString renders it, which can use exponent notation
        // for some scales.
        return "FscFinanceRefundablePayContractListQryRspListBO(contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", contractTypeStr=" + this.getContractTypeStr() + ", contractCode=" + this.getContractCode() + ", contractAmount=" + this.getContractAmount() + ", contractSignDate=" + this.getContractSignDate() + ", contractSegment=" + this.getContractSegment() + ", contractSegmentName=" + this.getContractSegmentName() + ", projectSegment=" + this.getProjectSegment() + ", projectSegmentName=" + this.getProjectSegmentName() + ", projectName=" + this.getProjectName() + ", supplierName=" + this.getSupplierName() + ", conBuyerName=" + this.getConBuyerName() + ")";
    }
}
