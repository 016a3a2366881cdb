/*
 * A flat record of 24 nullable fields: order item, order and purchase-order ids, a list of item
 * ids, quantity and matched quantity, a transaction date, budget, address, distribution and
 * receipt codes, an org id and five extension strings. Fields are set and read only through plain
 * setters and getters, with no validation and no defaults, so every field is null until its setter
 * runs. Equality, hashing and the text form all read the same 24 fields through the getters in
 * declaration order. Two instances are equal only when every field matches, and a null matches
 * only another null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscUocOrdRhDetailPO implements Serializable {

    /**
     * Fixed stream version id for Java serialization; a stored instance whose id differs from this
     * value cannot be read back, so changing it breaks reading data written earlier.
     */
    private static final long serialVersionUID = -28275276702373253L;

    /**
     * The only field without a description. It counts in equals and hashCode like every other
     * field, so two records with the same id but any other differing field are not equal.
     */
    private Long id;
    /**
     * 行项目ID
     *
     */
    private Long ordItemId;
    /**
     * 行项目ID集合
     *
     */
    private List<Long> ordItemIdList;
    /**
     * 订单id
     *
     */
    private Long orderId;
    /**
     * 父交易id
     *
     */
    private Long parentTransactionId;
    /**
     * 采购订单行ID
     *
     */
    private Long poLineId;
    /**
     * 采购订单ID
     *
     */
    private Long poHeaderId;
    /**
     * 数量
     *
     */
    private BigDecimal quantity;
    /**
     * 匹配数量
     *
     */
    private BigDecimal matchQuantity;
    /**
     * 日期
     *
     */
    private Date transactionDate;
    /**
     * 拓展字段1
     *
     */
    private String ext1;
    /**
     * 拓展字段2
     *
     */
    private String ext2;
    /**
     * 拓展字段3
     *
     */
    private String ext3;
    /**
     * 拓展字段4
     *
     */
    private String ext4;
    /**
     * 拓展字段5
     *
     */
    private String ext5;
    /**
     * 预算条目名称
     *
     */
    private String budgetItemName;
    /**
     * 预算条目编码
     *
     */
    private String budgetItemCode;
    /**
     * 收货地址名称
     *
     */
    private String recvAddressName;
    /**
     * 收货地址编码
     *
     */
    private String recvAddressCode;
    /**
     * 配送主体名称
     *
     */
    private String distributeSubjectName;
    /**
     * 配送主体编码
     *
     */
    private String distributeSubjectCode;
    /**
     * ssc接收单号
     *
     */
    private String receiveNum;
    /**
     * ssc收货单号
     *
     */
    private String receiptNum;
    /**
     * 组织id
     *
     */
    private String shipToOrgId;

    public Long getId() {
        return id;
    }

    public Long getOrdItemId() {
        return ordItemId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this object's equals and hashCode results.
     */
    public List<Long> getOrdItemIdList() {
        return ordItemIdList;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getParentTransactionId() {
        return parentTransactionId;
    }

    public Long getPoLineId() {
        return poLineId;
    }

    public Long getPoHeaderId() {
        return poHeaderId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getMatchQuantity() {
        return matchQuantity;
    }

    /**
     * Returns the stored Date object, which is mutable; calling setTime on it changes this record
     * and its hash code.
     */
    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getBudgetItemName() {
        return budgetItemName;
    }

    public String getBudgetItemCode() {
        return budgetItemCode;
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

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrdItemId(final Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    /**
     * Keeps the caller's list reference, and null is accepted; later changes made through that
     * reference show up here.
     */
    public void setOrdItemIdList(final List<Long> ordItemIdList) {
        this.ordItemIdList = ordItemIdList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setParentTransactionId(final Long parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setPoLineId(final Long poLineId) {
        this.poLineId = poLineId;
    }

    public void setPoHeaderId(final Long poHeaderId) {
        this.poHeaderId = poHeaderId;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setMatchQuantity(final BigDecimal matchQuantity) {
        this.matchQuantity = matchQuantity;
    }

    /**
     * Stores the caller's Date reference, so changing that Date afterwards also changes this
     * record.
     */
    public void setTransactionDate(final Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setBudgetItemName(final String budgetItemName) {
        this.budgetItemName = budgetItemName;
    }

    public void setBudgetItemCode(final String budgetItemCode) {
        this.budgetItemCode = budgetItemCode;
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
     * Checks each field in declaration order and returns false at the first mismatch; two nulls
     * count as a match, but a null against a value does not.
     */
    public boolean equals(final Object o) {
        // The same reference is equal at once, skipping all 24 field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscUocOrdRhDetailPO)) return false;
        final FscUocOrdRhDetailPO other = (FscUocOrdRhDetailPO)o;
        // Asks the other object whether it accepts this one too, so a subclass that narrows
        // canEqual can refuse a plain instance and the answer stays the same from either side.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ordItemId = this.getOrdItemId();
        final Object other$ordItemId = other.getOrdItemId();
        if (this$ordItemId == null ? other$ordItemId != null : !this$ordItemId.equals(other$ordItemId)) return false;
        final Object this$ordItemIdList = this.getOrdItemIdList();
        final Object other$ordItemIdList = other.getOrdItemIdList();
        // List equality compares element by element and depends on order: ids [1, 2] and [2, 1]
        // make records unequal, while two empty lists match.
        if (this$ordItemIdList == null ? other$ordItemIdList != null : !this$ordItemIdList.equals(other$ordItemIdList))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentTransactionId = this.getParentTransactionId();
        final Object other$parentTransactionId = other.getParentTransactionId();
        if (this$parentTransactionId == null ? other$parentTransactionId != null : !this$parentTransactionId.equals(other$parentTransactionId))
            return false;
        final Object this$poLineId = this.getPoLineId();
        final Object other$poLineId = other.getPoLineId();
        if (this$poLineId == null ? other$poLineId != null : !this$poLineId.equals(other$poLineId)) return false;
        final Object this$poHeaderId = this.getPoHeaderId();
        final Object other$poHeaderId = other.getPoHeaderId();
        if (this$poHeaderId == null ? other$poHeaderId != null : !this$poHeaderId.equals(other$poHeaderId)) return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        // BigDecimal.equals also compares scale, so a quantity of 5 (scale 0) and one of 5.00
        // (scale 2) fail here even though compareTo calls them equal; matchQuantity below behaves
        // the same way.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$matchQuantity = this.getMatchQuantity();
        final Object other$matchQuantity = other.getMatchQuantity();
        if (this$matchQuantity == null ? other$matchQuantity != null : !this$matchQuantity.equals(other$matchQuantity))
            return false;
        final Object this$transactionDate = this.getTransactionDate();
        final Object other$transactionDate = other.getTransactionDate();
        // Date.equals compares millisecond values, so two dates on the same day but at different
        // times of day are unequal.
        if (this$transactionDate == null ? other$transactionDate != null : !this$transactionDate.equals(other$transactionDate))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$budgetItemName = this.getBudgetItemName();
        final Object other$budgetItemName = other.getBudgetItemName();
        if (this$budgetItemName == null ? other$budgetItemName != null : !this$budgetItemName.equals(other$budgetItemName))
            return false;
        final Object this$budgetItemCode = this.getBudgetItemCode();
        final Object other$budgetItemCode = other.getBudgetItemCode();
        if (this$budgetItemCode == null ? other$budgetItemCode != null : !this$budgetItemCode.equals(other$budgetItemCode))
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
        // receiveNum and receiptNum are compared separately, so swapping their values between two
        // records makes the records unequal.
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
        // Reached only when all 24 checks found a match.
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass overrides it so that equals stays symmetric
     * across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrdRhDetailPO;
    }

    /**
     * Folds the 24 fields into one int, in the same order that equals checks them. The running
     * total is multiplied by 59 before each field is added, and a null field adds 43, so equal
     * records always hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example: with id null, result becomes 1 * 59 + 43 = 102; if ordItemId is also
        // null, the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ordItemId = this.getOrdItemId();
        result = result * PRIME + ($ordItemId == null ? 43 : $ordItemId.hashCode());
        final Object $ordItemIdList = this.getOrdItemIdList();
        // A list's hash depends on element order, which matches the order-sensitive list
        // comparison in equals.
        result = result * PRIME + ($ordItemIdList == null ? 43 : $ordItemIdList.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentTransactionId = this.getParentTransactionId();
        result = result * PRIME + ($parentTransactionId == null ? 43 : $parentTransactionId.hashCode());
        final Object $poLineId = this.getPoLineId();
        result = result * PRIME + ($poLineId == null ? 43 : $poLineId.hashCode());
        final Object $poHeaderId = this.getPoHeaderId();
        result = result * PRIME + ($poHeaderId == null ? 43 : $poHeaderId.hashCode());
        final Object $quantity = this.getQuantity();
        // BigDecimal.hashCode also depends on scale, so 5 and 5.00 usually hash differently, which
        // fits equals treating them as unequal.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $matchQuantity = this.getMatchQuantity();
        result = result * PRIME + ($matchQuantity == null ? 43 : $matchQuantity.hashCode());
        final Object $transactionDate = this.getTransactionDate();
        result = result * PRIME + ($transactionDate == null ? 43 : $transactionDate.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $budgetItemName = this.getBudgetItemName();
        result = result * PRIME + ($budgetItemName == null ? 43 : $budgetItemName.hashCode());
        final Object $budgetItemCode = this.getBudgetItemCode();
        result = result * PRIME + ($budgetItemCode == null ? 43 : $budgetItemCode.hashCode());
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
        // Multiplication overflow wraps silently in int arithmetic, so the result can be negative;
        // callers must not assume a non-negative value.
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; null fields print as null, the list
     * prints in its own toString form, and the date uses Date.toString, which depends on the JVM
     * default time zone.
     */
    public String toString() {
        return "FscUocOrdRhDetailPO(id=" + this.getId() + ", ordItemId=" + this.getOrdItemId() + ", ordItemIdList=" + this.getOrdItemIdList() + ", orderId=" + this.getOrderId() + ", parentTransactionId=" + this.getParentTransactionId() + ", poLineId=" + this.getPoLineId() + ", poHeaderId=" + this.getPoHeaderId() + ", quantity=" + this.getQuantity() + ", matchQuantity=" + this.getMatchQuantity() + ", transactionDate=" + this.getTransactionDate() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", budgetItemName=" + this.getBudgetItemName() + ", budgetItemCode=" + this.getBudgetItemCode() + ", recvAddressName=" + this.getRecvAddressName() + ", recvAddressCode=" + this.getRecvAddressCode() + ", distributeSubjectName=" + this.getDistributeSubjectName() + ", distributeSubjectCode=" + this.getDistributeSubjectCode() + ", receiveNum=" + this.getReceiveNum() + ", receiptNum=" + this.getReceiptNum() + ", shipToOrgId=" + this.getShipToOrgId() + ")";
    }
}
