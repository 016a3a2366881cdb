/*
 * Holds one account distribution record for a write-off retry as twenty-four independent, nullable
 * fields read and written through plain getters and setters. The fields cover department, company
 * and creator identifiers, advance and overdraft amounts with their type codes, a write-off
 * amount, and keys for the distribution, account, order, claim detail and charge. Nothing is
 * validated or derived: each setter stores its argument as given, and each getter returns the
 * stored value. The equals, hashCode and toString methods each read all twenty-four fields through
 * the getters, in the same order. Because of that, equality and hashing follow the current values
 * and change whenever a setter is called.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Any field may be null at any time, and no setter checks ranges, signs or consistency between
 * related fields such as an amount and its type code. Every declared field type (String, Long,
 * Integer, BigDecimal, Date) is itself serializable, so the whole object can go through Java
 * serialization field by field.
 */
public class FscBillWriteOffFailRetryAccountDistributionBO implements Serializable {
    /**
     * 员工所属部门名称
     */
    private String parentDeptName;
    /**
     * 员工所属部门编码
     */
    private String parentDeptCode;
    /**
     * 员工所属部门ID
     */
    private Long parentDeptId;
    /**
     * 使用部门名称
     */
    private String useDeptName;
    /**
     * 使用部门编码
     */
    private String useDeptCode;
    /**
     * 使用部门ID
     */
    private Long useDeptId;
    /**
     * 提高余额
     */
    private BigDecimal advanceAmount;
    /**
     * 透支金额
     */
    private BigDecimal overdraftAmount;
    /**
     * 提高余额类型
     */
    private Integer advanceType;
    /**
     * 透支金额类型
     */
    private Integer overdraftType;
    /**
     * 创建人名称
     */
    private String createUser;
    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建人部门名称
     */
    private String createDeptName;
    /**
     * 创建人部门ID
     */
    private Long createDeptId;
    /**
     * 员工所属公司ID
     */
    private Long parentAccountId;
    /**
     * 使用部门所属公司ID
     */
    private Long useAccountId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 账户分担ID
     */
    private Long distributionId;
    /**
     * 账户ID
     */
    private Long accountId;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 主键ID
     */
    private Long id;
    /**
     * 费用单据主键ID（订单ID）
     */
    private Long fscOrderId;
    /**
     * 认领明细主键ID
     */
    private Long claimDetailId;
    /**
     * 费用主键
     */
    private Long chargeId;

    /**
     * Leaves every field null, so callers must fill the object through the setters before relying
     * on equals, hashCode or toString reflecting real data. Java deserialization of this class
     * does not run this constructor; it restores field values directly.
     */
    public FscBillWriteOffFailRetryAccountDistributionBO() {
    }

    public String getParentDeptName() {
        return this.parentDeptName;
    }

    public String getParentDeptCode() {
        return this.parentDeptCode;
    }

    public Long getParentDeptId() {
        return this.parentDeptId;
    }

    public String getUseDeptName() {
        return this.useDeptName;
    }

    public String getUseDeptCode() {
        return this.useDeptCode;
    }

    public Long getUseDeptId() {
        return this.useDeptId;
    }

    /**
     * Returns the stored BigDecimal with the scale it was set with, or null if never set; no
     * default of zero is substituted.
     */
    public BigDecimal getAdvanceAmount() {
        return this.advanceAmount;
    }

    public BigDecimal getOverdraftAmount() {
        return this.overdraftAmount;
    }

    /**
     * Returns the raw type code as stored; no mapping or range check happens here, and null is
     * possible.
     */
    public Integer getAdvanceType() {
        return this.advanceType;
    }

    public Integer getOverdraftType() {
        return this.overdraftType;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateDeptName() {
        return this.createDeptName;
    }

    public Long getCreateDeptId() {
        return this.createDeptId;
    }

    public Long getParentAccountId() {
        return this.parentAccountId;
    }

    public Long getUseAccountId() {
        return this.useAccountId;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so calling setTime on the result
     * changes this object's state and therefore its equals and hashCode results.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getDistributionId() {
        return this.distributionId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the write-off amount exactly as set, including its scale and sign, or null when
     * unset.
     */
    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    /**
     * Returns the id, which equals treats like any other field rather than as the sole identity
     * key.
     */
    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getClaimDetailId() {
        return this.claimDetailId;
    }

    public Long getChargeId() {
        return this.chargeId;
    }

    public void setParentDeptName(final String parentDeptName) {
        this.parentDeptName = parentDeptName;
    }

    public void setParentDeptCode(final String parentDeptCode) {
        this.parentDeptCode = parentDeptCode;
    }

    public void setParentDeptId(final Long parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setUseDeptName(final String useDeptName) {
        this.useDeptName = useDeptName;
    }

    public void setUseDeptCode(final String useDeptCode) {
        this.useDeptCode = useDeptCode;
    }

    public void setUseDeptId(final Long useDeptId) {
        this.useDeptId = useDeptId;
    }

    /**
     * Stores the amount without rounding, rescaling or sign checks, so a value set as 5.0 and one
     * set as 5.00 make otherwise identical objects unequal.
     */
    public void setAdvanceAmount(final BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public void setOverdraftAmount(final BigDecimal overdraftAmount) {
        this.overdraftAmount = overdraftAmount;
    }

    public void setAdvanceType(final Integer advanceType) {
        this.advanceType = advanceType;
    }

    public void setOverdraftType(final Integer overdraftType) {
        this.overdraftType = overdraftType;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateDeptName(final String createDeptName) {
        this.createDeptName = createDeptName;
    }

    public void setCreateDeptId(final Long createDeptId) {
        this.createDeptId = createDeptId;
    }

    public void setParentAccountId(final Long parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public void setUseAccountId(final Long useAccountId) {
        this.useAccountId = useAccountId;
    }

    /**
     * Keeps a reference to the caller's Date, so later changes the caller makes to that Date show
     * up in this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setDistributionId(final Long distributionId) {
        this.distributionId = distributionId;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the amount unchanged; like the other BigDecimal setters, its scale becomes part of
     * equality and hashing.
     */
    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    /**
     * Changing the id, or any other field, while the object sits in a HashSet or is a HashMap key
     * changes its hash, so later lookups for it can miss.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setChargeId(final Long chargeId) {
        this.chargeId = chargeId;
    }

    /**
     * Returns true only when every one of the twenty-four fields matches, treating two nulls as
     * equal and comparing non-null values with their own equals. Checks run in declaration order
     * and the first mismatch returns false at once, so later getters are not called.
     */
    public boolean equals(final Object o) {
        // Identity short-circuit: the same instance is always equal to itself without reading any
        // field.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillWriteOffFailRetryAccountDistributionBO)) {
            return false;
        } else {
            FscBillWriteOffFailRetryAccountDistributionBO other = (FscBillWriteOffFailRetryAccountDistributionBO) o;
            // Asks the other object whether it accepts this one, so a subclass that overrides
            // canEqual to refuse plain instances keeps equality symmetric in both call directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block breaks out past its own return false when both values are
                // null or equal; falling through to that return means exactly one value is null or
                // the two differ.
                label191:
                {
                    Object this$parentDeptName = this.getParentDeptName();
                    Object other$parentDeptName = other.getParentDeptName();
                    if (this$parentDeptName == null) {
                        if (other$parentDeptName == null) {
                            break label191;
                        }
                    } else if (this$parentDeptName.equals(other$parentDeptName)) {
                        break label191;
                    }

                    return false;
                }

                // This unlabeled form is the same test written with negated conditions: it returns
                // false on a mismatch and otherwise falls through to the next field.
                Object this$parentDeptCode = this.getParentDeptCode();
                Object other$parentDeptCode = other.getParentDeptCode();
                if (this$parentDeptCode == null) {
                    if (other$parentDeptCode != null) {
                        return false;
                    }
                } else if (!this$parentDeptCode.equals(other$parentDeptCode)) {
                    return false;
                }

                label177:
                {
                    Object this$parentDeptId = this.getParentDeptId();
                    Object other$parentDeptId = other.getParentDeptId();
                    if (this$parentDeptId == null) {
                        if (other$parentDeptId == null) {
                            break label177;
                        }
                    } else if (this$parentDeptId.equals(other$parentDeptId)) {
                        break label177;
                    }

                    return false;
                }

                label170:
                {
                    Object this$useDeptName = this.getUseDeptName();
                    Object other$useDeptName = other.getUseDeptName();
                    if (this$useDeptName == null) {
                        if (other$useDeptName == null) {
                            break label170;
                        }
                    } else if (this$useDeptName.equals(other$useDeptName)) {
                        break label170;
                    }

                    return false;
                }

                label163:
                {
                    Object this$useDeptCode = this.getUseDeptCode();
                    Object other$useDeptCode = other.getUseDeptCode();
                    if (this$useDeptCode == null) {
                        if (other$useDeptCode == null) {
                            break label163;
                        }
                    } else if (this$useDeptCode.equals(other$useDeptCode)) {
                        break label163;
                    }

                    return false;
                }

                Object this$useDeptId = this.getUseDeptId();
                Object other$useDeptId = other.getUseDeptId();
                if (this$useDeptId == null) {
                    if (other$useDeptId != null) {
                        return false;
                    }
                } else if (!this$useDeptId.equals(other$useDeptId)) {
                    return false;
                }

                label149:
                {
                    // BigDecimal.equals compares scale as well as value, so 10.0 and 10.00 count
                    // as different here even though compareTo would return zero for them.
                    Object this$advanceAmount = this.getAdvanceAmount();
                    Object other$advanceAmount = other.getAdvanceAmount();
                    if (this$advanceAmount == null) {
                        if (other$advanceAmount == null) {
                            break label149;
                        }
                    } else if (this$advanceAmount.equals(other$advanceAmount)) {
                        break label149;
                    }

                    return false;
                }

                label142:
                {
                    Object this$overdraftAmount = this.getOverdraftAmount();
                    Object other$overdraftAmount = other.getOverdraftAmount();
                    if (this$overdraftAmount == null) {
                        if (other$overdraftAmount == null) {
                            break label142;
                        }
                    } else if (this$overdraftAmount.equals(other$overdraftAmount)) {
                        break label142;
                    }

                    return false;
                }

                label135:
                {
                    // Integer values are compared with equals, not ==, so two separately boxed
                    // codes such as 1000 and 1000 match even outside the small-value cache.
                    Object this$advanceType = this.getAdvanceType();
                    Object other$advanceType = other.getAdvanceType();
                    if (this$advanceType == null) {
                        if (other$advanceType == null) {
                            break label135;
                        }
                    } else if (this$advanceType.equals(other$advanceType)) {
                        break label135;
                    }

                    return false;
                }

                Object this$overdraftType = this.getOverdraftType();
                Object other$overdraftType = other.getOverdraftType();
                if (this$overdraftType == null) {
                    if (other$overdraftType != null) {
                        return false;
                    }
                } else if (!this$overdraftType.equals(other$overdraftType)) {
                    return false;
                }

                label121:
                {
                    Object this$createUser = this.getCreateUser();
                    Object other$createUser = other.getCreateUser();
                    if (this$createUser == null) {
                        if (other$createUser == null) {
                            break label121;
                        }
                    } else if (this$createUser.equals(other$createUser)) {
                        break label121;
                    }

                    return false;
                }

                label114:
                {
                    Object this$createUserId = this.getCreateUserId();
                    Object other$createUserId = other.getCreateUserId();
                    if (this$createUserId == null) {
                        if (other$createUserId == null) {
                            break label114;
                        }
                    } else if (this$createUserId.equals(other$createUserId)) {
                        break label114;
                    }

                    return false;
                }

                Object this$createDeptName = this.getCreateDeptName();
                Object other$createDeptName = other.getCreateDeptName();
                if (this$createDeptName == null) {
                    if (other$createDeptName != null) {
                        return false;
                    }
                } else if (!this$createDeptName.equals(other$createDeptName)) {
                    return false;
                }

                label100:
                {
                    Object this$createDeptId = this.getCreateDeptId();
                    Object other$createDeptId = other.getCreateDeptId();
                    if (this$createDeptId == null) {
                        if (other$createDeptId == null) {
                            break label100;
                        }
                    } else if (this$createDeptId.equals(other$createDeptId)) {
                        break label100;
                    }

                    return false;
                }

                label93:
                {
                    Object this$parentAccountId = this.getParentAccountId();
                    Object other$parentAccountId = other.getParentAccountId();
                    if (this$parentAccountId == null) {
                        if (other$parentAccountId == null) {
                            break label93;
                        }
                    } else if (this$parentAccountId.equals(other$parentAccountId)) {
                        break label93;
                    }

                    return false;
                }

                Object this$useAccountId = this.getUseAccountId();
                Object other$useAccountId = other.getUseAccountId();
                if (this$useAccountId == null) {
                    if (other$useAccountId != null) {
                        return false;
                    }
                } else if (!this$useAccountId.equals(other$useAccountId)) {
                    return false;
                }

                // Date.equals compares millisecond timestamps, so two dates that print the same to
                // the second can still differ by milliseconds and make the objects unequal.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                label72:
                {
                    Object this$distributionId = this.getDistributionId();
                    Object other$distributionId = other.getDistributionId();
                    if (this$distributionId == null) {
                        if (other$distributionId == null) {
                            break label72;
                        }
                    } else if (this$distributionId.equals(other$distributionId)) {
                        break label72;
                    }

                    return false;
                }

                label65:
                {
                    Object this$accountId = this.getAccountId();
                    Object other$accountId = other.getAccountId();
                    if (this$accountId == null) {
                        if (other$accountId == null) {
                            break label65;
                        }
                    } else if (this$accountId.equals(other$accountId)) {
                        break label65;
                    }

                    return false;
                }

                label58:
                {
                    // Same scale-sensitive BigDecimal comparison as the other amounts: a write-off
                    // of 3 and one of 3.00 do not match.
                    Object this$writeOffAmount = this.getWriteOffAmount();
                    Object other$writeOffAmount = other.getWriteOffAmount();
                    if (this$writeOffAmount == null) {
                        if (other$writeOffAmount == null) {
                            break label58;
                        }
                    } else if (this$writeOffAmount.equals(other$writeOffAmount)) {
                        break label58;
                    }

                    return false;
                }

                // The id gets no special treatment: two objects with the same id but different
                // amounts are unequal, and two with null ids but identical other fields are equal.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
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

                Object this$claimDetailId = this.getClaimDetailId();
                Object other$claimDetailId = other.getClaimDetailId();
                if (this$claimDetailId == null) {
                    if (other$claimDetailId != null) {
                        return false;
                    }
                } else if (!this$claimDetailId.equals(other$claimDetailId)) {
                    return false;
                }

                Object this$chargeId = this.getChargeId();
                Object other$chargeId = other.getChargeId();
                if (this$chargeId == null) {
                    if (other$chargeId != null) {
                        return false;
                    }
                } else if (!this$chargeId.equals(other$chargeId)) {
                    return false;
                }

                // Reached only after all twenty-four comparisons have passed without returning
                // false.
                return true;
            }
        }
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds state can override
     * this to return false for instances that do not share its type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillWriteOffFailRetryAccountDistributionBO;
    }

    /**
     * Folds the twenty-four field hashes in the same order equals compares them, so any two
     * objects equal under equals yield the same value. Because the result depends on mutable
     * fields, it changes whenever a setter changes a value.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting from 1 rather than 0 keeps the leading null fields from contributing nothing:
        // with every field null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 *
        // 59 + 43 = 6061.
        int result = 1;
        Object $parentDeptName = this.getParentDeptName();
        // A null field contributes the constant 43 instead of calling hashCode, which would throw;
        // int multiplication overflows and wraps silently after a few fields, and that is harmless
        // for hashing.
        result = result * 59 + ($parentDeptName == null ? 43 : $parentDeptName.hashCode());
        Object $parentDeptCode = this.getParentDeptCode();
        result = result * 59 + ($parentDeptCode == null ? 43 : $parentDeptCode.hashCode());
        Object $parentDeptId = this.getParentDeptId();
        result = result * 59 + ($parentDeptId == null ? 43 : $parentDeptId.hashCode());
        Object $useDeptName = this.getUseDeptName();
        result = result * 59 + ($useDeptName == null ? 43 : $useDeptName.hashCode());
        Object $useDeptCode = this.getUseDeptCode();
        result = result * 59 + ($useDeptCode == null ? 43 : $useDeptCode.hashCode());
        Object $useDeptId = this.getUseDeptId();
        result = result * 59 + ($useDeptId == null ? 43 : $useDeptId.hashCode());
        Object $advanceAmount = this.getAdvanceAmount();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above, so
        // 1.0 and 1.00 may hash differently just as they compare unequal.
        result = result * 59 + ($advanceAmount == null ? 43 : $advanceAmount.hashCode());
        Object $overdraftAmount = this.getOverdraftAmount();
        result = result * 59 + ($overdraftAmount == null ? 43 : $overdraftAmount.hashCode());
        Object $advanceType = this.getAdvanceType();
        // Multiplying the running result by 59 before each field makes position matter: swapping
        // the advance and overdraft type values between objects generally yields different hashes.
        result = result * 59 + ($advanceType == null ? 43 : $advanceType.hashCode());
        Object $overdraftType = this.getOverdraftType();
        result = result * 59 + ($overdraftType == null ? 43 : $overdraftType.hashCode());
        Object $createUser = this.getCreateUser();
        result = result * 59 + ($createUser == null ? 43 : $createUser.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * 59 + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createDeptName = this.getCreateDeptName();
        result = result * 59 + ($createDeptName == null ? 43 : $createDeptName.hashCode());
        Object $createDeptId = this.getCreateDeptId();
        result = result * 59 + ($createDeptId == null ? 43 : $createDeptId.hashCode());
        Object $parentAccountId = this.getParentAccountId();
        result = result * 59 + ($parentAccountId == null ? 43 : $parentAccountId.hashCode());
        Object $useAccountId = this.getUseAccountId();
        result = result * 59 + ($useAccountId == null ? 43 : $useAccountId.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond timestamp, consistent with the timestamp
        // comparison in equals.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $distributionId = this.getDistributionId();
        result = result * 59 + ($distributionId == null ? 43 : $distributionId.hashCode());
        Object $accountId = this.getAccountId();
        result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
        Object $writeOffAmount = this.getWriteOffAmount();
        result = result * 59 + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $claimDetailId = this.getClaimDetailId();
        result = result * 59 + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        Object $chargeId = this.getChargeId();
        result = result * 59 + ($chargeId == null ? 43 : $chargeId.hashCode());
        // The value is recomputed on every call and not cached, so it always reflects the current
        // field values.
        return result;
    }

    /**
     * Lists every field by name in declaration order; a null field prints as the text null, not as
     * an empty string.
     */
    public String toString() {
        // BigDecimal values print through their toString, which can use exponent notation such as
        // 1E+3 for a negative scale, and the Date prints through Date.toString in the JVM's
        // default time zone. Names, identifiers and amounts all appear in full wherever this
        // string is logged.
        return "FscBillWriteOffFailRetryAccountDistributionBO(parentDeptName=" + this.getParentDeptName() + ", parentDeptCode=" + this.getParentDeptCode() + ", parentDeptId=" + this.getParentDeptId() + ", useDeptName=" + this.getUseDeptName() + ", useDeptCode=" + this.getUseDeptCode() + ", useDeptId=" + this.getUseDeptId() + ", advanceAmount=" + this.getAdvanceAmount() + ", overdraftAmount=" + this.getOverdraftAmount() + ", advanceType=" + this.getAdvanceType() + ", overdraftType=" + this.getOverdraftType() + ", createUser=" + this.getCreateUser() + ", createUserId=" + this.getCreateUserId() + ", createDeptName=" + this.getCreateDeptName() + ", createDeptId=" + this.getCreateDeptId() + ", parentAccountId=" + this.getParentAccountId() + ", useAccountId=" + this.getUseAccountId() + ", createTime=" + this.getCreateTime() + ", distributionId=" + this.getDistributionId() + ", accountId=" + this.getAccountId() + ", writeOffAmount=" + this.getWriteOffAmount() + ", id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", claimDetailId=" + this.getClaimDetailId() + ", chargeId=" + this.getChargeId() + ")";
    }
}
