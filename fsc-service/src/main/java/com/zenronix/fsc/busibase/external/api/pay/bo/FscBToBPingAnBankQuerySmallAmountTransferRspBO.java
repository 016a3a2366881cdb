/*
 * Holds one response object: two string reply fields and a tenant ID and name, added to whatever
 * FscRspBaseBO already carries. Callers fill it through the setters and read it through the
 * getters. The equals, hashCode and toString methods read the fields through those getters.
 * Equality and hashing first defer to FscRspBaseBO, so inherited state takes part as well.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
public class FscBToBPingAnBankQuerySmallAmountTransferRspBO extends FscRspBaseBO {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances written under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8948267533578335936L;
    /**
     * The field name starts with a capital letter while its accessors are getReturnStatu and
     * setReturnStatu, so JavaBeans introspection reports the property as returnStatu; anything
     * that binds by field name sees ReturnStatu instead.
     */
    private String ReturnStatu;
    private String ReturnMsg;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, skipping the field-by-field checks.
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQuerySmallAmountTransferRspBO)) return false;
        final FscBToBPingAnBankQuerySmallAmountTransferRspBO other = (FscBToBPingAnBankQuerySmallAmountTransferRspBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality, which keeps equals symmetric across the class hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before this class's fields, so two objects that match here
        // but differ in FscRspBaseBO data are unequal.
        if (!super.equals(o)) return false;
        final Object this$ReturnStatu = this.getReturnStatu();
        final Object other$ReturnStatu = other.getReturnStatu();
        // Null-aware comparison: two nulls count as equal, and one null against a value counts as
        // unequal; the same pattern repeats for each field below.
        if (this$ReturnStatu == null ? other$ReturnStatu != null : !this$ReturnStatu.equals(other$ReturnStatu))
            return false;
        final Object this$ReturnMsg = this.getReturnMsg();
        final Object other$ReturnMsg = other.getReturnMsg();
        if (this$ReturnMsg == null ? other$ReturnMsg != null : !this$ReturnMsg.equals(other$ReturnMsg)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQuerySmallAmountTransferRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding from super.hashCode mirrors the super.equals call in equals, so objects that are
        // equal there also hash alike.
        int result = super.hashCode();
        final Object $ReturnStatu = this.getReturnStatu();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // For example, a field hash of 7 on a running value of 10 gives 10*59+7 = 597.
        result = result * PRIME + ($ReturnStatu == null ? 43 : $ReturnStatu.hashCode());
        final Object $ReturnMsg = this.getReturnMsg();
        result = result * PRIME + ($ReturnMsg == null ? 43 : $ReturnMsg.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getReturnStatu() {
        return ReturnStatu;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field.
     */
    public void setReturnStatu(final String ReturnStatu) {
        this.ReturnStatu = ReturnStatu;
    }

    public void setReturnMsg(final String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only the four fields declared here are printed; state inherited from FscRspBaseBO does
        // not appear.
        return "FscBToBPingAnBankQuerySmallAmountTransferRspBO(ReturnStatu=" + this.getReturnStatu() + ", ReturnMsg=" + this.getReturnMsg() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
