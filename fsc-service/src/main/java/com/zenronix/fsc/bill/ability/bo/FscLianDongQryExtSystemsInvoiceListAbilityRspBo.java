/*
 * Carries the reply of an external invoice-list query: a list of invoice entries plus a code and a
 * message, on top of what FscRspBaseBO holds. Equality, hashing and the string form are built from
 * these three fields only.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

public class FscLianDongQryExtSystemsInvoiceListAbilityRspBo extends FscRspBaseBO {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6067197776486792582L;

    @DocField("发票信息")
    private List<FscLianDongExtSystemsInvoiceInfoBo> F_BODY;
    @DocField("返回编码")
    private String F_CODE;
    @DocField("返回消息")
    private String F_MESSAGE;

    public List<FscLianDongExtSystemsInvoiceInfoBo> getF_BODY() {
        return F_BODY;
    }

    public String getF_CODE() {
        return F_CODE;
    }

    public String getF_MESSAGE() {
        return F_MESSAGE;
    }

    public void setF_BODY(final List<FscLianDongExtSystemsInvoiceInfoBo> F_BODY) {
        this.F_BODY = F_BODY;
    }

    public void setF_CODE(final String F_CODE) {
        this.F_CODE = F_CODE;
    }

    public void setF_MESSAGE(final String F_MESSAGE) {
        this.F_MESSAGE = F_MESSAGE;
    }

    /**
     * Equal only when both are this type, canEqual agrees, and each field is equal or both null;
     * FscRspBaseBO fields are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryExtSystemsInvoiceListAbilityRspBo))
            return false;
        final FscLianDongQryExtSystemsInvoiceListAbilityRspBo other = (FscLianDongQryExtSystemsInvoiceListAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$F_BODY = this.getF_BODY();
        final Object other$F_BODY = other.getF_BODY();
        if (this$F_BODY == null ? other$F_BODY != null : !this$F_BODY.equals(other$F_BODY))
            return false;
        final Object this$F_CODE = this.getF_CODE();
        final Object other$F_CODE = other.getF_CODE();
        if (this$F_CODE == null ? other$F_CODE != null : !this$F_CODE.equals(other$F_CODE))
            return false;
        final Object this$F_MESSAGE = this.getF_MESSAGE();
        final Object other$F_MESSAGE = other.getF_MESSAGE();
        if (this$F_MESSAGE == null ? other$F_MESSAGE != null : !this$F_MESSAGE.equals(other$F_MESSAGE))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryExtSystemsInvoiceListAbilityRspBo;
    }

    /**
     * Folds the fields in order with multiplier 59, a null adding 43; all three null gives
     * ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $F_BODY = this.getF_BODY();
        result = result * PRIME + ($F_BODY == null ? 43 : $F_BODY.hashCode());
        final Object $F_CODE = this.getF_CODE();
        result = result * PRIME + ($F_CODE == null ? 43 : $F_CODE.hashCode());
        final Object $F_MESSAGE = this.getF_MESSAGE();
        result = result * PRIME + ($F_MESSAGE == null ? 43 : $F_MESSAGE.hashCode());
        return result;
    }

    public String toString() {
        return "FscLianDongQryExtSystemsInvoiceListAbilityRspBo(F_BODY=" + this.getF_BODY() + ", F_CODE=" + this.getF_CODE() + ", F_MESSAGE=" + this.getF_MESSAGE() + ")";
    }
}
