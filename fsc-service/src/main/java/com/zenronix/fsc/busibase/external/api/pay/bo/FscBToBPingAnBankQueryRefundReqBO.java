/*
 * Holds thirteen request values as a serializable bean: string fields named for accounts, members,
 * branches, a receiving account, a bank type and a return amount, plus a Long tenant id and a
 * tenant name. Callers fill it through the setters and read it back through the getters. No field
 * is validated or defaulted here, so any of them may stay null. equals, hashCode and toString all
 * walk the same thirteen fields in declaration order. canEqual keeps equality symmetric if a
 * subclass narrows what it will match.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

public class FscBToBPingAnBankQueryRefundReqBO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    private String fundSummaryAcctNo;
    private String oldThirdSeqNo;
    private String memberSubAcctNo;
    private String memberCode;
    private String cnapsBranchId;
    private String eiconBankBranchId;
    private String recvAcctNo;
    private String recvAcctName;
    private String recvAcctBankName;
    private String bankType;
    /**
     * The amount is kept as text, so no parsing, scale or rounding happens in this class; the
     * exact string a caller sets is what equals compares and toString prints.
     */
    private String returnAmt;
    /**
     * Boxed Long, so it may be null; equals compares it with Long.equals rather than ==, so two
     * separately boxed 123L values still match, and null matches only null.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public String getFundSummaryAcctNo() {
        return fundSummaryAcctNo;
    }

    public String getOldThirdSeqNo() {
        return oldThirdSeqNo;
    }

    public String getMemberSubAcctNo() {
        return memberSubAcctNo;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getCnapsBranchId() {
        return cnapsBranchId;
    }

    public String getEiconBankBranchId() {
        return eiconBankBranchId;
    }

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    public String getRecvAcctBankName() {
        return recvAcctBankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getReturnAmt() {
        return returnAmt;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the reference as given, with no trimming, validation or null check; because
     * the bean is mutable, changing a field after the object is used as a HashMap key or HashSet
     * element changes its hashCode and can leave the entry unreachable.
     */
    public void setFundSummaryAcctNo(final String fundSummaryAcctNo) {
        this.fundSummaryAcctNo = fundSummaryAcctNo;
    }

    public void setOldThirdSeqNo(final String oldThirdSeqNo) {
        this.oldThirdSeqNo = oldThirdSeqNo;
    }

    public void setMemberSubAcctNo(final String memberSubAcctNo) {
        this.memberSubAcctNo = memberSubAcctNo;
    }

    public void setMemberCode(final String memberCode) {
        this.memberCode = memberCode;
    }

    public void setCnapsBranchId(final String cnapsBranchId) {
        this.cnapsBranchId = cnapsBranchId;
    }

    public void setEiconBankBranchId(final String eiconBankBranchId) {
        this.eiconBankBranchId = eiconBankBranchId;
    }

    public void setRecvAcctNo(final String recvAcctNo) {
        this.recvAcctNo = recvAcctNo;
    }

    public void setRecvAcctName(final String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }

    public void setRecvAcctBankName(final String recvAcctBankName) {
        this.recvAcctBankName = recvAcctBankName;
    }

    public void setBankType(final String bankType) {
        this.bankType = bankType;
    }

    public void setReturnAmt(final String returnAmt) {
        this.returnAmt = returnAmt;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Returns true only when the other object is an instance of this class, accepts this one
     * through canEqual, and every one of the thirteen fields matches pairwise; it returns false at
     * the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is equal without comparing fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscBToBPingAnBankQueryRefundReqBO)) {
            return false;
        }
        final FscBToBPingAnBankQueryRefundReqBO other = (FscBToBPingAnBankQueryRefundReqBO) o;
        // The check is asked of the other object, not this one, so a subclass that overrides
        // canEqual to require its own type refuses to equal a plain instance; a.equals(b) and
        // b.equals(a) then agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object thisFundSummaryAcctNo;
        Object otherFundSummaryAcctNo;
        thisFundSummaryAcctNo = this.getFundSummaryAcctNo();
        otherFundSummaryAcctNo = other.getFundSummaryAcctNo();
        // The same null-safe pattern repeats for every field below: both null counts as equal,
        // exactly one null fails, otherwise the value's own equals decides.
        if (thisFundSummaryAcctNo == null) {
            if (otherFundSummaryAcctNo != null) {
                return false;
            }
        } else if (!thisFundSummaryAcctNo.equals(otherFundSummaryAcctNo)) {
            return false;
        }
        final Object thisOldThirdSeqNo;
        final Object otherOldThirdSeqNo;
        thisOldThirdSeqNo = this.getOldThirdSeqNo();
        otherOldThirdSeqNo = other.getOldThirdSeqNo();
        if (thisOldThirdSeqNo == null) {
            if (otherOldThirdSeqNo != null) {
                return false;
            }
        } else if (!thisOldThirdSeqNo.equals(otherOldThirdSeqNo)) {
            return false;
        }
        Object thisMemberSubAcctNo;
        Object otherMemberSubAcctNo;
        thisMemberSubAcctNo = this.getMemberSubAcctNo();
        otherMemberSubAcctNo = other.getMemberSubAcctNo();
        if (thisMemberSubAcctNo == null) {
            if (otherMemberSubAcctNo != null) {
                return false;
            }
        } else if (!thisMemberSubAcctNo.equals(otherMemberSubAcctNo)) {
            return false;
        }
        Object thisMemberCode;
        Object otherMemberCode;
        thisMemberCode = this.getMemberCode();
        otherMemberCode = other.getMemberCode();
        if (thisMemberCode == null) {
            if (otherMemberCode != null) {
                return false;
            }
        } else if (!thisMemberCode.equals(otherMemberCode)) {
            return false;
        }
        Object thisCnapsBranchId;
        Object otherCnapsBranchId;
        thisCnapsBranchId = this.getCnapsBranchId();
        otherCnapsBranchId = other.getCnapsBranchId();
        if (thisCnapsBranchId == null) {
            if (otherCnapsBranchId != null) {
                return false;
            }
        } else if (!thisCnapsBranchId.equals(otherCnapsBranchId)) {
            return false;
        }
        final Object thisEiconBankBranchId;
        final Object otherEiconBankBranchId;
        thisEiconBankBranchId = this.getEiconBankBranchId();
        otherEiconBankBranchId = other.getEiconBankBranchId();
        if (thisEiconBankBranchId == null) {
            if (otherEiconBankBranchId != null) {
                return false;
            }
        } else if (!thisEiconBankBranchId.equals(otherEiconBankBranchId)) {
            return false;
        }
        final Object thisRecvAcctNo;
        final Object otherRecvAcctNo;
        thisRecvAcctNo = this.getRecvAcctNo();
        otherRecvAcctNo = other.getRecvAcctNo();
        if (thisRecvAcctNo == null) {
            if (otherRecvAcctNo != null) {
                return false;
            }
        } else if (!thisRecvAcctNo.equals(otherRecvAcctNo)) {
            return false;
        }
        Object thisRecvAcctName;
        Object otherRecvAcctName;
        thisRecvAcctName = this.getRecvAcctName();
        otherRecvAcctName = other.getRecvAcctName();
        if (thisRecvAcctName == null) {
            if (otherRecvAcctName != null) {
                return false;
            }
        } else if (!thisRecvAcctName.equals(otherRecvAcctName)) {
            return false;
        }
        Object thisRecvAcctBankName;
        Object otherRecvAcctBankName;
        thisRecvAcctBankName = this.getRecvAcctBankName();
        otherRecvAcctBankName = other.getRecvAcctBankName();
        if (thisRecvAcctBankName == null) {
            if (otherRecvAcctBankName != null) {
                return false;
            }
        } else if (!thisRecvAcctBankName.equals(otherRecvAcctBankName)) {
            return false;
        }
        Object thisBankType;
        Object otherBankType;
        thisBankType = this.getBankType();
        otherBankType = other.getBankType();
        if (thisBankType == null) {
            if (otherBankType != null) {
                return false;
            }
        } else if (!thisBankType.equals(otherBankType)) {
            return false;
        }
        Object thisReturnAmt;
        Object otherReturnAmt;
        thisReturnAmt = this.getReturnAmt();
        otherReturnAmt = other.getReturnAmt();
        // Comparison is textual, so "10.0" and "10.00" are different amounts here even though they
        // denote the same number.
        if (thisReturnAmt == null) {
            if (otherReturnAmt != null) {
                return false;
            }
        } else if (!thisReturnAmt.equals(otherReturnAmt)) {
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
     * Returns true for any instance of this class or a subclass; a subclass that adds fields would
     * override it so base instances cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQueryRefundReqBO;
    }

    /**
     * Folds the same thirteen fields equals compares, so equal objects always hash alike. Starting
     * from 1, each step sets result to result * 59 + h, where h is the field's hashCode or 43 when
     * it is null. With the first two fields null: 1*59+43 = 102, then 102*59+43 = 6061. int
     * arithmetic wraps silently on overflow, which is harmless because only the bit pattern is
     * used.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fundSummaryAcctNo = this.getFundSummaryAcctNo();
        result = result * 59 + ($fundSummaryAcctNo == null ? 43 : $fundSummaryAcctNo.hashCode());
        final Object $oldThirdSeqNo = this.getOldThirdSeqNo();
        result = result * 59 + ($oldThirdSeqNo == null ? 43 : $oldThirdSeqNo.hashCode());
        final Object $memberSubAcctNo = this.getMemberSubAcctNo();
        result = result * 59 + ($memberSubAcctNo == null ? 43 : $memberSubAcctNo.hashCode());
        final Object $memberCode = this.getMemberCode();
        result = result * 59 + ($memberCode == null ? 43 : $memberCode.hashCode());
        final Object $cnapsBranchId = this.getCnapsBranchId();
        result = result * 59 + ($cnapsBranchId == null ? 43 : $cnapsBranchId.hashCode());
        final Object $eiconBankBranchId = this.getEiconBankBranchId();
        result = result * 59 + ($eiconBankBranchId == null ? 43 : $eiconBankBranchId.hashCode());
        final Object $recvAcctNo = this.getRecvAcctNo();
        result = result * 59 + ($recvAcctNo == null ? 43 : $recvAcctNo.hashCode());
        final Object $recvAcctName = this.getRecvAcctName();
        result = result * 59 + ($recvAcctName == null ? 43 : $recvAcctName.hashCode());
        final Object $recvAcctBankName = this.getRecvAcctBankName();
        result = result * 59 + ($recvAcctBankName == null ? 43 : $recvAcctBankName.hashCode());
        final Object $bankType = this.getBankType();
        result = result * 59 + ($bankType == null ? 43 : $bankType.hashCode());
        final Object $returnAmt = this.getReturnAmt();
        result = result * 59 + ($returnAmt == null ? 43 : $returnAmt.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name=value; null fields appear as the text null,
     * and all values, account numbers and names included, are shown verbatim.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankQueryRefundReqBO(fundSummaryAcctNo=" + this.getFundSummaryAcctNo() + ", oldThirdSeqNo=" + this.getOldThirdSeqNo() + ", memberSubAcctNo=" + this.getMemberSubAcctNo() + ", memberCode=" + this.getMemberCode() + ", cnapsBranchId=" + this.getCnapsBranchId() + ", eiconBankBranchId=" + this.getEiconBankBranchId() + ", recvAcctNo=" + this.getRecvAcctNo() + ", recvAcctName=" + this.getRecvAcctName() + ", recvAcctBankName=" + this.getRecvAcctBankName() + ", bankType=" + this.getBankType() + ", returnAmt=" + this.getReturnAmt() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
