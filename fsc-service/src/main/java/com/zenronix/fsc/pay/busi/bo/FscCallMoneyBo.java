/*
 * Holds one payment-request detail as a mutable Serializable bean that callers fill through
 * setters and read through getters. It carries a reconciliation statement's id and number, a
 * document link, its line items and total amount, the related contract number, the supplier name
 * and an expected pay date. equals and hashCode both cover all eight fields and treat null as
 * equal only to null, so two instances with the same values act as the same key in hash-based
 * collections. canEqual keeps equals symmetric when subclasses are involved, and toString prints
 * every field for logging.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 请款单详情实体bo
 */
public class FscCallMoneyBo implements Serializable {

    //对账单id
    @DocField("对账单id")
    private Long fscOrderId;
    //对账单号
    @DocField("对账单号")
    private String fscOrderNo;
    //对账单pdf
    @DocField("对账单pdf")
    private String url;
    //对账单明细
    @DocField("对账单明细")
    private List<FscOrderItemBusiBO> fscOrderItem;
    //对账总金额
    @DocField("对账总金额")
    private BigDecimal totalPay;
    //订单关联合同编号
    @DocField("订单关联合同编号")
    private String relationNo;
    //供应商名称
    @DocField("供方名称")
    private String fscOrderSupplierName;
    //期望付款时间
    private String expectedPayDate;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the list instance held by the field, not a copy, so changes a caller makes to it
     * alter this object and its equals and hashCode results.
     */
    public List<FscOrderItemBusiBO> getFscOrderItem() {
        return fscOrderItem;
    }

    public BigDecimal getTotalPay() {
        return totalPay;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public String getFscOrderSupplierName() {
        return fscOrderSupplierName;
    }

    /**
     * The expected pay date is plain text with no parsing or format check, so two different
     * spellings of the same day count as different values in equals and hashCode.
     */
    public String getExpectedPayDate() {
        return expectedPayDate;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Stores the given list reference as is; null is accepted and later matches only another null
     * list.
     */
    public void setFscOrderItem(final List<FscOrderItemBusiBO> fscOrderItem) {
        this.fscOrderItem = fscOrderItem;
    }

    public void setTotalPay(final BigDecimal totalPay) {
        this.totalPay = totalPay;
    }

    public void setRelationNo(final String relationNo) {
        this.relationNo = relationNo;
    }

    public void setFscOrderSupplierName(final String fscOrderSupplierName) {
        this.fscOrderSupplierName = fscOrderSupplierName;
    }

    public void setExpectedPayDate(final String expectedPayDate) {
        this.expectedPayDate = expectedPayDate;
    }

    /**
     * Equal only when o is this same object, or a FscCallMoneyBo whose canEqual accepts this and
     * whose eight field values each match in declaration order; the first mismatch returns false
     * without checking the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCallMoneyBo)) {
            return false;
        }
        final FscCallMoneyBo other = (FscCallMoneyBo) o;
        // Asking the other side's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to demand its own type refuses a plain FscCallMoneyBo, so neither direction
        // reports equality.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each labeled block breaks out when both values are null or the values are equal, which
        // skips the return false; any other case ends the comparison at once.
        checkFscOrderId:
        {
            if (this$fscOrderId == null) {
                if (other$fscOrderId == null) {
                    break checkFscOrderId;
                }
            } else if (this$fscOrderId.equals(other$fscOrderId)) {
                break checkFscOrderId;
            }
            return false;
        }
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        checkFscOrderNo:
        {
            if (this$fscOrderNo == null) {
                if (other$fscOrderNo == null) {
                    break checkFscOrderNo;
                }
            } else if (this$fscOrderNo.equals(other$fscOrderNo)) {
                break checkFscOrderNo;
            }
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        checkUrl:
        {
            if (this$url == null) {
                if (other$url == null) {
                    break checkUrl;
                }
            } else if (this$url.equals(other$url)) {
                break checkUrl;
            }
            return false;
        }
        // List equality compares elements pairwise in order, so the result also depends on the
        // element class's own equals.
        final Object this$fscOrderItem = this.getFscOrderItem();
        final Object other$fscOrderItem = other.getFscOrderItem();
        checkFscOrderItem:
        {
            if (this$fscOrderItem == null) {
                if (other$fscOrderItem == null) {
                    break checkFscOrderItem;
                }
            } else if (this$fscOrderItem.equals(other$fscOrderItem)) {
                break checkFscOrderItem;
            }
            return false;
        }
        // BigDecimal equality depends on scale as well as value, so a total of 10.0 does not match
        // 10.00 here, and hashCode follows the same rule.
        final Object this$totalPay = this.getTotalPay();
        final Object other$totalPay = other.getTotalPay();
        checkTotalPay:
        {
            if (this$totalPay == null) {
                if (other$totalPay == null) {
                    break checkTotalPay;
                }
            } else if (this$totalPay.equals(other$totalPay)) {
                break checkTotalPay;
            }
            return false;
        }
        final Object this$relationNo = this.getRelationNo();
        final Object other$relationNo = other.getRelationNo();
        checkRelationNo:
        {
            if (this$relationNo == null) {
                if (other$relationNo == null) {
                    break checkRelationNo;
                }
            } else if (this$relationNo.equals(other$relationNo)) {
                break checkRelationNo;
            }
            return false;
        }
        final Object this$fscOrderSupplierName = this.getFscOrderSupplierName();
        final Object other$fscOrderSupplierName = other.getFscOrderSupplierName();
        checkFscOrderSupplierName:
        {
            if (this$fscOrderSupplierName == null) {
                if (other$fscOrderSupplierName == null) {
                    break checkFscOrderSupplierName;
                }
            } else if (this$fscOrderSupplierName.equals(other$fscOrderSupplierName)) {
                break checkFscOrderSupplierName;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out of a block, since
        // every earlier field has already matched by this point.
        final Object this$expectedPayDate = this.getExpectedPayDate();
        final Object other$expectedPayDate = other.getExpectedPayDate();
        if (this$expectedPayDate == null) {
            if (other$expectedPayDate == null) {
                return true;
            }
        } else if (this$expectedPayDate.equals(other$expectedPayDate)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for this class and any subclass; a subclass can narrow it to its own type so
     * equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCallMoneyBo;
    }

    /**
     * Combines the same eight fields that equals compares, so objects that are equal always yield
     * equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null; with a null id the first step gives 1 * 59 + 43 = 102. Int overflow in
        // later steps wraps around silently.
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + (($fscOrderNo == null) ? 43 : $fscOrderNo.hashCode());
        final Object $url = this.getUrl();
        result = result * 59 + (($url == null) ? 43 : $url.hashCode());
        final Object $fscOrderItem = this.getFscOrderItem();
        result = result * 59 + (($fscOrderItem == null) ? 43 : $fscOrderItem.hashCode());
        final Object $totalPay = this.getTotalPay();
        result = result * 59 + (($totalPay == null) ? 43 : $totalPay.hashCode());
        final Object $relationNo = this.getRelationNo();
        result = result * 59 + (($relationNo == null) ? 43 : $relationNo.hashCode());
        final Object $fscOrderSupplierName = this.getFscOrderSupplierName();
        result = result * 59 + (($fscOrderSupplierName == null) ? 43 : $fscOrderSupplierName.hashCode());
        final Object $expectedPayDate = this.getExpectedPayDate();
        result = result * 59 + (($expectedPayDate == null) ? 43 : $expectedPayDate.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order; null fields print as "null" and the item list
     * prints through its own toString, element by element.
     */
    @Override
    public String toString() {
        return "FscCallMoneyBo(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", url=" + this.getUrl() + ", fscOrderItem=" + this.getFscOrderItem() + ", totalPay=" + this.getTotalPay() + ", relationNo=" + this.getRelationNo() + ", fscOrderSupplierName=" + this.getFscOrderSupplierName() + ", expectedPayDate=" + this.getExpectedPayDate() + ")";
    }
}
