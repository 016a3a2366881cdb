package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
/**
 * 描述: 电商对账任务请求
 */
@Data
public class FscBillEcomCheckTaskReqBO extends FscReqBaseBO {
    /**
     * There are no own fields and super is not consulted, so all instances are equal whatever the
     * FscReqBaseBO state holds.
     */
    private static final long serialVersionUID = 3710549145419268686L;
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomCheckTaskReqBO)) return false;
        final FscBillEcomCheckTaskReqBO other = (FscBillEcomCheckTaskReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillEcomCheckTaskReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The hash is always 1, so every instance lands in the same hash bucket.
        return result;
    }

    @Override
    public String toString() {
        return "FscBillEcomCheckTaskReqBO()";
    }

    private Integer checkState;

    private Long supNo;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * The list is a boxed field with no default, so it is null unless a caller sets it. An empty
     * list and an absent list are different values.
     */
    private List<Long> inspOrderIdList;
}
