/*
 * Carries the request for signing an invoice on a bill order: the order id and status, the invoice
 * comparison result, flags asking for payables to be created and stock to be handled, the payables
 * to modify, and the settlement, unified-user, tenant and payment details. Lombok @Data generates
 * getters and setters only for fields that lack them. The hand-written equals, hashCode and
 * toString cover only the fields from orderId to purchaserType. The tenant accessors override
 * inherited ones, so code that reads the tenant through the base type gets this class's own
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import java.util.List;

import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 单据签核时请求服务参数
 */
@Data
public class FscBillOrderInvoiceSignBusiReqBO extends FscReqBaseBO {

    /**
     * Pinned so that serialized requests stay readable across recompiles; changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * 主键id
     */
    private Long orderId;

    /**
     * 单据状态
     */
    private Integer curStatus;

    /**
     * 发票比对结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 待创建应付标识
     */
    private Boolean createShouldPayFlag = false;
    /**
     * 待签核时库存相关操作
     */
    private Boolean needOperStockEnable = false;

    /**
     * 修改应付相关操作
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 库存操作标识
     */
    private Integer stockFlag;

    /**
     * 采购商类型
     */
    private Integer purchaserType;

    /**
     * Compares inherited request fields first, then every field declared here, with nulls equal
     * only to nulls.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignBusiReqBO)) return false;
        final FscBillOrderInvoiceSignBusiReqBO other = (FscBillOrderInvoiceSignBusiReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((java.lang.Object) this)) return false;
        // The parent comparison comes first, so requests that differ in base fields are never
        // equal, whatever their own fields hold.
        if (!super.equals(o)) return false;
        final java.lang.Object this$orderId = this.getOrderId();
        final java.lang.Object other$orderId = other.getOrderId();
        // A null matches only a null; otherwise Long.equals compares values, so two separately
        // boxed 5L ids are equal.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final java.lang.Object this$curStatus = this.getCurStatus();
        final java.lang.Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
        final java.lang.Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        final java.lang.Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
            return false;
        final java.lang.Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
        final java.lang.Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
        // The flag starts as false, so a request whose flag was never set equals one explicitly
        // set to false, but not one set to null.
        if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag))
            return false;
        final java.lang.Object this$needOperStockEnable = this.getNeedOperStockEnable();
        final java.lang.Object other$needOperStockEnable = other.getNeedOperStockEnable();
        if (this$needOperStockEnable == null ? other$needOperStockEnable != null : !this$needOperStockEnable.equals(other$needOperStockEnable))
            return false;
        final java.lang.Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final java.lang.Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // The list comparison is order-sensitive and calls equals on each FscShouldPayBO.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final java.lang.Object this$stockFlag = this.getStockFlag();
        final java.lang.Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) return false;
        final java.lang.Object this$purchaserType = this.getPurchaserType();
        final java.lang.Object other$purchaserType = other.getPurchaserType();
        if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
            return false;
        // Reached only when every listed field matches; the fields declared after toString, such
        // as invoiceNo or the tenant fields, are never consulted.
        return true;
    }

    /**
     * A subclass that adds fields can override this, so that an instance of this class does not
     * report itself equal to an instance of that subclass.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillOrderInvoiceSignBusiReqBO;
    }

    @java.lang.Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, with 43
        // for a null; for example, a parent hash of 1 and orderId 7L give 1*59+7 = 66 after the
        // first field.
        final int PRIME = 59;
        // Seeded from the parent hash because equals also includes the parent's fields.
        int result = super.hashCode();
        final java.lang.Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final java.lang.Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
        final java.lang.Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        final java.lang.Object $createShouldPayFlag = this.getCreateShouldPayFlag();
        result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
        final java.lang.Object $needOperStockEnable = this.getNeedOperStockEnable();
        // The Boolean flags contribute their own hash codes, while null contributes 43, so null
        // and false hash differently.
        result = result * PRIME + ($needOperStockEnable == null ? 43 : $needOperStockEnable.hashCode());
        final java.lang.Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        // List.hashCode depends on element order and on each element's hashCode, which matches the
        // order-sensitive list comparison in equals.
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final java.lang.Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        final java.lang.Object $purchaserType = this.getPurchaserType();
        result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
        // Overflow wraps silently, which does no harm to a hash; equal requests still hash alike
        // because the same fields feed both methods.
        return result;
    }

    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    public java.lang.Integer getCurStatus() {
        return this.curStatus;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return this.invoiceCmpResult;
    }

    public java.lang.Boolean getCreateShouldPayFlag() {
        return this.createShouldPayFlag;
    }

    public java.lang.Boolean getNeedOperStockEnable() {
        return this.needOperStockEnable;
    }

    /**
     * Hands out the live list; the caller shares it with this request.
     */
    public java.util.List<FscShouldPayBO> getFscShouldPayBOS() {
        return this.fscShouldPayBOS;
    }

    public java.lang.Integer getStockFlag() {
        return this.stockFlag;
    }

    public java.lang.Integer getPurchaserType() {
        return this.purchaserType;
    }

    public void setOrderId(final java.lang.Long orderId) {
        this.orderId = orderId;
    }

    public void setCurStatus(final java.lang.Integer curStatus) {
        this.curStatus = curStatus;
    }

    public void setInvoiceCmpResult(final InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    public void setCreateShouldPayFlag(final java.lang.Boolean createShouldPayFlag) {
        this.createShouldPayFlag = createShouldPayFlag;
    }

    public void setNeedOperStockEnable(final java.lang.Boolean needOperStockEnable) {
        this.needOperStockEnable = needOperStockEnable;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setFscShouldPayBOS(final java.util.List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setStockFlag(final java.lang.Integer stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setPurchaserType(final java.lang.Integer purchaserType) {
        this.purchaserType = purchaserType;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Prints only the eight fields that equals covers, so logged output shows neither the
        // parent's fields nor the tenant, invoice number, write-off list or payment fields
        // declared below.
        return "FscBillOrderInvoiceSignBusiReqBO(orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", needOperStockEnable=" + this.getNeedOperStockEnable() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", stockFlag=" + this.getStockFlag() + ", purchaserType=" + this.getPurchaserType() + ")";
    }

    private String invoiceNo;

    /**
     * 核销明细
     */
    private List<FscBillOrderInvoiceSignWriteOffBusiReqBO> writeOffList;

    // 对接到账平台的付款单
    private Integer dockPaySettlePlatFormYn;

    // 统一用户ID
    private Long unifyUserId;

    // 统一用户账号
    private String unifyUserName;

    // 统一部门ID
    private Long unifyDeptId;

    // 统一部门名称
    private String unifyDeptName;

    // 统一机构ID
    private Long unifyOrgId;

    // 统一机构名称
    private String unifyOrgName;

    // 统一中心
    private String unifyComCode;

    private String handlerUserId;

    /**
     * Stored and returned by reference through the generated accessors, so a caller that changes
     * the list also changes this request.
     */
    private List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice;

	/**
	 * Starts as null, so getSysTenantId returns null until setSysTenantId is called on this
	 * object.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	/**
	 * Overrides the parent accessor, so code reading the tenant through the base type sees this
	 * field.
	 */
	@Override
	public Long getSysTenantId() {
		return sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Writes only this class's field; any same-named field in the parent stays untouched.
	 */
	@Override
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	@Override
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

    /**
     * 支付类型
     * */
    private Integer payType;

    /**
     * Like payType and the fields above it, this field has only generated accessors and no role in
     * equality.
     */
    private String agentAccount;
}
