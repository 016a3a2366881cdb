/*
 * Paged response whose rows are FscFinanceWriteOffBO, extended with two BigDecimal totals,
 * writeAmountAll and writeAmountLocalAll. The totals are plain fields set by whoever builds the
 * response; nothing here computes them from the rows. Equality and hashing combine the paged base,
 * through super.equals and super.hashCode, with the two totals.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;

import java.math.BigDecimal;

public class FscFinanceWriteOffQryAbilityRspBO extends FscRspPageBaseBO<FscFinanceWriteOffBO> {
    private static final long serialVersionUID = -5787743980862113282L;
    private BigDecimal writeAmountAll;
    private BigDecimal writeAmountLocalAll;

    /**
     * Explicit no-argument constructor; both totals stay null until they are set.
     */
    public FscFinanceWriteOffQryAbilityRspBO() {
    }

    public BigDecimal getWriteAmountAll() {
        return this.writeAmountAll;
    }

    public BigDecimal getWriteAmountLocalAll() {
        return this.writeAmountLocalAll;
    }

    public void setWriteAmountAll(final BigDecimal writeAmountAll) {
        this.writeAmountAll = writeAmountAll;
    }

    public void setWriteAmountLocalAll(final BigDecimal writeAmountLocalAll) {
        this.writeAmountLocalAll = writeAmountLocalAll;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceWriteOffQryAbilityRspBO)) {
            return false;
        }
        FscFinanceWriteOffQryAbilityRspBO other = (FscFinanceWriteOffQryAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$writeAmountAll = this.getWriteAmountAll();
            Object other$writeAmountAll = other.getWriteAmountAll();
            // BigDecimal.equals also compares scale, so totals of 1.0 and 1.00 make two responses
            // unequal even though compareTo would rank them the same.
            if (this$writeAmountAll == null) {
                if (other$writeAmountAll != null) {
                    return false;
                }
            } else if (!this$writeAmountAll.equals(other$writeAmountAll)) {
                return false;
            }

            Object this$writeAmountLocalAll = this.getWriteAmountLocalAll();
            Object other$writeAmountLocalAll = other.getWriteAmountLocalAll();
            if (this$writeAmountLocalAll == null) {
                if (other$writeAmountLocalAll != null) {
                    return false;
                }
            } else if (!this$writeAmountLocalAll.equals(other$writeAmountLocalAll)) {
                return false;
            }

            return true;
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceWriteOffQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $writeAmountAll = this.getWriteAmountAll();
        // BigDecimal.hashCode depends on scale as well, so it stays consistent with the
        // scale-sensitive equals above.
        result = result * 59 + ($writeAmountAll == null ? 43 : $writeAmountAll.hashCode());
        Object $writeAmountLocalAll = this.getWriteAmountLocalAll();
        result = result * 59 + ($writeAmountLocalAll == null ? 43 : $writeAmountLocalAll.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the two totals appear here; the page rows and other inherited data are not printed.
        return "FscFinanceWriteOffQryAbilityRspBO(writeAmountAll=" + this.getWriteAmountAll() + ", writeAmountLocalAll=" + this.getWriteAmountLocalAll() + ")";
    }
}
