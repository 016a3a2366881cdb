/*
 * Adds a tenant id and tenant name to FscRspBaseBO for an e-commerce reconciliation task response,
 * with getters and setters from Lombok @Data. equals and hashCode use only these two fields and
 * ignore base-class state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 描述: 电商对账任务响应
 */
@Data
public class FscBillEcomCheckTaskRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6162711826459266082L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomCheckTaskRspBO)) return false;
        final FscBillEcomCheckTaskRspBO other = (FscBillEcomCheckTaskRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return Objects.equals(this.sysTenantId, other.sysTenantId)
                && Objects.equals(this.sysTenantName, other.sysTenantName);
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomCheckTaskRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The hash covers the same fields that equals compares.
        result = result * PRIME + (sysTenantId == null ? 43 : sysTenantId.hashCode());
        result = result * PRIME + (sysTenantName == null ? 43 : sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text is constant whatever the field values, so logs show neither tenant id nor
        // tenant name.
        return "FscBillEcomCheckTaskRspBO()";
    }

    private Long sysTenantId;

    private String sysTenantName;
}
