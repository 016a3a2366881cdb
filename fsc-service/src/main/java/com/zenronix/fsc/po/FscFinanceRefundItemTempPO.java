/*
 * Holds one temporary refund row tied to a payment order as a serializable value object. It
 * carries ids that link the row to a refund, its payable, a refund detail, a payable item, a
 * business object, a payment order and a contract, along with an amount, a local-currency amount
 * and free text fields. State lives only in private fields read and written through plain
 * accessors, and nothing validates or derives them, so any field may be null. equals and hashCode
 * compare all twenty-two fields by value, canEqual lets subclasses narrow equality, and toString
 * prints every field in declaration order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* 描述: 付款单退款临时对象
*/
public class FscFinanceRefundItemTempPO implements Serializable {

    /**
     * Fixed version id for Java serialization, so streams written earlier still deserialize as
     * long as the fields stay compatible. Changing this number makes older serialized instances
     * fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -7070039693003631567L;

    /**
     * 标识
     */
    private Long refundItemTempId;

    /**
     * 临时标识
     */
    private Long tempId;

    /**
     * 付款单明细标识
     */
    private Long financeRefundItemId;

    /**
     * 退款标识
     */
    private Long refundId;

    /**
     * 退款应付单标识
     */
    private Long refundShouldPayId;

    /**
     * 退款单详情标识
     */
    private Long refundDetailId;

    /**
     * 应付单明细标识
     */
    private Long payItemId;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;

    /**
     * 退款金额(本位币)
     */
    private BigDecimal refundAmtLocal;

    /**
     * 业务单据编号
     */
    private String objectNo;

    /**
     * 业务ID
     */
    private Long objectId;

    /**
     * 付款单标识
     */
    private Long payOrderId;

    /**
     * 合同标识
     */
    private Long contractId;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同编码
     */
    private String contractNo;

    /**
     * 合同类别
     */
    private Integer contractType;

    /**
     * 删除标识
     */
    private Integer delFlag;

    /**
     * 备注1
     */
    private String ext1;

    /**
     * 备注2
     */
    private String ext2;

    /**
     * 备注3
     */
    private String ext3;

    /**
     * 应付单明细编号
     */
    private String payItemNo;

    /**
     * 排序顺位
     */
    private String orderBy;

    /**
     * Getters return the stored reference unchanged, so an unset field comes back as null.
     * Unboxing a Long or Integer result into a primitive would then throw NullPointerException, so
     * callers must check first.
     */
    public Long getRefundItemTempId() {
        return refundItemTempId;
    }

    public Long getTempId() {
        return tempId;
    }

    public Long getFinanceRefundItemId() {
        return financeRefundItemId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getRefundShouldPayId() {
        return refundShouldPayId;
    }

    public Long getRefundDetailId() {
        return refundDetailId;
    }

    public Long getPayItemId() {
        return payItemId;
    }

    /**
     * Returns the amount exactly as it was set, with whatever scale it was given. This class does
     * no rounding or currency conversion and never relates it to getRefundAmtLocal.
     */
    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public BigDecimal getRefundAmtLocal() {
        return refundAmtLocal;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Integer getContractType() {
        return contractType;
    }

    /**
     * Returned as the raw Integer; nothing in this class gives its values a meaning or filters
     * instances by it.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getPayItemNo() {
        return payItemNo;
    }

    /**
     * Kept as a String rather than a number, so it holds whatever text was set; nothing here
     * parses or checks it.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store the argument directly with no validation, so null, zero or negative ids and
     * amounts are all accepted. Every field feeds equals and hashCode, so calling any setter on an
     * instance already in a HashSet or used as a HashMap key changes its hash and can make it
     * unfindable there.
     */
    public void setRefundItemTempId(Long refundItemTempId) {
        this.refundItemTempId = refundItemTempId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setFinanceRefundItemId(Long financeRefundItemId) {
        this.financeRefundItemId = financeRefundItemId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundShouldPayId(Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setRefundDetailId(Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public void setPayItemId(Long payItemId) {
        this.payItemId = payItemId;
    }

    /**
     * Stores the caller's reference itself; BigDecimal is immutable, so the caller cannot later
     * alter the value held here through that reference.
     */
    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * Set independently of refundAmt and never computed from it, so a caller that sets only one
     * amount leaves the other null.
     */
    public void setRefundAmtLocal(BigDecimal refundAmtLocal) {
        this.refundAmtLocal = refundAmtLocal;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setPayItemNo(String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Two instances are equal only when all twenty-two fields match pairwise, checked in
     * declaration order and returning false at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test is also false for null, so equals(null) returns false with no
        // separate null check.
        if (!(o instanceof FscFinanceRefundItemTempPO)) return false;
        final FscFinanceRefundItemTempPO other = (FscFinanceRefundItemTempPO) o;
        // Consulting the other object's canEqual keeps equality symmetric: when a subclass narrows
        // canEqual to its own type, a base instance and a subclass instance compare unequal in
        // both directions instead of disagreeing.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundItemTempId = this.getRefundItemTempId();
        final Object other$refundItemTempId = other.getRefundItemTempId();
        // Each field uses the same null-aware test: two nulls count as equal, null against a value
        // is unequal, and otherwise the field's own equals decides.
        if (this$refundItemTempId == null ? other$refundItemTempId != null : !this$refundItemTempId.equals(other$refundItemTempId))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$financeRefundItemId = this.getFinanceRefundItemId();
        final Object other$financeRefundItemId = other.getFinanceRefundItemId();
        if (this$financeRefundItemId == null ? other$financeRefundItemId != null : !this$financeRefundItemId.equals(other$financeRefundItemId))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$refundDetailId = this.getRefundDetailId();
        final Object other$refundDetailId = other.getRefundDetailId();
        if (this$refundDetailId == null ? other$refundDetailId != null : !this$refundDetailId.equals(other$refundDetailId))
            return false;
        final Object this$payItemId = this.getPayItemId();
        final Object other$payItemId = other.getPayItemId();
        if (this$payItemId == null ? other$payItemId != null : !this$payItemId.equals(other$payItemId)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        // BigDecimal.equals compares scale as well as numeric value, so a refundAmt of 1.0 and one
        // of 1.00 make two otherwise identical rows unequal; the same holds for refundAmtLocal
        // below.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$refundAmtLocal = this.getRefundAmtLocal();
        final Object other$refundAmtLocal = other.getRefundAmtLocal();
        if (this$refundAmtLocal == null ? other$refundAmtLocal != null : !this$refundAmtLocal.equals(other$refundAmtLocal))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when every one of the field checks above found a match.
        return true;
    }

    /**
     * True for this class and any subclass that does not override it. It is protected so a
     * subclass adding fields can narrow it, and equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundItemTempPO;
    }

    @Override
    public int hashCode() {
        // Built over the same fields as equals, with the same null handling, so equal instances
        // always get equal hashes. Each step multiplies by 59 and adds the field's hash, or 43 for
        // null. With every field null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642, and so on, with int overflow wrapping silently.
        final int PRIME = 59;
        int result = 1;
        final Object $refundItemTempId = this.getRefundItemTempId();
        result = result * PRIME + ($refundItemTempId == null ? 43 : $refundItemTempId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $financeRefundItemId = this.getFinanceRefundItemId();
        result = result * PRIME + ($financeRefundItemId == null ? 43 : $financeRefundItemId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $refundDetailId = this.getRefundDetailId();
        result = result * PRIME + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
        final Object $payItemId = this.getPayItemId();
        result = result * PRIME + ($payItemId == null ? 43 : $payItemId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals, so
        // amounts such as 1.0 and 1.00 generally hash differently.
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $refundAmtLocal = this.getRefundAmtLocal();
        result = result * PRIME + ($refundAmtLocal == null ? 43 : $refundAmtLocal.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with unset ones shown as null. Amounts go through
        // BigDecimal.toString, which can print exponent form such as 1E+3 for a value held with a
        // negative scale. Text fields such as the contract name appear verbatim, so the output can
        // be long.
        return "FscFinanceRefundItemTempPO(refundItemTempId=" + this.getRefundItemTempId() + ", tempId=" + this.getTempId() + ", financeRefundItemId=" + this.getFinanceRefundItemId() + ", refundId=" + this.getRefundId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", refundDetailId=" + this.getRefundDetailId() + ", payItemId=" + this.getPayItemId() + ", refundAmt=" + this.getRefundAmt() + ", refundAmtLocal=" + this.getRefundAmtLocal() + ", objectNo=" + this.getObjectNo() + ", objectId=" + this.getObjectId() + ", payOrderId=" + this.getPayOrderId() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", contractType=" + this.getContractType() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", payItemNo=" + this.getPayItemNo() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
