/*
 * Bundles one push request: a single settlement-info object, two lists of nested entries, and
 * three scalar values, all held in a mutable bean with plain accessors. Nothing here builds, signs
 * or validates the values. Callers fill the fields through setters and read them back through
 * getters. equals and hashCode cover all six fields in the same order and rely on the nested types
 * and the List implementations for the nested parts. toString likewise prints every field, using
 * the nested objects' own toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 销售推送结算
 */
public class FscBillTaxSendSaleFscOrderToYCReqBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompiles while the
     * field layout stays compatible. Serializing an instance also requires the nested objects and
     * list elements to be Serializable at runtime.
     */
    private static final long serialVersionUID = 5451575813438354021L;

    // 销售接口-结算信息
    private FscBillTaxSendSaleFscOrderToYCSettlementInfoBO saleSettlementInfo;
    // 销售接口-发票条目
    private List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> saleSettlementMaterial;
    // 预存金核销信息
    private List<FscBillTaxSendSaleFscOrderToYCVerificationBO> saleSettlementPaymentInfo;

    /**
     * 销售用户ID
     */
    private Long ycUserId;

    /**
     * 加签后数据
     */
    private String data;

    /**
     * 消息令牌 access token
     */
    private String token;

    public FscBillTaxSendSaleFscOrderToYCSettlementInfoBO getSaleSettlementInfo() {
        return saleSettlementInfo;
    }

    public List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> getSaleSettlementMaterial() {
        return saleSettlementMaterial;
    }

    public List<FscBillTaxSendSaleFscOrderToYCVerificationBO> getSaleSettlementPaymentInfo() {
        return saleSettlementPaymentInfo;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public String getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setSaleSettlementInfo(FscBillTaxSendSaleFscOrderToYCSettlementInfoBO saleSettlementInfo) {
        this.saleSettlementInfo = saleSettlementInfo;
    }

    /**
     * The list is stored and returned as the same reference, so a caller that changes it after
     * setting it also changes this request.
     */
    public void setSaleSettlementMaterial(List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> saleSettlementMaterial) {
        this.saleSettlementMaterial = saleSettlementMaterial;
    }

    public void setSaleSettlementPaymentInfo(List<FscBillTaxSendSaleFscOrderToYCVerificationBO> saleSettlementPaymentInfo) {
        this.saleSettlementPaymentInfo = saleSettlementPaymentInfo;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Two requests are equal only when all six fields match under a null-safe equals. The lists
     * compare by List.equals, which requires the same elements in the same order, so reordered
     * material entries make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxSendSaleFscOrderToYCReqBO)) return false;
        final FscBillTaxSendSaleFscOrderToYCReqBO other = (FscBillTaxSendSaleFscOrderToYCReqBO) o;
        // Calling other.canEqual(this) lets a subclass refuse equality with a plain request, which
        // keeps the check symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleSettlementInfo = this.getSaleSettlementInfo();
        final Object other$saleSettlementInfo = other.getSaleSettlementInfo();
        if (this$saleSettlementInfo == null ? other$saleSettlementInfo != null : !this$saleSettlementInfo.equals(other$saleSettlementInfo))
            return false;
        final Object this$saleSettlementMaterial = this.getSaleSettlementMaterial();
        final Object other$saleSettlementMaterial = other.getSaleSettlementMaterial();
        if (this$saleSettlementMaterial == null ? other$saleSettlementMaterial != null : !this$saleSettlementMaterial.equals(other$saleSettlementMaterial))
            return false;
        final Object this$saleSettlementPaymentInfo = this.getSaleSettlementPaymentInfo();
        final Object other$saleSettlementPaymentInfo = other.getSaleSettlementPaymentInfo();
        if (this$saleSettlementPaymentInfo == null ? other$saleSettlementPaymentInfo != null : !this$saleSettlementPaymentInfo.equals(other$saleSettlementPaymentInfo))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendSaleFscOrderToYCReqBO;
    }

    /**
     * Uses the same folding as the other BOs, result*59 plus the field hash or 43 for null, in the
     * same field order that equals uses. A null saleSettlementInfo gives 102 after the first step.
     * List hashes depend on element order, so this agrees with the order-sensitive equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $saleSettlementInfo = this.getSaleSettlementInfo();
        result = result * PRIME + ($saleSettlementInfo == null ? 43 : $saleSettlementInfo.hashCode());
        final Object $saleSettlementMaterial = this.getSaleSettlementMaterial();
        result = result * PRIME + ($saleSettlementMaterial == null ? 43 : $saleSettlementMaterial.hashCode());
        final Object $saleSettlementPaymentInfo = this.getSaleSettlementPaymentInfo();
        result = result * PRIME + ($saleSettlementPaymentInfo == null ? 43 : $saleSettlementPaymentInfo.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        return result;
    }

    /**
     * Builds the text from each getter, so nested objects and list elements appear through their
     * own toString and null fields print as null.
     */
    public String toString() {
        return "FscBillTaxSendSaleFscOrderToYCReqBO(saleSettlementInfo=" + this.getSaleSettlementInfo() + ", saleSettlementMaterial=" + this.getSaleSettlementMaterial() + ", saleSettlementPaymentInfo=" + this.getSaleSettlementPaymentInfo() + ", ycUserId=" + this.getYcUserId() + ", data=" + this.getData() + ", token=" + this.getToken() + ")";
    }
}
