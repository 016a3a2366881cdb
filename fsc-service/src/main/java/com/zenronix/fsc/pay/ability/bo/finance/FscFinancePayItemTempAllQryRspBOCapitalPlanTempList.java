/*
 * Holds a flat record of identifiers, codes, names and monetary amounts as a mutable, serializable
 * bean with thirty-four private fields, each read and written only through its own getter and
 * setter, with no validation or derived state. The equals, hashCode and toString methods all read
 * the fields through those getters, in one fixed field order. Two instances are equal exactly when
 * every field pair is either both null or equal by that field type's own equals. Because hashCode
 * reads the same mutable fields, an instance kept in a hash-based set or map must not be changed
 * while it is stored there.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable needs no custom code here because every field is a Long, String or BigDecimal, and
 * all three types are serializable themselves.
 */
public class FscFinancePayItemTempAllQryRspBOCapitalPlanTempList implements Serializable {
    /**
     * Fixing this value lets an instance serialized before a compatible change to the class still
     * deserialize; changing it makes every stream written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000978267340L;
    /**
     * Identifier fields are boxed Longs, so a new instance starts with null rather than 0. They
     * must be compared with equals, as the equals method below does: == on two Long objects only
     * happens to agree for values cached between -128 and 127.
     */
    private Long financeCapitalPlanTempId;
    /**
     * The spelling captialId is used by the getter, the setter, equals, hashCode and toString. A
     * rename has to change all of them together, or the printed label and the accessor names will
     * drift apart.
     */
    private Long captialId;
    private Long fscOrderId;
    private Long tempId;
    private Long financePayItemId;
    private String payItemNo;
    private String contractNo;
    private Long contractId;
    private String contractName;
    private Long shouldPayId;
    private Long capitalPlanId;
    private String capitalPlanName;
    private String fundBudgetItemName;
    private String fundBudgetItemCode;
    /**
     * Monetary fields use BigDecimal, whose equals also compares scale. So 100.0 and 100.00 make
     * two otherwise identical instances unequal, even though compareTo would report the amounts as
     * the same.
     */
    private BigDecimal balAmount;
    private String period;
    private String payMethodName;
    private String payMethodCode;
    private BigDecimal occAmount;
    /**
     * Stored as a nullable Long with no default. Null and 0L are different values to equals and
     * hashCode, so an instance that never had this set does not match one set to 0.
     */
    private Long delFlag;
    /**
     * The five ext strings take part in equality, hashing and toString like every other field.
     * Putting any value in one of them changes whether the instance matches another one.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String planItemCode;
    private String planItemName;
    private String capitalPayItemCode;
    private String capitalPayItemName;
    /**
     * Same scale rule as balAmount: setting 5 on one instance and 5.00 on another makes the two
     * unequal and, in practice, gives them different hash codes.
     */
    private BigDecimal amount;
    private Long statementId;
    private String extId;
    private String fundPlanItemCode;
    private String fundPlanItemName;

    /**
     * Getters return the stored reference itself. Long, String and BigDecimal are immutable, so a
     * caller cannot change this object's state through a returned value, only through the setters.
     */
    public Long getFinanceCapitalPlanTempId() {
        return this.financeCapitalPlanTempId;
    }

    public Long getCaptialId() {
        return this.captialId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getTempId() {
        return this.tempId;
    }

    public Long getFinancePayItemId() {
        return this.financePayItemId;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractName() {
        return this.contractName;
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

    public String getFundBudgetItemName() {
        return this.fundBudgetItemName;
    }

    public String getFundBudgetItemCode() {
        return this.fundBudgetItemCode;
    }

    /**
     * Returns the BigDecimal with the exact scale it was set with. Callers that compare amounts
     * numerically should use compareTo rather than equals.
     */
    public BigDecimal getBalAmount() {
        return this.balAmount;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    public String getPayMethodCode() {
        return this.payMethodCode;
    }

    public BigDecimal getOccAmount() {
        return this.occAmount;
    }

    /**
     * May return null when the flag was never set. Unboxing the result to a primitive long without
     * a null check throws NullPointerException.
     */
    public Long getDelFlag() {
        return this.delFlag;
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

    public String getExt4() {
        return this.ext4;
    }

    public String getExt5() {
        return this.ext5;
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

    public BigDecimal getAmount() {
        return this.amount;
    }

    public Long getStatementId() {
        return this.statementId;
    }

    public String getExtId() {
        return this.extId;
    }

    public String getFundPlanItemCode() {
        return this.fundPlanItemCode;
    }

    public String getFundPlanItemName() {
        return this.fundPlanItemName;
    }

    /**
     * Setters assign the argument as given, with no null check, range check or copy. Passing null
     * clears the field back to its freshly constructed state.
     */
    public void setFinanceCapitalPlanTempId(final Long financeCapitalPlanTempId) {
        this.financeCapitalPlanTempId = financeCapitalPlanTempId;
    }

    public void setCaptialId(final Long captialId) {
        this.captialId = captialId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setFinancePayItemId(final Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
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

    public void setFundBudgetItemName(final String fundBudgetItemName) {
        this.fundBudgetItemName = fundBudgetItemName;
    }

    public void setFundBudgetItemCode(final String fundBudgetItemCode) {
        this.fundBudgetItemCode = fundBudgetItemCode;
    }

    /**
     * The scale of the argument is kept as passed in. Later equality and hash results depend on
     * it, so normalising amounts, for example with setScale, has to happen before this call if
     * instances are to match.
     */
    public void setBalAmount(final BigDecimal balAmount) {
        this.balAmount = balAmount;
    }

    public void setPeriod(final String period) {
        this.period = period;
    }

    public void setPayMethodName(final String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPayMethodCode(final String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public void setOccAmount(final BigDecimal occAmount) {
        this.occAmount = occAmount;
    }

    /**
     * Accepts any Long, including null and negative values. Nothing here limits the field to a
     * particular set of flag values.
     */
    public void setDelFlag(final Long delFlag) {
        this.delFlag = delFlag;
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

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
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

    /**
     * Like the other setters, storing here changes the object's hash code, so the object must
     * first be removed from any hash-based collection and then re-added.
     */
    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setStatementId(final Long statementId) {
        this.statementId = statementId;
    }

    public void setExtId(final String extId) {
        this.extId = extId;
    }

    public void setFundPlanItemCode(final String fundPlanItemCode) {
        this.fundPlanItemCode = fundPlanItemCode;
    }

    public void setFundPlanItemName(final String fundPlanItemName) {
        this.fundPlanItemName = fundPlanItemName;
    }

    /**
     * Value equality over all thirty-four fields, in the same order as the declarations. The
     * method returns false at the first field that differs, so the cost grows with how many
     * leading fields match.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut makes x.equals(x) true without reading any field. It also saves
        // the full field walk when the same reference is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // Objects of unrelated types are rejected the same way.
        if (!(o instanceof FscFinancePayItemTempAllQryRspBOCapitalPlanTempList)) {
            return false;
        }
        FscFinancePayItemTempAllQryRspBOCapitalPlanTempList other = (FscFinancePayItemTempAllQryRspBOCapitalPlanTempList) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to accept only its own type then refuses equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block follows the same null-safe rule. If this side is null, the fields match only
        // when the other side is also null; otherwise the field's own equals decides. For example,
        // null and null match, null and 7L do not, and 7L and 7L do.
        Object this$financeCapitalPlanTempId = getFinanceCapitalPlanTempId();
        Object other$financeCapitalPlanTempId = other.getFinanceCapitalPlanTempId();
        if (this$financeCapitalPlanTempId == null ? other$financeCapitalPlanTempId != null : !this$financeCapitalPlanTempId.equals(other$financeCapitalPlanTempId)) {
            return false;
        }
        Object this$captialId = getCaptialId();
        Object other$captialId = other.getCaptialId();
        if (this$captialId == null ? other$captialId != null : !this$captialId.equals(other$captialId)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$tempId = getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        Object this$financePayItemId = getFinancePayItemId();
        Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId)) {
            return false;
        }
        Object this$payItemNo = getPayItemNo();
        Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) {
            return false;
        }
        Object this$contractNo = getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        Object this$contractId = getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$contractName = getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        Object this$shouldPayId = getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        Object this$capitalPlanId = getCapitalPlanId();
        Object other$capitalPlanId = other.getCapitalPlanId();
        if (this$capitalPlanId == null ? other$capitalPlanId != null : !this$capitalPlanId.equals(other$capitalPlanId)) {
            return false;
        }
        Object this$capitalPlanName = getCapitalPlanName();
        Object other$capitalPlanName = other.getCapitalPlanName();
        if (this$capitalPlanName == null ? other$capitalPlanName != null : !this$capitalPlanName.equals(other$capitalPlanName)) {
            return false;
        }
        Object this$fundBudgetItemName = getFundBudgetItemName();
        Object other$fundBudgetItemName = other.getFundBudgetItemName();
        if (this$fundBudgetItemName == null ? other$fundBudgetItemName != null : !this$fundBudgetItemName.equals(other$fundBudgetItemName)) {
            return false;
        }
        Object this$fundBudgetItemCode = getFundBudgetItemCode();
        Object other$fundBudgetItemCode = other.getFundBudgetItemCode();
        if (this$fundBudgetItemCode == null ? other$fundBudgetItemCode != null : !this$fundBudgetItemCode.equals(other$fundBudgetItemCode)) {
            return false;
        }
        // BigDecimal.equals checks value and scale, so a balance of 10.5 against 10.50 returns
        // false at this point, even when every field before it matched.
        Object this$balAmount = getBalAmount();
        Object other$balAmount = other.getBalAmount();
        if (this$balAmount == null ? other$balAmount != null : !this$balAmount.equals(other$balAmount)) {
            return false;
        }
        Object this$period = getPeriod();
        Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) {
            return false;
        }
        Object this$payMethodName = getPayMethodName();
        Object other$payMethodName = other.getPayMethodName();
        if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName)) {
            return false;
        }
        Object this$payMethodCode = getPayMethodCode();
        Object other$payMethodCode = other.getPayMethodCode();
        if (this$payMethodCode == null ? other$payMethodCode != null : !this$payMethodCode.equals(other$payMethodCode)) {
            return false;
        }
        Object this$occAmount = getOccAmount();
        Object other$occAmount = other.getOccAmount();
        if (this$occAmount == null ? other$occAmount != null : !this$occAmount.equals(other$occAmount)) {
            return false;
        }
        // Comparing a null flag with 0L takes the null branch and fails because the other side is
        // not null, so unset and zero are never treated as the same.
        Object this$delFlag = getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        Object this$ext1 = getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        Object this$ext2 = getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        Object this$ext3 = getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        Object this$ext4 = getExt4();
        Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) {
            return false;
        }
        Object this$ext5 = getExt5();
        Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) {
            return false;
        }
        Object this$planItemCode = getPlanItemCode();
        Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode)) {
            return false;
        }
        Object this$planItemName = getPlanItemName();
        Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName)) {
            return false;
        }
        Object this$capitalPayItemCode = getCapitalPayItemCode();
        Object other$capitalPayItemCode = other.getCapitalPayItemCode();
        if (this$capitalPayItemCode == null ? other$capitalPayItemCode != null : !this$capitalPayItemCode.equals(other$capitalPayItemCode)) {
            return false;
        }
        Object this$capitalPayItemName = getCapitalPayItemName();
        Object other$capitalPayItemName = other.getCapitalPayItemName();
        if (this$capitalPayItemName == null ? other$capitalPayItemName != null : !this$capitalPayItemName.equals(other$capitalPayItemName)) {
            return false;
        }
        Object this$amount = getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        Object this$statementId = getStatementId();
        Object other$statementId = other.getStatementId();
        if (this$statementId == null ? other$statementId != null : !this$statementId.equals(other$statementId)) {
            return false;
        }
        Object this$extId = getExtId();
        Object other$extId = other.getExtId();
        if (this$extId == null ? other$extId != null : !this$extId.equals(other$extId)) {
            return false;
        }
        Object this$fundPlanItemCode = getFundPlanItemCode();
        Object other$fundPlanItemCode = other.getFundPlanItemCode();
        if (this$fundPlanItemCode == null ? other$fundPlanItemCode != null : !this$fundPlanItemCode.equals(other$fundPlanItemCode)) {
            return false;
        }
        Object this$fundPlanItemName = getFundPlanItemName();
        Object other$fundPlanItemName = other.getFundPlanItemName();
        // The same null-safe rule as the earlier blocks, written as if/else: both null passes, one
        // null fails, otherwise String.equals decides.
        if (this$fundPlanItemName == null) {
            if (other$fundPlanItemName != null) return false;
        } else if (!this$fundPlanItemName.equals(other$fundPlanItemName)) {
            return false;
        }
        // Reached only when all thirty-four fields passed their checks.
        return true;
    }

    /**
     * Part of the equality contract together with equals. Subclasses that add fields are expected
     * to override this so they do not compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemTempAllQryRspBOCapitalPlanTempList;
    }

    /**
     * Combines every field in declaration order as result = result * 59 + fieldHash, using 43 for
     * a null field. Because it reads the same fields as equals, and each field type's hashCode
     * agrees with its own equals, equal instances always get the same hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Worked start: with both of the first two identifiers null, result goes 1 to 1*59+43 =
        // 102, then to 102*59+43 = 6061. With the first identifier set to 5L instead, the first
        // step gives 1*59+5 = 64.
        Object $financeCapitalPlanTempId = getFinanceCapitalPlanTempId();
        result = result * 59 + ($financeCapitalPlanTempId == null ? 43 : $financeCapitalPlanTempId.hashCode());
        Object $captialId = getCaptialId();
        result = result * 59 + ($captialId == null ? 43 : $captialId.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $tempId = getTempId();
        result = result * 59 + ($tempId == null ? 43 : $tempId.hashCode());
        Object $financePayItemId = getFinancePayItemId();
        result = result * 59 + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $payItemNo = getPayItemNo();
        result = result * 59 + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $shouldPayId = getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $capitalPlanId = getCapitalPlanId();
        result = result * 59 + ($capitalPlanId == null ? 43 : $capitalPlanId.hashCode());
        Object $capitalPlanName = getCapitalPlanName();
        result = result * 59 + ($capitalPlanName == null ? 43 : $capitalPlanName.hashCode());
        Object $fundBudgetItemName = getFundBudgetItemName();
        result = result * 59 + ($fundBudgetItemName == null ? 43 : $fundBudgetItemName.hashCode());
        Object $fundBudgetItemCode = getFundBudgetItemCode();
        result = result * 59 + ($fundBudgetItemCode == null ? 43 : $fundBudgetItemCode.hashCode());
        Object $balAmount = getBalAmount();
        // BigDecimal.hashCode also depends on scale, so 10.5 and 10.50 normally hash differently.
        // That stays consistent with equals treating them as unequal.
        result = result * 59 + ($balAmount == null ? 43 : $balAmount.hashCode());
        Object $period = getPeriod();
        result = result * 59 + ($period == null ? 43 : $period.hashCode());
        Object $payMethodName = getPayMethodName();
        result = result * 59 + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        Object $payMethodCode = getPayMethodCode();
        result = result * 59 + ($payMethodCode == null ? 43 : $payMethodCode.hashCode());
        Object $occAmount = getOccAmount();
        result = result * 59 + ($occAmount == null ? 43 : $occAmount.hashCode());
        // Long.hashCode folds the high and low 32 bits together with XOR, so small non-negative
        // values hash to themselves. For example, 1L contributes 1 and a null flag contributes 43.
        Object $delFlag = getDelFlag();
        result = result * 59 + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $ext1 = getExt1();
        result = result * 59 + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = getExt4();
        result = result * 59 + ($ext4 == null ? 43 : $ext4.hashCode());
        Object $ext5 = getExt5();
        result = result * 59 + ($ext5 == null ? 43 : $ext5.hashCode());
        Object $planItemCode = getPlanItemCode();
        result = result * 59 + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        Object $planItemName = getPlanItemName();
        result = result * 59 + ($planItemName == null ? 43 : $planItemName.hashCode());
        Object $capitalPayItemCode = getCapitalPayItemCode();
        result = result * 59 + ($capitalPayItemCode == null ? 43 : $capitalPayItemCode.hashCode());
        Object $capitalPayItemName = getCapitalPayItemName();
        result = result * 59 + ($capitalPayItemName == null ? 43 : $capitalPayItemName.hashCode());
        Object $amount = getAmount();
        // Every step multiplies the running total by 59 again, so moving a field to another
        // position changes all hash values. Keep this order in step with equals if fields are
        // added or removed.
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $statementId = getStatementId();
        result = result * 59 + ($statementId == null ? 43 : $statementId.hashCode());
        Object $extId = getExtId();
        result = result * 59 + ($extId == null ? 43 : $extId.hashCode());
        Object $fundPlanItemCode = getFundPlanItemCode();
        result = result * 59 + ($fundPlanItemCode == null ? 43 : $fundPlanItemCode.hashCode());
        Object $fundPlanItemName = getFundPlanItemName();
        result = result * 59 + ($fundPlanItemName == null ? 43 : $fundPlanItemName.hashCode());
        // Integer overflow wraps silently during the thirty-four multiply-and-add steps. The
        // result can be any int, including a negative one, and that is valid for hash-based
        // collections.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, calling every getter in declaration order. Null fields
        // print as the word null, and BigDecimal values use BigDecimal.toString, which keeps the
        // stored scale and can switch to exponent notation for some scales. Every field, amounts
        // included, appears in the output wherever this string is logged or displayed.
        return "FscFinancePayItemTempAllQryRspBOCapitalPlanTempList(financeCapitalPlanTempId=" + getFinanceCapitalPlanTempId() + ", captialId=" + getCaptialId() + ", fscOrderId=" + getFscOrderId() + ", tempId=" + getTempId() + ", financePayItemId=" + getFinancePayItemId() + ", payItemNo=" + getPayItemNo() + ", contractNo=" + getContractNo() + ", contractId=" + getContractId() + ", contractName=" + getContractName() + ", shouldPayId=" + getShouldPayId() + ", capitalPlanId=" + getCapitalPlanId() + ", capitalPlanName=" + getCapitalPlanName() + ", fundBudgetItemName=" + getFundBudgetItemName() + ", fundBudgetItemCode=" + getFundBudgetItemCode() + ", balAmount=" + getBalAmount() + ", period=" + getPeriod() + ", payMethodName=" + getPayMethodName() + ", payMethodCode=" + getPayMethodCode() + ", occAmount=" + getOccAmount() + ", delFlag=" + getDelFlag() + ", ext1=" + getExt1() + ", ext2=" + getExt2() + ", ext3=" + getExt3() + ", ext4=" + getExt4() + ", ext5=" + getExt5() + ", planItemCode=" + getPlanItemCode() + ", planItemName=" + getPlanItemName() + ", capitalPayItemCode=" + getCapitalPayItemCode() + ", capitalPayItemName=" + getCapitalPayItemName() + ", amount=" + getAmount() + ", statementId=" + getStatementId() + ", extId=" + getExtId() + ", fundPlanItemCode=" + getFundPlanItemCode() + ", fundPlanItemName=" + getFundPlanItemName() + ")";
    }
}
