/*
 * Carries four string request parameters, each with a fastjson @JSONField name matching its
 * capitalized field name, so JSON keys keep that capitalization when the object is serialized or
 * parsed. Unlike the Lombok-annotated request class beside it, every accessor and equals, hashCode
 * and toString is written out by hand. Any new field must be added to each of them to take part in
 * comparison, hashing and printing.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscBToBPingAnBankQueryCheckoutFuncReqBO implements Serializable {


    /**
     * Fixed serial version. Keep it unchanged unless serialized instances from earlier builds are
     * meant to become unreadable.
     */
    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 子账号
     */
    @JSONField(name = "MemberSubAcctNo")
    private String MemberSubAcctNo;

    /**
     * 交易网商代码
     */
    @JSONField(name = "TranNetMemberCode")
    private String TranNetMemberCode;

    /**
     * 网商前台流水号
     */
    @JSONField(name = "FrontSeqNo")
    private String FrontSeqNo;

    /**
     * 备注
     */
    @JSONField(name = "Remark")
    private String Remark;

    public String getMemberSubAcctNo() {
        return MemberSubAcctNo;
    }

    public String getTranNetMemberCode() {
        return TranNetMemberCode;
    }

    public String getFrontSeqNo() {
        return FrontSeqNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setMemberSubAcctNo(String memberSubAcctNo) {
        MemberSubAcctNo = memberSubAcctNo;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        TranNetMemberCode = tranNetMemberCode;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        FrontSeqNo = frontSeqNo;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQueryCheckoutFuncReqBO)) return false;
        final FscBToBPingAnBankQueryCheckoutFuncReqBO other = (FscBToBPingAnBankQueryCheckoutFuncReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$MemberSubAcctNo = this.getMemberSubAcctNo();
        final Object other$MemberSubAcctNo = other.getMemberSubAcctNo();
        // Null-aware comparison repeated for every field in declaration order: two nulls are
        // equal, null against a value is not, and the first mismatch returns false.
        if (this$MemberSubAcctNo == null ? other$MemberSubAcctNo != null : !this$MemberSubAcctNo.equals(other$MemberSubAcctNo))
            return false;
        final Object this$TranNetMemberCode = this.getTranNetMemberCode();
        final Object other$TranNetMemberCode = other.getTranNetMemberCode();
        if (this$TranNetMemberCode == null ? other$TranNetMemberCode != null : !this$TranNetMemberCode.equals(other$TranNetMemberCode))
            return false;
        final Object this$FrontSeqNo = this.getFrontSeqNo();
        final Object other$FrontSeqNo = other.getFrontSeqNo();
        if (this$FrontSeqNo == null ? other$FrontSeqNo != null : !this$FrontSeqNo.equals(other$FrontSeqNo))
            return false;
        final Object this$Remark = this.getRemark();
        final Object other$Remark = other.getRemark();
        if (this$Remark == null ? other$Remark != null : !this$Remark.equals(other$Remark)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        // A subclass that adds fields should override this to test for its own type.
        return other instanceof FscBToBPingAnBankQueryCheckoutFuncReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and folds each field in as result*59 plus its hash, with null contributing
        // 43. With all four fields null, the result runs 102, 6061, 357642 and then 21100921.
        int result = 1;
        final Object $MemberSubAcctNo = this.getMemberSubAcctNo();
        result = result * PRIME + ($MemberSubAcctNo == null ? 43 : $MemberSubAcctNo.hashCode());
        final Object $TranNetMemberCode = this.getTranNetMemberCode();
        result = result * PRIME + ($TranNetMemberCode == null ? 43 : $TranNetMemberCode.hashCode());
        final Object $FrontSeqNo = this.getFrontSeqNo();
        result = result * PRIME + ($FrontSeqNo == null ? 43 : $FrontSeqNo.hashCode());
        final Object $Remark = this.getRemark();
        result = result * PRIME + ($Remark == null ? 43 : $Remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order; a null field appears as the text null.
        return "FscBToBPingAnBankQueryCheckoutFuncReqBO(MemberSubAcctNo=" + this.getMemberSubAcctNo() + ", TranNetMemberCode=" + this.getTranNetMemberCode() + ", FrontSeqNo=" + this.getFrontSeqNo() + ", Remark=" + this.getRemark() + ")";
    }
}
