/*
 * Holds one line of invoice detail for an external system as twelve String fields, each carrying a
 * DocField label. The class implements Serializable directly rather than extending a base BO, so
 * equals, hashCode and toString cover exactly these twelve fields and nothing else. Every value is
 * a String, so comparison and hashing go by exact text and never by numeric value. Callers create
 * it empty and fill it through the setters.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

public class FscLianDongExtSystemsInvoiceDetailInfoBo implements Serializable {
    /**
     * A fixed value keeps serialized instances compatible across recompiles; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6067197776486792582L;
    /**
     * The DocField values are only annotation labels. No code in this class checks content or
     * length, so any text, including an empty string, is stored as given.
     */
    @DocField("发票代码")
    private String F_FPDM;
    @DocField("发票号码")
    private String F_FPHM;
    @DocField("分录编号")
    private String F_FLBH;
    @DocField("分录金额")
    private String F_FLJE;
    @DocField("分录税额")
    private String F_FLSE;
    @DocField("分录税率")
    private String F_FLSL;
    @DocField("价税合计")
    private String F_JSHJ;
    @DocField("发票种类")
    private String F_FPZL;
    @DocField("发票种类名称")
    private String F_FPZLMC;
    @DocField("项目名称")
    private String F_XMMC;
    @DocField("规格型号")
    private String F_GGXH;
    @DocField("数量")
    private String F_NUM;

    /**
     * The empty public constructor leaves every field null until a setter fills it.
     */
    public FscLianDongExtSystemsInvoiceDetailInfoBo() {
    }

    /**
     * Getters hand back the stored String directly; since String is immutable, callers cannot
     * change this object through the returned value.
     */
    public String getF_FPDM() {
        return this.F_FPDM;
    }

    public String getF_FPHM() {
        return this.F_FPHM;
    }

    public String getF_FLBH() {
        return this.F_FLBH;
    }

    public String getF_FLJE() {
        return this.F_FLJE;
    }

    public String getF_FLSE() {
        return this.F_FLSE;
    }

    public String getF_FLSL() {
        return this.F_FLSL;
    }

    public String getF_JSHJ() {
        return this.F_JSHJ;
    }

    public String getF_FPZL() {
        return this.F_FPZL;
    }

    public String getF_FPZLMC() {
        return this.F_FPZLMC;
    }

    public String getF_XMMC() {
        return this.F_XMMC;
    }

    public String getF_GGXH() {
        return this.F_GGXH;
    }

    public String getF_NUM() {
        return this.F_NUM;
    }

    public void setF_FPDM(final String F_FPDM) {
        this.F_FPDM = F_FPDM;
    }

    public void setF_FPHM(final String F_FPHM) {
        this.F_FPHM = F_FPHM;
    }

    public void setF_FLBH(final String F_FLBH) {
        this.F_FLBH = F_FLBH;
    }

    public void setF_FLJE(final String F_FLJE) {
        this.F_FLJE = F_FLJE;
    }

    public void setF_FLSE(final String F_FLSE) {
        this.F_FLSE = F_FLSE;
    }

    public void setF_FLSL(final String F_FLSL) {
        this.F_FLSL = F_FLSL;
    }

    public void setF_JSHJ(final String F_JSHJ) {
        this.F_JSHJ = F_JSHJ;
    }

    public void setF_FPZL(final String F_FPZL) {
        this.F_FPZL = F_FPZL;
    }

    public void setF_FPZLMC(final String F_FPZLMC) {
        this.F_FPZLMC = F_FPZLMC;
    }

    public void setF_XMMC(final String F_XMMC) {
        this.F_XMMC = F_XMMC;
    }

    public void setF_GGXH(final String F_GGXH) {
        this.F_GGXH = F_GGXH;
    }

    public void setF_NUM(final String F_NUM) {
        this.F_NUM = F_NUM;
    }

    /**
     * Checks the twelve fields in declaration order and returns false at the first one that
     * differs, with null matching only null. Comparison uses String.equals, so "1.0" and "1.00"
     * differ, as do values that differ only in spacing or case.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscLianDongExtSystemsInvoiceDetailInfoBo)) {
            return false;
        } else {
            FscLianDongExtSystemsInvoiceDetailInfoBo other = (FscLianDongExtSystemsInvoiceDetailInfoBo)o;
            // Letting the other side decide through canEqual keeps the result symmetric if a
            // subclass overrides canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each block below follows one pattern: if this side is null, the other must be
                // null too; otherwise this side's equals decides, which also returns false when
                // only the other side is null.
                Object this$F_FPDM = this.getF_FPDM();
                Object other$F_FPDM = other.getF_FPDM();
                if (this$F_FPDM == null) {
                    if (other$F_FPDM != null) {
                        return false;
                    }
                } else if (!this$F_FPDM.equals(other$F_FPDM)) {
                    return false;
                }

                Object this$F_FPHM = this.getF_FPHM();
                Object other$F_FPHM = other.getF_FPHM();
                if (this$F_FPHM == null) {
                    if (other$F_FPHM != null) {
                        return false;
                    }
                } else if (!this$F_FPHM.equals(other$F_FPHM)) {
                    return false;
                }

                Object this$F_FLBH = this.getF_FLBH();
                Object other$F_FLBH = other.getF_FLBH();
                if (this$F_FLBH == null) {
                    if (other$F_FLBH != null) {
                        return false;
                    }
                } else if (!this$F_FLBH.equals(other$F_FLBH)) {
                    return false;
                }

                Object this$F_FLJE = this.getF_FLJE();
                Object other$F_FLJE = other.getF_FLJE();
                if (this$F_FLJE == null) {
                    if (other$F_FLJE != null) {
                        return false;
                    }
                } else if (!this$F_FLJE.equals(other$F_FLJE)) {
                    return false;
                }

                // This labeled block is the same null-safe test written inside out: a match jumps
                // past the block with break, and only a mismatch reaches the return false at its
                // end. Removing a break would turn every match into a false result.
                flseCheck: {
                    Object this$F_FLSE = this.getF_FLSE();
                    Object other$F_FLSE = other.getF_FLSE();
                    if (this$F_FLSE == null) {
                        if (other$F_FLSE == null) {
                            break flseCheck;
                        }
                    } else if (this$F_FLSE.equals(other$F_FLSE)) {
                        break flseCheck;
                    }

                    // Reached only when neither break ran, that is, when exactly one side is null
                    // or both are non-null and different.
                    return false;
                }

                Object this$F_FLSL = this.getF_FLSL();
                Object other$F_FLSL = other.getF_FLSL();
                if (this$F_FLSL == null) {
                    if (other$F_FLSL != null) {
                        return false;
                    }
                } else if (!this$F_FLSL.equals(other$F_FLSL)) {
                    return false;
                }

                // The same break-out pattern as the block above, applied to F_JSHJ.
                jshjCheck: {
                    Object this$F_JSHJ = this.getF_JSHJ();
                    Object other$F_JSHJ = other.getF_JSHJ();
                    if (this$F_JSHJ == null) {
                        if (other$F_JSHJ == null) {
                            break jshjCheck;
                        }
                    } else if (this$F_JSHJ.equals(other$F_JSHJ)) {
                        break jshjCheck;
                    }

                    return false;
                }

                Object this$F_FPZL = this.getF_FPZL();
                Object other$F_FPZL = other.getF_FPZL();
                if (this$F_FPZL == null) {
                    if (other$F_FPZL != null) {
                        return false;
                    }
                } else if (!this$F_FPZL.equals(other$F_FPZL)) {
                    return false;
                }

                Object this$F_FPZLMC = this.getF_FPZLMC();
                Object other$F_FPZLMC = other.getF_FPZLMC();
                if (this$F_FPZLMC == null) {
                    if (other$F_FPZLMC != null) {
                        return false;
                    }
                } else if (!this$F_FPZLMC.equals(other$F_FPZLMC)) {
                    return false;
                }

                Object this$F_XMMC = this.getF_XMMC();
                Object other$F_XMMC = other.getF_XMMC();
                if (this$F_XMMC == null) {
                    if (other$F_XMMC != null) {
                        return false;
                    }
                } else if (!this$F_XMMC.equals(other$F_XMMC)) {
                    return false;
                }

                Object this$F_GGXH = this.getF_GGXH();
                Object other$F_GGXH = other.getF_GGXH();
                if (this$F_GGXH == null) {
                    if (other$F_GGXH != null) {
                        return false;
                    }
                } else if (!this$F_GGXH.equals(other$F_GGXH)) {
                    return false;
                }

                Object this$F_NUM = this.getF_NUM();
                Object other$F_NUM = other.getF_NUM();
                if (this$F_NUM == null) {
                    if (other$F_NUM != null) {
                        return false;
                    }
                } else if (!this$F_NUM.equals(other$F_NUM)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds state can override this to refuse plain instances, which stops a parent
     * and a child from comparing equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongExtSystemsInvoiceDetailInfoBo;
    }

    /**
     * Folds each field into the running result as result*59 plus its String hash, using 43 for
     * null, in the same order that equals checks them, so equal objects get equal hashes. With
     * every field null, the first steps give 1*59+43 = 102, then 102*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $F_FPDM = this.getF_FPDM();
        // As in equals, hashing goes by the exact characters, so "1.0" and "1.00" normally land on
        // different hashes.
        result = result * 59 + ($F_FPDM == null ? 43 : $F_FPDM.hashCode());
        Object $F_FPHM = this.getF_FPHM();
        result = result * 59 + ($F_FPHM == null ? 43 : $F_FPHM.hashCode());
        Object $F_FLBH = this.getF_FLBH();
        result = result * 59 + ($F_FLBH == null ? 43 : $F_FLBH.hashCode());
        Object $F_FLJE = this.getF_FLJE();
        result = result * 59 + ($F_FLJE == null ? 43 : $F_FLJE.hashCode());
        Object $F_FLSE = this.getF_FLSE();
        result = result * 59 + ($F_FLSE == null ? 43 : $F_FLSE.hashCode());
        Object $F_FLSL = this.getF_FLSL();
        result = result * 59 + ($F_FLSL == null ? 43 : $F_FLSL.hashCode());
        Object $F_JSHJ = this.getF_JSHJ();
        result = result * 59 + ($F_JSHJ == null ? 43 : $F_JSHJ.hashCode());
        Object $F_FPZL = this.getF_FPZL();
        result = result * 59 + ($F_FPZL == null ? 43 : $F_FPZL.hashCode());
        Object $F_FPZLMC = this.getF_FPZLMC();
        result = result * 59 + ($F_FPZLMC == null ? 43 : $F_FPZLMC.hashCode());
        Object $F_XMMC = this.getF_XMMC();
        result = result * 59 + ($F_XMMC == null ? 43 : $F_XMMC.hashCode());
        Object $F_GGXH = this.getF_GGXH();
        result = result * 59 + ($F_GGXH == null ? 43 : $F_GGXH.hashCode());
        Object $F_NUM = this.getF_NUM();
        result = result * 59 + ($F_NUM == null ? 43 : $F_NUM.hashCode());
        return result;
    }

    /**
     * Lists every field under its F_ name with the getter value; a null field prints as "null"
     * rather than throwing.
     */
    public String toString() {
        return "FscLianDongExtSystemsInvoiceDetailInfoBo(F_FPDM=" + this.getF_FPDM() + ", F_FPHM=" + this.getF_FPHM() + ", F_FLBH=" + this.getF_FLBH() + ", F_FLJE=" + this.getF_FLJE() + ", F_FLSE=" + this.getF_FLSE() + ", F_FLSL=" + this.getF_FLSL() + ", F_JSHJ=" + this.getF_JSHJ() + ", F_FPZL=" + this.getF_FPZL() + ", F_FPZLMC=" + this.getF_FPZLMC() + ", F_XMMC=" + this.getF_XMMC() + ", F_GGXH=" + this.getF_GGXH() + ", F_NUM=" + this.getF_NUM() + ")";
    }
}
