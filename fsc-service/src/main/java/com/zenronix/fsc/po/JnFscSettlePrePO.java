/*
 * Holds one record of nineteen nullable fields, with a plain getter and setter for each and one
 * extra getter that gives the purchase id as text. Data enters only through the setters and leaves
 * through the getters, equals, hashCode and toString. Those three read every field through its
 * getter, so they agree on what makes two records the same. Nothing checks or converts a value on
 * the way in. Any change to a field therefore changes equality and the hash at once.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JnFscSettlePrePO implements Serializable {
    /**
     * Fixed so that Java serialization can still read streams written before compatible changes to
     * this class; changing the number makes those streams fail to deserialize.
     */
    private static final long serialVersionUID = 837698284537398691L;
    /**
     * Every field is a boxed or reference type and starts as null, and no setter checks its
     * argument, so any field may be null when read; equals, hashCode and toString each handle
     * null.
     */
    private Long preId;
    private Long purchaseId;
    private String purchaseName;
    /**
     * Kept as a String rather than a Date, so equality and hashing compare the exact text, and two
     * spellings of the same day count as different.
     */
    private String settleDate;
    private String orderSource;
    private Integer preStatus;
    /**
     * Date is mutable, and the setter stores the caller's reference while the getter hands back
     * the same one. Mutating that Date changes this record's equality and hash without any setter
     * call.
     */
    private Date createDate;
    private Date updateDate;
    private String orderBy;
    private String executeResult;
    private Long supId;
    private String supName;
    private Integer maxOrderCount;
    /**
     * BigDecimal equality also compares scale, so 10.0 and 10.00 make two otherwise identical
     * records unequal, with different hash codes.
     */
    private BigDecimal maxCharge;
    private Long operId;
    private String operName;
    private Long operOrgId;
    private String operOrgName;
    private String operOrgPath;

    /**
     * Uses String.valueOf on the boxed Long, so 1001L becomes "1001" and a null id becomes the
     * four-letter text "null" rather than throwing. Because of its get prefix, JavaBeans
     * introspection also reports a read-only property named stringPurchaseId.
     */
    public String getStringPurchaseId(){
        return String.valueOf(purchaseId);
    }

    public Long getPreId() {
        return preId;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getPreStatus() {
        return preStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public Long getSupId() {
        return supId;
    }

    public String getSupName() {
        return supName;
    }

    public Integer getMaxOrderCount() {
        return maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return maxCharge;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Long getOperOrgId() {
        return operOrgId;
    }

    public String getOperOrgName() {
        return operOrgName;
    }

    public String getOperOrgPath() {
        return operOrgPath;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setSettleDate(final String settleDate) {
        this.settleDate = settleDate;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setExecuteResult(final String executeResult) {
        this.executeResult = executeResult;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setSupName(final String supName) {
        this.supName = supName;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOperOrgId(final Long operOrgId) {
        this.operOrgId = operOrgId;
    }

    public void setOperOrgName(final String operOrgName) {
        this.operOrgName = operOrgName;
    }

    public void setOperOrgPath(final String operOrgPath) {
        this.operOrgPath = operOrgPath;
    }

    /**
     * Compares all nineteen fields in declaration order and returns false at the first pair that
     * differs. Two records are equal only when, for every field, both values are null or the
     * first's equals accepts the second.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnFscSettlePrePO)) return false;
        final JnFscSettlePrePO other = (JnFscSettlePrePO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type therefore refuses equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        // Null-safe pattern repeated for each field: a null on this side matches only a null on
        // the other, and otherwise the non-null value's equals decides.
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$settleDate = this.getSettleDate();
        final Object other$settleDate = other.getSettleDate();
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$preStatus = this.getPreStatus();
        final Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        // Date equality compares the millisecond instant, so two dates on the same day but at
        // different times are unequal.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$executeResult = this.getExecuteResult();
        final Object other$executeResult = other.getExecuteResult();
        if (this$executeResult == null ? other$executeResult != null : !this$executeResult.equals(other$executeResult))
            return false;
        final Object this$supId = this.getSupId();
        final Object other$supId = other.getSupId();
        if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        // BigDecimal.equals, not compareTo, is used here, so scale matters as described on the
        // field.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$operOrgId = this.getOperOrgId();
        final Object other$operOrgId = other.getOperOrgId();
        if (this$operOrgId == null ? other$operOrgId != null : !this$operOrgId.equals(other$operOrgId)) return false;
        final Object this$operOrgName = this.getOperOrgName();
        final Object other$operOrgName = other.getOperOrgName();
        if (this$operOrgName == null ? other$operOrgName != null : !this$operOrgName.equals(other$operOrgName))
            return false;
        final Object this$operOrgPath = this.getOperOrgPath();
        final Object other$operOrgPath = other.getOperOrgPath();
        if (this$operOrgPath == null ? other$operOrgPath != null : !this$operOrgPath.equals(other$operOrgPath))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields to equality would
     * override this to narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JnFscSettlePrePO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result as result*59 plus that field's hash, using 43 for a
        // null field. For example, with preId 7L and purchaseId null, the first two steps give
        // 1*59+7=66, then 66*59+43=3937.
        final int PRIME = 59;
        int result = 1;
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $settleDate = this.getSettleDate();
        result = result * PRIME + ($settleDate == null ? 43 : $settleDate.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $executeResult = this.getExecuteResult();
        result = result * PRIME + ($executeResult == null ? 43 : $executeResult.hashCode());
        final Object $supId = this.getSupId();
        result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $operOrgId = this.getOperOrgId();
        result = result * PRIME + ($operOrgId == null ? 43 : $operOrgId.hashCode());
        final Object $operOrgName = this.getOperOrgName();
        result = result * PRIME + ($operOrgName == null ? 43 : $operOrgName.hashCode());
        final Object $operOrgPath = this.getOperOrgPath();
        result = result * PRIME + ($operOrgPath == null ? 43 : $operOrgPath.hashCode());
        // The int arithmetic wraps silently on overflow, and field order affects the result, so
        // reordering these steps changes every hash without changing equality.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with null shown as "null" and dates in Date.toString form, so
        // sensitive text such as names and org paths appears wherever this is logged.
        return "JnFscSettlePrePO(preId=" + this.getPreId() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", settleDate=" + this.getSettleDate() + ", orderSource=" + this.getOrderSource() + ", preStatus=" + this.getPreStatus() + ", createDate=" + this.getCreateDate() + ", updateDate=" + this.getUpdateDate() + ", orderBy=" + this.getOrderBy() + ", executeResult=" + this.getExecuteResult() + ", supId=" + this.getSupId() + ", supName=" + this.getSupName() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", operOrgId=" + this.getOperOrgId() + ", operOrgName=" + this.getOperOrgName() + ", operOrgPath=" + this.getOperOrgPath() + ")";
    }


}
