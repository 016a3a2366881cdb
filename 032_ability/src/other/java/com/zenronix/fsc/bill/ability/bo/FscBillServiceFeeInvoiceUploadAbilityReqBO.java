/*
 * Carries a settlement-order ID and a data-file URL as a request, with equals, hashCode and
 * toString written out over just these two fields. Neither equals nor hashCode calls the
 * superclass, so any state inherited from FscReqBaseBO is ignored.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

public class FscBillServiceFeeInvoiceUploadAbilityReqBO extends FscReqBaseBO {


    /**
     * Pinned so serialized instances stay readable across builds; changing it makes existing
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 6203253163762539084L;

    @DocField(value = "\t结算单ID")
    private Long fscOrderId;

    @DocField(value = "发票数据文件URL")
    private String dataFileUrl;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getDataFileUrl() {
        return dataFileUrl;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setDataFileUrl(final String dataFileUrl) {
        this.dataFileUrl = dataFileUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillServiceFeeInvoiceUploadAbilityReqBO)) return false;
        FscBillServiceFeeInvoiceUploadAbilityReqBO other = (FscBillServiceFeeInvoiceUploadAbilityReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$dataFileUrl = this.getDataFileUrl();
        Object other$dataFileUrl = other.getDataFileUrl();
        if (this$dataFileUrl == null ? other$dataFileUrl != null : !this$dataFileUrl.equals(other$dataFileUrl))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillServiceFeeInvoiceUploadAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // Each field folds in as result*59 plus its hash, with 43 used for a null field; with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $dataFileUrl = this.getDataFileUrl();
        result = result * PRIME + ($dataFileUrl == null ? 43 : $dataFileUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillServiceFeeInvoiceUploadAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ")";
    }
}
