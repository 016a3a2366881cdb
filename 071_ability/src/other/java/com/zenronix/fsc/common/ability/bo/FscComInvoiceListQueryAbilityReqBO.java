/*
 * Input for a paged query of invoice lists tied to settlement orders. It holds optional filters:
 * single and batch invoice ids, single and batch FSC order ids, supplier and purchaser ids, three
 * date ranges (bill date, billing time, sign time), invoice type and category, and an order
 * number. Paging inputs come from FscReqPageBaseBO. The class only stores values and checks
 * nothing, so any filter may be null and a start date may come after its end. equals and hashCode
 * fold in superclass state, but toString prints only the fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * @Description: 统一查询结算单发票列表能力入参BO
  */
public class FscComInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 164687910326373021L;
    /*开票类型： 1：后开票、2：前开票*/
    private Integer makeType;
    /*接收类型：1：接收；0拒绝 如果是发票左边的当天接收   发票右边的不用接收*/
    private Integer receiveType;
    /*发票id*/
    private Long invoiceId;
    /*批量操作的发票id*/
    private List<Long> invoiceIds;
    /*FSC订单id*/
    private Long fscOrderId;
    /*FSC订单id*/
    private List<Long> fscOrderIds;
    /*供应商id*/
    private String supplierId;
    /*采购人id*/
    private String purchaserId;

    /*账单日期 开始时间*/
    private Date billDateStart;
    /*账单日期 结束时间*/
    private Date billDateEnd;

    /*开票日期 开始时间*/
    private Date billTimeStart;
    /*开票日期 结束时间*/
    private Date billTimeEnd;

    /*签收日期 开始时间*/
    private Date signTimeStart;
    /*签收日期 结束时间*/
    private Date signTimeEnd;


    /*发票类型 1电子普票 2纸质专票 对应页面查询条件*/
    private String invoiceType;
    /*发票类型 01专用发票 02 普票 对应页面查询条件*/
    private Integer invoiceCategory;
    /*订单编号*/
    private String orderNo;



    /**
     * Two requests are equal only if the type test passes in both directions, the inherited state
     * matches, and all seventeen fields declared here match, with null matching only null. Fields
     * are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscComInvoiceListQueryAbilityReqBO)) {
            return false;
        }
        FscComInvoiceListQueryAbilityReqBO other = (FscComInvoiceListQueryAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric. If a subclass overrides
        // canEqual to reject this type, then both a.equals(b) and b.equals(a) are false.
        if (!other.canEqual((Object)this)) {
            return false;
        }
        // Inherited paging state is checked before any field here; if it differs, none of the
        // field comparisons run.
        if (!super.equals(o)) {
            return false;
        }
        // Each block reads both sides through the getters, so a subclass that overrides a getter
        // changes what is compared.
        Object this$makeType = getMakeType();
        Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        Object this$receiveType = getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        Object this$invoiceId = getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        Object this$invoiceIds = getInvoiceIds();
        Object other$invoiceIds = other.getInvoiceIds();
        // Lists are compared element by element in order, so [1, 2] and [2, 1] make different
        // requests, and a null list is not equal to an empty one.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$fscOrderIds = getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        Object this$purchaserId = getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        // Dates are compared as millisecond instants, so two dates on the same day but at
        // different times are not equal.
        Object this$billDateStart = getBillDateStart();
        Object other$billDateStart = other.getBillDateStart();
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart)) {
            return false;
        }
        Object this$billDateEnd = getBillDateEnd();
        Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd)) {
            return false;
        }
        Object this$billTimeStart = getBillTimeStart();
        Object other$billTimeStart = other.getBillTimeStart();
        if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart)) {
            return false;
        }
        Object this$billTimeEnd = getBillTimeEnd();
        Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd)) {
            return false;
        }
        Object this$signTimeStart = getSignTimeStart();
        Object other$signTimeStart = other.getSignTimeStart();
        if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart)) {
            return false;
        }
        Object this$signTimeEnd = getSignTimeEnd();
        Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd)) {
            return false;
        }
        Object this$invoiceType = getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        Object this$invoiceCategory = getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        Object this$orderNo = getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        return true;
    }

    /**
     * equals calls this on the other operand. A subclass that adds fields should override it to
     * accept only its own type; otherwise equality with a base instance would ignore those fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscComInvoiceListQueryAbilityReqBO;
    }

    /**
     * Folds the inherited hash, then each field in the same order as equals: result = result * 59
     * + h, where h is the field's hash, or 43 for null. Equal requests therefore hash alike. If
     * super.hashCode() gave 1 and only makeType were 2, the first step would give 59 + 2 = 61, and
     * each later null field multiplies by 59 and adds 43. Overflow wraps around silently, which
     * does not harm hashing.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $makeType = getMakeType();
        result = result * 59 + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = getReceiveType();
        result = result * 59 + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $invoiceId = getInvoiceId();
        result = result * 59 + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $invoiceIds = getInvoiceIds();
        // A list's hash depends on its elements and their order. Changing a stored list after this
        // request is placed in a hash-based set or map changes its hash.
        result = result * 59 + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $supplierId = getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaserId = getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $billDateStart = getBillDateStart();
        result = result * 59 + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        Object $billDateEnd = getBillDateEnd();
        result = result * 59 + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        Object $billTimeStart = getBillTimeStart();
        result = result * 59 + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        Object $billTimeEnd = getBillTimeEnd();
        result = result * 59 + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        Object $signTimeStart = getSignTimeStart();
        result = result * 59 + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        Object $signTimeEnd = getSignTimeEnd();
        result = result * 59 + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        Object $invoiceType = getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        return result;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * request.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public Date getBillDateStart() {
        return billDateStart;
    }

    public Date getBillDateEnd() {
        return billDateEnd;
    }

    public Date getBillTimeStart() {
        return billTimeStart;
    }

    public Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public Date getSignTimeStart() {
        return signTimeStart;
    }

    public Date getSignTimeEnd() {
        return signTimeEnd;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list change this request,
     * including its equals and hashCode.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Like setInvoiceIds, this keeps the given reference; null is accepted and is equal only to
     * null.
     */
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
     * A Date is mutable and is held by reference, so calling setTime on the passed object later
     * changes this request.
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

    /**
     * Prints the seventeen fields declared here in declaration order; inherited paging fields are
     * not included.
     */
    @Override
    public String toString() {
        return "FscComInvoiceListQueryAbilityReqBO(makeType=" + getMakeType() + ", receiveType=" + getReceiveType() + ", invoiceId=" + getInvoiceId() + ", invoiceIds=" + getInvoiceIds() + ", fscOrderId=" + getFscOrderId() + ", fscOrderIds=" + getFscOrderIds() + ", supplierId=" + getSupplierId() + ", purchaserId=" + getPurchaserId() + ", billDateStart=" + getBillDateStart() + ", billDateEnd=" + getBillDateEnd() + ", billTimeStart=" + getBillTimeStart() + ", billTimeEnd=" + getBillTimeEnd() + ", signTimeStart=" + getSignTimeStart() + ", signTimeEnd=" + getSignTimeEnd() + ", invoiceType=" + getInvoiceType() + ", invoiceCategory=" + getInvoiceCategory() + ", orderNo=" + getOrderNo() + ")";
    }
}
