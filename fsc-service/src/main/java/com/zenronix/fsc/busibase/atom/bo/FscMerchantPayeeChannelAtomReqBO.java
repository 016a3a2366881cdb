/*
 * Request for a paged query of merchant payee channels, adding to FscReqPageBaseBO a channel id,
 * merchant id, pay channel, pay method, a JSON text, an ordering text and tenant fields. Setters
 * store each value as given with no checks, so any validation of ranges or formats falls to the
 * code that reads the request. equals compares the base class first and then the eight local
 * fields in declaration order, returning false at the first mismatch; hashCode folds the same
 * fields in the same order, so equal requests hash alike.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

/**
 * @Description 收款渠道分页查询原子服务入参Bo
 */
public class FscMerchantPayeeChannelAtomReqBO extends FscReqPageBaseBO {
    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 7092359416494562854L;

    private Long id;
    private Long merchantId;
    private String payChannel;
    private String payMethod;
    /**
     * JSON is kept as a raw string; nothing here parses it, so malformed text passes through
     * unchanged.
     */
    private String payJson;
    /**
     * Free-form text; this class does not check its content.
     */
    private String orderBy;
    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantPayeeChannelAtomReqBO)) return false;
        final FscMerchantPayeeChannelAtomReqBO other = (FscMerchantPayeeChannelAtomReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        // Base paging fields must match before any local field is compared.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field uses the same null rule: both null match, one null fails, else the value's
        // equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payJson = this.getPayJson();
        final Object other$payJson = other.getPayJson();
        // payJson is compared as plain text, so JSON that differs only in spacing or key order
        // makes two requests unequal.
        if (this$payJson == null ? other$payJson != null : !this$payJson.equals(other$payJson)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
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
    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantPayeeChannelAtomReqBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: base hash 1, a null id and merchant id 7 give 1*59+43 = 102, then 102*59+7 =
        // 6025; the six later fields keep folding the same way, and since order matters, swapping
        // the payChannel and payMethod values changes the result.
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payJson = this.getPayJson();
        // Hash and equality change whenever a setter runs, so an instance used as a map key or set
        // member must not be changed while stored.
        result = result * PRIME + ($payJson == null ? 43 : $payJson.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }
    public Long getMerchantId() {
        return this.merchantId;
    }
    public String getPayChannel() {
        return this.payChannel;
    }
    public String getPayMethod() {
        return this.payMethod;
    }
    public String getPayJson() {
        return this.payJson;
    }
    public String getOrderBy() {
        return this.orderBy;
    }
    public Long getSysTenantId() {
        return this.sysTenantId;
    }
    public String getSysTenantName() {
        return this.sysTenantName;
    }
    public void setId(final Long id) {
        this.id = id;
    }
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }
    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }
    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }
    public void setPayJson(final String payJson) {
        this.payJson = payJson;
    }
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        // Prints every local field, payJson in full, but no base paging field.
        return "FscMerchantPayeeChannelAtomReqBO(id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", payJson=" + this.getPayJson() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
