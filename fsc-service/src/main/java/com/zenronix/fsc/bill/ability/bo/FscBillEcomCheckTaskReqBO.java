/*
 * Holds a check state, a supplier number, a tenant id and name, and a list of inspection order ids
 * for an e-commerce reconciliation task request, with getters and setters from Lombok @Data.
 * equals and hashCode compare these five fields through Objects.equals and Objects.hashCode.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
import java.util.Objects;
/**
 * 描述: 电商对账任务请求
 */
@Data
public class FscBillEcomCheckTaskReqBO extends FscReqBaseBO {
    /**
     * Only own fields are compared and super is not consulted, so FscReqBaseBO state does not
     * affect equality.
     */
    private static final long serialVersionUID = 3710549145419268686L;
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomCheckTaskReqBO)) return false;
        final FscBillEcomCheckTaskReqBO other = (FscBillEcomCheckTaskReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return Objects.equals(checkState, other.checkState)
                && Objects.equals(supNo, other.supNo)
                && Objects.equals(sysTenantId, other.sysTenantId)
                && Objects.equals(sysTenantName, other.sysTenantName)
                && Objects.equals(inspOrderIdList, other.inspOrderIdList);
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomCheckTaskReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With every field null, Objects.hashCode gives 0 for each one, so the result is 59 to the
        // fifth power, 714924299. A null adds 0 here rather than the 43 used in the other request
        // classes.
        int result = 1;
        // The hash is built from the own fields compared in equals.
        result = result * PRIME + Objects.hashCode(checkState);
        result = result * PRIME + Objects.hashCode(supNo);
        result = result * PRIME + Objects.hashCode(sysTenantId);
        result = result * PRIME + Objects.hashCode(sysTenantName);
        result = result * PRIME + Objects.hashCode(inspOrderIdList);
        return result;
    }

    @Override
    public String toString() {
        // No field values are printed, so every instance logs the same text.
        return "FscBillEcomCheckTaskReqBO()";
    }

    private Integer checkState;

    private Long supNo;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Equality on this list follows List.equals, so the order of the ids counts.
     */
    private List<Long> inspOrderIdList;
}
