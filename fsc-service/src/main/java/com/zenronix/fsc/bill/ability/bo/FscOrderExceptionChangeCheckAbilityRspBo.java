/*
 * Response to the exception-change check, holding an order, a boolean check result and a list of
 * order items on top of FscRspBaseBO. The order and the result have hand-written accessors and
 * take part in equals, hashCode and toString. Lombok @Data only supplies the getter and setter for
 * the item list, which is left out of all three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderBo;

import com.zenronix.fsc.bo.FscOrderItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
@Data
public class FscOrderExceptionChangeCheckAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -1376804320298527788L;

    private FscOrderBo fscOrderBo;

    /**
     * Starts as false, so a response whose result is never set reports false rather than null;
     * setting it to null is still allowed, and equals treats null as equal only to null.
     */
    private Boolean checkResult = false;

    public FscOrderBo getFscOrderBo() {
        return this.fscOrderBo;
    }

    public Boolean getCheckResult() {
        return this.checkResult;
    }

    public void setFscOrderBo(final FscOrderBo fscOrderBo) {
        this.fscOrderBo = fscOrderBo;
    }

    public void setCheckResult(final Boolean checkResult) {
        this.checkResult = checkResult;
    }

    @Override
    public String toString() {
        return "FscOrderExceptionChangeCheckAbilityRspBo(fscOrderBo=" + this.getFscOrderBo() + ", checkResult=" + this.getCheckResult() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderExceptionChangeCheckAbilityRspBo)) {
            return false;
        }
        final FscOrderExceptionChangeCheckAbilityRspBo other = (FscOrderExceptionChangeCheckAbilityRspBo) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited state is compared first; the order comparison then relies on FscOrderBo's own
        // equals.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscOrderBo = this.getFscOrderBo();
        final Object other$fscOrderBo = other.getFscOrderBo();
        if (this$fscOrderBo == null ? other$fscOrderBo != null : !this$fscOrderBo.equals(other$fscOrderBo)) {
            return false;
        }
        final Object this$checkResult = this.getCheckResult();
        final Object other$checkResult = other.getCheckResult();
        if (this$checkResult == null ? other$checkResult != null : !this$checkResult.equals(other$checkResult)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderExceptionChangeCheckAbilityRspBo;
    }

    /**
     * The order hash is combined first, then the result. Boolean hashes are 1231 for true and 1237
     * for false, so with a null order and an inherited hash of 1, false gives 102*59+1237 = 7255.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderBo = this.getFscOrderBo();
        result = result * PRIME + ($fscOrderBo == null ? 43 : $fscOrderBo.hashCode());
        final Object $checkResult = this.getCheckResult();
        result = result * PRIME + ($checkResult == null ? 43 : $checkResult.hashCode());
        return result;
    }

    /**
     * Not compared, hashed or printed.
     */
    private List<FscOrderItemBO> fscOrderItemBOS;
}
