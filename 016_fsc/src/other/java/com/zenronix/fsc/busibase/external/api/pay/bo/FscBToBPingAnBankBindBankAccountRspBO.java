/*
 * Holds the response fields of a bank-account binding call: a front sequence number, a return
 * status and message, an approval status, and the receiving sub-ledger account number, account
 * name and bank name. Each field is a plain string with a setter and a getter and no checks, so
 * any of them may be null. Equality and hashing cover all seven fields plus whatever the inherited
 * response base compares. The text form lists only the seven fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBToBPingAnBankBindBankAccountRspBO extends FscRspBaseBO {

    /**
     * Fixed serial version, so serialized instances stay readable across builds while the field
     * layout stays compatible. Change it only when an incompatible change is intended.
     */
    private static final long serialVersionUID = 251519333834294249L;

    /**
     * Field names start with a capital letter, so each setter can assign directly without this.
     * The lowercase parameter name keeps the field and the argument apart.
     */
    private String FrontSeqNo;

    private String ReturnStatu;

    private String ReturnStr;

    private String ApproveStatus;

    private String RecvSubLedgerAcctNo;

    private String RecvSubLedgerAcctName;

    private String RecvSubLedgerBankName;

    public String getFrontSeqNo() {
        return FrontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        FrontSeqNo = frontSeqNo;
    }

    public String getReturnStatu() {
        return ReturnStatu;
    }

    public void setReturnStatu(String returnStatu) {
        ReturnStatu = returnStatu;
    }

    public String getReturnStr() {
        return ReturnStr;
    }

    public void setReturnStr(String returnStr) {
        ReturnStr = returnStr;
    }

    public String getApproveStatus() {
        return ApproveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        ApproveStatus = approveStatus;
    }

    public String getRecvSubLedgerAcctNo() {
        return RecvSubLedgerAcctNo;
    }

    public void setRecvSubLedgerAcctNo(String recvSubLedgerAcctNo) {
        RecvSubLedgerAcctNo = recvSubLedgerAcctNo;
    }

    public String getRecvSubLedgerAcctName() {
        return RecvSubLedgerAcctName;
    }

    public void setRecvSubLedgerAcctName(String recvSubLedgerAcctName) {
        RecvSubLedgerAcctName = recvSubLedgerAcctName;
    }

    public String getRecvSubLedgerBankName() {
        return RecvSubLedgerBankName;
    }

    public void setRecvSubLedgerBankName(String recvSubLedgerBankName) {
        RecvSubLedgerBankName = recvSubLedgerBankName;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, before any field is compared.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof FscBToBPingAnBankBindBankAccountRspBO)) return false;
        final FscBToBPingAnBankBindBankAccountRspBO other = (FscBToBPingAnBankBindBankAccountRspBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to demand its own type refuses a plain instance here, just as
        // its own equals would refuse this one.
        if (!other.canEqual((Object) this)) return false;
        // State held by the base response type must also match. A difference there makes the
        // objects unequal even when all seven fields here agree.
        if (!super.equals(o)) return false;
        final Object this$FrontSeqNo = this.getFrontSeqNo();
        final Object other$FrontSeqNo = other.getFrontSeqNo();
        // Null-aware comparison: two nulls count as equal, null against a value is unequal, and
        // otherwise String.equals decides. The same pattern repeats for each remaining field in
        // declaration order, and the first mismatch returns false.
        if (this$FrontSeqNo == null ? other$FrontSeqNo != null : !this$FrontSeqNo.equals(other$FrontSeqNo))
            return false;
        final Object this$ReturnStatu = this.getReturnStatu();
        final Object other$ReturnStatu = other.getReturnStatu();
        if (this$ReturnStatu == null ? other$ReturnStatu != null : !this$ReturnStatu.equals(other$ReturnStatu))
            return false;
        final Object this$ReturnStr = this.getReturnStr();
        final Object other$ReturnStr = other.getReturnStr();
        if (this$ReturnStr == null ? other$ReturnStr != null : !this$ReturnStr.equals(other$ReturnStr)) return false;
        final Object this$ApproveStatus = this.getApproveStatus();
        final Object other$ApproveStatus = other.getApproveStatus();
        if (this$ApproveStatus == null ? other$ApproveStatus != null : !this$ApproveStatus.equals(other$ApproveStatus))
            return false;
        final Object this$RecvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        final Object other$RecvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
        if (this$RecvSubLedgerAcctNo == null ? other$RecvSubLedgerAcctNo != null : !this$RecvSubLedgerAcctNo.equals(other$RecvSubLedgerAcctNo))
            return false;
        final Object this$RecvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        final Object other$RecvSubLedgerAcctName = other.getRecvSubLedgerAcctName();
        if (this$RecvSubLedgerAcctName == null ? other$RecvSubLedgerAcctName != null : !this$RecvSubLedgerAcctName.equals(other$RecvSubLedgerAcctName))
            return false;
        final Object this$RecvSubLedgerBankName = this.getRecvSubLedgerBankName();
        final Object other$RecvSubLedgerBankName = other.getRecvSubLedgerBankName();
        if (this$RecvSubLedgerBankName == null ? other$RecvSubLedgerBankName != null : !this$RecvSubLedgerBankName.equals(other$RecvSubLedgerBankName))
            return false;
        return true;
    }

    /**
     * A subclass that adds state should override this to test for its own type; otherwise equality
     * between it and this class would not be symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankBindBankAccountRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base type's hash keeps hashCode consistent with equals, which also
        // consults the base type.
        int result = super.hashCode();
        final Object $FrontSeqNo = this.getFrontSeqNo();
        // Each field folds in as result*59 plus its hash, and null contributes 43, so field order
        // matters. For example, a base hash of 1 followed by a null FrontSeqNo gives 1*59+43 = 102
        // before the next field is added.
        result = result * PRIME + ($FrontSeqNo == null ? 43 : $FrontSeqNo.hashCode());
        final Object $ReturnStatu = this.getReturnStatu();
        result = result * PRIME + ($ReturnStatu == null ? 43 : $ReturnStatu.hashCode());
        final Object $ReturnStr = this.getReturnStr();
        result = result * PRIME + ($ReturnStr == null ? 43 : $ReturnStr.hashCode());
        final Object $ApproveStatus = this.getApproveStatus();
        result = result * PRIME + ($ApproveStatus == null ? 43 : $ApproveStatus.hashCode());
        final Object $RecvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        result = result * PRIME + ($RecvSubLedgerAcctNo == null ? 43 : $RecvSubLedgerAcctNo.hashCode());
        final Object $RecvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        result = result * PRIME + ($RecvSubLedgerAcctName == null ? 43 : $RecvSubLedgerAcctName.hashCode());
        final Object $RecvSubLedgerBankName = this.getRecvSubLedgerBankName();
        result = result * PRIME + ($RecvSubLedgerBankName == null ? 43 : $RecvSubLedgerBankName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the seven fields of this class are printed; nothing held by the base response type
        // appears.
        return "FscBToBPingAnBankBindBankAccountRspBO(FrontSeqNo=" + this.getFrontSeqNo() +
                ", ReturnStatu=" + this.getReturnStatu() +
                ", ReturnStr=" + this.getReturnStr() +
                ", ApproveStatus=" + this.getApproveStatus() +
                ", RecvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() +
                ", RecvSubLedgerAcctName=" + this.getRecvSubLedgerAcctName() +
                ", RecvSubLedgerBankName=" + this.getRecvSubLedgerBankName() +
                ")";
    }
}
