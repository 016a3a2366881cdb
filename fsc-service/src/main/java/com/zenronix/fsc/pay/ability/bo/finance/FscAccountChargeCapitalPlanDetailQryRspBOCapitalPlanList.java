/*
 * Holds one capital plan detail row: identifiers, codes with their display names, three BigDecimal
 * amounts and two timestamps. Instances are plain mutable beans with no validation, and equals,
 * hashCode and toString each cover all 27 fields in the same declared order. Because equality and
 * hashing read the current field values, a row changed after it is placed in a hash-based
 * collection can no longer be found there. Rows reach callers as elements of the capital plan list
 * in the detail query response, and that list's equality and hash depend on these methods.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList implements Serializable {
    /**
     * Fixed serialization id; changing it makes data serialized with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 100000000108202797L;
    /**
     * Kept as free text; nothing here parses or checks its format.
     */
    private String period;
    /**
     * A BigDecimal, so equality and hashing are sensitive to scale: 1.0 and 1.00 count as
     * different values here.
     */
    private BigDecimal amount;
    private String ext1;
    private String ext2;
    private String ext3;
    /**
     * Separate from capitalPlanId below; the two are stored, compared and hashed independently.
     */
    private Long captialId;
    private Long fscOrderId;
    private Long orderPayItemId;
    /**
     * Stored alongside shouldPayId with no check that the two refer to the same record.
     */
    private String shouldPayNo;
    private Long shouldPayId;
    private Long capitalPlanId;
    private String capitalPlanName;
    private String fundBudgetItemCode;
    private String fundBudgetItemName;
    private String planItemCode;
    private String planItemName;
    private String capitalPayItemCode;
    private String capitalPayItemName;
    private String payMethodName;
    private String payMethodCode;
    /**
     * No relation among amount, balAmount and occAmount is enforced; each is set and compared on
     * its own.
     */
    private BigDecimal balAmount;
    private BigDecimal occAmount;
    /**
     * Date is mutable and the getter returns the stored instance, so a caller changing the
     * returned Date changes this row's equality and hash.
     */
    private Date createTime;
    private Date updateTime;
    private String itemNo;
    private String extId;
    private String payItemNo;

    /**
     * Getters return the stored references directly, with no copy and no default for null.
     */
    public String getPeriod() {
        return this.period;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public Long getCaptialId() {
        return this.captialId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getOrderPayItemId() {
        return this.orderPayItemId;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public Long getCapitalPlanId() {
        return this.capitalPlanId;
    }

    public String getCapitalPlanName() {
        return this.capitalPlanName;
    }

    public String getFundBudgetItemCode() {
        return this.fundBudgetItemCode;
    }

    public String getFundBudgetItemName() {
        return this.fundBudgetItemName;
    }

    public String getPlanItemCode() {
        return this.planItemCode;
    }

    public String getPlanItemName() {
        return this.planItemName;
    }

    public String getCapitalPayItemCode() {
        return this.capitalPayItemCode;
    }

    public String getCapitalPayItemName() {
        return this.capitalPayItemName;
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    public String getPayMethodCode() {
        return this.payMethodCode;
    }

    public BigDecimal getBalAmount() {
        return this.balAmount;
    }

    public BigDecimal getOccAmount() {
        return this.occAmount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public String getExtId() {
        return this.extId;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    /**
     * Setters accept any value, null included, and do no range or format checks.
     */
    public void setPeriod(final String period) {
        this.period = period;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    /**
     * Name kept as declared; it must match the getter so bean tools pair them.
     */
    public void setCaptialId(final Long captialId) {
        this.captialId = captialId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setCapitalPlanId(final Long capitalPlanId) {
        this.capitalPlanId = capitalPlanId;
    }

    public void setCapitalPlanName(final String capitalPlanName) {
        this.capitalPlanName = capitalPlanName;
    }

    public void setFundBudgetItemCode(final String fundBudgetItemCode) {
        this.fundBudgetItemCode = fundBudgetItemCode;
    }

    public void setFundBudgetItemName(final String fundBudgetItemName) {
        this.fundBudgetItemName = fundBudgetItemName;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setCapitalPayItemCode(final String capitalPayItemCode) {
        this.capitalPayItemCode = capitalPayItemCode;
    }

    public void setCapitalPayItemName(final String capitalPayItemName) {
        this.capitalPayItemName = capitalPayItemName;
    }

    public void setPayMethodName(final String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPayMethodCode(final String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public void setBalAmount(final BigDecimal balAmount) {
        this.balAmount = balAmount;
    }

    public void setOccAmount(final BigDecimal occAmount) {
        this.occAmount = occAmount;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setExtId(final String extId) {
        this.extId = extId;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    /**
     * Compares two rows field by field and returns false at the first mismatch; true only when all
     * 27 fields are equal or both null.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance is equal without reading any field.
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList)) {
            return false;
        }
        final FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList other = (FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain row, which keeps
        // the check symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe rule: two nulls are equal, a null and a non-null are
        // not, otherwise the field's own equals decides.
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) {
            return false;
        }
        // BigDecimal.equals compares value and scale, so amounts that compareTo calls equal can
        // still fail here.
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        final Object this$captialId = this.getCaptialId();
        final Object other$captialId = other.getCaptialId();
        if (this$captialId == null ? other$captialId != null : !this$captialId.equals(other$captialId)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId)) {
            return false;
        }
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo)) {
            return false;
        }
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        final Object this$capitalPlanId = this.getCapitalPlanId();
        final Object other$capitalPlanId = other.getCapitalPlanId();
        if (this$capitalPlanId == null ? other$capitalPlanId != null : !this$capitalPlanId.equals(other$capitalPlanId)) {
            return false;
        }
        final Object this$capitalPlanName = this.getCapitalPlanName();
        final Object other$capitalPlanName = other.getCapitalPlanName();
        if (this$capitalPlanName == null ? other$capitalPlanName != null : !this$capitalPlanName.equals(other$capitalPlanName)) {
            return false;
        }
        final Object this$fundBudgetItemCode = this.getFundBudgetItemCode();
        final Object other$fundBudgetItemCode = other.getFundBudgetItemCode();
        if (this$fundBudgetItemCode == null ? other$fundBudgetItemCode != null : !this$fundBudgetItemCode.equals(other$fundBudgetItemCode)) {
            return false;
        }
        final Object this$fundBudgetItemName = this.getFundBudgetItemName();
        final Object other$fundBudgetItemName = other.getFundBudgetItemName();
        if (this$fundBudgetItemName == null ? other$fundBudgetItemName != null : !this$fundBudgetItemName.equals(other$fundBudgetItemName)) {
            return false;
        }
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode)) {
            return false;
        }
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName)) {
            return false;
        }
        final Object this$capitalPayItemCode = this.getCapitalPayItemCode();
        final Object other$capitalPayItemCode = other.getCapitalPayItemCode();
        if (this$capitalPayItemCode == null ? other$capitalPayItemCode != null : !this$capitalPayItemCode.equals(other$capitalPayItemCode)) {
            return false;
        }
        final Object this$capitalPayItemName = this.getCapitalPayItemName();
        final Object other$capitalPayItemName = other.getCapitalPayItemName();
        if (this$capitalPayItemName == null ? other$capitalPayItemName != null : !this$capitalPayItemName.equals(other$capitalPayItemName)) {
            return false;
        }
        final Object this$payMethodName = this.getPayMethodName();
        final Object other$payMethodName = other.getPayMethodName();
        if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName)) {
            return false;
        }
        final Object this$payMethodCode = this.getPayMethodCode();
        final Object other$payMethodCode = other.getPayMethodCode();
        if (this$payMethodCode == null ? other$payMethodCode != null : !this$payMethodCode.equals(other$payMethodCode)) {
            return false;
        }
        final Object this$balAmount = this.getBalAmount();
        final Object other$balAmount = other.getBalAmount();
        if (this$balAmount == null ? other$balAmount != null : !this$balAmount.equals(other$balAmount)) {
            return false;
        }
        final Object this$occAmount = this.getOccAmount();
        final Object other$occAmount = other.getOccAmount();
        if (this$occAmount == null ? other$occAmount != null : !this$occAmount.equals(other$occAmount)) {
            return false;
        }
        // Date equality compares the stored millisecond instants, so two times in the same second
        // but different milliseconds differ.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) {
            return false;
        }
        final Object this$extId = this.getExtId();
        final Object other$extId = other.getExtId();
        if (this$extId == null ? other$extId != null : !this$extId.equals(other$extId)) {
            return false;
        }
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields should override it so
     * it is not equal to a base row.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList;
    }

    /**
     * Built from the same 27 fields as equals in the same order, so equal rows always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than super.hashCode(), since the superclass is Object and its hash
        // would depend on identity, not on field values.
        int result = 1;
        final Object $period = this.getPeriod();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Example: with
        // period and amount both null, 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        result = result * PRIME + ($period == null ? 43 : $period.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $captialId = this.getCaptialId();
        result = result * PRIME + ($captialId == null ? 43 : $captialId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $capitalPlanId = this.getCapitalPlanId();
        result = result * PRIME + ($capitalPlanId == null ? 43 : $capitalPlanId.hashCode());
        final Object $capitalPlanName = this.getCapitalPlanName();
        result = result * PRIME + ($capitalPlanName == null ? 43 : $capitalPlanName.hashCode());
        final Object $fundBudgetItemCode = this.getFundBudgetItemCode();
        result = result * PRIME + ($fundBudgetItemCode == null ? 43 : $fundBudgetItemCode.hashCode());
        final Object $fundBudgetItemName = this.getFundBudgetItemName();
        result = result * PRIME + ($fundBudgetItemName == null ? 43 : $fundBudgetItemName.hashCode());
        final Object $planItemCode = this.getPlanItemCode();
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $capitalPayItemCode = this.getCapitalPayItemCode();
        result = result * PRIME + ($capitalPayItemCode == null ? 43 : $capitalPayItemCode.hashCode());
        final Object $capitalPayItemName = this.getCapitalPayItemName();
        result = result * PRIME + ($capitalPayItemName == null ? 43 : $capitalPayItemName.hashCode());
        final Object $payMethodName = this.getPayMethodName();
        result = result * PRIME + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        final Object $payMethodCode = this.getPayMethodCode();
        result = result * PRIME + ($payMethodCode == null ? 43 : $payMethodCode.hashCode());
        // BigDecimal hashing also depends on scale, matching the equals rule above.
        final Object $balAmount = this.getBalAmount();
        result = result * PRIME + ($balAmount == null ? 43 : $balAmount.hashCode());
        final Object $occAmount = this.getOccAmount();
        result = result * PRIME + ($occAmount == null ? 43 : $occAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $extId = this.getExtId();
        result = result * PRIME + ($extId == null ? 43 : $extId.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        // Int arithmetic wraps silently on overflow, so large or negative results are normal and
        // carry no meaning beyond the hash.
        return result;
    }

    /**
     * Null fields print as "null"; Dates use Date.toString, which formats in the JVM's default
     * time zone.
     */
    @Override
    public String toString() {
        return "FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList(period=" + this.getPeriod() + ", amount=" + this.getAmount() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", captialId=" + this.getCaptialId() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayId=" + this.getShouldPayId() + ", capitalPlanId=" + this.getCapitalPlanId() + ", capitalPlanName=" + this.getCapitalPlanName() + ", fundBudgetItemCode=" + this.getFundBudgetItemCode() + ", fundBudgetItemName=" + this.getFundBudgetItemName() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", capitalPayItemCode=" + this.getCapitalPayItemCode() + ", capitalPayItemName=" + this.getCapitalPayItemName() + ", payMethodName=" + this.getPayMethodName() + ", payMethodCode=" + this.getPayMethodCode() + ", balAmount=" + this.getBalAmount() + ", occAmount=" + this.getOccAmount() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", itemNo=" + this.getItemNo() + ", extId=" + this.getExtId() + ", payItemNo=" + this.getPayItemNo() + ")";
    }
}
