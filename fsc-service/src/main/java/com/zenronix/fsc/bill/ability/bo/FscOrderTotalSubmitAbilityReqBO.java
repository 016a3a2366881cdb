/*
 * Request for a combined submission that pairs an order query request with a bill creation request
 * and a list of accepted order rows, extending FscReqBaseBO. The two request fields have no access
 * modifier, so code in the same package can read them directly as well as through the accessors.
 * equals and hashCode here do not consult the superclass and cover only the two request objects.
 * The rows list gets its accessors from Lombok @Data and is left out of equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import java.util.List;
import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;

@Data
public class FscOrderTotalSubmitAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3489750620937572631L;
    //统一查询订单请求参数
    PebExtOrderListQryForFscReqBO qryForFscReqBO;
    //创建请求参数
    FscBillOrderCreateAbilityReqBO createAbilityReqBO;

    public PebExtOrderListQryForFscReqBO getQryForFscReqBO() {
        return this.qryForFscReqBO;
    }

    public FscBillOrderCreateAbilityReqBO getCreateAbilityReqBO() {
        return this.createAbilityReqBO;
    }

    public void setQryForFscReqBO(final PebExtOrderListQryForFscReqBO qryForFscReqBO) {
        this.qryForFscReqBO = qryForFscReqBO;
    }

    public void setCreateAbilityReqBO(final FscBillOrderCreateAbilityReqBO createAbilityReqBO) {
        this.createAbilityReqBO = createAbilityReqBO;
    }

    /**
     * There is no super.equals call, so two requests with the same query and create objects are
     * equal even if their inherited fields differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderTotalSubmitAbilityReqBO)) {
            return false;
        }
        final FscOrderTotalSubmitAbilityReqBO other = (FscOrderTotalSubmitAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$qryForFscReqBO = this.getQryForFscReqBO();
        final Object other$qryForFscReqBO = other.getQryForFscReqBO();
        if (this$qryForFscReqBO == null ? other$qryForFscReqBO != null : !this$qryForFscReqBO.equals(other$qryForFscReqBO)) {
            return false;
        }
        final Object this$createAbilityReqBO = this.getCreateAbilityReqBO();
        final Object other$createAbilityReqBO = other.getCreateAbilityReqBO();
        if (this$createAbilityReqBO == null ? other$createAbilityReqBO != null : !this$createAbilityReqBO.equals(other$createAbilityReqBO)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 instead of the superclass hash keeps hashCode consistent with equals,
        // which also ignores inherited state; with both requests null the result is 102*59+43 =
        // 6061.
        int result = 1;
        final Object $qryForFscReqBO = this.getQryForFscReqBO();
        result = result * PRIME + ($qryForFscReqBO == null ? 43 : $qryForFscReqBO.hashCode());
        final Object $createAbilityReqBO = this.getCreateAbilityReqBO();
        result = result * PRIME + ($createAbilityReqBO == null ? 43 : $createAbilityReqBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderTotalSubmitAbilityReqBO(qryForFscReqBO=" + this.getQryForFscReqBO() + ", createAbilityReqBO=" + this.getCreateAbilityReqBO() + ")";
    }

    /**
     * Lombok supplies the accessors; the list is not part of equality, hashing or the string.
     */
    private List<FscUocAcceptOrderInfoBO> rows;
}
