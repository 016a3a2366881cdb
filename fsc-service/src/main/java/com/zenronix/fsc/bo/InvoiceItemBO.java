/*
 * Holds one invoice line as a mutable, serialisable bean that links item details, quantities and
 * money amounts to order, settlement and invoice identifiers. Callers fill it through setters and
 * read it back through getters; no method here computes, converts or validates a value. Equality,
 * hashing and the text form are written out by hand over the first 27 instance fields, in
 * declaration order. Lombok's @Data leaves those hand-written methods alone and adds only
 * accessors not declared, such as the ones for tax, xcCategory and xcSku. The six fields declared
 * after toString take no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
/**
 * This is one serialisable invoice line: quantities and amounts as BigDecimal, ids as Long, and
 * codes and dates as String. Every field may be null, and the class enforces no link between amt,
 * untaxAmt, taxAmt, price, num or taxRate.
 */
@Data
public class InvoiceItemBO implements Serializable {
    /**
     * Keep this constant unchanged while serialised forms must stay readable. Adding or removing
     * fields with the same value is tolerated by Java serialisation, but changing a field's type
     * is not.
     */
    private static final long serialVersionUID = -1200828785043368521L;
    /**
     * Boxed Integer rather than int, so a line number that was never set stays null instead of 0.
     * Equals then treats null as its own value: an item with lineNo null never equals one with
     * lineNo 0.
     */
    private Integer lineNo;
    private String skuName;
    /**
     * skuId, like every Long id below, is compared with Long.equals by value. Two separately boxed
     * ids of 100000 still match even though they are usually different objects.
     */
    private Long skuId;
    private String spec;
    private String model;
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String unit;
    private String taxCode;
    /**
     * num and price keep whatever scale the caller gives. Equals compares scale as well as value,
     * so a quantity set from "2" and one set from "2.00" make otherwise identical items unequal.
     */
    private BigDecimal num;
    private BigDecimal price;
    private String fscOrderNo;
    private Long id;
    private Long orderId;
    private Long acceptOrderId;
    private Long fscOrderId;
    private Long fscOrderItemId;
    private Long orderItemId;
    /**
     * identify is compared as an exact, case-sensitive String, and an empty string does not match
     * null.
     */
    private String identify;
    /**
     * isMatch is a boxed Integer, so it can be null as well as hold any int, and equals and
     * hashCode treat null as a distinct state.
     */
    private Integer isMatch;
    private String invoiceCode;
    private String invoiceNo;
    /**
     * billDate is plain text with no parsing or range check here. Equals compares it character by
     * character, so the same day written in two formats, or with a trailing space, makes two items
     * unequal.
     */
    private String billDate;
    private String acceptOrderNo;
    private String orderCode;
    /**
     * taxRate is the last field compared in equals and the last folded into hashCode, so its check
     * produces the final return value of equals.
     */
    private BigDecimal taxRate;

    /**
     * This leaves every field null, and nothing here requires any field to be set before use.
     */
    public InvoiceItemBO() {
    }

    /**
     * Each hand-written getter returns the field directly, with no copy or default. Equals,
     * hashCode and toString read fields through these getters rather than the fields themselves,
     * so a subclass that overrides a getter changes what those methods see.
     */
    public Integer getLineNo() {
        return this.lineNo;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public BigDecimal getNum() {
        return this.num;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Long getId() {
        return this.id;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getFscOrderItemId() {
        return this.fscOrderItemId;
    }

    public Long getOrderItemId() {
        return this.orderItemId;
    }

    public String getIdentify() {
        return this.identify;
    }

    public Integer getIsMatch() {
        return this.isMatch;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    /**
     * Each setter stores its argument as given, null included, with no range or format check.
     * Nothing else in the item is updated in response.
     */
    public void setLineNo(final Integer lineNo) {
        this.lineNo = lineNo;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * The BigDecimal reference is kept as is. BigDecimal is immutable, so a caller still holding
     * the same object cannot alter this item's amount later.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setNum(final BigDecimal num) {
        this.num = num;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderItemId(final Long fscOrderItemId) {
        this.fscOrderItemId = fscOrderItemId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setIdentify(final String identify) {
        this.identify = identify;
    }

    public void setIsMatch(final Integer isMatch) {
        this.isMatch = isMatch;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Returns true for the same reference, or for another InvoiceItemBO whose canEqual accepts
     * this and whose 27 compared fields all match; a null argument fails the instanceof test and
     * gives false. invoiceId, taxPercent, itemNo, tax, xcCategory and xcSku are never read, so two
     * items that differ only in those fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // An item equals itself at once, without any field being read.
        if (o == this) {
            return true;
        } else if (!(o instanceof InvoiceItemBO)) {
            // Covers null and every unrelated type, so callers can pass any object without risking
            // a ClassCastException.
            return false;
        } else {
            // The cast cannot fail, because the instanceof check above has already passed.
            InvoiceItemBO other = (InvoiceItemBO)o;
            // The other object decides through its own canEqual. A subclass that overrides
            // canEqual to demand its own type then rejects a plain InvoiceItemBO from either side,
            // so a.equals(b) and b.equals(a) stay in step.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field check below has the same outcome: two nulls match, null against a
                // value fails, and otherwise the field's own equals decides. The labelled blocks
                // and the plain if chains behave alike. The order of checks changes only how early
                // a mismatch returns, never the result.
                label287: {
                    // All 27 fields take part, including database ids such as id, orderId and
                    // fscOrderItemId. Two rows that share an id but differ in any other field,
                    // such as isMatch, are still unequal.
                    Object this$lineNo = this.getLineNo();
                    // Values are read through getters on both sides, so any subclass override of a
                    // getter takes part in the comparison.
                    Object other$lineNo = other.getLineNo();
                    if (this$lineNo == null) {
                        if (other$lineNo == null) {
                            break label287;
                        }
                    } else if (this$lineNo.equals(other$lineNo)) {
                        break label287;
                    }

                    return false;
                }

                // String.equals is case-sensitive and counts whitespace, so "Pen" against "pen"
                // returns false here.
                Object this$skuName = this.getSkuName();
                Object other$skuName = other.getSkuName();
                if (this$skuName == null) {
                    if (other$skuName != null) {
                        return false;
                    }
                } else if (!this$skuName.equals(other$skuName)) {
                    return false;
                }

                label273: {
                    Object this$skuId = this.getSkuId();
                    Object other$skuId = other.getSkuId();
                    if (this$skuId == null) {
                        if (other$skuId == null) {
                            break label273;
                        }
                    } else if (this$skuId.equals(other$skuId)) {
                        break label273;
                    }

                    return false;
                }

                Object this$spec = this.getSpec();
                Object other$spec = other.getSpec();
                if (this$spec == null) {
                    if (other$spec != null) {
                        return false;
                    }
                } else if (!this$spec.equals(other$spec)) {
                    return false;
                }

                // spec and model are each compared only with their own counterpart. Two items
                // whose spec and model values are swapped are therefore unequal.
                label259: {
                    Object this$model = this.getModel();
                    Object other$model = other.getModel();
                    if (this$model == null) {
                        if (other$model == null) {
                            break label259;
                        }
                    } else if (this$model.equals(other$model)) {
                        break label259;
                    }

                    return false;
                }

                // BigDecimal.equals compares scale too. An amt of 10.5 against one of 10.50
                // returns false here, even though compareTo gives 0.
                label252: {
                    Object this$amt = this.getAmt();
                    Object other$amt = other.getAmt();
                    if (this$amt == null) {
                        if (other$amt == null) {
                            break label252;
                        }
                    } else if (this$amt.equals(other$amt)) {
                        break label252;
                    }

                    return false;
                }

                Object this$untaxAmt = this.getUntaxAmt();
                Object other$untaxAmt = other.getUntaxAmt();
                if (this$untaxAmt == null) {
                    if (other$untaxAmt != null) {
                        return false;
                    }
                } else if (!this$untaxAmt.equals(other$untaxAmt)) {
                    return false;
                }

                label238: {
                    Object this$taxAmt = this.getTaxAmt();
                    Object other$taxAmt = other.getTaxAmt();
                    if (this$taxAmt == null) {
                        if (other$taxAmt == null) {
                            break label238;
                        }
                    } else if (this$taxAmt.equals(other$taxAmt)) {
                        break label238;
                    }

                    return false;
                }

                label231: {
                    Object this$unit = this.getUnit();
                    Object other$unit = other.getUnit();
                    if (this$unit == null) {
                        if (other$unit == null) {
                            break label231;
                        }
                    } else if (this$unit.equals(other$unit)) {
                        break label231;
                    }

                    return false;
                }

                label224: {
                    Object this$taxCode = this.getTaxCode();
                    Object other$taxCode = other.getTaxCode();
                    if (this$taxCode == null) {
                        if (other$taxCode == null) {
                            break label224;
                        }
                    } else if (this$taxCode.equals(other$taxCode)) {
                        break label224;
                    }

                    return false;
                }

                // The same scale rule as amt applies: num 1 against num 1.000 returns false.
                Object this$num = this.getNum();
                Object other$num = other.getNum();
                if (this$num == null) {
                    if (other$num != null) {
                        return false;
                    }
                } else if (!this$num.equals(other$num)) {
                    return false;
                }

                label210: {
                    Object this$price = this.getPrice();
                    Object other$price = other.getPrice();
                    if (this$price == null) {
                        if (other$price == null) {
                            break label210;
                        }
                    } else if (this$price.equals(other$price)) {
                        break label210;
                    }

                    return false;
                }

                // fscOrderNo is compared as an exact String; leading zeros or spacing make a
                // difference.
                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                // id is compared like any other field, so matching ids alone are not enough for
                // equality. Two items with null ids can still be equal when every other compared
                // field matches.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$orderId = this.getOrderId();
                Object other$orderId = other.getOrderId();
                if (this$orderId == null) {
                    if (other$orderId != null) {
                        return false;
                    }
                } else if (!this$orderId.equals(other$orderId)) {
                    return false;
                }

                label182: {
                    Object this$acceptOrderId = this.getAcceptOrderId();
                    Object other$acceptOrderId = other.getAcceptOrderId();
                    if (this$acceptOrderId == null) {
                        if (other$acceptOrderId == null) {
                            break label182;
                        }
                    } else if (this$acceptOrderId.equals(other$acceptOrderId)) {
                        break label182;
                    }

                    return false;
                }

                label175: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break label175;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break label175;
                    }

                    return false;
                }

                // fscOrderItemId and orderItemId are checked independently; nothing here requires
                // them to refer to the same line.
                Object this$fscOrderItemId = this.getFscOrderItemId();
                Object other$fscOrderItemId = other.getFscOrderItemId();
                if (this$fscOrderItemId == null) {
                    if (other$fscOrderItemId != null) {
                        return false;
                    }
                } else if (!this$fscOrderItemId.equals(other$fscOrderItemId)) {
                    return false;
                }

                Object this$orderItemId = this.getOrderItemId();
                Object other$orderItemId = other.getOrderItemId();
                if (this$orderItemId == null) {
                    if (other$orderItemId != null) {
                        return false;
                    }
                } else if (!this$orderItemId.equals(other$orderItemId)) {
                    return false;
                }

                label154: {
                    Object this$identify = this.getIdentify();
                    Object other$identify = other.getIdentify();
                    if (this$identify == null) {
                        if (other$identify == null) {
                            break label154;
                        }
                    } else if (this$identify.equals(other$identify)) {
                        break label154;
                    }

                    return false;
                }

                label147: {
                    // Integer.equals compares values, so two boxed isMatch values of 1000 match
                    // even when they are separate objects, which an == test would not guarantee.
                    Object this$isMatch = this.getIsMatch();
                    Object other$isMatch = other.getIsMatch();
                    if (this$isMatch == null) {
                        if (other$isMatch == null) {
                            break label147;
                        }
                    } else if (this$isMatch.equals(other$isMatch)) {
                        break label147;
                    }

                    return false;
                }

                // invoiceCode and invoiceNo are checked separately and both must match. Equal
                // invoice numbers under different codes give false.
                Object this$invoiceCode = this.getInvoiceCode();
                Object other$invoiceCode = other.getInvoiceCode();
                if (this$invoiceCode == null) {
                    if (other$invoiceCode != null) {
                        return false;
                    }
                } else if (!this$invoiceCode.equals(other$invoiceCode)) {
                    return false;
                }

                label133: {
                    Object this$invoiceNo = this.getInvoiceNo();
                    Object other$invoiceNo = other.getInvoiceNo();
                    if (this$invoiceNo == null) {
                        if (other$invoiceNo == null) {
                            break label133;
                        }
                    } else if (this$invoiceNo.equals(other$invoiceNo)) {
                        break label133;
                    }

                    return false;
                }

                Object this$billDate = this.getBillDate();
                Object other$billDate = other.getBillDate();
                if (this$billDate == null) {
                    if (other$billDate != null) {
                        return false;
                    }
                } else if (!this$billDate.equals(other$billDate)) {
                    return false;
                }

                label119: {
                    Object this$acceptOrderNo = this.getAcceptOrderNo();
                    Object other$acceptOrderNo = other.getAcceptOrderNo();
                    if (this$acceptOrderNo == null) {
                        if (other$acceptOrderNo == null) {
                            break label119;
                        }
                    } else if (this$acceptOrderNo.equals(other$acceptOrderNo)) {
                        break label119;
                    }

                    return false;
                }

                Object this$orderCode = this.getOrderCode();
                Object other$orderCode = other.getOrderCode();
                if (this$orderCode == null) {
                    if (other$orderCode != null) {
                        return false;
                    }
                } else if (!this$orderCode.equals(other$orderCode)) {
                    return false;
                }

                // The last field returns the result directly: both null, or equal values with
                // equal scale, give true. For example, taxRate null against BigDecimal.ZERO gives
                // false.
                Object this$taxRate = this.getTaxRate();
                Object other$taxRate = other.getTaxRate();
                if (this$taxRate == null) {
                    if (other$taxRate == null) {
                        return true;
                    }
                } else if (this$taxRate.equals(other$taxRate)) {
                    return true;
                }

                // Reached only when exactly one taxRate is null, or the two differ in value or
                // scale.
                return false;
            }
        }
    }

    /**
     * Override this in any subclass that adds state to equals; otherwise a subclass instance could
     * equal a base instance in one direction only.
     */
    protected boolean canEqual(final Object other) {
        // Any instance of InvoiceItemBO or one of its subclasses passes. Null fails instanceof, so
        // canEqual(null) is false.
        return other instanceof InvoiceItemBO;
    }

    /**
     * Consistent with equals: items that are equal hold equal values in the same 27 fields, each
     * field's hash is deterministic, and the fold is identical, so they always get the same
     * result. The six later fields never affect it.
     */
    @Override
    public int hashCode() {
        // PRIME is never read; the literal 59 on each line is what takes effect.
        int PRIME = 59;
        // Each field folds in as result * 59 + fieldHash, with 43 used for null. For the first two
        // fields, both null: 1*59+43 = 102, then 102*59+43 = 6061. With 27 fields the int
        // overflows and wraps silently, which Java defines and which still gives a stable hash.
        int result = 1;
        Object $lineNo = this.getLineNo();
        // The order of fields here matters to the value but not to correctness. It only has to
        // cover the same fields as equals, so a field added to one must be added to the other.
        result = result * 59 + ($lineNo == null ? 43 : $lineNo.hashCode());
        // String.hashCode depends only on the characters, so equal skuName strings always
        // contribute the same term.
        Object $skuName = this.getSkuName();
        result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
        Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $spec = this.getSpec();
        result = result * 59 + ($spec == null ? 43 : $spec.hashCode());
        Object $model = this.getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        Object $amt = this.getAmt();
        // BigDecimal.hashCode depends on scale, just as equals does, so 10.5 and 10.50 will
        // usually hash differently. Normalising scale in only one of the two methods would break
        // the hash contract.
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        Object $untaxAmt = this.getUntaxAmt();
        result = result * 59 + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        Object $taxAmt = this.getTaxAmt();
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $unit = this.getUnit();
        result = result * 59 + ($unit == null ? 43 : $unit.hashCode());
        Object $taxCode = this.getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $num = this.getNum();
        result = result * 59 + ($num == null ? 43 : $num.hashCode());
        Object $price = this.getPrice();
        result = result * 59 + ($price == null ? 43 : $price.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        // Every field, mutable ones included, feeds the hash. Calling a setter on an item held in
        // a HashSet or used as a HashMap key leaves it in the wrong bucket, where lookups can no
        // longer find it.
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $acceptOrderId = this.getAcceptOrderId();
        result = result * 59 + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderItemId = this.getFscOrderItemId();
        result = result * 59 + ($fscOrderItemId == null ? 43 : $fscOrderItemId.hashCode());
        Object $orderItemId = this.getOrderItemId();
        result = result * 59 + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        Object $identify = this.getIdentify();
        result = result * 59 + ($identify == null ? 43 : $identify.hashCode());
        Object $isMatch = this.getIsMatch();
        result = result * 59 + ($isMatch == null ? 43 : $isMatch.hashCode());
        Object $invoiceCode = this.getInvoiceCode();
        result = result * 59 + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $invoiceNo = this.getInvoiceNo();
        result = result * 59 + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $billDate = this.getBillDate();
        result = result * 59 + ($billDate == null ? 43 : $billDate.hashCode());
        Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * 59 + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $taxRate = this.getTaxRate();
        // After the 27th fold the result is returned as is. It can be any int, negative values
        // included, and hash tables such as HashMap accept that.
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        return result;
    }

    /**
     * Lists the same 27 fields in the same order as equals and hashCode, leaving out the six
     * fields declared below. Amounts, ids, invoice numbers and dates all appear in the result, so
     * any log line built from it carries them.
     */
    @Override
    public String toString() {
        // This builds the string with plain concatenation, so null fields print as "null".
        // BigDecimal values use toString, which may show exponent form such as 1E+3.
        return "InvoiceItemBO(lineNo=" + this.getLineNo() + ", skuName=" + this.getSkuName() + ", skuId=" + this.getSkuId() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", price=" + this.getPrice() + ", fscOrderNo=" + this.getFscOrderNo() + ", id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderItemId=" + this.getFscOrderItemId() + ", orderItemId=" + this.getOrderItemId() + ", identify=" + this.getIdentify() + ", isMatch=" + this.getIsMatch() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", billDate=" + this.getBillDate() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderCode=" + this.getOrderCode() + ", taxRate=" + this.getTaxRate() + ")";
    }



	@Getter
	/**发票Id */
	private Long invoiceId;


	
	/**
	 * taxPercent is held apart from taxRate. No code here copies one into the other or compares
	 * them, so the two can hold different values.
	 */
	@Getter
	/**税率标识*/
	private BigDecimal taxPercent;



	/**
	 * itemNo is a free-form String with no format check, and like invoiceId it does not affect
	 * equality or hashing.
	 */
	@Getter
	/**品目号*/
	private String itemNo;


	
	



	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}



	/**
	 * Stores the value as given; taxRate is left unchanged.
	 */
	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}



	/**
	 * Plain assignment with no length or format check.
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

    private BigDecimal tax;

    private String xcCategory;

    /**
     * None of the six later fields is transient, so all of them are serialised. Reading a
     * serialised form that lacks one of these fields leaves that field null.
     */
    private String xcSku;
}
