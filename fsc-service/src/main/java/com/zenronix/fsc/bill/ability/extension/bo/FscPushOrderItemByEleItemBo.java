/*
 * Holds one element entry for order generation: an id, a use-type code with its name, and a
 * quantity with total, untaxed and tax amounts kept as BigDecimal.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 生单  要素信息bo
 */
@Data
public class FscPushOrderItemByEleItemBo implements Serializable {

    /**
     * Fixed serial version, so serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = -1289536736053617168L;
    private Long inspItemExtId;
    private String useType;
    private String useTypeName;

    /**
     * All four figures are BigDecimal so their scale is kept exactly; nothing here checks that the
     * untaxed and tax amounts add up to amtByEleItem, and each may be null.
     */
    private BigDecimal numByEleItem;
    private BigDecimal amtByEleItem;
    private BigDecimal unTaxAmtByEleItem;
    private BigDecimal taxAmtByEleItem;

    public Long getInspItemExtId() {
        return inspItemExtId;
    }

    public String getUseType() {
        return useType;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public BigDecimal getNumByEleItem() {
        return numByEleItem;
    }

    public BigDecimal getAmtByEleItem() {
        return amtByEleItem;
    }

    public BigDecimal getUnTaxAmtByEleItem() {
        return unTaxAmtByEleItem;
    }

    public BigDecimal getTaxAmtByEleItem() {
        return taxAmtByEleItem;
    }

    public void setInspItemExtId(Long inspItemExtId) {
        this.inspItemExtId = inspItemExtId;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
    }

    public void setNumByEleItem(BigDecimal numByEleItem) {
        this.numByEleItem = numByEleItem;
    }

    public void setAmtByEleItem(BigDecimal amtByEleItem) {
        this.amtByEleItem = amtByEleItem;
    }

    public void setUnTaxAmtByEleItem(BigDecimal unTaxAmtByEleItem) {
        this.unTaxAmtByEleItem = unTaxAmtByEleItem;
    }

    public void setTaxAmtByEleItem(BigDecimal taxAmtByEleItem) {
        this.taxAmtByEleItem = taxAmtByEleItem;
    }

    @Override
    public String toString() {
        // Prints every field through its getter; BigDecimal values use their own toString, which
        // can show exponent notation for some scales.
        return "FscPushOrderItemByEleItemBo(" +
                "inspItemExtId=" + getInspItemExtId() +
                ", useType=" + getUseType() +
                ", useTypeName=" + getUseTypeName() +
                ", numByEleItem=" + getNumByEleItem() +
                ", amtByEleItem=" + getAmtByEleItem() +
                ", unTaxAmtByEleItem=" + getUnTaxAmtByEleItem() +
                ", taxAmtByEleItem=" + getTaxAmtByEleItem() +
                ")";
    }
}
