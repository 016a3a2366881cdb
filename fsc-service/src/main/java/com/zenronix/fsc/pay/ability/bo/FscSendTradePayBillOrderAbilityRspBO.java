/*
 * Mutable response carrying only a tenant id and tenant name, on top of whatever the base response
 * class supplies. Its equals, hashCode and toString use just these two fields, read through the
 * getters, and none of them validates or transforms a value.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 定时发交易,付款单出参
 */
public class FscSendTradePayBillOrderAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization identity for this class; changing it makes streams written with the old value
     * unreadable.
     */
    private static final long serialVersionUID = -4662261951197581774L;

        //系统编码
        private Long sysTenantId;
        //系统名称
        private String sysTenantName;

            public Long getSysTenantId() {
                return sysTenantId;
            }
        
            public String getSysTenantName() {
                return sysTenantName;
            }
        
            public void setSysTenantId(Long sysTenantId) {
                this.sysTenantId = sysTenantId;
            }
        
            public void setSysTenantName(String sysTenantName) {
                this.sysTenantName = sysTenantName;
            }
        
                /**
                 * Only the two local fields appear here; anything held by the base response class
                 * is left out of the text.
                 */
                public String toString() {
                    return "FscSendTradePayBillOrderAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
                }
        
                /**
                 * Null-safe check field by field: two nulls match, but a null against a value does
                 * not. Inherited state is ignored, so responses that differ only in base-class
                 * fields are equal.
                 */
                public boolean equals(final Object o) {
                    if(o == this) return true;
                    if(!(o instanceof FscSendTradePayBillOrderAbilityRspBO)) return false;
                    final FscSendTradePayBillOrderAbilityRspBO other = (FscSendTradePayBillOrderAbilityRspBO) o;
                    if(!other.canEqual((Object) this)) return false;
                    final Object this$sysTenantId = this.getSysTenantId();
                    final Object other$sysTenantId = other.getSysTenantId();
                    if(this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
                    final Object this$sysTenantName = this.getSysTenantName();
                    final Object other$sysTenantName = other.getSysTenantName();
                    if(this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
                        return false;
                    return true;
                }
        
                /**
                 * Lets a subclass opt out of equality with this type.
                 */
                protected boolean canEqual(final Object other) {
                    return other instanceof FscSendTradePayBillOrderAbilityRspBO;
                }
        
                /**
                 * Two-field fold seeded with 1, with multiplier 59 and 43 for null. Both fields
                 * null gives (1*59+43)*59+43 = 6061.
                 */
                public int hashCode() {
                    final int PRIME = 59;
                    int result = 1;
                    final Object $sysTenantId = this.getSysTenantId();
                    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
                    final Object $sysTenantName = this.getSysTenantName();
                    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
                    return result;
                }
}
