/*
 * Holds one acceptance-order line: acceptance and order ids and codes, the acceptance total, the
 * amount already linked to the order, the linked bill-item relations and tenant data, plus a sale
 * quantity and a trade mode. It is a plain Serializable value with no superclass state, so
 * equality and hashing depend on this class alone. The first nine fields have hand-written
 * accessors, and @Data adds only the getters and setters for saleAmount and tradeMode. The
 * hand-written equals, hashCode and toString read the nine earlier fields through their getters;
 * saleAmount and tradeMode take no part in them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.RelOrderItemBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
@Data
public class FscBillSupplierCheckBusiOrderItemBO implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8450097513496034899L;
    /**
     * 验收单id
     **/
    private Long      acceptOrderId;

    /**
     * 验收单编码
     **/
    private String    acceptOrderCode;

    /**
     * 订单id
     **/
    private Long      orderId;

    /**
     * 订单编码
     **/
    private String    orderCode;

    /**
     * 验收单总价
     **/
    private BigDecimal amount;

    /**
     * 订单已关联金额
     **/
    private BigDecimal relAmount;

    /**
     * 订单关联的对账单明细关系
     **/
    private List<RelOrderItemBO> relOrderitemList;


    /**
     * 所属租户ID
     **/
    private Long sysTenantId;

    /**
     * 所属租户名称
     **/
    private String sysTenantName;
    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public String getAcceptOrderCode() {
        return acceptOrderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getRelAmount() {
        return relAmount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it are seen by this object
     * and alter its equals and hashCode.
     */
    public List<RelOrderItemBO> getRelOrderitemList() {
        return relOrderitemList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setRelAmount(final BigDecimal relAmount) {
        this.relAmount = relAmount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setRelOrderitemList(final List<RelOrderItemBO> relOrderitemList) {
        this.relOrderitemList = relOrderitemList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same instance is equal without reading any field.
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckBusiOrderItemBO)) return false;
        final FscBillSupplierCheckBusiOrderItemBO other = (FscBillSupplierCheckBusiOrderItemBO) o;
        // canEqual lets a subclass that overrides it refuse equality with this class, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // There is no super.equals call because the class extends only Object, whose identity
        // equals would make every pair of distinct instances unequal.
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        // Two nulls count as equal and a null against a non-null as unequal; otherwise the field's
        // own equals decides.
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // BigDecimal.equals also compares scale, so an amount of 10.0 and one of 10.00 make two
        // items unequal, although compareTo would rank them the same.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$relAmount = this.getRelAmount();
        final Object other$relAmount = other.getRelAmount();
        if (this$relAmount == null ? other$relAmount != null : !this$relAmount.equals(other$relAmount)) return false;
        final Object this$relOrderitemList = this.getRelOrderitemList();
        final Object other$relOrderitemList = other.getRelOrderitemList();
        // List equality checks the elements pairwise in order with RelOrderItemBO's equals, so the
        // same relations in a different order make two items unequal.
        if (this$relOrderitemList == null ? other$relOrderitemList != null : !this$relOrderitemList.equals(other$relOrderitemList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Returning true only for this class or its subclasses is what the canEqual check in equals
     * relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckBusiOrderItemBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from 1 rather than super.hashCode(), matching equals, which also skips
        // the superclass; Object's identity hash would give equal items different hashes.
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        // Each step is result*59 plus the field's hash, or 43 for null; for an item with
        // acceptOrderId 5 the first step gives 1*59+5 = 64, and a null acceptOrderCode then gives
        // 64*59+43 = 3819.
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $amount = this.getAmount();
        // BigDecimal's hash also depends on scale, which stays consistent with the scale-sensitive
        // equals above.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $relAmount = this.getRelAmount();
        result = result * PRIME + ($relAmount == null ? 43 : $relAmount.hashCode());
        final Object $relOrderitemList = this.getRelOrderitemList();
        result = result * PRIME + ($relOrderitemList == null ? 43 : $relOrderitemList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // saleAmount and tradeMode do not appear in this text.
        return "FscBillSupplierCheckBusiOrderItemBO(acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", amount=" + this.getAmount() + ", relAmount=" + this.getRelAmount() + ", relOrderitemList=" + this.getRelOrderitemList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 销售数量
     */
    private BigDecimal saleAmount;

    /**
     * 交易模式
     */
    private Integer tradeMode;
}
