/*
 * Request that carries a list of download records to add. The hand-written accessors, equals,
 * hashCode and toString all work from that one list, and the base request's fields take no part in
 * equality or the hash.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillAddDownloadRecordAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1552197226421555406L;
    List<FscDownloadRecordBO> fscDownloadRecordPOList;

    public List<FscDownloadRecordBO> getFscDownloadRecordPOList() {
        return fscDownloadRecordPOList;
    }

    public void setFscDownloadRecordPOList(List<FscDownloadRecordBO> fscDownloadRecordPOList) {
        this.fscDownloadRecordPOList = fscDownloadRecordPOList;
    }

    @Override
	public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillAddDownloadRecordAbilityReqBO)) return false;
        final FscBillAddDownloadRecordAbilityReqBO other = (FscBillAddDownloadRecordAbilityReqBO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscDownloadRecordPOList = this.getFscDownloadRecordPOList();
        final Object other$fscDownloadRecordPOList = other.getFscDownloadRecordPOList();
        // Two null lists count as equal; otherwise List.equals compares elements in order, so the
        // same records in another order are not equal.
        if (this$fscDownloadRecordPOList == null ? other$fscDownloadRecordPOList != null : !this$fscDownloadRecordPOList.equals(other$fscDownloadRecordPOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillAddDownloadRecordAbilityReqBO;
    }

    @Override
	public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscDownloadRecordPOList = this.getFscDownloadRecordPOList();
        // With a null list the hash is 1 * 59 + 43 = 102; otherwise it is 59 plus the list's hash,
        // wrapping silently on int overflow.
        result = result * PRIME + ($fscDownloadRecordPOList == null ? 43 : $fscDownloadRecordPOList.hashCode());
        return result;
    }

    @Override
	public String toString() {
        return "FscBillAddDownloadRecordAbilityReqBO(fscDownloadRecordPOList=" + this.getFscDownloadRecordPOList() + ")";
    }
}
