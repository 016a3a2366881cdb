/*
 * Holds four request values: OldTranSeqNo and TranDate as Strings, plus a Long tenant id and a
 * tenant name. The @JSONField annotations pin the fastjson keys of the two capitalized fields. The
 * tenant fields get fastjson's default naming. equals, hashCode and toString cover all four fields
 * in declaration order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
public class FscBToBPingAnBankQuerySmallAmountTransferReqBO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it breaks deserialization of instances
     * written under the old value.
     */
    private static final long serialVersionUID = -3862893553933987615L;
    /**
     * Pins the fastjson key to the exact text OldTranSeqNo for both writing and reading,
     * regardless of how the getter name would otherwise be mapped.
     */
    @JSONField(name = "OldTranSeqNo")
    private String OldTranSeqNo;
    /**
     * The date is kept as plain text; no parsing or format check happens here, so the caller must
     * supply whatever format the receiving side expects.
     */
    @JSONField(name = "TranDate")
    private String TranDate;
    private Long sysTenantId;
    private String sysTenantName;

    public String getOldTranSeqNo() {
        return OldTranSeqNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOldTranSeqNo(final String OldTranSeqNo) {
        this.OldTranSeqNo = OldTranSeqNo;
    }

    public void setTranDate(final String TranDate) {
        this.TranDate = TranDate;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * True only for an instance of this class that accepts this one through canEqual and matches
     * on all four fields; a null field matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBToBPingAnBankQuerySmallAmountTransferReqBO)) {
            return false;
        }
        final FscBToBPingAnBankQuerySmallAmountTransferReqBO other = (FscBToBPingAnBankQuerySmallAmountTransferReqBO) o;
        // The check is asked of the other object, so a subclass that narrows canEqual cannot break
        // symmetry.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object thisOldTranSeqNo;
        Object otherOldTranSeqNo;
        thisOldTranSeqNo = this.getOldTranSeqNo();
        otherOldTranSeqNo = other.getOldTranSeqNo();
        if (thisOldTranSeqNo == null) {
            if (otherOldTranSeqNo != null) {
                return false;
            }
        } else if (!thisOldTranSeqNo.equals(otherOldTranSeqNo)) {
            return false;
        }
        Object thisTranDate;
        Object otherTranDate;
        thisTranDate = this.getTranDate();
        otherTranDate = other.getTranDate();
        if (thisTranDate == null) {
            if (otherTranDate != null) {
                return false;
            }
        } else if (!thisTranDate.equals(otherTranDate)) {
            return false;
        }
        final Object thisSysTenantId;
        final Object otherSysTenantId;
        thisSysTenantId = this.getSysTenantId();
        otherSysTenantId = other.getSysTenantId();
        if (thisSysTenantId == null) {
            if (otherSysTenantId != null) {
                return false;
            }
        } else if (!thisSysTenantId.equals(otherSysTenantId)) {
            return false;
        }
        Object thisSysTenantName;
        Object otherSysTenantName;
        thisSysTenantName = this.getSysTenantName();
        otherSysTenantName = other.getSysTenantName();
        if (thisSysTenantName == null) {
            if (otherSysTenantName != null) {
                return false;
            }
        } else if (!thisSysTenantName.equals(otherSysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQuerySmallAmountTransferReqBO;
    }

    /**
     * Mixes the same four fields as equals using result * 59 + h, with h = 43 for null. With all
     * fields null: 1 → 102 → 6061 → 357642 → 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $OldTranSeqNo = this.getOldTranSeqNo();
        result = result * 59 + ($OldTranSeqNo == null ? 43 : $OldTranSeqNo.hashCode());
        final Object $TranDate = this.getTranDate();
        result = result * 59 + ($TranDate == null ? 43 : $TranDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints all four fields in declaration order; null values appear as the text null.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankQuerySmallAmountTransferReqBO(OldTranSeqNo=" + this.getOldTranSeqNo() + ", TranDate=" + this.getTranDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
