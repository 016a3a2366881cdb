/*
 * Holds one capital-plan record as a mutable, serializable bean: identifiers, contract and plan
 * codes and names, BigDecimal amounts, free-form extension strings and two id lists. Each value is
 * read and written through its own getter and setter, with no checks or defaults. Equality,
 * hashing and the text form are built from every instance field, read through the getters in
 * declaration order. Two instances therefore match in sets and maps exactly when every field holds
 * equal values. Because every field stays settable, an instance's hash changes whenever a setter
 * stores a different value, so it must not be mutated while it sits in a hash-based collection.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The only constructor takes no arguments, so instances start with every field null and are filled
 * in by setters. Any mix of null and non-null fields is accepted, and the comparison methods treat
 * null as an ordinary value that equals only null.
 */
public class FscFinanceCapitalPlanTempPO implements Serializable {
    /**
     * Fixed stream identifier checked during Java deserialization. If it is changed, bytes written
     * under the old value fail to read back with InvalidClassException. Adding or removing fields
     * while keeping the same value is tolerated by default serialization, which leaves fields
     * absent from the stream null.
     */
    private static final long serialVersionUID = -2728003086685350790L;
    /**
     * Compared first in equals and mixed in first in hashCode, so a mismatch here ends the
     * comparison before any other getter is read.
     */
    private Long financeCapitalPlanTempId;
    /**
     * The name is used as spelled here in its getter, setter and toString label, and JavaBeans
     * property lookups derive the name captialId from the getter, so lookups by name must use this
     * same spelling.
     */
    private Long captialId;
    /**
     * Like every Long id here, it is boxed and optional. A value of 0 is distinct from null both
     * in equals and in hashCode, because null contributes 43 to the hash while 0L contributes 0.
     */
    private Long fscOrderId;
    private Long tempId;
    private String itemNo;
    private Long financePayItemId;
    private String payItemNo;
    /**
     * The class holds a contract number, a contract id, a contract name and the contractIds list
     * below, and never checks that they refer to the same contract.
     */
    private String contractNo;
    private Long contractId;
    private String contractName;
    private Long shouldPayId;
    private Long capitalPlanId;
    private String capitalPlanName;
    private String fundBudgetItemName;
    private String fundBudgetItemCode;
    /**
     * Compared with BigDecimal.equals, which also compares scale: 10.0 does not equal 10.00 here.
     * Two instances that differ only in that way are unequal and normally land in different hash
     * buckets too.
     */
    private BigDecimal balAmount;
    /**
     * Kept as free text with no format enforced on set, so two spellings of the same period make
     * otherwise identical instances unequal.
     */
    private String period;
    private String payMethodName;
    private String payMethodCode;
    /**
     * No rounding, scale or sign check is applied when an amount is set, so negative, zero or
     * oddly scaled values are stored exactly as given.
     */
    private BigDecimal occAmount;
    /**
     * Boxed, so it can be left null. Integer.equals compares numeric value, so two separately
     * boxed values of 1 match, while null never equals any number.
     */
    private Integer delFlag;
    /**
     * These string slots have no meaning fixed by this class, but like every field they take part
     * in equality, so two records that differ only in one of them are unequal.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    /**
     * Stored and compared like any other string. Nothing in this class reads it to order anything,
     * yet a different value still makes otherwise equal instances unequal.
     */
    private String orderBy;
    private String planItemCode;
    private String planItemName;
    private String capitalPayItemCode;
    private String capitalPayItemName;
    /**
     * Held separately from balAmount and occAmount; no relation among the three amounts is
     * enforced when any of them is set.
     */
    private BigDecimal amount;
    private Long statementId;
    private String extId;
    private String fundPlanItemCode;
    private String fundPlanItemName;
    /**
     * Held by reference: the setter stores the given list and the getter hands back that same
     * list. A caller that adds to it afterwards changes this object's equality and hash. List
     * equality is order-sensitive, so [1, 2] and [2, 1] differ.
     */
    private List<Long> contractIds;
    /**
     * Independent of the single tempId value, and no consistency between them is checked. For
     * serialization to succeed, the runtime class of the stored list must itself be serializable;
     * Long elements already are.
     */
    private List<Long> tempIdList;

    /**
     * The three refund identifiers below are each optional and handled independently: each is
     * compared and hashed on its own like the other ids.
     */
    private Long refundId;

    private Long refundDetailId;

    private Long refundShouldPayId;

    /**
     * Leaves every field null. Two freshly built instances are equal to each other and share the
     * all-null hash described at hashCode.
     */
    public FscFinanceCapitalPlanTempPO() {
    }

    /**
     * Getters return the stored reference without copying or defaulting, so a field that was never
     * set reads back as null.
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

    public String getItemNo() {
        return this.itemNo;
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
     * Returns null rather than zero when unset, so arithmetic on the result needs a null check
     * first.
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
     * Returns the boxed Integer; unboxing it into an int while it is unset throws
     * NullPointerException.
     */
    public Integer getDelFlag() {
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

    public String getOrderBy() {
        return this.orderBy;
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
     * Returns null when no list was set, since there is no empty-list default, so callers that
     * iterate over it must check for null first.
     */
    public List<Long> getContractIds() {
        return this.contractIds;
    }

    public List<Long> getTempIdList() {
        return this.tempIdList;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getRefundDetailId() {
        return this.refundDetailId;
    }

    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    /**
     * Setters accept any value, including null, and check nothing. Consistency between related
     * fields, such as a contract id and its number, has to be kept by the caller.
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

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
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

    public void setDelFlag(final Integer delFlag) {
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

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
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
     * Stores the caller's list itself. If an unmodifiable list is passed, later adds through
     * getContractIds fail with UnsupportedOperationException.
     */
    public void setContractIds(final List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setTempIdList(final List<Long> tempIdList) {
        this.tempIdList = tempIdList;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundDetailId(final Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    /**
     * Returns true at once on identity. It rejects anything that is not an instance, and null as
     * well, since instanceof is false for null. It then compares every field in declaration order
     * and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceCapitalPlanTempPO)) {
            return false;
        } else {
            FscFinanceCapitalPlanTempPO other = (FscFinanceCapitalPlanTempPO) o;
            // Calling canEqual on the other object rather than on this one keeps equals symmetric.
            // If a subclass's canEqual rejects plain instances, then base.equals(sub) and
            // sub.equals(base) are both false.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Labeled blocks and plain if-chains below decide the same thing in two shapes.
                // Breaking out of a labeled block means the field matched, while reaching the
                // return false inside it means a mismatch.
                financeCapitalPlanTempIdMatches:
                {
                    // Values are read through getters rather than directly from fields, so a
                    // subclass that overrides a getter changes what equals compares.
                    Object this$financeCapitalPlanTempId = this.getFinanceCapitalPlanTempId();
                    Object other$financeCapitalPlanTempId = other.getFinanceCapitalPlanTempId();
                    // Null matches only null. A non-null value is compared with its own equals,
                    // which returns false when the other side is null.
                    if (this$financeCapitalPlanTempId == null) {
                        if (other$financeCapitalPlanTempId == null) {
                            break financeCapitalPlanTempIdMatches;
                        }
                    } else if (this$financeCapitalPlanTempId.equals(other$financeCapitalPlanTempId)) {
                        break financeCapitalPlanTempIdMatches;
                    }

                    return false;
                }

                // Plain form of the same check: return false as soon as the two values differ,
                // otherwise fall through to the next field.
                Object this$captialId = this.getCaptialId();
                Object other$captialId = other.getCaptialId();
                if (this$captialId == null) {
                    if (other$captialId != null) {
                        return false;
                    }
                } else if (!this$captialId.equals(other$captialId)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                // Compared with Long.equals, so ids outside the small cached range still match
                // when they are numerically equal, which a reference comparison of the boxed
                // values would not guarantee.
                tempIdMatches:
                {
                    Object this$tempId = this.getTempId();
                    Object other$tempId = other.getTempId();
                    if (this$tempId == null) {
                        if (other$tempId == null) {
                            break tempIdMatches;
                        }
                    } else if (this$tempId.equals(other$tempId)) {
                        break tempIdMatches;
                    }

                    return false;
                }

                // String comparison is exact and case-sensitive, so "A1" and "a1", or two values
                // that differ only by trailing spaces, count as different.
                itemNoMatches:
                {
                    Object this$itemNo = this.getItemNo();
                    Object other$itemNo = other.getItemNo();
                    if (this$itemNo == null) {
                        if (other$itemNo == null) {
                            break itemNoMatches;
                        }
                    } else if (this$itemNo.equals(other$itemNo)) {
                        break itemNoMatches;
                    }

                    return false;
                }

                Object this$financePayItemId = this.getFinancePayItemId();
                Object other$financePayItemId = other.getFinancePayItemId();
                if (this$financePayItemId == null) {
                    if (other$financePayItemId != null) {
                        return false;
                    }
                } else if (!this$financePayItemId.equals(other$financePayItemId)) {
                    return false;
                }

                payItemNoMatches:
                {
                    Object this$payItemNo = this.getPayItemNo();
                    Object other$payItemNo = other.getPayItemNo();
                    if (this$payItemNo == null) {
                        if (other$payItemNo == null) {
                            break payItemNoMatches;
                        }
                    } else if (this$payItemNo.equals(other$payItemNo)) {
                        break payItemNoMatches;
                    }

                    return false;
                }

                contractNoMatches:
                {
                    Object this$contractNo = this.getContractNo();
                    Object other$contractNo = other.getContractNo();
                    if (this$contractNo == null) {
                        if (other$contractNo == null) {
                            break contractNoMatches;
                        }
                    } else if (this$contractNo.equals(other$contractNo)) {
                        break contractNoMatches;
                    }

                    return false;
                }

                Object this$contractId = this.getContractId();
                Object other$contractId = other.getContractId();
                if (this$contractId == null) {
                    if (other$contractId != null) {
                        return false;
                    }
                } else if (!this$contractId.equals(other$contractId)) {
                    return false;
                }

                contractNameMatches:
                {
                    Object this$contractName = this.getContractName();
                    Object other$contractName = other.getContractName();
                    if (this$contractName == null) {
                        if (other$contractName == null) {
                            break contractNameMatches;
                        }
                    } else if (this$contractName.equals(other$contractName)) {
                        break contractNameMatches;
                    }

                    return false;
                }

                shouldPayIdMatches:
                {
                    Object this$shouldPayId = this.getShouldPayId();
                    Object other$shouldPayId = other.getShouldPayId();
                    if (this$shouldPayId == null) {
                        if (other$shouldPayId == null) {
                            break shouldPayIdMatches;
                        }
                    } else if (this$shouldPayId.equals(other$shouldPayId)) {
                        break shouldPayIdMatches;
                    }

                    return false;
                }

                capitalPlanIdMatches:
                {
                    Object this$capitalPlanId = this.getCapitalPlanId();
                    Object other$capitalPlanId = other.getCapitalPlanId();
                    if (this$capitalPlanId == null) {
                        if (other$capitalPlanId == null) {
                            break capitalPlanIdMatches;
                        }
                    } else if (this$capitalPlanId.equals(other$capitalPlanId)) {
                        break capitalPlanIdMatches;
                    }

                    return false;
                }

                Object this$capitalPlanName = this.getCapitalPlanName();
                Object other$capitalPlanName = other.getCapitalPlanName();
                if (this$capitalPlanName == null) {
                    if (other$capitalPlanName != null) {
                        return false;
                    }
                } else if (!this$capitalPlanName.equals(other$capitalPlanName)) {
                    return false;
                }

                fundBudgetItemNameMatches:
                {
                    Object this$fundBudgetItemName = this.getFundBudgetItemName();
                    Object other$fundBudgetItemName = other.getFundBudgetItemName();
                    if (this$fundBudgetItemName == null) {
                        if (other$fundBudgetItemName == null) {
                            break fundBudgetItemNameMatches;
                        }
                    } else if (this$fundBudgetItemName.equals(other$fundBudgetItemName)) {
                        break fundBudgetItemNameMatches;
                    }

                    return false;
                }

                Object this$fundBudgetItemCode = this.getFundBudgetItemCode();
                Object other$fundBudgetItemCode = other.getFundBudgetItemCode();
                if (this$fundBudgetItemCode == null) {
                    if (other$fundBudgetItemCode != null) {
                        return false;
                    }
                } else if (!this$fundBudgetItemCode.equals(other$fundBudgetItemCode)) {
                    return false;
                }

                // Scale-sensitive comparison, so a balance read as 5.0 from one source and 5.00
                // from another fails to match here unless the scale is normalised before the
                // setter is called.
                balAmountMatches:
                {
                    Object this$balAmount = this.getBalAmount();
                    Object other$balAmount = other.getBalAmount();
                    if (this$balAmount == null) {
                        if (other$balAmount == null) {
                            break balAmountMatches;
                        }
                    } else if (this$balAmount.equals(other$balAmount)) {
                        break balAmountMatches;
                    }

                    return false;
                }

                periodMatches:
                {
                    Object this$period = this.getPeriod();
                    Object other$period = other.getPeriod();
                    if (this$period == null) {
                        if (other$period == null) {
                            break periodMatches;
                        }
                    } else if (this$period.equals(other$period)) {
                        break periodMatches;
                    }

                    return false;
                }

                payMethodNameMatches:
                {
                    Object this$payMethodName = this.getPayMethodName();
                    Object other$payMethodName = other.getPayMethodName();
                    if (this$payMethodName == null) {
                        if (other$payMethodName == null) {
                            break payMethodNameMatches;
                        }
                    } else if (this$payMethodName.equals(other$payMethodName)) {
                        break payMethodNameMatches;
                    }

                    return false;
                }

                Object this$payMethodCode = this.getPayMethodCode();
                Object other$payMethodCode = other.getPayMethodCode();
                if (this$payMethodCode == null) {
                    if (other$payMethodCode != null) {
                        return false;
                    }
                } else if (!this$payMethodCode.equals(other$payMethodCode)) {
                    return false;
                }

                // Uses equals rather than compareTo; compareTo would treat 5.0 and 5.00 as equal,
                // but that is not the rule applied here.
                occAmountMatches:
                {
                    Object this$occAmount = this.getOccAmount();
                    Object other$occAmount = other.getOccAmount();
                    if (this$occAmount == null) {
                        if (other$occAmount == null) {
                            break occAmountMatches;
                        }
                    } else if (this$occAmount.equals(other$occAmount)) {
                        break occAmountMatches;
                    }

                    return false;
                }

                // Integer compared by numeric value, so boxed values obtained from different
                // sources still match.
                Object this$delFlag = this.getDelFlag();
                Object other$delFlag = other.getDelFlag();
                if (this$delFlag == null) {
                    if (other$delFlag != null) {
                        return false;
                    }
                } else if (!this$delFlag.equals(other$delFlag)) {
                    return false;
                }

                ext1Matches:
                {
                    Object this$ext1 = this.getExt1();
                    Object other$ext1 = other.getExt1();
                    if (this$ext1 == null) {
                        if (other$ext1 == null) {
                            break ext1Matches;
                        }
                    } else if (this$ext1.equals(other$ext1)) {
                        break ext1Matches;
                    }

                    return false;
                }

                ext2Matches:
                {
                    Object this$ext2 = this.getExt2();
                    Object other$ext2 = other.getExt2();
                    if (this$ext2 == null) {
                        if (other$ext2 == null) {
                            break ext2Matches;
                        }
                    } else if (this$ext2.equals(other$ext2)) {
                        break ext2Matches;
                    }

                    return false;
                }

                Object this$ext3 = this.getExt3();
                Object other$ext3 = other.getExt3();
                if (this$ext3 == null) {
                    if (other$ext3 != null) {
                        return false;
                    }
                } else if (!this$ext3.equals(other$ext3)) {
                    return false;
                }

                Object this$ext4 = this.getExt4();
                Object other$ext4 = other.getExt4();
                if (this$ext4 == null) {
                    if (other$ext4 != null) {
                        return false;
                    }
                } else if (!this$ext4.equals(other$ext4)) {
                    return false;
                }

                ext5Matches:
                {
                    Object this$ext5 = this.getExt5();
                    Object other$ext5 = other.getExt5();
                    if (this$ext5 == null) {
                        if (other$ext5 == null) {
                            break ext5Matches;
                        }
                    } else if (this$ext5.equals(other$ext5)) {
                        break ext5Matches;
                    }

                    return false;
                }

                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                planItemCodeMatches:
                {
                    Object this$planItemCode = this.getPlanItemCode();
                    Object other$planItemCode = other.getPlanItemCode();
                    if (this$planItemCode == null) {
                        if (other$planItemCode == null) {
                            break planItemCodeMatches;
                        }
                    } else if (this$planItemCode.equals(other$planItemCode)) {
                        break planItemCodeMatches;
                    }

                    return false;
                }

                Object this$planItemName = this.getPlanItemName();
                Object other$planItemName = other.getPlanItemName();
                if (this$planItemName == null) {
                    if (other$planItemName != null) {
                        return false;
                    }
                } else if (!this$planItemName.equals(other$planItemName)) {
                    return false;
                }

                capitalPayItemCodeMatches:
                {
                    Object this$capitalPayItemCode = this.getCapitalPayItemCode();
                    Object other$capitalPayItemCode = other.getCapitalPayItemCode();
                    if (this$capitalPayItemCode == null) {
                        if (other$capitalPayItemCode == null) {
                            break capitalPayItemCodeMatches;
                        }
                    } else if (this$capitalPayItemCode.equals(other$capitalPayItemCode)) {
                        break capitalPayItemCodeMatches;
                    }

                    return false;
                }

                Object this$capitalPayItemName = this.getCapitalPayItemName();
                Object other$capitalPayItemName = other.getCapitalPayItemName();
                if (this$capitalPayItemName == null) {
                    if (other$capitalPayItemName != null) {
                        return false;
                    }
                } else if (!this$capitalPayItemName.equals(other$capitalPayItemName)) {
                    return false;
                }

                // Last of the BigDecimal checks. Each one compares precision as well as value, so
                // amounts loaded with different numbers of decimal places can make otherwise
                // identical records unequal.
                amountMatches:
                {
                    Object this$amount = this.getAmount();
                    Object other$amount = other.getAmount();
                    if (this$amount == null) {
                        if (other$amount == null) {
                            break amountMatches;
                        }
                    } else if (this$amount.equals(other$amount)) {
                        break amountMatches;
                    }

                    return false;
                }

                Object this$statementId = this.getStatementId();
                Object other$statementId = other.getStatementId();
                if (this$statementId == null) {
                    if (other$statementId != null) {
                        return false;
                    }
                } else if (!this$statementId.equals(other$statementId)) {
                    return false;
                }

                Object this$extId = this.getExtId();
                Object other$extId = other.getExtId();
                if (this$extId == null) {
                    if (other$extId != null) {
                        return false;
                    }
                } else if (!this$extId.equals(other$extId)) {
                    return false;
                }

                fundPlanItemCodeMatches:
                {
                    Object this$fundPlanItemCode = this.getFundPlanItemCode();
                    Object other$fundPlanItemCode = other.getFundPlanItemCode();
                    if (this$fundPlanItemCode == null) {
                        if (other$fundPlanItemCode == null) {
                            break fundPlanItemCodeMatches;
                        }
                    } else if (this$fundPlanItemCode.equals(other$fundPlanItemCode)) {
                        break fundPlanItemCodeMatches;
                    }

                    return false;
                }

                Object this$fundPlanItemName = this.getFundPlanItemName();
                Object other$fundPlanItemName = other.getFundPlanItemName();
                if (this$fundPlanItemName == null) {
                    if (other$fundPlanItemName != null) {
                        return false;
                    }
                } else if (!this$fundPlanItemName.equals(other$fundPlanItemName)) {
                    return false;
                }

                // Delegates to the list's own equals, which under the List contract compares sizes
                // and then elements pairwise in order. An empty list and a null list are not
                // equal: the non-null side's equals(null) returns false.
                Object this$contractIds = this.getContractIds();
                Object other$contractIds = other.getContractIds();
                if (this$contractIds == null) {
                    if (other$contractIds != null) {
                        return false;
                    }
                } else if (!this$contractIds.equals(other$contractIds)) {
                    return false;
                }

                // Same order-sensitive rule, and duplicates count: [7] and [7, 7] differ because
                // their sizes differ.
                Object this$tempIdList = this.getTempIdList();
                Object other$tempIdList = other.getTempIdList();
                if (this$tempIdList == null) {
                    if (other$tempIdList != null) {
                        return false;
                    }
                } else if (!this$tempIdList.equals(other$tempIdList)) {
                    return false;
                }

                refundIdMatches:
                {
                    Object this$refundId = this.getRefundId();
                    Object other$refundId = other.getRefundId();
                    if (this$refundId == null) {
                        if (other$refundId == null) {
                            break refundIdMatches;
                        }
                    } else if (this$refundId.equals(other$refundId)) {
                        break refundIdMatches;
                    }

                    return false;
                }

                Object this$refundDetailId = this.getRefundDetailId();
                Object other$refundDetailId = other.getRefundDetailId();
                if (this$refundDetailId == null) {
                    if (other$refundDetailId != null) {
                        return false;
                    }
                } else if (!this$refundDetailId.equals(other$refundDetailId)) {
                    return false;
                }

                Object this$refundShouldPayId = this.getRefundShouldPayId();
                Object other$refundShouldPayId = other.getRefundShouldPayId();
                if (this$refundShouldPayId == null) {
                    if (other$refundShouldPayId != null) {
                        return false;
                    }
                } else if (!this$refundShouldPayId.equals(other$refundShouldPayId)) {
                    return false;
                }

                // Reached only when every field compared above has matched.
                return true;
            }
        }
    }

    /**
     * Protected hook that equals calls on the other object. A subclass adding its own fields needs
     * to override it to test for the subclass type; otherwise a base instance and a subclass
     * instance with the same base fields would compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCapitalPlanTempPO;
    }

    /**
     * Folds each field in the same order as equals, using result = result * 59 + fieldHash and 43
     * for a null field, so every pair that equals accepts also gets the same hash. With the first
     * two fields null, the running value goes 1, then 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $financeCapitalPlanTempId = this.getFinanceCapitalPlanTempId();
        // If the first id is 5L, Long.hashCode gives 5 and the running value becomes 1*59+5 = 64
        // before the next field is mixed in.
        result = result * 59 + ($financeCapitalPlanTempId == null ? 43 : $financeCapitalPlanTempId.hashCode());
        Object $captialId = this.getCaptialId();
        // int multiplication wraps silently on overflow, so after a few dozen fields the running
        // value can be any int, including a negative one, without error.
        result = result * 59 + ($captialId == null ? 43 : $captialId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $tempId = this.getTempId();
        result = result * 59 + ($tempId == null ? 43 : $tempId.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * 59 + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $financePayItemId = this.getFinancePayItemId();
        result = result * 59 + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $payItemNo = this.getPayItemNo();
        result = result * 59 + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractName = this.getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $capitalPlanId = this.getCapitalPlanId();
        result = result * 59 + ($capitalPlanId == null ? 43 : $capitalPlanId.hashCode());
        Object $capitalPlanName = this.getCapitalPlanName();
        result = result * 59 + ($capitalPlanName == null ? 43 : $capitalPlanName.hashCode());
        Object $fundBudgetItemName = this.getFundBudgetItemName();
        result = result * 59 + ($fundBudgetItemName == null ? 43 : $fundBudgetItemName.hashCode());
        Object $fundBudgetItemCode = this.getFundBudgetItemCode();
        result = result * 59 + ($fundBudgetItemCode == null ? 43 : $fundBudgetItemCode.hashCode());
        Object $balAmount = this.getBalAmount();
        // BigDecimal.hashCode folds in the scale just as BigDecimal.equals does, which keeps this
        // hash consistent with the scale-sensitive comparison in equals.
        result = result * 59 + ($balAmount == null ? 43 : $balAmount.hashCode());
        Object $period = this.getPeriod();
        result = result * 59 + ($period == null ? 43 : $period.hashCode());
        Object $payMethodName = this.getPayMethodName();
        result = result * 59 + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        Object $payMethodCode = this.getPayMethodCode();
        result = result * 59 + ($payMethodCode == null ? 43 : $payMethodCode.hashCode());
        Object $occAmount = this.getOccAmount();
        result = result * 59 + ($occAmount == null ? 43 : $occAmount.hashCode());
        Object $delFlag = this.getDelFlag();
        result = result * 59 + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $ext1 = this.getExt1();
        result = result * 59 + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = this.getExt4();
        result = result * 59 + ($ext4 == null ? 43 : $ext4.hashCode());
        Object $ext5 = this.getExt5();
        result = result * 59 + ($ext5 == null ? 43 : $ext5.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $planItemCode = this.getPlanItemCode();
        result = result * 59 + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        Object $planItemName = this.getPlanItemName();
        result = result * 59 + ($planItemName == null ? 43 : $planItemName.hashCode());
        Object $capitalPayItemCode = this.getCapitalPayItemCode();
        result = result * 59 + ($capitalPayItemCode == null ? 43 : $capitalPayItemCode.hashCode());
        Object $capitalPayItemName = this.getCapitalPayItemName();
        result = result * 59 + ($capitalPayItemName == null ? 43 : $capitalPayItemName.hashCode());
        Object $amount = this.getAmount();
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $statementId = this.getStatementId();
        result = result * 59 + ($statementId == null ? 43 : $statementId.hashCode());
        Object $extId = this.getExtId();
        result = result * 59 + ($extId == null ? 43 : $extId.hashCode());
        Object $fundPlanItemCode = this.getFundPlanItemCode();
        result = result * 59 + ($fundPlanItemCode == null ? 43 : $fundPlanItemCode.hashCode());
        Object $fundPlanItemName = this.getFundPlanItemName();
        result = result * 59 + ($fundPlanItemName == null ? 43 : $fundPlanItemName.hashCode());
        Object $contractIds = this.getContractIds();
        // List hashes are computed from the elements in order. Mutating a list held by an instance
        // already stored in a HashSet or used as a HashMap key changes this value, and the
        // collection can no longer find that instance.
        result = result * 59 + ($contractIds == null ? 43 : $contractIds.hashCode());
        Object $tempIdList = this.getTempIdList();
        result = result * 59 + ($tempIdList == null ? 43 : $tempIdList.hashCode());
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundDetailId = this.getRefundDetailId();
        result = result * 59 + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
        Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * 59 + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        // May be any int, negative values included, so it is usable for hash tables but not as a
        // stable identifier across field changes.
        return result;
    }

    /**
     * Builds a single line naming every field in declaration order. Null fields print as the word
     * null, lists print through their own toString such as [1, 2], and BigDecimal values use
     * BigDecimal.toString, which prints some values in exponent form, such as 1E+3.
     */
    @Override
    public String toString() {
        // Nothing is masked or shortened, so logging this prints every contract name, amount and
        // extension string held in the object.
        return "FscFinanceCapitalPlanTempPO(financeCapitalPlanTempId=" + this.getFinanceCapitalPlanTempId() + ", captialId=" + this.getCaptialId() + ", fscOrderId=" + this.getFscOrderId() + ", tempId=" + this.getTempId() + ", itemNo=" + this.getItemNo() + ", financePayItemId=" + this.getFinancePayItemId() + ", payItemNo=" + this.getPayItemNo() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", shouldPayId=" + this.getShouldPayId() + ", capitalPlanId=" + this.getCapitalPlanId() + ", capitalPlanName=" + this.getCapitalPlanName() + ", fundBudgetItemName=" + this.getFundBudgetItemName() + ", fundBudgetItemCode=" + this.getFundBudgetItemCode() + ", balAmount=" + this.getBalAmount() + ", period=" + this.getPeriod() + ", payMethodName=" + this.getPayMethodName() + ", payMethodCode=" + this.getPayMethodCode() + ", occAmount=" + this.getOccAmount() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", orderBy=" + this.getOrderBy() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", capitalPayItemCode=" + this.getCapitalPayItemCode() + ", capitalPayItemName=" + this.getCapitalPayItemName() + ", amount=" + this.getAmount() + ", statementId=" + this.getStatementId() + ", extId=" + this.getExtId() + ", fundPlanItemCode=" + this.getFundPlanItemCode() + ", fundPlanItemName=" + this.getFundPlanItemName() + ", contractIds=" + this.getContractIds() + ", tempIdList=" + this.getTempIdList() + ", refundId=" + this.getRefundId() + ", refundDetailId=" + this.getRefundDetailId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ")";
    }
}
