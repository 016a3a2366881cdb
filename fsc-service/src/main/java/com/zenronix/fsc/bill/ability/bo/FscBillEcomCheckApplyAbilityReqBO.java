/*
 * Holds an operation serial number, related orders and a supplier id for an e-commerce
 * reconciliation application request. It also carries a quantity type, a nested query object, a
 * flag for the ERP quantity check, positiveOrNegative and a task id. The hand-written accessors
 * and value methods cover only operSn, relOrderList and supplierId, each combined with the
 * superclass result. Lombok @Data generates getters and setters for the other fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 描述: 电商对账申请请求
 */
@Data
public class FscBillEcomCheckApplyAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6781572551628837819L;

    @DocField("操作流水")
    private Long operSn;

    @DocField("订单信息")
    private List<RelOrderBO> relOrderList;

    @DocField("供应商ID")
    private Long supplierId;

    public Long getOperSn() {
        return operSn;
    }

    public List<RelOrderBO> getRelOrderList() {
        return relOrderList;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setOperSn(Long operSn) {
        this.operSn = operSn;
    }

    public void setRelOrderList(List<RelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomCheckApplyAbilityReqBO)) return false;
        final FscBillEcomCheckApplyAbilityReqBO other = (FscBillEcomCheckApplyAbilityReqBO) o;
        // The reverse canEqual check stops a subclass instance that narrows canEqual from being
        // equal to this one in one direction only.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn))
            return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // supplierId is a boxed Long, so equals compares values, and null matches only null.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomCheckApplyAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        final Object $supplierId = this.getSupplierId();
        // With operSn, relOrderList and supplierId all null and a base hash s, the result is
        // ((s*59+43)*59+43)*59+43.
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillEcomCheckApplyAbilityReqBO(operSn=" + this.getOperSn() + ", relOrderList=" + this.getRelOrderList() + ", supplierId=" + this.getSupplierId() + ")";
    }

    //数量类型  1：订单数量   2：ERP数量
    private Integer numType;

    private PebExtOrderListQryForFscReqBO qryBO;

    //ERP数量核对  我方数量和供应商数量是否一致核对
    private Boolean checkEqualsFlag;

    /**
     * Like numType, qryBO and checkEqualsFlag, this field takes no part in equals, hashCode or
     * toString.
     */
    private Integer positiveOrNegative;

    @DocField("任务id")
    private Long taskId;
}
