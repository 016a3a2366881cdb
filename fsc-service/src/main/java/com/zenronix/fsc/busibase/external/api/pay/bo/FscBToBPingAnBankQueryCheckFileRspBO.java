/*
 * Holds a response with a result count as a string and a list of file entries, on top of the
 * shared response base. The count is stored as given and is never compared with the list size.
 * Equality and hashing consult the base type first and then the count and the list. List equality
 * is element-wise, through each entry's own equals.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBToBPingAnBankQueryCheckFileRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 251519333834294249L;

    //返回笔数
    private String ResultNum;
    //流水
    private List<FscBToBPingAnBankQueryCheckFileListBO> TranItemArray;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQueryCheckFileRspBO)) return false;
        final FscBToBPingAnBankQueryCheckFileRspBO other = (FscBToBPingAnBankQueryCheckFileRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The base type's state must match before this class's own fields are compared.
        if (!super.equals(o)) return false;
        final Object this$ResultNum = this.getResultNum();
        final Object other$ResultNum = other.getResultNum();
        if (this$ResultNum == null ? other$ResultNum != null : !this$ResultNum.equals(other$ResultNum)) return false;
        final Object this$TranItemArray = this.getTranItemArray();
        final Object other$TranItemArray = other.getTranItemArray();
        if (this$TranItemArray == null ? other$TranItemArray != null : !this$TranItemArray.equals(other$TranItemArray))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQueryCheckFileRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base type's hash keeps hashCode in step with equals, which also
        // consults the base.
        int result = super.hashCode();
        final Object $ResultNum = this.getResultNum();
        result = result * PRIME + ($ResultNum == null ? 43 : $ResultNum.hashCode());
        final Object $TranItemArray = this.getTranItemArray();
        // A null list contributes 43, while an empty list contributes the empty list's hash of 1.
        // Null and empty lists therefore neither compare equal nor hash alike.
        result = result * PRIME + ($TranItemArray == null ? 43 : $TranItemArray.hashCode());
        return result;
    }

    public String getResultNum() {
        return ResultNum;
    }

    public List<FscBToBPingAnBankQueryCheckFileListBO> getTranItemArray() {
        return TranItemArray;
    }

    public void setResultNum(String resultNum) {
        ResultNum = resultNum;
    }

    public void setTranItemArray(List<FscBToBPingAnBankQueryCheckFileListBO> tranItemArray) {
        TranItemArray = tranItemArray;
    }

    @Override
    public String toString() {
        // Prints the count and each entry's own text form; nothing from the base type is included.
        return "FscBToBPingAnBankQueryCheckFileRspBO(ResultNum=" + this.getResultNum() + ", TranItemArray=" + this.getTranItemArray() + ")";
    }
}
