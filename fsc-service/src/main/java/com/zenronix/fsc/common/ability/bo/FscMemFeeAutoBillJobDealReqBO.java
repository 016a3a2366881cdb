/*
 * Request for the automatic member-fee billing job, giving a creation-time window by its start and
 * end dates on top of the request base. Equality, hashing and the string form use only these two
 * dates.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

public class FscMemFeeAutoBillJobDealReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1L;
    //创建时间 开始
    private Date createTimeStart;
    //创建时间 结束
    private Date createTimeEnd;

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date show up here and shift
     * the equals and hashCode results.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Dates match when they hold the same millisecond instant; a null bound matches only a null
     * bound. Nothing here checks that start precedes end.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeAutoBillJobDealReqBO)) return false;
        final FscMemFeeAutoBillJobDealReqBO other = (FscMemFeeAutoBillJobDealReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeAutoBillJobDealReqBO;
    }

    /**
     * Date hashes from its millisecond time; with both bounds null the result is (59 + 43) * 59 +
     * 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        return result;
    }

    /**
     * Dates print through Date.toString, in the default time zone.
     */
    @Override
    public String toString() {
        return "FscMemFeeAutoBillJobDealReqBO(createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ")";
    }
}
