/*
 * Holds one line item of an outgoing invoice or settlement payload, carrying material, quantity,
 * price, tax, vendor and contract details as plain mutable properties. The fastjson @JSONField
 * annotations give each upper-case field a separate JSON key, so the Java name and the wire name
 * often differ, for example COST becomes COST_PRICE and PIECE_NUMBER becomes SPE_MODEL. The three
 * lower-case *Temp fields carry no annotation and hold extra-precision intermediate values beside
 * the reported figures. There is no constructor logic or validation: callers fill the object
 * through setters, and equals, hashCode and toString all read every property through the getters.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发送结算单和一体化中心公共接口
 * InvoiceItem
 */
public class FscBillTaxSendSaleFscOrderToYCInvoiceItemBO implements Serializable {
    /**
     * Fixing the serial version keeps Java serialization compatible across builds; changing it
     * makes previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8789541069966888031L;
    /**
     * 物料编码
     */
    @JSONField(name = "MATERIAL_CODE")
    private String ITEM_NUMBER;

    /**
     * 物料编码N
     */
    @JSONField(name = "EG_ITEM_ID")
    private String ITEM_ID;

    /**
     * 规格型号
     */
    @JSONField(name = "SPE_MODEL")
    private String PIECE_NUMBER;

    /**
     * 物料描述
     */
    @JSONField(name = "EG_ITEM_DESCRIPTION")
    private String ITEM_DESCRIPTION;

    /**
     * 计量单位
     */
    @JSONField(name = "UNIT_DIS")
    private String UNIT_OF_UOM;

    /**
     * 数量
     */
    @JSONField(name = "QUANTITY")
    private BigDecimal QUANTITY;

    /**
     * 不含税价格
     */
    @JSONField(name = "PRICE_NOTAX")
    private BigDecimal UNIT_PRICE_NO_TAX;

    /**
     * 含税价格
     */
    @JSONField(name = "PRICE")
    private BigDecimal UNIT_PRICE_WITH_TAX;

    /**
     * 不含税金额
     */
    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal TOTAL_AMT_NO_TAX;

    /**
     * 税金
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMT;

    /**
     * 成本
     */
    @JSONField(name = "COST_PRICE")
    private BigDecimal COST;

    /**
     * 含税金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal TOTAL_AMT_WITH_TAX;

    /**
     * 供应商名称
     */
    @JSONField(name = "EG_VENDOR_NAME")
    private String VENDOR_NAME;

    /**
     * 合同号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUMBER;

    /**
     * 税处理类型
     */
    @JSONField(name = "TAX_TYPE")
    private String TAX_CLASS;

    /**
     * C2C需求单ID
     */
    @JSONField(name = "EG_TESCO_ORDER_ID")
    private Long TESCO_ORDER_ID;

    /**
     * C2C验收单ID
     */
    @JSONField(name = "EG_TESCO_ACCEPT_ID")
    private Long TESCO_ACCEPT_ID;

    /**
     * C2C商品ID
     */
    @JSONField(name = "EG_TESCO_COMMODITY_ID")
    private Long TESCO_COMMODITY_ID;

    /**
     * C2C商品名称
     */
    @JSONField(name = "TRADE_NAME")
    private String TESCO_COMMODITY_NAME;

    /**
     * C2C明细ID
     */
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;

    /**
     * 行类型
     */
    @JSONField(name = "LINE_TYPE_DIS")
    private String LINE_TYPE_DIS;

    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private BigDecimal TAX_RATE;

    /**
     * 不含税价格 计算保留位数
     */
    private BigDecimal unitPriceNoTaxTemp;
    /**
     * 不含税金额 计算保留位数
     */
    private BigDecimal untaxAmtTemp;
    /**
     * 税额 计算保留位数
     */
    private BigDecimal taxAmtTemp;

    /**
     * Returned value is written to JSON under MATERIAL_CODE, while ITEM_ID below goes out as
     * EG_ITEM_ID, so the two should not be confused when reading the payload.
     */
    public String getITEM_NUMBER() {
        return ITEM_NUMBER;
    }

    public String getITEM_ID() {
        return ITEM_ID;
    }

    /**
     * Written to JSON under SPE_MODEL, so a search of the payload for PIECE_NUMBER will not find
     * it.
     */
    public String getPIECE_NUMBER() {
        return PIECE_NUMBER;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    /**
     * Written to JSON under UNIT_DIS; the value is passed through as given, with no check against
     * any list of units.
     */
    public String getUNIT_OF_UOM() {
        return UNIT_OF_UOM;
    }

    /**
     * Quantity is a BigDecimal with whatever scale the caller supplied; nothing here rounds or
     * normalises it before it is serialized or compared.
     */
    public BigDecimal getQUANTITY() {
        return QUANTITY;
    }

    /**
     * Written to JSON as PRICE_NOTAX, while the with-tax unit price below goes out as PRICE, so
     * the unsuffixed wire key is the tax-inclusive one.
     */
    public BigDecimal getUNIT_PRICE_NO_TAX() {
        return UNIT_PRICE_NO_TAX;
    }

    public BigDecimal getUNIT_PRICE_WITH_TAX() {
        return UNIT_PRICE_WITH_TAX;
    }

    /**
     * Written as NOTAX_AMOUNT; nothing in this class derives it from quantity and unit price, so
     * keeping the figures consistent is the caller's job.
     */
    public BigDecimal getTOTAL_AMT_NO_TAX() {
        return TOTAL_AMT_NO_TAX;
    }

    public BigDecimal getTAX_AMT() {
        return TAX_AMT;
    }

    /**
     * Written to JSON as COST_PRICE even though the Java name is COST.
     */
    public BigDecimal getCOST() {
        return COST;
    }

    /**
     * Written as AMOUNT; like the other totals, it is stored exactly as set and never recomputed
     * from the no-tax amount plus tax.
     */
    public BigDecimal getTOTAL_AMT_WITH_TAX() {
        return TOTAL_AMT_WITH_TAX;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public String getCONTRACT_NUMBER() {
        return CONTRACT_NUMBER;
    }

    /**
     * Written as TAX_TYPE; it is a free string with no checked set of values.
     */
    public String getTAX_CLASS() {
        return TAX_CLASS;
    }

    /**
     * The four Long identifiers below are boxed, so an unset id stays null rather than defaulting
     * to zero.
     */
    public Long getTESCO_ORDER_ID() {
        return TESCO_ORDER_ID;
    }

    public Long getTESCO_ACCEPT_ID() {
        return TESCO_ACCEPT_ID;
    }

    public Long getTESCO_COMMODITY_ID() {
        return TESCO_COMMODITY_ID;
    }

    /**
     * Written to JSON as TRADE_NAME, the only one of the TESCO_* properties whose wire key lacks
     * the EG_TESCO_ prefix.
     */
    public String getTESCO_COMMODITY_NAME() {
        return TESCO_COMMODITY_NAME;
    }

    public Long getTESCO_ID() {
        return TESCO_ID;
    }

    public String getLINE_TYPE_DIS() {
        return LINE_TYPE_DIS;
    }

    /**
     * Stored as given, with no check of scale or range, so the class does not fix whether a rate
     * arrives as a fraction or a percentage.
     */
    public BigDecimal getTAX_RATE() {
        return TAX_RATE;
    }

    public BigDecimal getUnitPriceNoTaxTemp() {
        return unitPriceNoTaxTemp;
    }

    /**
     * Holds the no-tax amount at calculation precision, kept beside the reported TOTAL_AMT_NO_TAX;
     * nothing in this class links the two values.
     */
    public BigDecimal getUntaxAmtTemp() {
        return untaxAmtTemp;
    }

    /**
     * Holds the tax amount at calculation precision, kept beside TAX_AMT; the two are set and read
     * independently.
     */
    public BigDecimal getTaxAmtTemp() {
        return taxAmtTemp;
    }

    /**
     * Setters store the argument as it is, null included, with no trimming or validation.
     */
    public void setITEM_NUMBER(final String ITEM_NUMBER) {
        this.ITEM_NUMBER = ITEM_NUMBER;
    }

    public void setITEM_ID(final String ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public void setPIECE_NUMBER(final String PIECE_NUMBER) {
        this.PIECE_NUMBER = PIECE_NUMBER;
    }

    public void setITEM_DESCRIPTION(final String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public void setUNIT_OF_UOM(final String UNIT_OF_UOM) {
        this.UNIT_OF_UOM = UNIT_OF_UOM;
    }

    /**
     * BigDecimal is immutable, so storing the caller's reference lets no later change by the
     * caller alter this object.
     */
    public void setQUANTITY(final BigDecimal QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public void setUNIT_PRICE_NO_TAX(final BigDecimal UNIT_PRICE_NO_TAX) {
        this.UNIT_PRICE_NO_TAX = UNIT_PRICE_NO_TAX;
    }

    public void setUNIT_PRICE_WITH_TAX(final BigDecimal UNIT_PRICE_WITH_TAX) {
        this.UNIT_PRICE_WITH_TAX = UNIT_PRICE_WITH_TAX;
    }

    public void setTOTAL_AMT_NO_TAX(final BigDecimal TOTAL_AMT_NO_TAX) {
        this.TOTAL_AMT_NO_TAX = TOTAL_AMT_NO_TAX;
    }

    public void setTAX_AMT(final BigDecimal TAX_AMT) {
        this.TAX_AMT = TAX_AMT;
    }

    public void setCOST(final BigDecimal COST) {
        this.COST = COST;
    }

    public void setTOTAL_AMT_WITH_TAX(final BigDecimal TOTAL_AMT_WITH_TAX) {
        this.TOTAL_AMT_WITH_TAX = TOTAL_AMT_WITH_TAX;
    }

    public void setVENDOR_NAME(final String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public void setCONTRACT_NUMBER(final String CONTRACT_NUMBER) {
        this.CONTRACT_NUMBER = CONTRACT_NUMBER;
    }

    public void setTAX_CLASS(final String TAX_CLASS) {
        this.TAX_CLASS = TAX_CLASS;
    }

    public void setTESCO_ORDER_ID(final Long TESCO_ORDER_ID) {
        this.TESCO_ORDER_ID = TESCO_ORDER_ID;
    }

    public void setTESCO_ACCEPT_ID(final Long TESCO_ACCEPT_ID) {
        this.TESCO_ACCEPT_ID = TESCO_ACCEPT_ID;
    }

    public void setTESCO_COMMODITY_ID(final Long TESCO_COMMODITY_ID) {
        this.TESCO_COMMODITY_ID = TESCO_COMMODITY_ID;
    }

    public void setTESCO_COMMODITY_NAME(final String TESCO_COMMODITY_NAME) {
        this.TESCO_COMMODITY_NAME = TESCO_COMMODITY_NAME;
    }

    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setLINE_TYPE_DIS(final String LINE_TYPE_DIS) {
        this.LINE_TYPE_DIS = LINE_TYPE_DIS;
    }

    /**
     * Replacing the rate does not update TAX_AMT or the totals; callers must set any figures that
     * depend on it themselves.
     */
    public void setTAX_RATE(final BigDecimal TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    /**
     * Setting a *Temp value changes the result of equals and hashCode, because both include these
     * three fields.
     */
    public void setUnitPriceNoTaxTemp(final BigDecimal unitPriceNoTaxTemp) {
        this.unitPriceNoTaxTemp = unitPriceNoTaxTemp;
    }

    public void setUntaxAmtTemp(final BigDecimal untaxAmtTemp) {
        this.untaxAmtTemp = untaxAmtTemp;
    }

    public void setTaxAmtTemp(final BigDecimal taxAmtTemp) {
        this.taxAmtTemp = taxAmtTemp;
    }

    /**
     * Two items are equal only when all twenty-five properties match pairwise, with two nulls
     * counted as a match and a null against a value counted as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types before the cast below, so the cast cannot throw
        // ClassCastException.
        if (!(o instanceof FscBillTaxSendSaleFscOrderToYCInvoiceItemBO)) {
            return false;
        }
        FscBillTaxSendSaleFscOrderToYCInvoiceItemBO other = (FscBillTaxSendSaleFscOrderToYCInvoiceItemBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$ITEM_NUMBER = this.getITEM_NUMBER();
        Object other$ITEM_NUMBER = other.getITEM_NUMBER();
        // Null-aware comparison: when this side is null the result depends only on whether the
        // other side is also null, and otherwise the value's own equals decides.
        if (this$ITEM_NUMBER == null ? other$ITEM_NUMBER != null : !this$ITEM_NUMBER.equals(other$ITEM_NUMBER)) {
            return false;
        }
        Object this$ITEM_ID = this.getITEM_ID();
        Object other$ITEM_ID = other.getITEM_ID();
        if (this$ITEM_ID == null ? other$ITEM_ID != null : !this$ITEM_ID.equals(other$ITEM_ID)) {
            return false;
        }
        Object this$PIECE_NUMBER = this.getPIECE_NUMBER();
        Object other$PIECE_NUMBER = other.getPIECE_NUMBER();
        if (this$PIECE_NUMBER == null ? other$PIECE_NUMBER != null : !this$PIECE_NUMBER.equals(other$PIECE_NUMBER)) {
            return false;
        }
        Object this$ITEM_DESCRIPTION = this.getITEM_DESCRIPTION();
        Object other$ITEM_DESCRIPTION = other.getITEM_DESCRIPTION();
        if (this$ITEM_DESCRIPTION == null ? other$ITEM_DESCRIPTION != null : !this$ITEM_DESCRIPTION.equals(other$ITEM_DESCRIPTION)) {
            return false;
        }
        Object this$UNIT_OF_UOM = this.getUNIT_OF_UOM();
        Object other$UNIT_OF_UOM = other.getUNIT_OF_UOM();
        if (this$UNIT_OF_UOM == null ? other$UNIT_OF_UOM != null : !this$UNIT_OF_UOM.equals(other$UNIT_OF_UOM)) {
            return false;
        }
        Object this$QUANTITY = this.getQUANTITY();
        Object other$QUANTITY = other.getQUANTITY();
        // BigDecimal.equals also compares scale, so a quantity of 2.0 and one of 2.00 make two
        // items unequal even though they hold the same number; the same applies to every price,
        // amount and rate below.
        if (this$QUANTITY == null ? other$QUANTITY != null : !this$QUANTITY.equals(other$QUANTITY)) {
            return false;
        }
        Object this$UNIT_PRICE_NO_TAX = this.getUNIT_PRICE_NO_TAX();
        Object other$UNIT_PRICE_NO_TAX = other.getUNIT_PRICE_NO_TAX();
        if (this$UNIT_PRICE_NO_TAX == null ? other$UNIT_PRICE_NO_TAX != null : !this$UNIT_PRICE_NO_TAX.equals(other$UNIT_PRICE_NO_TAX)) {
            return false;
        }
        Object this$UNIT_PRICE_WITH_TAX = this.getUNIT_PRICE_WITH_TAX();
        Object other$UNIT_PRICE_WITH_TAX = other.getUNIT_PRICE_WITH_TAX();
        if (this$UNIT_PRICE_WITH_TAX == null ? other$UNIT_PRICE_WITH_TAX != null : !this$UNIT_PRICE_WITH_TAX.equals(other$UNIT_PRICE_WITH_TAX)) {
            return false;
        }
        Object this$TOTAL_AMT_NO_TAX = this.getTOTAL_AMT_NO_TAX();
        Object other$TOTAL_AMT_NO_TAX = other.getTOTAL_AMT_NO_TAX();
        if (this$TOTAL_AMT_NO_TAX == null ? other$TOTAL_AMT_NO_TAX != null : !this$TOTAL_AMT_NO_TAX.equals(other$TOTAL_AMT_NO_TAX)) {
            return false;
        }
        Object this$TAX_AMT = this.getTAX_AMT();
        Object other$TAX_AMT = other.getTAX_AMT();
        if (this$TAX_AMT == null ? other$TAX_AMT != null : !this$TAX_AMT.equals(other$TAX_AMT)) {
            return false;
        }
        Object this$COST = this.getCOST();
        Object other$COST = other.getCOST();
        // Comparing COST by equals means an item built from 10 and one built from 10.00 differ
        // here as well.
        if (this$COST == null ? other$COST != null : !this$COST.equals(other$COST)) {
            return false;
        }
        Object this$TOTAL_AMT_WITH_TAX = this.getTOTAL_AMT_WITH_TAX();
        Object other$TOTAL_AMT_WITH_TAX = other.getTOTAL_AMT_WITH_TAX();
        if (this$TOTAL_AMT_WITH_TAX == null ? other$TOTAL_AMT_WITH_TAX != null : !this$TOTAL_AMT_WITH_TAX.equals(other$TOTAL_AMT_WITH_TAX)) {
            return false;
        }
        Object this$VENDOR_NAME = this.getVENDOR_NAME();
        Object other$VENDOR_NAME = other.getVENDOR_NAME();
        if (this$VENDOR_NAME == null ? other$VENDOR_NAME != null : !this$VENDOR_NAME.equals(other$VENDOR_NAME)) {
            return false;
        }
        Object this$CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        Object other$CONTRACT_NUMBER = other.getCONTRACT_NUMBER();
        if (this$CONTRACT_NUMBER == null ? other$CONTRACT_NUMBER != null : !this$CONTRACT_NUMBER.equals(other$CONTRACT_NUMBER)) {
            return false;
        }
        Object this$TAX_CLASS = this.getTAX_CLASS();
        Object other$TAX_CLASS = other.getTAX_CLASS();
        if (this$TAX_CLASS == null ? other$TAX_CLASS != null : !this$TAX_CLASS.equals(other$TAX_CLASS)) {
            return false;
        }
        Object this$TESCO_ORDER_ID = this.getTESCO_ORDER_ID();
        Object other$TESCO_ORDER_ID = other.getTESCO_ORDER_ID();
        if (this$TESCO_ORDER_ID == null ? other$TESCO_ORDER_ID != null : !this$TESCO_ORDER_ID.equals(other$TESCO_ORDER_ID)) {
            return false;
        }
        Object this$TESCO_ACCEPT_ID = this.getTESCO_ACCEPT_ID();
        Object other$TESCO_ACCEPT_ID = other.getTESCO_ACCEPT_ID();
        if (this$TESCO_ACCEPT_ID == null ? other$TESCO_ACCEPT_ID != null : !this$TESCO_ACCEPT_ID.equals(other$TESCO_ACCEPT_ID)) {
            return false;
        }
        Object this$TESCO_COMMODITY_ID = this.getTESCO_COMMODITY_ID();
        Object other$TESCO_COMMODITY_ID = other.getTESCO_COMMODITY_ID();
        if (this$TESCO_COMMODITY_ID == null ? other$TESCO_COMMODITY_ID != null : !this$TESCO_COMMODITY_ID.equals(other$TESCO_COMMODITY_ID)) {
            return false;
        }
        Object this$TESCO_COMMODITY_NAME = this.getTESCO_COMMODITY_NAME();
        Object other$TESCO_COMMODITY_NAME = other.getTESCO_COMMODITY_NAME();
        if (this$TESCO_COMMODITY_NAME == null ? other$TESCO_COMMODITY_NAME != null : !this$TESCO_COMMODITY_NAME.equals(other$TESCO_COMMODITY_NAME)) {
            return false;
        }
        Object this$TESCO_ID = this.getTESCO_ID();
        Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) {
            return false;
        }
        Object this$LINE_TYPE_DIS = this.getLINE_TYPE_DIS();
        Object other$LINE_TYPE_DIS = other.getLINE_TYPE_DIS();
        if (this$LINE_TYPE_DIS == null ? other$LINE_TYPE_DIS != null : !this$LINE_TYPE_DIS.equals(other$LINE_TYPE_DIS)) {
            return false;
        }
        Object this$TAX_RATE = this.getTAX_RATE();
        Object other$TAX_RATE = other.getTAX_RATE();
        // A rate of 0.13 and one of 0.130 count as different, so items whose rates come from
        // separate sources may fail to match.
        if (this$TAX_RATE == null ? other$TAX_RATE != null : !this$TAX_RATE.equals(other$TAX_RATE)) {
            return false;
        }
        // The calculation-precision fields take part in equality too, so two items with identical
        // reported figures still differ if their intermediate values differ.
        Object this$unitPriceNoTaxTemp = this.getUnitPriceNoTaxTemp();
        Object other$unitPriceNoTaxTemp = other.getUnitPriceNoTaxTemp();
        if (this$unitPriceNoTaxTemp == null ? other$unitPriceNoTaxTemp != null : !this$unitPriceNoTaxTemp.equals(other$unitPriceNoTaxTemp)) {
            return false;
        }
        Object this$untaxAmtTemp = this.getUntaxAmtTemp();
        Object other$untaxAmtTemp = other.getUntaxAmtTemp();
        if (this$untaxAmtTemp == null ? other$untaxAmtTemp != null : !this$untaxAmtTemp.equals(other$untaxAmtTemp)) {
            return false;
        }
        Object this$taxAmtTemp = this.getTaxAmtTemp();
        Object other$taxAmtTemp = other.getTaxAmtTemp();
        if (this$taxAmtTemp == null ? other$taxAmtTemp != null : !this$taxAmtTemp.equals(other$taxAmtTemp)) {
            return false;
        }
        // Reached only when all twenty-five property checks have passed.
        return true;
    }

    /**
     * Returns true for this type and any subclass, and is overridable so a subclass can narrow
     * which objects it may equal; equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendSaleFscOrderToYCInvoiceItemBO;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty-five properties as equals, in the same order, with 59 as
        // multiplier and 43 standing in for null; with the first two properties null the result
        // runs 1, then 1*59+43=102, then 102*59+43=6061, wrapping silently on int overflow further
        // on.
        final int PRIME = 59;
        int result = 1;
        Object $ITEM_NUMBER = this.getITEM_NUMBER();
        // Any property added to or removed from equals must be changed here too, or equal objects
        // could produce different hashes and be lost in hash-based collections.
        result = result * PRIME + ($ITEM_NUMBER == null ? 43 : $ITEM_NUMBER.hashCode());
        Object $ITEM_ID = this.getITEM_ID();
        result = result * PRIME + ($ITEM_ID == null ? 43 : $ITEM_ID.hashCode());
        Object $PIECE_NUMBER = this.getPIECE_NUMBER();
        result = result * PRIME + ($PIECE_NUMBER == null ? 43 : $PIECE_NUMBER.hashCode());
        Object $ITEM_DESCRIPTION = this.getITEM_DESCRIPTION();
        result = result * PRIME + ($ITEM_DESCRIPTION == null ? 43 : $ITEM_DESCRIPTION.hashCode());
        Object $UNIT_OF_UOM = this.getUNIT_OF_UOM();
        result = result * PRIME + ($UNIT_OF_UOM == null ? 43 : $UNIT_OF_UOM.hashCode());
        Object $QUANTITY = this.getQUANTITY();
        // BigDecimal.hashCode depends on scale, matching its equals, so 2.0 and 2.00 usually hash
        // differently, which stays consistent with equals above.
        result = result * PRIME + ($QUANTITY == null ? 43 : $QUANTITY.hashCode());
        Object $UNIT_PRICE_NO_TAX = this.getUNIT_PRICE_NO_TAX();
        result = result * PRIME + ($UNIT_PRICE_NO_TAX == null ? 43 : $UNIT_PRICE_NO_TAX.hashCode());
        Object $UNIT_PRICE_WITH_TAX = this.getUNIT_PRICE_WITH_TAX();
        result = result * PRIME + ($UNIT_PRICE_WITH_TAX == null ? 43 : $UNIT_PRICE_WITH_TAX.hashCode());
        Object $TOTAL_AMT_NO_TAX = this.getTOTAL_AMT_NO_TAX();
        result = result * PRIME + ($TOTAL_AMT_NO_TAX == null ? 43 : $TOTAL_AMT_NO_TAX.hashCode());
        Object $TAX_AMT = this.getTAX_AMT();
        result = result * PRIME + ($TAX_AMT == null ? 43 : $TAX_AMT.hashCode());
        Object $COST = this.getCOST();
        result = result * PRIME + ($COST == null ? 43 : $COST.hashCode());
        Object $TOTAL_AMT_WITH_TAX = this.getTOTAL_AMT_WITH_TAX();
        result = result * PRIME + ($TOTAL_AMT_WITH_TAX == null ? 43 : $TOTAL_AMT_WITH_TAX.hashCode());
        Object $VENDOR_NAME = this.getVENDOR_NAME();
        result = result * PRIME + ($VENDOR_NAME == null ? 43 : $VENDOR_NAME.hashCode());
        Object $CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        result = result * PRIME + ($CONTRACT_NUMBER == null ? 43 : $CONTRACT_NUMBER.hashCode());
        Object $TAX_CLASS = this.getTAX_CLASS();
        result = result * PRIME + ($TAX_CLASS == null ? 43 : $TAX_CLASS.hashCode());
        Object $TESCO_ORDER_ID = this.getTESCO_ORDER_ID();
        result = result * PRIME + ($TESCO_ORDER_ID == null ? 43 : $TESCO_ORDER_ID.hashCode());
        Object $TESCO_ACCEPT_ID = this.getTESCO_ACCEPT_ID();
        result = result * PRIME + ($TESCO_ACCEPT_ID == null ? 43 : $TESCO_ACCEPT_ID.hashCode());
        Object $TESCO_COMMODITY_ID = this.getTESCO_COMMODITY_ID();
        result = result * PRIME + ($TESCO_COMMODITY_ID == null ? 43 : $TESCO_COMMODITY_ID.hashCode());
        Object $TESCO_COMMODITY_NAME = this.getTESCO_COMMODITY_NAME();
        result = result * PRIME + ($TESCO_COMMODITY_NAME == null ? 43 : $TESCO_COMMODITY_NAME.hashCode());
        Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        Object $LINE_TYPE_DIS = this.getLINE_TYPE_DIS();
        result = result * PRIME + ($LINE_TYPE_DIS == null ? 43 : $LINE_TYPE_DIS.hashCode());
        Object $TAX_RATE = this.getTAX_RATE();
        result = result * PRIME + ($TAX_RATE == null ? 43 : $TAX_RATE.hashCode());
        Object $unitPriceNoTaxTemp = this.getUnitPriceNoTaxTemp();
        result = result * PRIME + ($unitPriceNoTaxTemp == null ? 43 : $unitPriceNoTaxTemp.hashCode());
        Object $untaxAmtTemp = this.getUntaxAmtTemp();
        result = result * PRIME + ($untaxAmtTemp == null ? 43 : $untaxAmtTemp.hashCode());
        Object $taxAmtTemp = this.getTaxAmtTemp();
        // Because the *Temp fields are hashed, changing one of them after the item is placed in a
        // HashSet or used as a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($taxAmtTemp == null ? 43 : $taxAmtTemp.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every getter in declaration order, printing an unset property as
        // null; BigDecimal values appear through their own toString, so a value such as new
        // BigDecimal("1E+3") prints as 1E+3 rather than 1000, and vendor and contract details show
        // up wherever this text is logged.
        return "FscBillTaxSendSaleFscOrderToYCInvoiceItemBO(ITEM_NUMBER=" + this.getITEM_NUMBER() + ", ITEM_ID=" + this.getITEM_ID() + ", PIECE_NUMBER=" + this.getPIECE_NUMBER() + ", ITEM_DESCRIPTION=" + this.getITEM_DESCRIPTION() + ", UNIT_OF_UOM=" + this.getUNIT_OF_UOM() + ", QUANTITY=" + this.getQUANTITY() + ", UNIT_PRICE_NO_TAX=" + this.getUNIT_PRICE_NO_TAX() + ", UNIT_PRICE_WITH_TAX=" + this.getUNIT_PRICE_WITH_TAX() + ", TOTAL_AMT_NO_TAX=" + this.getTOTAL_AMT_NO_TAX() + ", TAX_AMT=" + this.getTAX_AMT() + ", COST=" + this.getCOST() + ", TOTAL_AMT_WITH_TAX=" + this.getTOTAL_AMT_WITH_TAX() + ", VENDOR_NAME=" + this.getVENDOR_NAME() + ", CONTRACT_NUMBER=" + this.getCONTRACT_NUMBER() + ", TAX_CLASS=" + this.getTAX_CLASS() + ", TESCO_ORDER_ID=" + this.getTESCO_ORDER_ID() + ", TESCO_ACCEPT_ID=" + this.getTESCO_ACCEPT_ID() + ", TESCO_COMMODITY_ID=" + this.getTESCO_COMMODITY_ID() + ", TESCO_COMMODITY_NAME=" + this.getTESCO_COMMODITY_NAME() + ", TESCO_ID=" + this.getTESCO_ID() + ", LINE_TYPE_DIS=" + this.getLINE_TYPE_DIS() + ", TAX_RATE=" + this.getTAX_RATE() + ", unitPriceNoTaxTemp=" + this.getUnitPriceNoTaxTemp() + ", untaxAmtTemp=" + this.getUntaxAmtTemp() + ", taxAmtTemp=" + this.getTaxAmtTemp() + ")";
    }
}
