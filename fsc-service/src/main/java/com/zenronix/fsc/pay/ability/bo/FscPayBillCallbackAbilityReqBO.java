/*
 * Carries an incoming payment callback into the pay ability layer: the business code, the raw
 * callback message, the pay order id and the parsed form of that message, plus a tenant id and
 * name. All state is held in plain fields reached through getters and setters, and the class is
 * Serializable so it can cross service boundaries. Equality, hashing and the text form are built
 * from the first four fields only, so the two tenant fields never affect them.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.FscPayCallbackContentBO;

import java.io.Serializable;

public class FscPayBillCallbackAbilityReqBO implements Serializable {

    /**
     * The serial version is fixed so serialized copies stay readable while the field layout stays
     * compatible; changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7405292285507968753L;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 回调报文
     */
    private String content;
    /**
     * 支付单ID
     */
    private Long outOrderId;
    /**
     * 回调解析对象
     */
    FscPayCallbackContentBO fscPayCallbackContentBO;

    public String getBusiCode() {
        return busiCode;
    }

    public String getContent() {
        return content;
    }

    public Long getOutOrderId() {
        return outOrderId;
    }

    public FscPayCallbackContentBO getFscPayCallbackContentBO() {
        return fscPayCallbackContentBO;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setOutOrderId(final Long outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setFscPayCallbackContentBO(final FscPayCallbackContentBO fscPayCallbackContentBO) {
        this.fscPayCallbackContentBO = fscPayCallbackContentBO;
    }

    /**
     * Compares busiCode, content, outOrderId and fscPayCallbackContentBO in that order, with null
     * matching only null, and stops at the first mismatch; sysTenantId and sysTenantName are not
     * compared, so requests that differ only by tenant are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackAbilityReqBO)) return false;
        final FscPayBillCallbackAbilityReqBO other = (FscPayBillCallbackAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$outOrderId = this.getOutOrderId();
        final Object other$outOrderId = other.getOutOrderId();
        if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId))
            return false;
        final Object this$fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        final Object other$fscPayCallbackContentBO = other.getFscPayCallbackContentBO();
        if (this$fscPayCallbackContentBO == null ? other$fscPayCallbackContentBO != null : !this$fscPayCallbackContentBO.equals(other$fscPayCallbackContentBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCallbackAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each of the four fields in as result*59 plus its hash, using 43 for null; with all
        // four null the steps give 102, 6061, 357642 and finally 21100921. The tenant fields are
        // left out, matching equals.
        final int PRIME = 59;
        int result = 1;
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $outOrderId = this.getOutOrderId();
        result = result * PRIME + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        final Object $fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        result = result * PRIME + ($fscPayCallbackContentBO == null ? 43 : $fscPayCallbackContentBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The raw content is printed in full and the parsed object through its own toString, so
        // the output grows with the callback message.
        return "FscPayBillCallbackAbilityReqBO(busiCode=" + this.getBusiCode() + ", content=" + this.getContent() + ", outOrderId=" + this.getOutOrderId() + ", fscPayCallbackContentBO=" + this.getFscPayCallbackContentBO() + ")";
    }

    /**
     * The tenant fields sit outside equals, hashCode and toString, so setting them changes neither
     * equality nor the hash.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
