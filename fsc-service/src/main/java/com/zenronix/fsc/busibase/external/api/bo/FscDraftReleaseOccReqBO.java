/*
 * Carries the inputs of one draft release request: a list of bill numbers, a single bill number,
 * two type strings, a user ID and an agent account. Every field is set and read through plain
 * accessors with no checks. Equality and hashing cover all six fields in order, and the list is
 * compared element by element.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

public class FscDraftReleaseOccReqBO implements Serializable {

    /**
     * Fixed by hand so serialized forms keep this ID as long as the class is left as it is.
     */
    private static final long serialVersionUID = -6846934975798914428L;
    // 单据编号列表
    private List<String> draftList;
    //流程类型
    private String type;

    private String typeStr;
    //用户ID
    private String ycUserId;
    //代办人
    private String agentAccount;
    // 单据编号
    private String billNum;
    /**
     * Returns the stored list itself and not a copy, so changes a caller makes through it are seen
     * by this object.
     */
    public List<String> getDraftList() {
        return draftList;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getYcUserId() {
        return ycUserId;
    }

    public String getAgentAccount() {
        return agentAccount;
    }

    public String getBillNum() {
        return billNum;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here and in equals
     * and hashCode; null is accepted.
     */
    public void setDraftList(List<String> draftList) {
        this.draftList = draftList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setYcUserId(String ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    /**
     * Uses the same pattern as the other request objects: an identity shortcut, a type check and a
     * canEqual check, then null-tolerant comparisons of the six fields in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDraftReleaseOccReqBO)) {
            return false;
        }
        final FscDraftReleaseOccReqBO other = (FscDraftReleaseOccReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$draftList = this.getDraftList();
        final Object other$draftList = other.getDraftList();
        // List equality depends on order, so ["A","B"] and ["B","A"] are not equal, and an empty
        // list does not equal null.
        if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$typeStr = this.getTypeStr();
        final Object other$typeStr = other.getTypeStr();
        if (this$typeStr == null ? other$typeStr != null : !this$typeStr.equals(other$typeStr)) {
            return false;
        }
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) {
            return false;
        }
        final Object this$agentAccount = this.getAgentAccount();
        final Object other$agentAccount = other.getAgentAccount();
        if (this$agentAccount == null ? other$agentAccount != null : !this$agentAccount.equals(other$agentAccount)) {
            return false;
        }
        final Object this$billNum = this.getBillNum();
        final Object other$billNum = other.getBillNum();
        if (this$billNum == null ? other$billNum != null : !this$billNum.equals(other$billNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDraftReleaseOccReqBO;
    }

    /**
     * With all six fields null, the running value goes 102, 6061, 357642, 21100921, 1244954382,
     * and the last step wraps past the int range to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $draftList = this.getDraftList();
        result = result * PRIME + ($draftList == null ? 43 : $draftList.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $typeStr = this.getTypeStr();
        result = result * PRIME + ($typeStr == null ? 43 : $typeStr.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $agentAccount = this.getAgentAccount();
        result = result * PRIME + ($agentAccount == null ? 43 : $agentAccount.hashCode());
        final Object $billNum = this.getBillNum();
        result = result * PRIME + ($billNum == null ? 43 : $billNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the list with its own toString, so its elements appear in brackets, and null
        // fields print as null.
        return "FscDraftReleaseOccReqBO(draftList=" + this.getDraftList() + ", type=" + this.getType() + ", typeStr=" + this.getTypeStr() + ", ycUserId=" + this.getYcUserId() + ", agentAccount=" + this.getAgentAccount() + ", billNum=" + this.getBillNum() + ")";
    }

}
