/*
 * Request for a merchant import, carrying a single merchant id and the list of merchant rows to
 * import. Both values are set and read only through the plain accessors, and equality, hashing and
 * the text form are all built from those two values read through the getters. Nothing here checks
 * or changes either value, so any rule about required content must be applied by whoever reads the
 * request.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

public class FscLianDongPurchaserMerchantImportTemplateAbilityReqBO  extends FscReqBaseBO {

    /**
     * Its DocField label is the same as the list's, but unlike the list it is not flagged as
     * required; the class itself accepts null for both.
     */
    @DocField("导入数据集合")
    private Long merchantId;

    @DocField(value = "导入数据集合",required = true)
    private List<FscLianDongMerchantBO> lianDongFscMerchantBoS;

    public Long getMerchantId() {
        return merchantId;
    }

    public List<FscLianDongMerchantBO> getLianDongFscMerchantBoS() {
        return lianDongFscMerchantBoS;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setLianDongFscMerchantBoS(List<FscLianDongMerchantBO> lianDongFscMerchantBoS) {
        this.lianDongFscMerchantBoS = lianDongFscMerchantBoS;
    }

    @Override
    public String toString() {
        return "FscLianDongPurchaserMerchantImportTemplateAbilityReqBO(merchantId=" + this.getMerchantId() + ", lianDongFscMerchantBoS=" + this.getLianDongFscMerchantBoS() + ")";
    }

    /**
     * Compares merchantId first and then the list, returning false at the first difference; list
     * comparison follows List.equals, so the same rows in a different order count as different,
     * and state held in FscReqBaseBO plays no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongPurchaserMerchantImportTemplateAbilityReqBO)) return false;
        final FscLianDongPurchaserMerchantImportTemplateAbilityReqBO other = (FscLianDongPurchaserMerchantImportTemplateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$lianDongFscMerchantBoS = this.getLianDongFscMerchantBoS();
        final Object other$lianDongFscMerchantBoS = other.getLianDongFscMerchantBoS();
        if (this$lianDongFscMerchantBoS == null ? other$lianDongFscMerchantBoS != null : !this$lianDongFscMerchantBoS.equals(other$lianDongFscMerchantBoS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongPurchaserMerchantImportTemplateAbilityReqBO;
    }

    /**
     * Worked example: merchantId 5 with a null list gives (1*59+5)*59+43 = 3819, while both null
     * gives (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $lianDongFscMerchantBoS = this.getLianDongFscMerchantBoS();
        result = result * PRIME + ($lianDongFscMerchantBoS == null ? 43 : $lianDongFscMerchantBoS.hashCode());
        return result;
    }
}
