/*
 * Holds the data that links a fee settlement to an order or an acceptance document: identifiers
 * and numbers, the parties and tenants involved, amounts, dates, the payment rule and the list of
 * order items. It is a plain Serializable bean that callers fill through setters and read through
 * getters, and no method in it checks or derives a value. Equality, hashing and the string form
 * are written out by hand over the thirty-three fields declared before toString, and each reads
 * its field through the getter. The twelve fields declared after toString get their accessors only
 * from Lombok's @Data, so they play no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscOrderItemBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
@Data
public class FscOrderRelationBO implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back. Keeping it fixed lets
     * previously serialized instances load after compatible field changes. Changing it makes those
     * older serialized forms unreadable.
     */
    private static final long serialVersionUID = 7934297095657074794L;

    /**
     * Identifier of this record itself, separate from orderId, acceptOrderId and fscOrderId. It is
     * the first field compared in equals and the first mixed into hashCode.
     */
    private Long id;

    /**
     * 订单Id
     */
    private Long orderId;

    /**
     * 验收单Id
     */
    private Long acceptOrderId;

    /**
     * 费用结算Id
     */
    private Long fscOrderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 单据交互编号
     */
    private String extOrderNo;

    /**
     * 验收单编号
     */
    private String acceptOrderNo;

    /**
     * 订单发起方
     */
    private String orderBy;

    /**
     * 订单数量
     */
    private Integer orderCount;

    /**
     * 订单创建时间
     */
    private Date orderCreateTime;

    /**
     * 验收单创建时间
     */
    private Date acceptCreateTime;

    /**
     * 订单创建人
     */
    private Long orderCreateOperId;

    /**
     * 订单创建人名称
     */
    private String orderCreateOperName;

    /**
     * 订单总金额
     */
    private BigDecimal orderTotalCharge;

    /**
     * 含税总金额(下单)
     */
    private BigDecimal updateOrderTotalCharge;

    /**
     * 最后服务时间
     */
    private Date lastArriveTime;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * 付款规则 1--验收付款 ；0--签收付款
     */
    private Integer payRule;

    /**
     * 单据类型 0：验收单，1：订单
     */
    private Integer relType;

    /**
     * 整单编号
     */
    private String wholeOrderNo;

    /**
     * 整单id
     */
    private Long wholeOrderId;

    /**
     * 业务租户id
     */
    private Long sysTenantId;

    /**
     * 业务租户名称
     */
    private String sysTenantName;

    /**
     * 订单业务租户id
     */
    private Long orderSysTenantId;

    /**
     * 订单业务租户名称
     */
    private String orderSysTenantName;

    /**
     * 采购方id
     */
    private Long purchaserId;

    /**
     * 采购方名称
     */
    private String purchaserName;

    /**
     * 服务费用
     */
    private BigDecimal serPriceMoney;

    /**
     * 服务费用 String
     */
    private String serPriceMoneyStr;

    /**
     * 商品明细列表
     */
    private List<FscOrderItemBO> orderItemBOList;
    /**
     * 经营分类 String
     */
    private String agreementVarietyStr;

    /**
     * 经营分类 String
     */
    private String agreementVariety;

    /**
     * These explicit getters stop Lombok from generating its own for the same fields. equals,
     * hashCode and toString read every field through these getters rather than directly. A
     * subclass that overrides a getter therefore changes how instances compare, hash and print.
     */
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

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getExtOrderNo() {
        return this.extOrderNo;
    }

    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public Integer getOrderCount() {
        return this.orderCount;
    }

    public Date getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public Date getAcceptCreateTime() {
        return this.acceptCreateTime;
    }

    public Long getOrderCreateOperId() {
        return this.orderCreateOperId;
    }

    public String getOrderCreateOperName() {
        return this.orderCreateOperName;
    }

    public BigDecimal getOrderTotalCharge() {
        return this.orderTotalCharge;
    }

    public BigDecimal getUpdateOrderTotalCharge() {
        return this.updateOrderTotalCharge;
    }

    public Date getLastArriveTime() {
        return this.lastArriveTime;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    /**
     * Returns the raw Integer with no mapping or default. A value that was never set comes back as
     * null, not as either of the documented codes.
     */
    public Integer getPayRule() {
        return this.payRule;
    }

    public Integer getRelType() {
        return this.relType;
    }

    public String getWholeOrderNo() {
        return this.wholeOrderNo;
    }

    public Long getWholeOrderId() {
        return this.wholeOrderId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public Long getOrderSysTenantId() {
        return this.orderSysTenantId;
    }

    public String getOrderSysTenantName() {
        return this.orderSysTenantName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public BigDecimal getSerPriceMoney() {
        return this.serPriceMoney;
    }

    public String getSerPriceMoneyStr() {
        return this.serPriceMoneyStr;
    }

    /**
     * Returns the stored list reference itself. Changes a caller makes to the returned list show
     * up in this object, including in its equals and hashCode results.
     */
    public List<FscOrderItemBO> getOrderItemBOList() {
        return this.orderItemBOList;
    }

    public String getAgreementVarietyStr() {
        return this.agreementVarietyStr;
    }

    public String getAgreementVariety() {
        return this.agreementVariety;
    }

    /**
     * None of the setters validates its argument, and all of them accept null. equals treats two
     * nulls as equal, and hashCode maps a null field to the constant 43.
     */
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

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderCount(final Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setAcceptCreateTime(final Date acceptCreateTime) {
        this.acceptCreateTime = acceptCreateTime;
    }

    public void setOrderCreateOperId(final Long orderCreateOperId) {
        this.orderCreateOperId = orderCreateOperId;
    }

    public void setOrderCreateOperName(final String orderCreateOperName) {
        this.orderCreateOperName = orderCreateOperName;
    }

    public void setOrderTotalCharge(final BigDecimal orderTotalCharge) {
        this.orderTotalCharge = orderTotalCharge;
    }

    public void setUpdateOrderTotalCharge(final BigDecimal updateOrderTotalCharge) {
        this.updateOrderTotalCharge = updateOrderTotalCharge;
    }

    public void setLastArriveTime(final Date lastArriveTime) {
        this.lastArriveTime = lastArriveTime;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setWholeOrderNo(final String wholeOrderNo) {
        this.wholeOrderNo = wholeOrderNo;
    }

    public void setWholeOrderId(final Long wholeOrderId) {
        this.wholeOrderId = wholeOrderId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setOrderSysTenantId(final Long orderSysTenantId) {
        this.orderSysTenantId = orderSysTenantId;
    }

    public void setOrderSysTenantName(final String orderSysTenantName) {
        this.orderSysTenantName = orderSysTenantName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setSerPriceMoney(final BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setSerPriceMoneyStr(final String serPriceMoneyStr) {
        this.serPriceMoneyStr = serPriceMoneyStr;
    }

    /**
     * Stores the caller's list by reference, not as a copy. Serializing this object also
     * serializes the list and every FscOrderItemBO in it, so each element must be serializable for
     * that to succeed.
     */
    public void setOrderItemBOList(final List<FscOrderItemBO> orderItemBOList) {
        this.orderItemBOList = orderItemBOList;
    }

    public void setAgreementVarietyStr(final String agreementVarietyStr) {
        this.agreementVarietyStr = agreementVarietyStr;
    }

    public void setAgreementVariety(final String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so the field comparisons are skipped.
        if (o == this) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so the field comparisons
        // never see null.
        if (!(o instanceof FscOrderRelationBO)) {
            return false;
        }
        final FscOrderRelationBO other = (FscOrderRelationBO) o;
        // Asks the other object whether it accepts this type. If a subclass overrides canEqual to
        // admit only its own type, a base instance and a subclass instance compare unequal in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each field is compared null-safely with the same ternary pattern. Both null counts as a
        // match, exactly one null is a mismatch, and otherwise the field's own equals decides. The
        // method returns false at the first field that differs, in declaration order.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo)) {
            return false;
        }
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        // Integer.equals compares numeric values, so two separately boxed counts with the same
        // value match even when they are different objects.
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount)) {
            return false;
        }
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the millisecond instant. Two dates that print the same but differ
        // in milliseconds are unequal.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime)) {
            return false;
        }
        final Object this$acceptCreateTime = this.getAcceptCreateTime();
        final Object other$acceptCreateTime = other.getAcceptCreateTime();
        if (this$acceptCreateTime == null ? other$acceptCreateTime != null : !this$acceptCreateTime.equals(other$acceptCreateTime)) {
            return false;
        }
        final Object this$orderCreateOperId = this.getOrderCreateOperId();
        final Object other$orderCreateOperId = other.getOrderCreateOperId();
        if (this$orderCreateOperId == null ? other$orderCreateOperId != null : !this$orderCreateOperId.equals(other$orderCreateOperId)) {
            return false;
        }
        final Object this$orderCreateOperName = this.getOrderCreateOperName();
        final Object other$orderCreateOperName = other.getOrderCreateOperName();
        if (this$orderCreateOperName == null ? other$orderCreateOperName != null : !this$orderCreateOperName.equals(other$orderCreateOperName)) {
            return false;
        }
        final Object this$orderTotalCharge = this.getOrderTotalCharge();
        final Object other$orderTotalCharge = other.getOrderTotalCharge();
        // BigDecimal.equals compares the scale as well as the value. For example, 100.0 and 100.00
        // are unequal here even though compareTo treats them as the same amount, so amounts must
        // share a scale to match.
        if (this$orderTotalCharge == null ? other$orderTotalCharge != null : !this$orderTotalCharge.equals(other$orderTotalCharge)) {
            return false;
        }
        final Object this$updateOrderTotalCharge = this.getUpdateOrderTotalCharge();
        final Object other$updateOrderTotalCharge = other.getUpdateOrderTotalCharge();
        if (this$updateOrderTotalCharge == null ? other$updateOrderTotalCharge != null : !this$updateOrderTotalCharge.equals(other$updateOrderTotalCharge)) {
            return false;
        }
        final Object this$lastArriveTime = this.getLastArriveTime();
        final Object other$lastArriveTime = other.getLastArriveTime();
        if (this$lastArriveTime == null ? other$lastArriveTime != null : !this$lastArriveTime.equals(other$lastArriveTime)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) {
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) {
            return false;
        }
        final Object this$wholeOrderNo = this.getWholeOrderNo();
        final Object other$wholeOrderNo = other.getWholeOrderNo();
        if (this$wholeOrderNo == null ? other$wholeOrderNo != null : !this$wholeOrderNo.equals(other$wholeOrderNo)) {
            return false;
        }
        final Object this$wholeOrderId = this.getWholeOrderId();
        final Object other$wholeOrderId = other.getWholeOrderId();
        if (this$wholeOrderId == null ? other$wholeOrderId != null : !this$wholeOrderId.equals(other$wholeOrderId)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        final Object this$orderSysTenantId = this.getOrderSysTenantId();
        final Object other$orderSysTenantId = other.getOrderSysTenantId();
        if (this$orderSysTenantId == null ? other$orderSysTenantId != null : !this$orderSysTenantId.equals(other$orderSysTenantId)) {
            return false;
        }
        final Object this$orderSysTenantName = this.getOrderSysTenantName();
        final Object other$orderSysTenantName = other.getOrderSysTenantName();
        if (this$orderSysTenantName == null ? other$orderSysTenantName != null : !this$orderSysTenantName.equals(other$orderSysTenantName)) {
            return false;
        }
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        // As with the other amounts, the scale counts. serPriceMoney set to 5.0 on one object and
        // 5.00 on the other makes the two objects unequal.
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney)) {
            return false;
        }
        final Object this$serPriceMoneyStr = this.getSerPriceMoneyStr();
        final Object other$serPriceMoneyStr = other.getSerPriceMoneyStr();
        if (this$serPriceMoneyStr == null ? other$serPriceMoneyStr != null : !this$serPriceMoneyStr.equals(other$serPriceMoneyStr)) {
            return false;
        }
        final Object this$orderItemBOList = this.getOrderItemBOList();
        final Object other$orderItemBOList = other.getOrderItemBOList();
        // List.equals checks the elements pairwise in order using FscOrderItemBO.equals. The same
        // items in a different order, or an empty list against null, make the objects unequal.
        if (this$orderItemBOList == null ? other$orderItemBOList != null : !this$orderItemBOList.equals(other$orderItemBOList)) {
            return false;
        }
        final Object this$agreementVarietyStr = this.getAgreementVarietyStr();
        final Object other$agreementVarietyStr = other.getAgreementVarietyStr();
        if (this$agreementVarietyStr == null ? other$agreementVarietyStr != null : !this$agreementVarietyStr.equals(other$agreementVarietyStr)) {
            return false;
        }
        final Object this$agreementVariety = this.getAgreementVariety();
        final Object other$agreementVariety = other.getAgreementVariety();
        if (this$agreementVariety == null ? other$agreementVariety != null : !this$agreementVariety.equals(other$agreementVariety)) {
            return false;
        }
        // Reached only after all thirty-three compared fields match. The fields declared after
        // toString are never consulted, so two objects differing only in, say, orderIds or isDel
        // still compare equal.
        return true;
    }

    /**
     * Protected hook that equals calls on the other object. A subclass that adds state to its
     * comparison should override this together with equals, so that mixed comparisons stay
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRelationBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Builds the hash by multiplying the running result by 59 and adding each field's hash, or
        // 43 for a null field. With id = 5L, the first step gives 1 * 59 + 5 = 64. If orderId is
        // null, the next step gives 64 * 59 + 43 = 3819. Integer overflow wraps silently, which
        // only changes the value and never throws.
        int result = 1;
        final Object $id = this.getId();
        // The fields are hashed in the same order and over the same set that equals compares. This
        // keeps equal objects producing equal hash codes.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * 59 + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * 59 + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * 59 + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $orderCount = this.getOrderCount();
        result = result * 59 + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * 59 + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $acceptCreateTime = this.getAcceptCreateTime();
        result = result * 59 + ($acceptCreateTime == null ? 43 : $acceptCreateTime.hashCode());
        final Object $orderCreateOperId = this.getOrderCreateOperId();
        result = result * 59 + ($orderCreateOperId == null ? 43 : $orderCreateOperId.hashCode());
        final Object $orderCreateOperName = this.getOrderCreateOperName();
        result = result * 59 + ($orderCreateOperName == null ? 43 : $orderCreateOperName.hashCode());
        final Object $orderTotalCharge = this.getOrderTotalCharge();
        // BigDecimal.hashCode depends on the scale, so 1.0 and 1.00 hash differently. This is
        // consistent with equals treating them as unequal.
        result = result * 59 + ($orderTotalCharge == null ? 43 : $orderTotalCharge.hashCode());
        final Object $updateOrderTotalCharge = this.getUpdateOrderTotalCharge();
        result = result * 59 + ($updateOrderTotalCharge == null ? 43 : $updateOrderTotalCharge.hashCode());
        final Object $lastArriveTime = this.getLastArriveTime();
        result = result * 59 + ($lastArriveTime == null ? 43 : $lastArriveTime.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * 59 + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $relType = this.getRelType();
        result = result * 59 + ($relType == null ? 43 : $relType.hashCode());
        final Object $wholeOrderNo = this.getWholeOrderNo();
        result = result * 59 + ($wholeOrderNo == null ? 43 : $wholeOrderNo.hashCode());
        final Object $wholeOrderId = this.getWholeOrderId();
        result = result * 59 + ($wholeOrderId == null ? 43 : $wholeOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $orderSysTenantId = this.getOrderSysTenantId();
        result = result * 59 + ($orderSysTenantId == null ? 43 : $orderSysTenantId.hashCode());
        final Object $orderSysTenantName = this.getOrderSysTenantName();
        result = result * 59 + ($orderSysTenantName == null ? 43 : $orderSysTenantName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * 59 + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $serPriceMoneyStr = this.getSerPriceMoneyStr();
        result = result * 59 + ($serPriceMoneyStr == null ? 43 : $serPriceMoneyStr.hashCode());
        final Object $orderItemBOList = this.getOrderItemBOList();
        // The list hash is derived from its elements in order. Adding, removing or changing items
        // after the object has been put in a HashSet or used as a HashMap key changes its hash,
        // and the collection will then fail to find it.
        result = result * 59 + ($orderItemBOList == null ? 43 : $orderItemBOList.hashCode());
        final Object $agreementVarietyStr = this.getAgreementVarietyStr();
        result = result * 59 + ($agreementVarietyStr == null ? 43 : $agreementVarietyStr.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * 59 + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        // The fields declared after toString are not mixed in, matching equals.
        return result;
    }

    @Override
    public String toString() {
        // Joins the thirty-three fields in declaration order through their getters. Null fields
        // print as "null", dates use Date's default text form, and the item list prints through
        // each FscOrderItemBO's own toString. The fields declared after this method are not
        // included.
        return "FscOrderRelationBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderBy=" + this.getOrderBy() + ", orderCount=" + this.getOrderCount() + ", orderCreateTime=" + this.getOrderCreateTime() + ", acceptCreateTime=" + this.getAcceptCreateTime() + ", orderCreateOperId=" + this.getOrderCreateOperId() + ", orderCreateOperName=" + this.getOrderCreateOperName() + ", orderTotalCharge=" + this.getOrderTotalCharge() + ", updateOrderTotalCharge=" + this.getUpdateOrderTotalCharge() + ", lastArriveTime=" + this.getLastArriveTime() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", payRule=" + this.getPayRule() + ", relType=" + this.getRelType() + ", wholeOrderNo=" + this.getWholeOrderNo() + ", wholeOrderId=" + this.getWholeOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", orderSysTenantId=" + this.getOrderSysTenantId() + ", orderSysTenantName=" + this.getOrderSysTenantName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", serPriceMoney=" + this.getSerPriceMoney() + ", serPriceMoneyStr=" + this.getSerPriceMoneyStr() + ", orderItemBOList=" + this.getOrderItemBOList() + ", agreementVarietyStr=" + this.getAgreementVarietyStr() + ", agreementVariety=" + this.getAgreementVariety() + ")";
    }

    /**
     * 支付单ID列表
     */
    private List<Long> orderIds;

    /**
     * 验收单ID列表
     */
    private List<Long> acceptOrderIds;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 支付单ID列表，用于批量新增修改
     */
    private List<Long> fscOrderIds;

    /**
     * 增减单 1：增单 2：减单
     */
    private Integer upDown;

    /**
     * 关联销售单id
     */
    private Long saleOrderId;

    /**
     * 组合支付金额
     */
    private BigDecimal combinedPaymentCredit;

    /**
     * Has no hand-written accessors, so Lombok generates getPaymentLimit and setPaymentLimit. It
     * is left out of equals, hashCode and toString.
     */
    private BigDecimal paymentLimit;

    /**
     * 真实支付方式
     */
    private Integer truePayMod;

    /**
     * Because the type is Integer rather than primitive boolean, Lombok names the accessors
     * getIsDel and setIsDel. Like the other fields declared after toString, it does not affect
     * equality, hashing or the printed form.
     */
    private Integer isDel;

    /**
     * 销售单数据
     */
    private List<Long> saleOrderIds;

    /**
     * 销售单数据
     */
    private List<Long> idList;
}
