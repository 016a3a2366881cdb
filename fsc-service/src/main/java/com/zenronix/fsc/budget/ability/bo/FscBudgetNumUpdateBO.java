/*
 * Carries one budget amount change: which deduction, department and budget item it concerns, the
 * operation type code, the amount as a BigDecimal, and the tenant it belongs to. It holds no logic
 * beyond storage. A caller fills it through the setters and passes it on, and it is Serializable
 * so it can be written out and read back. Value equality covers all seven fields, so two instances
 * that describe the same change compare equal and land in the same hash bucket.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscBudgetNumUpdateBO implements Serializable {
    /**
     * Java serialization compares this value when it reads an instance back; changing it makes
     * previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8289340950156777819L;
    /**
     * 抵扣Key
     */
    private Long deductionKey;
    /**
     * 预算归属部门ID
     */
    private Long budgetDepartmentId;
    /**
     * 预算项目ID
     */
    private Long budgetItemId;

    /**
     * 预算操作类型
     */
    private Integer operType;
    /**
     * 操作数字
     */
    private BigDecimal operNum;

    /**
     * 系统租户
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * Leaves every field null and validates nothing, so any mix of nulls is a legal state that the
     * other methods must tolerate.
     */
    public FscBudgetNumUpdateBO() {
    }

    public Long getDeductionKey() {
        return this.deductionKey;
    }

    public Long getBudgetDepartmentId() {
        return this.budgetDepartmentId;
    }

    public Long getBudgetItemId() {
        return this.budgetItemId;
    }

    public Integer getOperType() {
        return this.operType;
    }

    public BigDecimal getOperNum() {
        return this.operNum;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setDeductionKey(final Long deductionKey) {
        this.deductionKey = deductionKey;
    }

    public void setBudgetDepartmentId(final Long budgetDepartmentId) {
        this.budgetDepartmentId = budgetDepartmentId;
    }

    public void setBudgetItemId(final Long budgetItemId) {
        this.budgetItemId = budgetItemId;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    public void setOperNum(final BigDecimal operNum) {
        this.operNum = operNum;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch; two
     * nulls count as equal, but a null and a non-null do not. The three checks before the fields
     * reject, in turn, nothing for the same object, a foreign type, and a subclass whose canEqual
     * refuses this class.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBudgetNumUpdateBO)) {
            return false;
        } else {
            FscBudgetNumUpdateBO other = (FscBudgetNumUpdateBO) o;
            // Asking the other side keeps equals symmetric: a subclass that narrows canEqual
            // cannot be equal to a plain instance in either direction.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Reaching the end of the block means a mismatch. A match on both-null or on
                // equals breaks out to the next field, which is the same test the unlabelled
                // checks below write with early returns.
                label83:
                {
                    Object this$deductionKey = this.getDeductionKey();
                    Object other$deductionKey = other.getDeductionKey();
                    if (this$deductionKey == null) {
                        if (other$deductionKey == null) {
                            break label83;
                        }
                    } else if (this$deductionKey.equals(other$deductionKey)) {
                        break label83;
                    }

                    return false;
                }

                Object this$budgetDepartmentId = this.getBudgetDepartmentId();
                Object other$budgetDepartmentId = other.getBudgetDepartmentId();
                if (this$budgetDepartmentId == null) {
                    if (other$budgetDepartmentId != null) {
                        return false;
                    }
                } else if (!this$budgetDepartmentId.equals(other$budgetDepartmentId)) {
                    return false;
                }

                Object this$budgetItemId = this.getBudgetItemId();
                Object other$budgetItemId = other.getBudgetItemId();
                if (this$budgetItemId == null) {
                    if (other$budgetItemId != null) {
                        return false;
                    }
                } else if (!this$budgetItemId.equals(other$budgetItemId)) {
                    return false;
                }

                label62:
                {
                    Object this$operType = this.getOperType();
                    Object other$operType = other.getOperType();
                    if (this$operType == null) {
                        if (other$operType == null) {
                            break label62;
                        }
                    } else if (this$operType.equals(other$operType)) {
                        break label62;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so an operNum of 5.0 and one of 5.00 make
                // the two objects unequal even though the amounts are numerically the same.
                label55:
                {
                    Object this$operNum = this.getOperNum();
                    Object other$operNum = other.getOperNum();
                    if (this$operNum == null) {
                        if (other$operNum == null) {
                            break label55;
                        }
                    } else if (this$operNum.equals(other$operNum)) {
                        break label55;
                    }

                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetNumUpdateBO;
    }

    /**
     * Folds each field's hash into a running value, multiplying by 59 before each add and using 43
     * for a null field, in the same field order equals uses; equal objects therefore always get
     * equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $deductionKey = this.getDeductionKey();
        // Worked example: with deductionKey null the running value becomes 1 * 59 + 43 = 102; a
        // null budgetDepartmentId then gives 102 * 59 + 43 = 6061, and so on, with int overflow
        // simply wrapping.
        result = result * 59 + ($deductionKey == null ? 43 : $deductionKey.hashCode());
        Object $budgetDepartmentId = this.getBudgetDepartmentId();
        result = result * 59 + ($budgetDepartmentId == null ? 43 : $budgetDepartmentId.hashCode());
        Object $budgetItemId = this.getBudgetItemId();
        result = result * 59 + ($budgetItemId == null ? 43 : $budgetItemId.hashCode());
        Object $operType = this.getOperType();
        result = result * 59 + ($operType == null ? 43 : $operType.hashCode());
        Object $operNum = this.getOperNum();
        // Scale matters here as well: BigDecimal's hash differs for 5.0 and 5.00, which matches
        // the equals behaviour above.
        result = result * 59 + ($operNum == null ? 43 : $operNum.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as the text null, and operNum prints through BigDecimal.toString,
        // which may use exponent notation for some scales.
        return "FscBudgetNumUpdateBO(deductionKey=" + this.getDeductionKey() + ", budgetDepartmentId=" + this.getBudgetDepartmentId() + ", budgetItemId=" + this.getBudgetItemId() + ", operType=" + this.getOperType() + ", operNum=" + this.getOperNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
