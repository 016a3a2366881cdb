/*
 * Holds an operation serial number and a list of related orders for an e-commerce reconciliation
 * request, plus two more fields declared after the methods. Lombok @Data generates getters and
 * setters only for positiveOrNegative and taskId, because it skips members that are already
 * written by hand. equals, hashCode and toString are hand-written and cover operSn and
 * relOrderList together with the superclass result.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 描述: 电商对账请求
 */
@Data
public class FscBillEcomCheckAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7630698207196184529L;

    @DocField("操作流水")
    private Long operSn;

    @DocField("订单信息")
    private List<RelOrderBO> relOrderList;

    public Long getOperSn() {
        return operSn;
    }

    public List<RelOrderBO> getRelOrderList() {
        return relOrderList;
    }

    public void setOperSn(Long operSn) {
        this.operSn = operSn;
    }

    public void setRelOrderList(List<RelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomCheckAbilityReqBO)) return false;
        final FscBillEcomCheckAbilityReqBO other = (FscBillEcomCheckAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn))
            return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        // relOrderList is compared with List.equals, so both sequence and each element's equals
        // matter: the same orders in a different order are unequal.
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomCheckAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        // The list hash depends on every element's hashCode, so changing an order inside the list
        // after this object has gone into a hash set moves it to a different bucket.
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillEcomCheckAbilityReqBO(operSn=" + this.getOperSn() + ", relOrderList=" + this.getRelOrderList() + ")";
    }

    private Integer positiveOrNegative;

    @DocField("任务id")
    private Long taskId;
}
