/*
 * Response bean layered on FscRspBaseBO. It adds six String fields, named for a transaction return
 * code and message, two sequence numbers, a reserved message and a fail reason, plus a Long tenant
 * id and a tenant name. The values are plain mutable properties that whoever builds the response
 * sets; nothing here validates or derives them. equals, hashCode and toString use only the eight
 * fields declared in this class, in declaration order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBToBPingAnBankQueryRefundRspBO extends FscRspBaseBO {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    /**
     * These fields start with a capital letter while the accessors are getTxnReturnCode and so on,
     * so JavaBeans introspection reports the property as txnReturnCode. The toString label keeps
     * the capitalized field name.
     */
    private String TxnReturnCode;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;
    private String WitnessSysSeqNo;
    private String ReservedMsg;
    private String failReason;
    private Long sysTenantId;
    private String sysTenantName;

    public String getTxnReturnCode() {
        return TxnReturnCode;
    }

    public String getTxnReturnMsg() {
        return TxnReturnMsg;
    }

    public String getCnsmrSeqNo() {
        return CnsmrSeqNo;
    }

    public String getWitnessSysSeqNo() {
        return WitnessSysSeqNo;
    }

    public String getReservedMsg() {
        return ReservedMsg;
    }

    public String getFailReason() {
        return failReason;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTxnReturnCode(final String TxnReturnCode) {
        this.TxnReturnCode = TxnReturnCode;
    }

    public void setTxnReturnMsg(final String TxnReturnMsg) {
        this.TxnReturnMsg = TxnReturnMsg;
    }

    public void setCnsmrSeqNo(final String CnsmrSeqNo) {
        this.CnsmrSeqNo = CnsmrSeqNo;
    }

    public void setWitnessSysSeqNo(final String WitnessSysSeqNo) {
        this.WitnessSysSeqNo = WitnessSysSeqNo;
    }

    public void setReservedMsg(final String ReservedMsg) {
        this.ReservedMsg = ReservedMsg;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares only the eight fields declared in this class and never calls super.equals, so
     * nothing held by FscRspBaseBO takes part. Two responses that differ only in inherited state
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBToBPingAnBankQueryRefundRspBO)) {
            return false;
        }
        final FscBToBPingAnBankQueryRefundRspBO other = (FscBToBPingAnBankQueryRefundRspBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse a plain instance,
        // so equality stays symmetric in both directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object thisTxnReturnCode;
        Object otherTxnReturnCode;
        thisTxnReturnCode = this.getTxnReturnCode();
        otherTxnReturnCode = other.getTxnReturnCode();
        // Null-safe pattern used for each field: both null is a match, one null fails, otherwise
        // String or Long equals decides.
        if (thisTxnReturnCode == null) {
            if (otherTxnReturnCode != null) {
                return false;
            }
        } else if (!thisTxnReturnCode.equals(otherTxnReturnCode)) {
            return false;
        }
        Object thisTxnReturnMsg;
        Object otherTxnReturnMsg;
        thisTxnReturnMsg = this.getTxnReturnMsg();
        otherTxnReturnMsg = other.getTxnReturnMsg();
        if (thisTxnReturnMsg == null) {
            if (otherTxnReturnMsg != null) {
                return false;
            }
        } else if (!thisTxnReturnMsg.equals(otherTxnReturnMsg)) {
            return false;
        }
        Object thisCnsmrSeqNo;
        Object otherCnsmrSeqNo;
        thisCnsmrSeqNo = this.getCnsmrSeqNo();
        otherCnsmrSeqNo = other.getCnsmrSeqNo();
        if (thisCnsmrSeqNo == null) {
            if (otherCnsmrSeqNo != null) {
                return false;
            }
        } else if (!thisCnsmrSeqNo.equals(otherCnsmrSeqNo)) {
            return false;
        }
        Object thisWitnessSysSeqNo;
        Object otherWitnessSysSeqNo;
        thisWitnessSysSeqNo = this.getWitnessSysSeqNo();
        otherWitnessSysSeqNo = other.getWitnessSysSeqNo();
        if (thisWitnessSysSeqNo == null) {
            if (otherWitnessSysSeqNo != null) {
                return false;
            }
        } else if (!thisWitnessSysSeqNo.equals(otherWitnessSysSeqNo)) {
            return false;
        }
        Object thisReservedMsg;
        Object otherReservedMsg;
        thisReservedMsg = this.getReservedMsg();
        otherReservedMsg = other.getReservedMsg();
        if (thisReservedMsg == null) {
            if (otherReservedMsg != null) {
                return false;
            }
        } else if (!thisReservedMsg.equals(otherReservedMsg)) {
            return false;
        }
        Object thisFailReason;
        Object otherFailReason;
        thisFailReason = this.getFailReason();
        otherFailReason = other.getFailReason();
        if (thisFailReason == null) {
            if (otherFailReason != null) {
                return false;
            }
        } else if (!thisFailReason.equals(otherFailReason)) {
            return false;
        }
        Object thisSysTenantId;
        Object otherSysTenantId;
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

    /**
     * True for this class and any subclass; a subclass adding fields would override it to require
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQueryRefundRspBO;
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects share a hash. Each step computes
     * result * 59 + h, with h = 43 for null. With all fields null the value goes 1 → 102 → 6061 →
     * 357642 and keeps growing, wrapping on int overflow. Inherited state is not included,
     * matching equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TxnReturnCode = this.getTxnReturnCode();
        result = result * 59 + ($TxnReturnCode == null ? 43 : $TxnReturnCode.hashCode());
        final Object $TxnReturnMsg = this.getTxnReturnMsg();
        result = result * 59 + ($TxnReturnMsg == null ? 43 : $TxnReturnMsg.hashCode());
        final Object $CnsmrSeqNo = this.getCnsmrSeqNo();
        result = result * 59 + ($CnsmrSeqNo == null ? 43 : $CnsmrSeqNo.hashCode());
        final Object $WitnessSysSeqNo = this.getWitnessSysSeqNo();
        result = result * 59 + ($WitnessSysSeqNo == null ? 43 : $WitnessSysSeqNo.hashCode());
        final Object $ReservedMsg = this.getReservedMsg();
        result = result * 59 + ($ReservedMsg == null ? 43 : $ReservedMsg.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * 59 + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Shows only this class's eight fields; nothing from FscRspBaseBO is printed, and null values
     * appear as the text null.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankQueryRefundRspBO(TxnReturnCode=" + this.getTxnReturnCode() + ", TxnReturnMsg=" + this.getTxnReturnMsg() + ", CnsmrSeqNo=" + this.getCnsmrSeqNo() + ", WitnessSysSeqNo=" + this.getWitnessSysSeqNo() + ", ReservedMsg=" + this.getReservedMsg() + ", failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
