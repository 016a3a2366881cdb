/*
 * A mutable holder of 18 fields describing one line against a purchase order: ids, purchase
 * number, transaction type, quantity, two dates, item and location ids, original address and
 * distribution details, and receipt and warehouse codes. Each field has a plain getter and setter
 * that store and return the value as given, with no checks or conversion. equals, hashCode and
 * toString walk the same 18 fields in declaration order, so a field added to the class has to be
 * added to all three to keep them consistent. Superclass state takes no part in equality or
 * hashing.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class FscOrderDetailInBusiReqBO extends FscReqBaseBO {

    /**
     * If the object is serialized, altering this value stops previously written data from
     * deserializing.
     */
    private static final long serialVersionUID = -632153538416774396L;
    /**
     * Nothing checks for null, so a null orderId counts as a value in equals and hashes to 43.
     */
    private Long orderId;

    //父收货单id
    private Long parentTransactionId;

    //采购头ID
    private Long poHeaderId;

    //采购行id
    private String poLineId;

    //采购订单号
    private String poNum;

    //采购收货类型 ，入库和退货RECEIVE,RETURN
    private String transactionType;

    //数量 字段INQUANTITY
    private BigDecimal quantity;

    //所属期
    private Date transactionDate;

    //入仓时间
    private Date inTime;

    //商品ID 字段_DC_ID
    private Long ordItemId;

    //采购明细ID
    private Long LINE_LOCATION_ID;

    //原采购收货单地址
    private String recvAddressName;
    //原采购收货单地址编码
    private String recvAddressCode;
    //原采购配送项目
    private String distributeSubjectName;
    //原采购配送项目编码
    private String distributeSubjectCode;

    //收货单号
    private String receiveNum;
    //入库单号
    private String receiptNum;
    //仓库识别码
    private String shipToOrgId;

    public Long getOrderId() {
        return orderId;
    }

    public Long getParentTransactionId() {
        return parentTransactionId;
    }

    public Long getPoHeaderId() {
        return poHeaderId;
    }

    public String getPoLineId() {
        return poLineId;
    }

    public String getPoNum() {
        return poNum;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Returns the stored BigDecimal itself, and since BigDecimal is immutable, callers cannot
     * alter this object through it.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Returns the stored Date reference rather than a copy, so calling setTime on the result
     * changes this object's value too.
     */
    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Returns the stored inTime Date itself, so the same sharing applies as for transactionDate.
     */
    public Date getInTime() {
        return inTime;
    }

    public Long getOrdItemId() {
        return ordItemId;
    }

    /**
     * The accessor names keep the upper-case underscore form of the field, so renaming the field
     * also means renaming these accessors and the toString label.
     */
    public Long getLINE_LOCATION_ID() {
        return LINE_LOCATION_ID;
    }

    public String getRecvAddressName() {
        return recvAddressName;
    }

    public String getRecvAddressCode() {
        return recvAddressCode;
    }

    public String getDistributeSubjectName() {
        return distributeSubjectName;
    }

    public String getDistributeSubjectCode() {
        return distributeSubjectCode;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getReceiptNum() {
        return receiptNum;
    }

    public String getShipToOrgId() {
        return shipToOrgId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setParentTransactionId(Long parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setPoHeaderId(Long poHeaderId) {
        this.poHeaderId = poHeaderId;
    }

    /**
     * poLineId is held as text while the other ids are Long, so "01" and "1" are different values
     * here and in equals.
     */
    public void setPoLineId(String poLineId) {
        this.poLineId = poLineId;
    }

    public void setPoNum(String poNum) {
        this.poNum = poNum;
    }

    /**
     * Stored as given without checking against any fixed list, so differences in case or spacing
     * make two objects unequal.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Scale is kept as passed, so 5 and 5.00 are stored differently and equals and hashCode treat
     * them as unequal.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that instance through its setters show
     * up here and shift the hash.
     */
    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * The same sharing applies as in setTransactionDate: the passed Date is kept, not copied.
     */
    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public void setOrdItemId(Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    public void setLINE_LOCATION_ID(Long LINE_LOCATION_ID) {
        this.LINE_LOCATION_ID = LINE_LOCATION_ID;
    }

    public void setRecvAddressName(String recvAddressName) {
        this.recvAddressName = recvAddressName;
    }

    public void setRecvAddressCode(String recvAddressCode) {
        this.recvAddressCode = recvAddressCode;
    }

    public void setDistributeSubjectName(String distributeSubjectName) {
        this.distributeSubjectName = distributeSubjectName;
    }

    public void setDistributeSubjectCode(String distributeSubjectCode) {
        this.distributeSubjectCode = distributeSubjectCode;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiptNum(String receiptNum) {
        this.receiptNum = receiptNum;
    }

    /**
     * shipToOrgId is text despite the Id suffix, so forms like "10" and "010" do not compare
     * equal.
     */
    public void setShipToOrgId(String shipToOrgId) {
        this.shipToOrgId = shipToOrgId;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, skipping the per-field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof FscOrderDetailInBusiReqBO)) return false;
        final FscOrderDetailInBusiReqBO other = (FscOrderDetailInBusiReqBO) o;
        // The reversed canEqual call lets a subclass that narrows canEqual refuse equality, so
        // both directions agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Every field follows this pattern: both null match, one null fails, otherwise the value's
        // own equals decides. The first mismatch returns false and later fields are not read.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentTransactionId = this.getParentTransactionId();
        final Object other$parentTransactionId = other.getParentTransactionId();
        // Long.equals compares numeric values, so two distinct Long objects holding 300 match,
        // unlike ==.
        if (this$parentTransactionId == null ? other$parentTransactionId != null : !this$parentTransactionId.equals(other$parentTransactionId))
            return false;
        final Object this$poHeaderId = this.getPoHeaderId();
        final Object other$poHeaderId = other.getPoHeaderId();
        if (this$poHeaderId == null ? other$poHeaderId != null : !this$poHeaderId.equals(other$poHeaderId))
            return false;
        final Object this$poLineId = this.getPoLineId();
        final Object other$poLineId = other.getPoLineId();
        if (this$poLineId == null ? other$poLineId != null : !this$poLineId.equals(other$poLineId)) return false;
        final Object this$poNum = this.getPoNum();
        final Object other$poNum = other.getPoNum();
        if (this$poNum == null ? other$poNum != null : !this$poNum.equals(other$poNum)) return false;
        final Object this$transactionType = this.getTransactionType();
        final Object other$transactionType = other.getTransactionType();
        if (this$transactionType == null ? other$transactionType != null : !this$transactionType.equals(other$transactionType))
            return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        // BigDecimal.equals compares scale too, so quantity 1.0 against 1.00 fails here even
        // though compareTo would report them equal.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$transactionDate = this.getTransactionDate();
        final Object other$transactionDate = other.getTransactionDate();
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times do not match.
        if (this$transactionDate == null ? other$transactionDate != null : !this$transactionDate.equals(other$transactionDate))
            return false;
        final Object this$inTime = this.getInTime();
        final Object other$inTime = other.getInTime();
        // inTime uses the same instant comparison as transactionDate, and the two dates are
        // independent, so either may be null.
        if (this$inTime == null ? other$inTime != null : !this$inTime.equals(other$inTime)) return false;
        final Object this$ordItemId = this.getOrdItemId();
        final Object other$ordItemId = other.getOrdItemId();
        if (this$ordItemId == null ? other$ordItemId != null : !this$ordItemId.equals(other$ordItemId)) return false;
        final Object this$LINE_LOCATION_ID = this.getLINE_LOCATION_ID();
        final Object other$LINE_LOCATION_ID = other.getLINE_LOCATION_ID();
        if (this$LINE_LOCATION_ID == null ? other$LINE_LOCATION_ID != null : !this$LINE_LOCATION_ID.equals(other$LINE_LOCATION_ID))
            return false;
        final Object this$recvAddressName = this.getRecvAddressName();
        final Object other$recvAddressName = other.getRecvAddressName();
        if (this$recvAddressName == null ? other$recvAddressName != null : !this$recvAddressName.equals(other$recvAddressName))
            return false;
        final Object this$recvAddressCode = this.getRecvAddressCode();
        final Object other$recvAddressCode = other.getRecvAddressCode();
        if (this$recvAddressCode == null ? other$recvAddressCode != null : !this$recvAddressCode.equals(other$recvAddressCode))
            return false;
        final Object this$distributeSubjectName = this.getDistributeSubjectName();
        final Object other$distributeSubjectName = other.getDistributeSubjectName();
        if (this$distributeSubjectName == null ? other$distributeSubjectName != null : !this$distributeSubjectName.equals(other$distributeSubjectName))
            return false;
        final Object this$distributeSubjectCode = this.getDistributeSubjectCode();
        final Object other$distributeSubjectCode = other.getDistributeSubjectCode();
        if (this$distributeSubjectCode == null ? other$distributeSubjectCode != null : !this$distributeSubjectCode.equals(other$distributeSubjectCode))
            return false;
        final Object this$receiveNum = this.getReceiveNum();
        final Object other$receiveNum = other.getReceiveNum();
        if (this$receiveNum == null ? other$receiveNum != null : !this$receiveNum.equals(other$receiveNum))
            return false;
        final Object this$receiptNum = this.getReceiptNum();
        final Object other$receiptNum = other.getReceiptNum();
        if (this$receiptNum == null ? other$receiptNum != null : !this$receiptNum.equals(other$receiptNum))
            return false;
        final Object this$shipToOrgId = this.getShipToOrgId();
        final Object other$shipToOrgId = other.getShipToOrgId();
        // shipToOrgId is the last field read, so a mismatch only there still costs all the earlier
        // comparisons.
        if (this$shipToOrgId == null ? other$shipToOrgId != null : !this$shipToOrgId.equals(other$shipToOrgId))
            return false;
        // Reached only when all 18 fields matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        // Accepts subclasses too, so a subclass that adds fields should override canEqual so that
        // a base instance cannot equal it.
        return other instanceof FscOrderDetailInBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Every field compared in equals is folded in here, and nothing else, so equal objects
        // always hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        // Worked start: orderId 5 gives 1*59+5 = 64, and if parentTransactionId is then null the
        // next line gives 64*59+43 = 3819.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentTransactionId = this.getParentTransactionId();
        result = result * PRIME + ($parentTransactionId == null ? 43 : $parentTransactionId.hashCode());
        final Object $poHeaderId = this.getPoHeaderId();
        result = result * PRIME + ($poHeaderId == null ? 43 : $poHeaderId.hashCode());
        final Object $poLineId = this.getPoLineId();
        result = result * PRIME + ($poLineId == null ? 43 : $poLineId.hashCode());
        final Object $poNum = this.getPoNum();
        result = result * PRIME + ($poNum == null ? 43 : $poNum.hashCode());
        final Object $transactionType = this.getTransactionType();
        result = result * PRIME + ($transactionType == null ? 43 : $transactionType.hashCode());
        final Object $quantity = this.getQuantity();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals above, so 2.0
        // and 2.00 hash differently.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $transactionDate = this.getTransactionDate();
        result = result * PRIME + ($transactionDate == null ? 43 : $transactionDate.hashCode());
        final Object $inTime = this.getInTime();
        result = result * PRIME + ($inTime == null ? 43 : $inTime.hashCode());
        final Object $ordItemId = this.getOrdItemId();
        result = result * PRIME + ($ordItemId == null ? 43 : $ordItemId.hashCode());
        final Object $LINE_LOCATION_ID = this.getLINE_LOCATION_ID();
        result = result * PRIME + ($LINE_LOCATION_ID == null ? 43 : $LINE_LOCATION_ID.hashCode());
        final Object $recvAddressName = this.getRecvAddressName();
        result = result * PRIME + ($recvAddressName == null ? 43 : $recvAddressName.hashCode());
        final Object $recvAddressCode = this.getRecvAddressCode();
        result = result * PRIME + ($recvAddressCode == null ? 43 : $recvAddressCode.hashCode());
        final Object $distributeSubjectName = this.getDistributeSubjectName();
        result = result * PRIME + ($distributeSubjectName == null ? 43 : $distributeSubjectName.hashCode());
        final Object $distributeSubjectCode = this.getDistributeSubjectCode();
        result = result * PRIME + ($distributeSubjectCode == null ? 43 : $distributeSubjectCode.hashCode());
        final Object $receiveNum = this.getReceiveNum();
        result = result * PRIME + ($receiveNum == null ? 43 : $receiveNum.hashCode());
        final Object $receiptNum = this.getReceiptNum();
        result = result * PRIME + ($receiptNum == null ? 43 : $receiptNum.hashCode());
        final Object $shipToOrgId = this.getShipToOrgId();
        result = result * PRIME + ($shipToOrgId == null ? 43 : $shipToOrgId.hashCode());
        // Over 18 multiply-and-add steps the int value routinely passes its range, Java wraps it
        // silently, and the result stays the same for equal field values.
        return result;
    }

    /**
     * Lists all 18 fields in declaration order. Nulls print as null, and the Date fields use
     * Date.toString, which renders in the JVM default time zone.
     */
    public String toString() {
        return "FscOrderDetailInBusiReqBO(orderId=" + this.getOrderId() + ", parentTransactionId=" + this.getParentTransactionId() + ", poHeaderId=" + this.getPoHeaderId() + ", poLineId=" + this.getPoLineId() + ", poNum=" + this.getPoNum() + ", transactionType=" + this.getTransactionType() + ", quantity=" + this.getQuantity() + ", transactionDate=" + this.getTransactionDate() + ", inTime=" + this.getInTime() + ", ordItemId=" + this.getOrdItemId() + ", LINE_LOCATION_ID=" + this.getLINE_LOCATION_ID() + ", recvAddressName=" + this.getRecvAddressName() + ", recvAddressCode=" + this.getRecvAddressCode() + ", distributeSubjectName=" + this.getDistributeSubjectName() + ", distributeSubjectCode=" + this.getDistributeSubjectCode() + ", receiveNum=" + this.getReceiveNum() + ", receiptNum=" + this.getReceiptNum() + ", shipToOrgId=" + this.getShipToOrgId() + ")";
    }
}
