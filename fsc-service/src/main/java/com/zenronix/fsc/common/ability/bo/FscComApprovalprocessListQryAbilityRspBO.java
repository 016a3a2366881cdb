/*
 * Paged response of approval-process list rows, built on FscRspPageBaseBO with
 * FscApprovalprocessListBO as the row type, plus two lists of user ids. Lombok's @Data generates
 * getters and setters for those two lists, since none are written here. It does not generate
 * equals, hashCode or toString, because this class already declares them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;

import lombok.Data;
import java.util.List;
@Data
public class FscComApprovalprocessListQryAbilityRspBO extends FscRspPageBaseBO<FscApprovalprocessListBO> {

    private static final long serialVersionUID = 5655764805069211180L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComApprovalprocessListQryAbilityRspBO)) {
            return false;
        }
        FscComApprovalprocessListQryAbilityRspBO other = (FscComApprovalprocessListQryAbilityRspBO) o;
        return other.canEqual((Object) this);
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComApprovalprocessListQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscComApprovalprocessListQryAbilityRspBO()";
    }

    /**
     * 委托人id
     */
    private List<Long> entrustUserIds;

    /**
     * 被委托人id
     */
    private List<Long> commissionedUserIds;
}
