/*
 * Carries a pair of update-time bounds as a serializable request object, with value equality over
 * both dates. The getters return the stored Date references themselves, so a caller that mutates a
 * returned Date changes this request too. equals, canEqual and hashCode all use the same two
 * fields, so instances can serve as hash keys as long as neither date changes while stored.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.util.Date;

/**
 * @describe FSCpush消息后付款推送打印
 */
public class FscFinancePushPrintTaskReqBO implements Serializable {

    /**
     * Kept fixed so serialized instances still deserialize after the class is recompiled; changing
     * it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 5620778759546689L;

    /**
     * 校验更新起始时间
     */
    private Date updateTimeStart;

    /**
     * 校验更新最终时间
     */
    private Date updateTimeEnd;

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushPrintTaskReqBO)) return false;
        final FscFinancePushPrintTaskReqBO other = (FscFinancePushPrintTaskReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        // Null matches only null; Date equality compares millisecond values.
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushPrintTaskReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $updateTimeStart = this.getUpdateTimeStart();
        // With both dates null the result is 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushPrintTaskReqBO(updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ")";
    }
}
