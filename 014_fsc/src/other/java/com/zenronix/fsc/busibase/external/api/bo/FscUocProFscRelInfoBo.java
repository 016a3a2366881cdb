/*
 * Holds one relation entry: its state as a number and as text, its type, and its id as a String.
 * It implements Serializable directly with a fixed serialVersionUID. equals, hashCode and toString
 * are built from the four getters, so entries with the same four values compare equal and hash
 * alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscUocProFscRelInfoBo implements Serializable {

    private static final long serialVersionUID = -3805715842163352061L;

    //关联状态
    private Integer relState;
    //关联类型
    private Integer relType;

    /**
     * Nothing here derives relStateStr from relState or checks them against each other, so a
     * caller that sets one must set the other to keep them in step.
     */
    private String relStateStr;
    //关联id
    private String relId;

    public Integer getRelState() {
        return relState;
    }

    public Integer getRelType() {
        return relType;
    }

    public String getRelStateStr() {
        return relStateStr;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRelStateStr(String relStateStr) {
        this.relStateStr = relStateStr;
    }

    /**
     * relId is a String here, while FscUocOrderRelUpdateReqBO holds it as a Long, so moving a
     * value between the two needs a parse or a toString.
     */
    public void setRelId(String relId) {
        this.relId = relId;
    }

    /**
     * relStateStr takes part in the comparison, so two entries with the same numeric state but
     * different state text are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocProFscRelInfoBo)) return false;
        final FscUocProFscRelInfoBo other = (FscUocProFscRelInfoBo) o;
        if (!other.canEqual(this)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStateStr = this.getRelStateStr();
        final Object other$relStateStr = other.getRelStateStr();
        if (this$relStateStr == null ? other$relStateStr != null : !this$relStateStr.equals(other$relStateStr))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocProFscRelInfoBo;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash steps through 1, 102, 6061, 357642 and ends at
        // 21100921. Field order matters because each earlier value is multiplied by 59 again at
        // every later step.
        final int PRIME = 59;
        int result = 1;
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStateStr = this.getRelStateStr();
        result = result * PRIME + ($relStateStr == null ? 43 : $relStateStr.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUocProFscRelInfoBo(relState=" + this.getRelState() + ", relType=" + this.getRelType() + ", relStateStr=" + this.getRelStateStr() + ", relId=" + this.getRelId() + ")";
    }
}
