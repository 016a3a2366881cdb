/*
 * Request carrying query filters for an invoice list, all held as plain strings. Each field's
 * JSONField annotation pins its fastjson key to the exact upper-case field name, and the DocField
 * labels describe invoice number, code, type, the person who entered it, and start/end bounds for
 * the document date, entry time and update time, plus invoice status. Accessors only store and
 * return values; no format, range or pairing between start and end values is checked here.
 * Equality, hashing and toString cover all eleven fields in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

public class FscLianDongQryExtSystemsInvoiceListAbilityReqBo implements Serializable {

    /**
     * Fixed so that serialized instances keep the same version id when fields or methods are
     * edited; it must be changed on purpose if the serialized form becomes incompatible.
     */
    private static final long serialVersionUID = -6067197776486792582L;

    /**
     * The JSONField name keeps the serialized key identical to this field name, so renaming the
     * field or its accessors in Java does not change the key used in JSON.
     */
    @DocField(value = "发票号码")
    @JSONField(name = "F_FPHM")
    private String F_FPHM;
    @DocField(value = "发票代码")
    @JSONField(name = "F_FPDM")
    private String F_FPDM;
    @DocField(value = "发票类型")
    @JSONField(name = "F_FPLX")
    private String F_FPLX;
    @DocField(value = "录入人")
    @JSONField(name = "F_LRR")
    private String F_LRR;
    /**
     * Start and end bounds are separate free-form strings; no code here requires both to be
     * present or the start to precede the end.
     */
    @DocField(value = "票据起始日期")
    @JSONField(name = "F_PJRQ_START")
    private String F_PJRQ_START;
    @DocField(value = "票据结束日期")
    @JSONField(name = "F_PJRQ_END")
    private String F_PJRQ_END;
    @DocField(value = "录入起始时间")
    @JSONField(name = "F_LRSJ_START")
    private String F_LRSJ_START;
    @DocField(value = "录入结束时间")
    @JSONField(name = "F_LRSJ_END")
    private String F_LRSJ_END;
    /**
     * The update-time bounds follow the same pattern as the other range pairs: either may be null
     * and no ordering between them is enforced.
     */
    @DocField(value = "起始更新时间")
    @JSONField(name = "F_TS_START")
    private String F_TS_START;
    @DocField(value = "截止更新时间")
    @JSONField(name = "F_TS_END")
    private String F_TS_END;
    /**
     * Invoice status is a raw string; the set of accepted values is not defined in this class.
     */
    @DocField(value = "发票状态")
    @JSONField(name = "F_FPZT")
    private String F_FPZT;

    /**
     * Getters return the stored strings as-is; equals, hashCode and toString all read fields
     * through these methods, so changing a getter also changes those results.
     */
    public String getF_FPHM() {
        return F_FPHM;
    }

    public String getF_FPDM() {
        return F_FPDM;
    }

    public String getF_FPLX() {
        return F_FPLX;
    }

    public String getF_LRR() {
        return F_LRR;
    }

    public String getF_PJRQ_START() {
        return F_PJRQ_START;
    }

    public String getF_PJRQ_END() {
        return F_PJRQ_END;
    }

    public String getF_LRSJ_START() {
        return F_LRSJ_START;
    }

    public String getF_LRSJ_END() {
        return F_LRSJ_END;
    }

    public String getF_TS_START() {
        return F_TS_START;
    }

    public String getF_TS_END() {
        return F_TS_END;
    }

    public String getF_FPZT() {
        return F_FPZT;
    }

    /**
     * Setters accept any value, including null or an empty string, without trimming or validation.
     */
    public void setF_FPHM(String F_FPHM) {
        this.F_FPHM = F_FPHM;
    }

    public void setF_FPDM(String F_FPDM) {
        this.F_FPDM = F_FPDM;
    }

    public void setF_FPLX(String F_FPLX) {
        this.F_FPLX = F_FPLX;
    }

    public void setF_LRR(String F_LRR) {
        this.F_LRR = F_LRR;
    }

    public void setF_PJRQ_START(String F_PJRQ_START) {
        this.F_PJRQ_START = F_PJRQ_START;
    }

    public void setF_PJRQ_END(String F_PJRQ_END) {
        this.F_PJRQ_END = F_PJRQ_END;
    }

    public void setF_LRSJ_START(String F_LRSJ_START) {
        this.F_LRSJ_START = F_LRSJ_START;
    }

    public void setF_LRSJ_END(String F_LRSJ_END) {
        this.F_LRSJ_END = F_LRSJ_END;
    }

    public void setF_TS_START(String F_TS_START) {
        this.F_TS_START = F_TS_START;
    }

    public void setF_TS_END(String F_TS_END) {
        this.F_TS_END = F_TS_END;
    }

    public void setF_FPZT(String F_FPZT) {
        this.F_FPZT = F_FPZT;
    }

    /**
     * Compares the eleven fields one by one in declaration order and returns false at the first
     * mismatch; a null field equals only a null field, and String.equals makes the comparison
     * case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryExtSystemsInvoiceListAbilityReqBo)) return false;
        final FscLianDongQryExtSystemsInvoiceListAbilityReqBo other = (FscLianDongQryExtSystemsInvoiceListAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$F_FPHM = this.getF_FPHM();
        final Object other$F_FPHM = other.getF_FPHM();
        if (this$F_FPHM == null ? other$F_FPHM != null : !this$F_FPHM.equals(other$F_FPHM)) return false;
        final Object this$F_FPDM = this.getF_FPDM();
        final Object other$F_FPDM = other.getF_FPDM();
        if (this$F_FPDM == null ? other$F_FPDM != null : !this$F_FPDM.equals(other$F_FPDM)) return false;
        final Object this$F_FPLX = this.getF_FPLX();
        final Object other$F_FPLX = other.getF_FPLX();
        if (this$F_FPLX == null ? other$F_FPLX != null : !this$F_FPLX.equals(other$F_FPLX)) return false;
        final Object this$F_LRR = this.getF_LRR();
        final Object other$F_LRR = other.getF_LRR();
        if (this$F_LRR == null ? other$F_LRR != null : !this$F_LRR.equals(other$F_LRR)) return false;
        final Object this$F_PJRQ_START = this.getF_PJRQ_START();
        final Object other$F_PJRQ_START = other.getF_PJRQ_START();
        if (this$F_PJRQ_START == null ? other$F_PJRQ_START != null : !this$F_PJRQ_START.equals(other$F_PJRQ_START))
            return false;
        final Object this$F_PJRQ_END = this.getF_PJRQ_END();
        final Object other$F_PJRQ_END = other.getF_PJRQ_END();
        if (this$F_PJRQ_END == null ? other$F_PJRQ_END != null : !this$F_PJRQ_END.equals(other$F_PJRQ_END))
            return false;
        final Object this$F_LRSJ_START = this.getF_LRSJ_START();
        final Object other$F_LRSJ_START = other.getF_LRSJ_START();
        if (this$F_LRSJ_START == null ? other$F_LRSJ_START != null : !this$F_LRSJ_START.equals(other$F_LRSJ_START))
            return false;
        final Object this$F_LRSJ_END = this.getF_LRSJ_END();
        final Object other$F_LRSJ_END = other.getF_LRSJ_END();
        if (this$F_LRSJ_END == null ? other$F_LRSJ_END != null : !this$F_LRSJ_END.equals(other$F_LRSJ_END))
            return false;
        final Object this$F_TS_START = this.getF_TS_START();
        final Object other$F_TS_START = other.getF_TS_START();
        if (this$F_TS_START == null ? other$F_TS_START != null : !this$F_TS_START.equals(other$F_TS_START))
            return false;
        final Object this$F_TS_END = this.getF_TS_END();
        final Object other$F_TS_END = other.getF_TS_END();
        if (this$F_TS_END == null ? other$F_TS_END != null : !this$F_TS_END.equals(other$F_TS_END)) return false;
        final Object this$F_FPZT = this.getF_FPZT();
        final Object other$F_FPZT = other.getF_FPZT();
        if (this$F_FPZT == null ? other$F_FPZT != null : !this$F_FPZT.equals(other$F_FPZT)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryExtSystemsInvoiceListAbilityReqBo;
    }

    /**
     * Each step multiplies the running value by 59 and adds the field's hash, or 43 for null; with
     * eleven fields the int arithmetic overflows and wraps silently, which is harmless for
     * hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $F_FPHM = this.getF_FPHM();
        result = result * PRIME + ($F_FPHM == null ? 43 : $F_FPHM.hashCode());
        final Object $F_FPDM = this.getF_FPDM();
        result = result * PRIME + ($F_FPDM == null ? 43 : $F_FPDM.hashCode());
        final Object $F_FPLX = this.getF_FPLX();
        result = result * PRIME + ($F_FPLX == null ? 43 : $F_FPLX.hashCode());
        final Object $F_LRR = this.getF_LRR();
        result = result * PRIME + ($F_LRR == null ? 43 : $F_LRR.hashCode());
        final Object $F_PJRQ_START = this.getF_PJRQ_START();
        result = result * PRIME + ($F_PJRQ_START == null ? 43 : $F_PJRQ_START.hashCode());
        final Object $F_PJRQ_END = this.getF_PJRQ_END();
        result = result * PRIME + ($F_PJRQ_END == null ? 43 : $F_PJRQ_END.hashCode());
        final Object $F_LRSJ_START = this.getF_LRSJ_START();
        result = result * PRIME + ($F_LRSJ_START == null ? 43 : $F_LRSJ_START.hashCode());
        final Object $F_LRSJ_END = this.getF_LRSJ_END();
        result = result * PRIME + ($F_LRSJ_END == null ? 43 : $F_LRSJ_END.hashCode());
        final Object $F_TS_START = this.getF_TS_START();
        result = result * PRIME + ($F_TS_START == null ? 43 : $F_TS_START.hashCode());
        final Object $F_TS_END = this.getF_TS_END();
        result = result * PRIME + ($F_TS_END == null ? 43 : $F_TS_END.hashCode());
        final Object $F_FPZT = this.getF_FPZT();
        result = result * PRIME + ($F_FPZT == null ? 43 : $F_FPZT.hashCode());
        return result;
    }

    /**
     * Concatenation writes null fields as the text null, so unset and set fields can be told apart
     * in logs.
     */
    @Override
    public String toString() {
        return "FscLianDongQryExtSystemsInvoiceListAbilityReqBo(F_FPHM=" + this.getF_FPHM() + ", F_FPDM=" + this.getF_FPDM() + ", F_FPLX=" + this.getF_FPLX() + ", F_LRR=" + this.getF_LRR() + ", F_PJRQ_START=" + this.getF_PJRQ_START() + ", F_PJRQ_END=" + this.getF_PJRQ_END() + ", F_LRSJ_START=" + this.getF_LRSJ_START() + ", F_LRSJ_END=" + this.getF_LRSJ_END() + ", F_TS_START=" + this.getF_TS_START() + ", F_TS_END=" + this.getF_TS_END() + ", F_FPZT=" + this.getF_FPZT() + ")";
    }
}
