/*
 * Serializable value object holding a reference invoice id, three refund amounts, three integer
 * type codes and the contract's id, name and code. Callers fill it through the setters and read it
 * back through the getters. Nothing here checks the amounts or relates them to one another, so any
 * rule between refundAmt, compareRefundAmt and refundQualityAmt lives in the code that uses this
 * object. Equality, hashing and toString all cover the same ten fields, so two instances with
 * identical values behave as one key in a hash map or set.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok does not generate a method the class already declares, so the accessors, equals, hashCode
 * and toString written below are the ones in effect, and a new field must be added to each of them
 * by hand. No serialVersionUID is declared, so Java derives one from the class structure; adding,
 * removing or retyping a field changes it and stops earlier serialized instances from being read
 * back.
 */
@Data
public class FscBillOrderRefundCreateInvoiceBO implements Serializable {

    /**
     * 	参考发票id
     */
    private Long invoiceId;
    /**
     * 	退款总金额
     */
    private BigDecimal refundAmt;
    /**
     * 类型 01-正常退款 02-质量退款 03-冲整理用 04-冲整理用
     */
    private Integer type;
    /**
     * 质量退款类型 01-缺陷品退货 02-少货退款 03-多退退款
     */
    private Integer amtType;
    /**
     *
     * 对应页面的‘退款金额’字段,
     * 若质量退款,则是’比较退款金额‘字段
     */
    private BigDecimal compareRefundAmt;
    /**
     * 质量退款金额
     */
    private BigDecimal refundQualityAmt;

    /**
     * 01-超期无货自动退款，  02-验货拒收退款  03-其他情况退款  04-合同履行无货未超期无货退款
     */
    private Integer refundType;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同编号
     */
    private String contractCode;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public Integer getType() {
        return type;
    }

    public Integer getAmtType() {
        return amtType;
    }

    public BigDecimal getCompareRefundAmt() {
        return compareRefundAmt;
    }

    public BigDecimal getRefundQualityAmt() {
        return refundQualityAmt;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setAmtType(final Integer amtType) {
        this.amtType = amtType;
    }

    public void setCompareRefundAmt(final BigDecimal compareRefundAmt) {
        this.compareRefundAmt = compareRefundAmt;
    }

    public void setRefundQualityAmt(final BigDecimal refundQualityAmt) {
        this.refundQualityAmt = refundQualityAmt;
    }

    public void setRefundType(final Integer refundType) {
        this.refundType = refundType;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Equal only when the other object is this type, agrees through canEqual, and all ten fields
     * match, with two nulls counting as a match; it returns false at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundCreateInvoiceBO)) return false;
        final FscBillOrderRefundCreateInvoiceBO other = (FscBillOrderRefundCreateInvoiceBO) o;
        // Asking the other side's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        // BigDecimal.equals also compares scale, so refundAmt values of 10.0 and 10.00 make the
        // objects unequal even though the amounts are numerically the same; compareRefundAmt and
        // refundQualityAmt behave the same way.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$amtType = this.getAmtType();
        final Object other$amtType = other.getAmtType();
        if (this$amtType == null ? other$amtType != null : !this$amtType.equals(other$amtType)) return false;
        final Object this$compareRefundAmt = this.getCompareRefundAmt();
        final Object other$compareRefundAmt = other.getCompareRefundAmt();
        if (this$compareRefundAmt == null ? other$compareRefundAmt != null : !this$compareRefundAmt.equals(other$compareRefundAmt))
            return false;
        final Object this$refundQualityAmt = this.getRefundQualityAmt();
        final Object other$refundQualityAmt = other.getRefundQualityAmt();
        if (this$refundQualityAmt == null ? other$refundQualityAmt != null : !this$refundQualityAmt.equals(other$refundQualityAmt))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        // Reached only when all ten fields matched.
        return true;
    }

    /**
     * Accepts this type and any subclass; a subclass that adds fields should override it so that a
     * base instance cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundCreateInvoiceBO;
    }

    /**
     * Folds the same ten fields in declaration order: result starts at 1, and for each field it is
     * multiplied by 59 and then increased by that field's hash, or by 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceId = this.getInvoiceId();
        // Example: an invoiceId of 7 (Long hash 7) makes the running value 1*59+7 = 66, while a
        // null invoiceId gives 1*59+43 = 102.
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        // BigDecimal.hashCode also depends on scale, which keeps this hash consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $amtType = this.getAmtType();
        result = result * PRIME + ($amtType == null ? 43 : $amtType.hashCode());
        final Object $compareRefundAmt = this.getCompareRefundAmt();
        result = result * PRIME + ($compareRefundAmt == null ? 43 : $compareRefundAmt.hashCode());
        final Object $refundQualityAmt = this.getRefundQualityAmt();
        result = result * PRIME + ($refundQualityAmt == null ? 43 : $refundQualityAmt.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        return result;
    }

    /**
     * Prints all ten fields through their getters in declaration order; a null field appears as
     * the text null.
     */
    @Override
    public String toString() {
        return "FscBillOrderRefundCreateInvoiceBO(invoiceId=" + this.getInvoiceId() + ", refundAmt=" + this.getRefundAmt() + ", type=" + this.getType() + ", amtType=" + this.getAmtType() + ", compareRefundAmt=" + this.getCompareRefundAmt() + ", refundQualityAmt=" + this.getRefundQualityAmt() + ", refundType=" + this.getRefundType() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", contractCode=" + this.getContractCode() + ")";
    }
}
