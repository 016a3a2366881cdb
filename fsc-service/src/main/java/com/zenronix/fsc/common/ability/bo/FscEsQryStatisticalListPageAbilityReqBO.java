/*
 * Carries the filters, sort string and paging input for a paged statistics list query over orders.
 * Callers fill any of the optional fields through the setters, and every field may be left null
 * because none is checked. The class adds order id, id list, code, creation and audit time bounds,
 * source, sale state and sort string to the paging fields of FscReqPageBaseBO. Its equals,
 * hashCode and toString read the fields through the getters and cover only the ten fields declared
 * here. Two requests that differ only in inherited paging fields therefore compare equal and hash
 * alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * description: 统计列表
 */
public class FscEsQryStatisticalListPageAbilityReqBO extends FscReqPageBaseBO {
	
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2563553538416774396L;

	private Long orderId;//	订单单号
	
	/**
	 * Held alongside the single orderId. The setter stores and the getter returns the same list
	 * reference, so a caller that changes the list afterwards also changes this request.
	 */
	private List<Long> orderIds;
	
	private String orderCode;	//orderCode

	/**
	 * 订单创建时间
	 */
	private Date createTimeStart;
	/**
	 * Paired with createTimeStart as the two bounds of the creation time filter. Either may be
	 * null on its own, and nothing here requires both or checks their order.
	 */
	private Date createTimeEnd;
	/**
	 * 订单审核时间
	 */
	private Date auditDateStart;
	/**
	 * Set like the creation bounds: start and end are set separately, and nothing here checks that
	 * the start is not after the end.
	 */
	private Date auditDateEnd;
	/**
	 * 订单来源
	 */
	private String orderSource;
	/**
	 * 订单销售状态
	 */
	private Integer saleState;
	
	//排序条件
	private String orderBy;

	public Long getOrderId() {
		return orderId;
	}

	public List<Long> getOrderIds() {
		return orderIds;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getCreateTimeStart() {
		return createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	public Date getAuditDateStart() {
		return auditDateStart;
	}

	public Date getAuditDateEnd() {
		return auditDateEnd;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public Integer getSaleState() {
		return saleState;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderIds(final List<Long> orderIds) {
		this.orderIds = orderIds;
	}

	public void setOrderCode(final String orderCode) {
		this.orderCode = orderCode;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setAuditDateStart(final Date auditDateStart) {
		this.auditDateStart = auditDateStart;
	}

	public void setAuditDateEnd(final Date auditDateEnd) {
		this.auditDateEnd = auditDateEnd;
	}

	public void setOrderSource(final String orderSource) {
		this.orderSource = orderSource;
	}

	public void setSaleState(final Integer saleState) {
		this.saleState = saleState;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Returns false for null or for an object of another type. It then compares the ten declared
	 * fields in turn: two nulls count as equal, and a null against a value does not.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscEsQryStatisticalListPageAbilityReqBO)) {
            return false;
        }
		final FscEsQryStatisticalListPageAbilityReqBO other = (FscEsQryStatisticalListPageAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse comparison with this class.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // The lists are compared with List.equals, so the same ids in a different order make the
        // two requests unequal.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) {
            return false;
        }
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // Date.equals compares the millisecond value, so two separate Date objects for the same
        // instant still match.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$auditDateStart = this.getAuditDateStart();
        final Object other$auditDateStart = other.getAuditDateStart();
        if (this$auditDateStart == null ? other$auditDateStart != null : !this$auditDateStart.equals(other$auditDateStart)) {
            return false;
        }
        final Object this$auditDateEnd = this.getAuditDateEnd();
        final Object other$auditDateEnd = other.getAuditDateEnd();
        if (this$auditDateEnd == null ? other$auditDateEnd != null : !this$auditDateEnd.equals(other$auditDateEnd)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$saleState = this.getSaleState();
        final Object other$saleState = other.getSaleState();
        if (this$saleState == null ? other$saleState != null : !this$saleState.equals(other$saleState)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscEsQryStatisticalListPageAbilityReqBO;
    }

    /**
     * Folds each field in declaration order as result * 59 + fieldHash, using 43 for a null field.
     * For example, a request with only orderId set to 7 gives 59 + 7 = 66, then multiplies by 59
     * and adds 43 nine more times, with int overflow simply wrapping. Any field added to equals
     * must be added here too, or equal requests could hash differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $auditDateStart = this.getAuditDateStart();
        result = result * PRIME + ($auditDateStart == null ? 43 : $auditDateStart.hashCode());
        final Object $auditDateEnd = this.getAuditDateEnd();
        result = result * PRIME + ($auditDateEnd == null ? 43 : $auditDateEnd.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $saleState = this.getSaleState();
        result = result * PRIME + ($saleState == null ? 43 : $saleState.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates and the list print through their own toString, and null fields print as the word
        // null.
        return "FscEsQryStatisticalListPageAbilityReqBO(orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", orderCode=" + this.getOrderCode() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", auditDateStart=" + this.getAuditDateStart() + ", auditDateEnd=" + this.getAuditDateEnd() + ", orderSource=" + this.getOrderSource() + ", saleState=" + this.getSaleState() + ", orderBy=" + this.getOrderBy() + ")";
    }

}
