/*
 * Holds eighteen nullable values: Long and String identifiers, a BigDecimal quantity, two Date
 * values, and address, distribution and receipt text. Values are stored through the setters and
 * read back through the getters, with no validation or derivation. equals, hashCode and toString
 * each walk the same eighteen fields in declaration order, so a field added here must be added to
 * all three, or equal objects could hash differently. None of them consults anything inherited
 * from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class FscOrderDetailInAbilityReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, this value must stay unchanged or data written earlier cannot
     * be read back.
     */
    private static final long serialVersionUID = -7337553621416774396L;

    private Long orderId;
    //父交易ID
    private Long parentTransactionId;
    /**
     * The upper-case name gives the accessors getLINE_LOCATION_ID and setLINE_LOCATION_ID.
     * JavaBeans-style tools derive the property name from those accessor names, so renaming the
     * field means renaming both methods.
     */
    private Long LINE_LOCATION_ID;
    // 采购申请 排单ID
    private Long poHeaderId;
    // 采购申请排单明细ID
    private String poLineId;
    // 申请单号
    private String poNum;
    //交易类别
    private String transactionType;
    //数量
    private BigDecimal quantity;
    //           transaction_date
    private Date transactionDate;
    //           创建时间
    private Date inTime;
    // 执行SEQ
    private Long ordItemId;
    //收货地址名称
    private String recvAddressName;
    //收货地址编码
    private String recvAddressCode;
    //谁配送名称
    private String distributeSubjectName;
    //谁配送编码
    private String distributeSubjectCode;
    // 各个方之间的交互凭证
    private String receiveNum;
    //收货计划号
    private String receiptNum;
    // 终端Id
    private String shipToOrgId;

    public Long getOrderId() {
        return orderId;
    }

    public Long getParentTransactionId() {
        return parentTransactionId;
    }

    public Long getLINE_LOCATION_ID() {
        return LINE_LOCATION_ID;
    }

    public Long getPoHeaderId() {
        return poHeaderId;
    }

    /**
     * Unlike poHeaderId, this identifier is text, so equals compares it character by character:
     * "01" and "1" are different values.
     */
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
     * Returns the stored instance with its scale intact, and the scale matters to equals and
     * hashCode below.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this object's
     * equality and hash.
     */
    public Date getTransactionDate() {
        return transactionDate;
    }

    public Date getInTime() {
        return inTime;
    }

    public Long getOrdItemId() {
        return ordItemId;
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

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setParentTransactionId(final Long parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setLINE_LOCATION_ID(final Long LINE_LOCATION_ID) {
        this.LINE_LOCATION_ID = LINE_LOCATION_ID;
    }

    public void setPoHeaderId(final Long poHeaderId) {
        this.poHeaderId = poHeaderId;
    }

    public void setPoLineId(final String poLineId) {
        this.poLineId = poLineId;
    }

    public void setPoNum(final String poNum) {
        this.poNum = poNum;
    }

    public void setTransactionType(final String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Keeps the given instance together with its scale. Storing 2 instead of 2.00 makes an
     * otherwise identical object unequal.
     */
    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the caller's Date reference, not a copy. If that Date is changed afterwards while
     * this object is a key in a HashMap or a member of a HashSet, lookups can miss it.
     */
    public void setTransactionDate(final Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setInTime(final Date inTime) {
        this.inTime = inTime;
    }

    public void setOrdItemId(final Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    public void setRecvAddressName(final String recvAddressName) {
        this.recvAddressName = recvAddressName;
    }

    public void setRecvAddressCode(final String recvAddressCode) {
        this.recvAddressCode = recvAddressCode;
    }

    public void setDistributeSubjectName(final String distributeSubjectName) {
        this.distributeSubjectName = distributeSubjectName;
    }

    public void setDistributeSubjectCode(final String distributeSubjectCode) {
        this.distributeSubjectCode = distributeSubjectCode;
    }

    public void setReceiveNum(final String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiptNum(final String receiptNum) {
        this.receiptNum = receiptNum;
    }

    public void setShipToOrgId(final String shipToOrgId) {
        this.shipToOrgId = shipToOrgId;
    }

    /**
     * Returns true only when every one of the eighteen fields matches pairwise. Two nulls count as
     * a match, while null against a value does not. Fields are checked in declaration order, and
     * the first mismatch returns false without reading the rest.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference comparison returns at once and skips the field walk.
        if (o == this) return true;
        // This also rejects null, since instanceof is false for null.
        if (!(o instanceof FscOrderDetailInAbilityReqBO)) return false;
        final FscOrderDetailInAbilityReqBO other = (FscOrderDetailInAbilityReqBO) o;
        // Asks the other object whether it accepts this type. A subclass that narrows canEqual
        // therefore refuses the comparison in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentTransactionId = this.getParentTransactionId();
        final Object other$parentTransactionId = other.getParentTransactionId();
        if (this$parentTransactionId == null ? other$parentTransactionId != null : !this$parentTransactionId.equals(other$parentTransactionId))
            return false;
        final Object this$LINE_LOCATION_ID = this.getLINE_LOCATION_ID();
        final Object other$LINE_LOCATION_ID = other.getLINE_LOCATION_ID();
        if (this$LINE_LOCATION_ID == null ? other$LINE_LOCATION_ID != null : !this$LINE_LOCATION_ID.equals(other$LINE_LOCATION_ID))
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
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 differ here even though compareTo
        // would rank them equal.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$transactionDate = this.getTransactionDate();
        final Object other$transactionDate = other.getTransactionDate();
        // Date.equals compares the exact millisecond instant, so two times on the same day but a
        // second apart are unequal.
        if (this$transactionDate == null ? other$transactionDate != null : !this$transactionDate.equals(other$transactionDate))
            return false;
        final Object this$inTime = this.getInTime();
        final Object other$inTime = other.getInTime();
        if (this$inTime == null ? other$inTime != null : !this$inTime.equals(other$inTime)) return false;
        final Object this$ordItemId = this.getOrdItemId();
        final Object other$ordItemId = other.getOrdItemId();
        if (this$ordItemId == null ? other$ordItemId != null : !this$ordItemId.equals(other$ordItemId)) return false;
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
        if (this$shipToOrgId == null ? other$shipToOrgId != null : !this$shipToOrgId.equals(other$shipToOrgId))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type. Otherwise a
     * parent instance and a child instance can compare equal on the parent's fields alone.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderDetailInAbilityReqBO;
    }

    /**
     * Starts at 1, then for each field, in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null. With orderId 7 the first step gives 1*59+7 = 66. The int
     * arithmetic overflows and wraps silently, so the result can be negative.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentTransactionId = this.getParentTransactionId();
        result = result * PRIME + ($parentTransactionId == null ? 43 : $parentTransactionId.hashCode());
        final Object $LINE_LOCATION_ID = this.getLINE_LOCATION_ID();
        result = result * PRIME + ($LINE_LOCATION_ID == null ? 43 : $LINE_LOCATION_ID.hashCode());
        final Object $poHeaderId = this.getPoHeaderId();
        result = result * PRIME + ($poHeaderId == null ? 43 : $poHeaderId.hashCode());
        final Object $poLineId = this.getPoLineId();
        result = result * PRIME + ($poLineId == null ? 43 : $poLineId.hashCode());
        final Object $poNum = this.getPoNum();
        result = result * PRIME + ($poNum == null ? 43 : $poNum.hashCode());
        final Object $transactionType = this.getTransactionType();
        result = result * PRIME + ($transactionType == null ? 43 : $transactionType.hashCode());
        final Object $quantity = this.getQuantity();
        // Uses BigDecimal's scale-aware hashCode, which matches the scale-sensitive equals above.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $transactionDate = this.getTransactionDate();
        result = result * PRIME + ($transactionDate == null ? 43 : $transactionDate.hashCode());
        final Object $inTime = this.getInTime();
        result = result * PRIME + ($inTime == null ? 43 : $inTime.hashCode());
        final Object $ordItemId = this.getOrdItemId();
        result = result * PRIME + ($ordItemId == null ? 43 : $ordItemId.hashCode());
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
        return result;
    }

    /**
     * Concatenates every field in declaration order, and a null field prints as "null". Dates use
     * Date.toString in the JVM's default time zone, and the quantity uses BigDecimal.toString,
     * which can switch to exponent notation for some scales.
     */
    @Override
    public String toString() {
        return "FscOrderDetailInAbilityReqBO(orderId=" + this.getOrderId() + ", parentTransactionId=" + this.getParentTransactionId() + ", LINE_LOCATION_ID=" + this.getLINE_LOCATION_ID() + ", poHeaderId=" + this.getPoHeaderId() + ", poLineId=" + this.getPoLineId() + ", poNum=" + this.getPoNum() + ", transactionType=" + this.getTransactionType() + ", quantity=" + this.getQuantity() + ", transactionDate=" + this.getTransactionDate() + ", inTime=" + this.getInTime() + ", ordItemId=" + this.getOrdItemId() + ", recvAddressName=" + this.getRecvAddressName() + ", recvAddressCode=" + this.getRecvAddressCode() + ", distributeSubjectName=" + this.getDistributeSubjectName() + ", distributeSubjectCode=" + this.getDistributeSubjectCode() + ", receiveNum=" + this.getReceiveNum() + ", receiptNum=" + this.getReceiptNum() + ", shipToOrgId=" + this.getShipToOrgId() + ")";
    }
}
