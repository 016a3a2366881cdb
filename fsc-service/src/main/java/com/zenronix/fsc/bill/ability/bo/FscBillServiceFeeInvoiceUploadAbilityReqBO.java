/*
 * Request to upload a service-fee invoice file, carrying the order ID, a data-file address and
 * three tenant and e-invoice fields. Lombok's @Data adds the accessors not written here, such as
 * those for sysTenantId, sysTenantName and eInvoiceUrl. The hand-written equals, hashCode and
 * toString cover only fscOrderId and dataFileUrl, and equals and hashCode also take in the
 * FscReqBaseBO part.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * 【DA服务抽象层】财务中心_上传服务费发票请求参数BO
 */
@Data
public class FscBillServiceFeeInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6203253163762539084L;
    /**
     * 主订单Id
     */
    private Long fscOrderId;

    /**
     * 数据文件地址
     */
    private String dataFileUrl;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getDataFileUrl() {
        return dataFileUrl;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setDataFileUrl(String dataFileUrl) {
        this.dataFileUrl = dataFileUrl;
    }

    @Override
    public String toString() {
        return "FscBillServiceFeeInvoiceUploadAbilityReqBO(fscOrderId=" + getFscOrderId() + ", dataFileUrl="
                + getDataFileUrl() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FscBillServiceFeeInvoiceUploadAbilityReqBO))
            return false;
        FscBillServiceFeeInvoiceUploadAbilityReqBO other = (FscBillServiceFeeInvoiceUploadAbilityReqBO) o;
        if (!other.canEqual((Object) this))
            return false;
        // FscReqBaseBO.equals is reached only once o is known to be this type and its canEqual has
        // agreed.
        if (!super.equals(o))
            return false;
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

    protected boolean canEqual(Object other) {
        return other instanceof FscBillServiceFeeInvoiceUploadAbilityReqBO;
    }

    /**
     * Folds in the base hash, then fscOrderId and dataFileUrl, each as result * 59 plus its hash
     * or 43 for null. A base hash of 0 with both fields null gives 43, then 43 * 59 + 43 = 2580.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $dataFileUrl = this.getDataFileUrl();
        result = result * PRIME + ($dataFileUrl == null ? 43 : $dataFileUrl.hashCode());
        return result;
    }

    /**
     * These three fields take no part in equals, hashCode or toString, so objects that differ only
     * here compare equal and print the same.
     */
    private Long sysTenantId;

    private String sysTenantName;

    private String eInvoiceUrl;
}
