/*
 * Request for the supplier-side confirmation of a statement: the statement id, the check result,
 * whether payable documents should be created along with the list of those documents, and the
 * tenant id and name. The create-payable flag starts as false, so a caller that never sets it
 * sends false rather than null. equals and hashCode first defer to FscReqBaseBO and then compare
 * or hash the six fields in the same order. toString lists only this class's own fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

/**
 * 供应商核对确认服务入参
 */

public class FscBillSupCheckConfirmBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances serialized under the
     * old value.
     */
    private static final long serialVersionUID = 57338746289339005L;


    /**
     * 对账单ID    非空
     */
    private Long orderId;
    /**
     * 对账结果 0:一致  1 不一致
     */
    private Integer result;
    /**
     * 生成应付单标志true 生成/false不生成
     */
    private Boolean createShouldPayFlag = false;

    /**
     * 应付单集合
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    public Long getOrderId() {return orderId;}

    public Integer getResult() {return result;}

    public Boolean getCreateShouldPayFlag() {return createShouldPayFlag;}

    public List<FscShouldPayBO> getFscShouldPayBOS() {return fscShouldPayBOS;}

    public Long getSysTenantId() {return sysTenantId;}

    public String getSysTenantName() {return sysTenantName;}

    public void setOrderId(Long orderId) {this.orderId = orderId;}

    public void setResult(Integer result) {this.result = result;}

    /**
     * Passing null replaces the false default. A null flag then differs from false in both equals
     * and hashCode.
     */
    public void setCreateShouldPayFlag(Boolean createShouldPayFlag) {this.createShouldPayFlag = createShouldPayFlag;}

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up here.
     */
    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {this.fscShouldPayBOS = fscShouldPayBOS;}

    public void setSysTenantId(Long sysTenantId) {this.sysTenantId = sysTenantId;}

    public void setSysTenantName(String sysTenantName) {this.sysTenantName = sysTenantName;}

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupCheckConfirmBusiReqBO)) return false;
        final FscBillSupCheckConfirmBusiReqBO other = (FscBillSupCheckConfirmBusiReqBO) o;
        // canEqual is checked on the other object so that a subclass with its own canEqual keeps
        // equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Equality also requires FscReqBaseBO's equals to accept o, so two requests with the same
        // six fields can still differ through inherited state.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // result holds a boxed Integer, so values are compared with equals and not by reference.
        // This stays correct for values outside the small cached range.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        final Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
        final Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
        if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // The payable lists must have the same size and pairwise-equal elements in the same order.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {return other instanceof FscBillSupCheckConfirmBusiReqBO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() brings inherited state into the hash, matching the
        // super.equals check in equals.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        // The local variable result shadows the field of the same name, so the field is read only
        // through getResult().
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $createShouldPayFlag = this.getCreateShouldPayFlag();
        // Boolean hashes are 1231 for true and 1237 for false, and null counts as 43. For example,
        // a seed s with orderId and result both null and the flag false gives
        // ((s*59+43)*59+43)*59+1237.
        result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        return "FscBillSupCheckConfirmBusiReqBO(orderId=" + this.getOrderId() + ", result=" + this.getResult() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
