/*
 * Carries the inputs of a push request: one charge queue ID with its time, a list of queue IDs to
 * push again, an order type and an agent account. Accessors read and write the fields directly.
 * equals, hashCode and toString each cover chargeId, chargeDate, chargeIds and orderType in that
 * order. agentAccount, declared last, is left out of all three, and canEqual keeps equality
 * symmetric across subclasses.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 推送统一收支入参BO
 *
 */
public class FscPushUnifyChargeAbilityReqBO extends FscReqBaseBO {

    /**
     * This uid is the same value used by FscPushUnifyChargeAbilityRspBO.
     */
    private static final long serialVersionUID = -7337553538416774396L;

    /*结算队列Id*/
    private Long chargeId;

    /*结算时间*/
    private Date chargeDate;

    /*重新推送的结算队列ID集合*/
    private List<Long> chargeIds;

    /*订单类型*/
    private String orderType;

    public Long getChargeId() {
        return chargeId;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference changes this
     * request's equality and hash.
     */
    public Date getChargeDate() {
        return chargeDate;
    }

    public List<Long> getChargeIds() {
        return chargeIds;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setChargeId(Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setChargeDate(Date chargeDate) {
        this.chargeDate = chargeDate;
    }

    /**
     * The caller's list is stored without copying, so later adds or removes made by the caller
     * change this request's equality and hash.
     */
    public void setChargeIds(List<Long> chargeIds) {
        this.chargeIds = chargeIds;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * chargeIds is compared with List.equals, so order and duplicates matter: [1,2] differs from
     * [2,1].
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // null and other types are rejected here; a subclass instance passes and is then screened
        // by canEqual.
        if (!(o instanceof FscPushUnifyChargeAbilityReqBO)) return false;
        FscPushUnifyChargeAbilityReqBO other = (FscPushUnifyChargeAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        Object this$chargeId = this.getChargeId();
        Object other$chargeId = other.getChargeId();
        // Two null chargeIds count as equal, so two requests whose four compared fields are all
        // null are equal.
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) return false;
        Object this$chargeDate = this.getChargeDate();
        Object other$chargeDate = other.getChargeDate();
        // chargeDate is compared with Date.equals, which matches on the exact millisecond value.
        if (this$chargeDate == null ? other$chargeDate != null : !this$chargeDate.equals(other$chargeDate))
            return false;
        Object this$chargeIds = this.getChargeIds();
        Object other$chargeIds = other.getChargeIds();
        if (this$chargeIds == null ? other$chargeIds != null : !this$chargeIds.equals(other$chargeIds)) return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        return true;
    }

    /**
     * A subclass that adds fields must override this along with equals so that equality stays
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyChargeAbilityReqBO;
    }

    /**
     * The hash reads the list and the date as they are at call time. Changing them after the
     * object is placed in a hash set or map key leaves the entry unreachable.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With all four fields null the result goes through 102, 6061 and 357642 to 21100921; a
        // null adds 43, not 0, so in that step it differs from a value whose own hash is 0, such
        // as Long 0.
        int result = 1;
        Object $chargeId = this.getChargeId();
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        Object $chargeDate = this.getChargeDate();
        result = result * PRIME + ($chargeDate == null ? 43 : $chargeDate.hashCode());
        Object $chargeIds = this.getChargeIds();
        // List.hashCode folds element hashes in order, matching the order-sensitive list
        // comparison in equals.
        result = result * PRIME + ($chargeIds == null ? 43 : $chargeIds.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // agentAccount and the base request fields are left out; the date prints through
        // Date.toString and the list through its own toString.
        return "FscPushUnifyChargeAbilityReqBO(chargeId=" + this.getChargeId() + ", chargeDate=" + this.getChargeDate() + ", chargeIds=" + this.getChargeIds() + ", orderType=" + this.getOrderType() + ")";
    }

    /**
     * Not read by equals, hashCode or toString, so requests that differ only in the agent account
     * are equal and hash alike.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
