/*
 * Returns a list of SplitOrderBO rows plus a tenant id and tenant name, on top of the FscRspBaseBO
 * fields. equals compares the inherited state, then the list, then the two tenant fields. hashCode
 * follows the same order over the base hash. Because equals and hashCode call into the list, their
 * results depend on how SplitOrderBO defines equality and hashing.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.util.List;

/**
 * @Description 付款单拆分计算试算能力 返回参数
 */
public class FscBillOrderSplitComputeAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization id; a different value makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = -326907569150631228L;
    /** 拆分的试算结果集合 */
    private List<SplitOrderBO> rows;

    /** 租户标识 */
    private Long sysTenantId;

    /** 租户名称 */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderSplitComputeAbilityRspBO)) {
            return false;
        }
        final FscBillOrderSplitComputeAbilityRspBO other = (FscBillOrderSplitComputeAbilityRspBO) o;
        // This reverse canEqual check keeps equality symmetric with subclasses that override
        // canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if(!super.equals(o)){
            return false;
        }
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // List equality compares size and then each element pairwise in order. A null list matches
        // only null, and an empty list is not equal to a null one.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSplitComputeAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The base hash is the starting point. An empty list hashes to 1 and a null list
        // contributes 43. With base hash h, an empty list and null tenant fields, the result is
        // h*205379 + 6061, from 3481 + 2537 + 43.
        int result = super.hashCode();
        final Object $rows = this.getRows();
        result = result * 59 + ($rows == null ? 43 : $rows.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<SplitOrderBO> getRows() {
        return this.rows;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * object and in its equals and hashCode.
     */
    public void setRows(final List<SplitOrderBO> rows) {
        this.rows = rows;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // The rows appear through the list's own toString, so their output depends on
        // SplitOrderBO.toString.
        return "FscBillOrderSplitComputeAbilityRspBO(rows=" + this.getRows() + ", sysTenantId=" + this.getSysTenantId()
                + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
