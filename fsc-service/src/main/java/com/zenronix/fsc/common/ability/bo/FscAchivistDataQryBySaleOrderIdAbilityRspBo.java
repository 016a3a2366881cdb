/*
 * Response object for the sale-order lookup, holding two lists beside the inherited response
 * fields: FscAchivistDataQryBySaleOrderIdBo entries and FscAchivistDataInvoiceBo entries. Getters
 * hand back the stored list references and setters keep the caller's list as given, so changes
 * through either side show in this object. Equality and hashing first defer to the base class,
 * then compare both lists with List equality, which needs the same elements in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAchivistDataInvoiceBo;
import com.zenronix.fsc.bo.FscAchivistDataQryBySaleOrderIdBo;

import java.util.List;

/**
 * @Description: 根据订单号查询附件详情出参
 */

public class FscAchivistDataQryBySaleOrderIdAbilityRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 8121206478055134023L;

    /**
     * Lookup entries for the order; may be null if never set, which equals, hashCode and toString
     * all tolerate.
     */
    private List<FscAchivistDataQryBySaleOrderIdBo> fscAchivistDataQryBySaleOrderIdBoList;

    /**
     * Invoice entries for the order; handled the same way as the list above, including null.
     */
    private List<FscAchivistDataInvoiceBo> fscAchivistDataInvoiceBoList;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAchivistDataQryBySaleOrderIdAbilityRspBo)) return false;
        FscAchivistDataQryBySaleOrderIdAbilityRspBo other = (FscAchivistDataQryBySaleOrderIdAbilityRspBo) o;
        if (!other.canEqual(this)) return false;
        // Base-class fields are compared before the lists, so two responses with identical lists
        // still differ when their inherited fields do.
        if (!super.equals(o)) return false;
        Object this$fscAchivistDataQryBySaleOrderIdBoList = this.getFscAchivistDataQryBySaleOrderIdBoList();
        Object other$fscAchivistDataQryBySaleOrderIdBoList = other.getFscAchivistDataQryBySaleOrderIdBoList();
        // A null list matches only another null list; an empty list and null are unequal.
        if (this$fscAchivistDataQryBySaleOrderIdBoList == null ? other$fscAchivistDataQryBySaleOrderIdBoList != null : !this$fscAchivistDataQryBySaleOrderIdBoList.equals(other$fscAchivistDataQryBySaleOrderIdBoList))
            return false;
        Object this$fscAchivistDataInvoiceBoList = this.getFscAchivistDataInvoiceBoList();
        Object other$fscAchivistDataInvoiceBoList = other.getFscAchivistDataInvoiceBoList();
        if (this$fscAchivistDataInvoiceBoList == null ? other$fscAchivistDataInvoiceBoList != null : !this$fscAchivistDataInvoiceBoList.equals(other$fscAchivistDataInvoiceBoList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscAchivistDataQryBySaleOrderIdAbilityRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps hashing in step with equals, which also checks the
        // base fields. With base hash h and both lists null the result is (h*59+43)*59+43.
        int result = super.hashCode();
        Object $fscAchivistDataQryBySaleOrderIdBoList = this.getFscAchivistDataQryBySaleOrderIdBoList();
        result = result * PRIME + ($fscAchivistDataQryBySaleOrderIdBoList == null ? 43 : $fscAchivistDataQryBySaleOrderIdBoList.hashCode());
        Object $fscAchivistDataInvoiceBoList = this.getFscAchivistDataInvoiceBoList();
        result = result * PRIME + ($fscAchivistDataInvoiceBoList == null ? 43 : $fscAchivistDataInvoiceBoList.hashCode());
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this response and
     * its hash code.
     */
    public List<FscAchivistDataQryBySaleOrderIdBo> getFscAchivistDataQryBySaleOrderIdBoList() {
        return fscAchivistDataQryBySaleOrderIdBoList;
    }

    public List<FscAchivistDataInvoiceBo> getFscAchivistDataInvoiceBoList() {
        return fscAchivistDataInvoiceBoList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are visible here.
     */
    public void setFscAchivistDataQryBySaleOrderIdBoList(List<FscAchivistDataQryBySaleOrderIdBo> fscAchivistDataQryBySaleOrderIdBoList) {
        this.fscAchivistDataQryBySaleOrderIdBoList = fscAchivistDataQryBySaleOrderIdBoList;
    }

    public void setFscAchivistDataInvoiceBoList(List<FscAchivistDataInvoiceBo> fscAchivistDataInvoiceBoList) {
        this.fscAchivistDataInvoiceBoList = fscAchivistDataInvoiceBoList;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString but leaves out the inherited response
        // fields.
        return "FscAchivistDataQryBySaleOrderIdAbilityRspBo(fscAchivistDataQryBySaleOrderIdBoList=" + this.getFscAchivistDataQryBySaleOrderIdBoList() + ", fscAchivistDataInvoiceBoList=" + this.getFscAchivistDataInvoiceBoList() + ")";
    }
}
