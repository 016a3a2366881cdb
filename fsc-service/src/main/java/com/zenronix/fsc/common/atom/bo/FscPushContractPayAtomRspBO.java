/*
 * Holds the answer to a contract payment push as three strings: a response code, a description and
 * a data payload. Nothing here parses or validates them, so callers set and read them as plain
 * text. Equality, hashing and toString all cover the three fields.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

/**
 * 合同付款单推送返回值
 */
public class FscPushContractPayAtomRspBO implements Serializable {

    private static final long serialVersionUID = 5282773461298926277L;

    private String respCode;

    private String respDesc;

    /**
     * The data is kept as one raw string, and any structure inside it is left for the caller to
     * interpret.
     */
    private String respData;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getRespData() {
        return respData;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    public void setRespData(final String respData) {
        this.respData = respData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushContractPayAtomRspBO)) {
            return false;
        }
        FscPushContractPayAtomRspBO other = (FscPushContractPayAtomRspBO) o;
        // Lets the other object decline the comparison, so an overriding subclass keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$respCode = getRespCode();
        Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
            return false;
        }
        Object this$respDesc = getRespDesc();
        Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
            return false;
        }
        Object this$respData = getRespData();
        Object other$respData = other.getRespData();
        if (this$respData == null ? other$respData != null : !this$respData.equals(other$respData)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushContractPayAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, or 43 when null. With
        // all three fields null the steps give 1*59+43=102, 102*59+43=6061 and 6061*59+43=357642.
        int PRIME = 59;
        int result = 1;
        Object $respCode = getRespCode();
        result = result * 59 + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = getRespDesc();
        result = result * 59 + ($respDesc == null ? 43 : $respDesc.hashCode());
        Object $respData = getRespData();
        result = result * 59 + ($respData == null ? 43 : $respData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushContractPayAtomRspBO(respCode=" + getRespCode() + ", respDesc=" + getRespDesc() + ", respData=" + getRespData() + ")";
    }
}
