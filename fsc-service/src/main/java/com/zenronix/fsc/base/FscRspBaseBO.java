/*
 * Serializable response base carrying a response code, its description and a list of order ids.
 * Code and description have hand-written accessors, equals, hashCode and toString; Lombok @Data
 * adds only members that are not already written, so the order-id list gets a generated getter and
 * setter but takes no part in equality, hashing or the string form.
 */
package com.zenronix.fsc.base;

import java.io.Serializable;

import java.util.List;
import lombok.Data;
@Data
public class FscRspBaseBO implements Serializable {

    private static final long serialVersionUID = 9067430778759546689L;
    private String respCode;
    private String respDesc;

    public String getRespCode() {
        return this.respCode;
    }

    public String getRespDesc() {
        return this.respDesc;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscRspBaseBO)) {
            return false;
        } else {
            FscRspBaseBO other = (FscRspBaseBO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block breaks out when the codes match, both null or equal, and
                // otherwise falls through to return false; the description check below applies the
                // same rule with plain ifs.
                checkRespCode:
                {
                    Object this$respCode = this.getRespCode();
                    Object other$respCode = other.getRespCode();
                    if (this$respCode == null) {
                        if (other$respCode == null) {
                            break checkRespCode;
                        }
                    } else if (this$respCode.equals(other$respCode)) {
                        break checkRespCode;
                    }

                    return false;
                }

                Object this$respDesc = this.getRespDesc();
                Object other$respDesc = other.getRespDesc();
                if (this$respDesc == null) {
                    if (other$respDesc != null) {
                        return false;
                    }
                } else if (!this$respDesc.equals(other$respDesc)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRspBaseBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $respCode = this.getRespCode();
        // The literal 59 is the PRIME above; with both fields null the hash is (1*59+43)*59+43 =
        // 6061.
        result = result * 59 + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = this.getRespDesc();
        result = result * 59 + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }

    public String toString() {
        return "FscRspBaseBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }



    /**
     * 订单id
     */
    private List<Long> fscOrderIds;
}
