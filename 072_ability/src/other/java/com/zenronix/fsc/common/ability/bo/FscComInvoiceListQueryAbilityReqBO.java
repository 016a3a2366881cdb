/*
 * Carries the filter and paging criteria for an invoice list query. It holds single-value and
 * list-valued filters on make type, invoice id and order id, supplier and purchaser identifiers,
 * invoice type and category, and start/end pairs for billing, first-billing and sign-off dates.
 * Paging state comes from FscReqPageBaseBO. equals and hashCode first defer to the superclass and
 * then walk the nineteen fields declared here in the same order, so two requests are equal only
 * when both the inherited state and every own field match. Setters store the reference passed in,
 * so later changes to a list or Date held by a caller change this request's equality and hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 发票清单查询 请求实体类
 */
public class FscComInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 164687910326373021L;

    /**
     * Single-value filter kept alongside makeTypes; the two are stored independently and nothing
     * here makes one override the other.
     */
    private Integer makeType;

    private List<Integer> makeTypes;

    private String fscOrderNo;

    private Integer receiveType;

    private Long invoiceId;

    /**
     * List form of invoiceId; like the other list fields it may be null, empty or hold duplicates,
     * and no rule here ties it to invoiceId.
     */
    private List<Long> invoiceIds;

    private Long fscOrderId;

    private List<Long> fscOrderIds;

    private String supplierId;

    private String purchaserId;
    /**
     * 开票日期-开始
     */
    private Date billDateStart;
    /**
     * 开票日期-结束
     */
    private Date billDateEnd;
    /**
     * 最初开票日期-开始
     */
    private Date billTimeStart;
    /**
     * 最初开票日期-结束
     */
    private Date billTimeEnd;

    /**
     * 签收时间 开始时间
     */
    private Date signTimeStart;

    /**
     * 签收时间 结束时间
     */
    private Date signTimeEnd;

    private String invoiceType;

    private Integer invoiceCategory;

    private String orderNo;

    /**
     * Compares in a fixed order: same reference, then type, then canEqual, then inherited state,
     * then each own field null-safely; the first mismatch returns false and skips the remaining
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComInvoiceListQueryAbilityReqBO)) {
            return false;
        } else {
            FscComInvoiceListQueryAbilityReqBO other = (FscComInvoiceListQueryAbilityReqBO)o;
            // Asking the other object whether it accepts this one keeps equals symmetric: a
            // subclass that overrides canEqual to require its own type will refuse a plain
            // instance from either side.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // The labeled block exits early when both values are null or equal; falling out of
                // the if chain reaches the return false. For example, makeType 1 against 1 breaks
                // out, while 1 against null returns false.
                makeTypeMatches: {
                    Object this$makeType = this.getMakeType();
                    Object other$makeType = other.getMakeType();
                    if (this$makeType == null) {
                        if (other$makeType == null) {
                            break makeTypeMatches;
                        }
                    } else if (this$makeType.equals(other$makeType)) {
                        break makeTypeMatches;
                    }

                    return false;
                }

                makeTypesMatch: {
                    // List.equals is element-wise and order-sensitive, so [1, 2] and [2, 1] are
                    // unequal, and a null list is not equal to an empty one.
                    Object this$makeTypes = this.getMakeTypes();
                    Object other$makeTypes = other.getMakeTypes();
                    if (this$makeTypes == null) {
                        if (other$makeTypes == null) {
                            break makeTypesMatch;
                        }
                    } else if (this$makeTypes.equals(other$makeTypes)) {
                        break makeTypesMatch;
                    }

                    return false;
                }

                // Same null-safe check written without a label: null matches only null, otherwise
                // String.equals decides.
                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                receiveTypeMatches: {
                    Object this$receiveType = this.getReceiveType();
                    Object other$receiveType = other.getReceiveType();
                    if (this$receiveType == null) {
                        if (other$receiveType == null) {
                            break receiveTypeMatches;
                        }
                    } else if (this$receiveType.equals(other$receiveType)) {
                        break receiveTypeMatches;
                    }

                    return false;
                }

                Object this$invoiceId = this.getInvoiceId();
                Object other$invoiceId = other.getInvoiceId();
                if (this$invoiceId == null) {
                    if (other$invoiceId != null) {
                        return false;
                    }
                } else if (!this$invoiceId.equals(other$invoiceId)) {
                    return false;
                }

                invoiceIdsMatch: {
                    Object this$invoiceIds = this.getInvoiceIds();
                    Object other$invoiceIds = other.getInvoiceIds();
                    if (this$invoiceIds == null) {
                        if (other$invoiceIds == null) {
                            break invoiceIdsMatch;
                        }
                    } else if (this$invoiceIds.equals(other$invoiceIds)) {
                        break invoiceIdsMatch;
                    }

                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                Object this$fscOrderIds = this.getFscOrderIds();
                Object other$fscOrderIds = other.getFscOrderIds();
                if (this$fscOrderIds == null) {
                    if (other$fscOrderIds != null) {
                        return false;
                    }
                } else if (!this$fscOrderIds.equals(other$fscOrderIds)) {
                    return false;
                }

                Object this$supplierId = this.getSupplierId();
                Object other$supplierId = other.getSupplierId();
                if (this$supplierId == null) {
                    if (other$supplierId != null) {
                        return false;
                    }
                } else if (!this$supplierId.equals(other$supplierId)) {
                    return false;
                }

                Object this$purchaserId = this.getPurchaserId();
                Object other$purchaserId = other.getPurchaserId();
                if (this$purchaserId == null) {
                    if (other$purchaserId != null) {
                        return false;
                    }
                } else if (!this$purchaserId.equals(other$purchaserId)) {
                    return false;
                }

                // Date.equals compares millisecond values, so two dates on the same day that
                // differ by one millisecond are unequal.
                Object this$billDateStart = this.getBillDateStart();
                Object other$billDateStart = other.getBillDateStart();
                if (this$billDateStart == null) {
                    if (other$billDateStart != null) {
                        return false;
                    }
                } else if (!this$billDateStart.equals(other$billDateStart)) {
                    return false;
                }

                Object this$billDateEnd = this.getBillDateEnd();
                Object other$billDateEnd = other.getBillDateEnd();
                if (this$billDateEnd == null) {
                    if (other$billDateEnd != null) {
                        return false;
                    }
                } else if (!this$billDateEnd.equals(other$billDateEnd)) {
                    return false;
                }

                Object this$billTimeStart = this.getBillTimeStart();
                Object other$billTimeStart = other.getBillTimeStart();
                if (this$billTimeStart == null) {
                    if (other$billTimeStart != null) {
                        return false;
                    }
                } else if (!this$billTimeStart.equals(other$billTimeStart)) {
                    return false;
                }

                billTimeEndMatches: {
                    Object this$billTimeEnd = this.getBillTimeEnd();
                    Object other$billTimeEnd = other.getBillTimeEnd();
                    if (this$billTimeEnd == null) {
                        if (other$billTimeEnd == null) {
                            break billTimeEndMatches;
                        }
                    } else if (this$billTimeEnd.equals(other$billTimeEnd)) {
                        break billTimeEndMatches;
                    }

                    return false;
                }

                Object this$signTimeStart = this.getSignTimeStart();
                Object other$signTimeStart = other.getSignTimeStart();
                if (this$signTimeStart == null) {
                    if (other$signTimeStart != null) {
                        return false;
                    }
                } else if (!this$signTimeStart.equals(other$signTimeStart)) {
                    return false;
                }

                Object this$signTimeEnd = this.getSignTimeEnd();
                Object other$signTimeEnd = other.getSignTimeEnd();
                if (this$signTimeEnd == null) {
                    if (other$signTimeEnd != null) {
                        return false;
                    }
                } else if (!this$signTimeEnd.equals(other$signTimeEnd)) {
                    return false;
                }

                invoiceTypeMatches: {
                    Object this$invoiceType = this.getInvoiceType();
                    Object other$invoiceType = other.getInvoiceType();
                    if (this$invoiceType == null) {
                        if (other$invoiceType == null) {
                            break invoiceTypeMatches;
                        }
                    } else if (this$invoiceType.equals(other$invoiceType)) {
                        break invoiceTypeMatches;
                    }

                    return false;
                }

                Object this$invoiceCategory = this.getInvoiceCategory();
                Object other$invoiceCategory = other.getInvoiceCategory();
                if (this$invoiceCategory == null) {
                    if (other$invoiceCategory != null) {
                        return false;
                    }
                } else if (!this$invoiceCategory.equals(other$invoiceCategory)) {
                    return false;
                }

                Object this$orderNo = this.getOrderNo();
                Object other$orderNo = other.getOrderNo();
                if (this$orderNo == null) {
                    if (other$orderNo != null) {
                        return false;
                    }
                } else if (!this$orderNo.equals(other$orderNo)) {
                    return false;
                }

                // Reached only after every inherited and own field has matched.
                return true;
            }
        }
    }

    /**
     * Lets equals in this class or a subclass check that the other side accepts this type as a
     * peer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscComInvoiceListQueryAbilityReqBO;
    }

    /**
     * Combines the same state equals compares: it starts from the superclass hash, then for each
     * field in declaration order multiplies by 59 and adds the field hash, or 43 for null.
     * Starting from r with makeType null gives r*59+43 after the first step. Overflow wraps
     * silently, which is harmless here. A field added to equals must also be added here, or equal
     * objects could hash differently.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $makeType = this.getMakeType();
        result = result * 59 + ($makeType == null ? 43 : $makeType.hashCode());
        Object $makeTypes = this.getMakeTypes();
        // A list hash depends on its elements and their order, so reordering a list held by this
        // request changes the result.
        result = result * 59 + ($makeTypes == null ? 43 : $makeTypes.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $receiveType = this.getReceiveType();
        result = result * 59 + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $invoiceId = this.getInvoiceId();
        result = result * 59 + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $invoiceIds = this.getInvoiceIds();
        result = result * 59 + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $billDateStart = this.getBillDateStart();
        // Date hash is derived from the millisecond value, matching the millisecond comparison in
        // equals.
        result = result * 59 + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        Object $billDateEnd = this.getBillDateEnd();
        result = result * 59 + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        Object $billTimeStart = this.getBillTimeStart();
        result = result * 59 + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        Object $billTimeEnd = this.getBillTimeEnd();
        result = result * 59 + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        Object $signTimeStart = this.getSignTimeStart();
        result = result * 59 + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        Object $signTimeEnd = this.getSignTimeEnd();
        result = result * 59 + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        return result;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public List<Integer> getMakeTypes() {
        return this.makeTypes;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public List<Long> getInvoiceIds() {
        return this.invoiceIds;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getPurchaserId() {
        return this.purchaserId;
    }

    public Date getBillDateStart() {
        return this.billDateStart;
    }

    public Date getBillDateEnd() {
        return this.billDateEnd;
    }

    public Date getBillTimeStart() {
        return this.billTimeStart;
    }

    public Date getBillTimeEnd() {
        return this.billTimeEnd;
    }

    public Date getSignTimeStart() {
        return this.signTimeStart;
    }

    public Date getSignTimeEnd() {
        return this.signTimeEnd;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    /**
     * Stores the caller's list as is. Adding to it afterwards changes equals and hashCode, which
     * matters if the request is used as a key in a hash-based collection.
     */
    public void setMakeTypes(List<Integer> makeTypes) {
        this.makeTypes = makeTypes;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Same reference storage as the other list setters; a null list and an empty list are kept
     * distinct and compare unequal.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Date is mutable, and the instance passed in is kept, so a later setTime by the caller moves
     * this bound.
     */
    public void setBillDateStart(Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here, not the inherited paging state, so two requests
        // printed identically can still be unequal. Null fields print as "null". Dates use
        // Date.toString in the JVM default time zone.
        return "FscComInvoiceListQueryAbilityReqBO(makeType=" + this.getMakeType() + ", makeTypes=" + this.getMakeTypes() + ", fscOrderNo=" + this.getFscOrderNo() + ", receiveType=" + this.getReceiveType() + ", invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ")";
    }
}
