/*
 * Paged response from the payee channel query atom service: a list of
 * FscMerchantPayeeChannelDataBO rows plus an id and tenant fields, on top of FscRspPageBaseBO. The
 * list is compared, hashed and printed through the List methods, so results depend on element
 * order and on how FscMerchantPayeeChannelDataBO defines equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;

import java.util.List;

/**
 * @Description 收款渠道分页查询原子服务出参Bo
 */
public class FscMerchantPayeeChannelAtomRspBO extends FscRspPageBaseBO {
    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -8668237896027226359L;

    /**
     * May be null; equals treats a null list and an empty list as different.
     */
    private List<FscMerchantPayeeChannelDataBO> payChannels;
    private  Long id;
    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantPayeeChannelAtomRspBO)) return false;
        final FscMerchantPayeeChannelAtomRspBO other = (FscMerchantPayeeChannelAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base paging fields are checked before the list.
        if (!super.equals(o)) return false;
        final Object this$payChannels = this.getPayChannels();
        final Object other$payChannels = other.getPayChannels();
        // List.equals matches element by element in order, so the same rows in another order make
        // the responses unequal.
        if (this$payChannels == null ? other$payChannels != null : !this$payChannels.equals(other$payChannels))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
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
        return other instanceof FscMerchantPayeeChannelAtomRspBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $payChannels = this.getPayChannels();
        // The list adds its own List.hashCode, built from every element; for a null list 43 is
        // used instead.
        result = result * PRIME + ($payChannels == null ? 43 : $payChannels.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscMerchantPayeeChannelDataBO> getPayChannels() {
        return this.payChannels;
    }
    public Long getId() {
        return this.id;
    }
    public Long getSysTenantId() {
        return this.sysTenantId;
    }
    public String getSysTenantName() {
        return this.sysTenantName;
    }
    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here and alter equals and hashCode.
     */
    public void setPayChannels(final List<FscMerchantPayeeChannelDataBO> payChannels) {
        this.payChannels = payChannels;
    }
    public void setId(final Long id) {
        this.id = id;
    }
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        // Renders the whole list through each element's toString, which can make this text long
        // for a big page.
        return "FscMerchantPayeeChannelAtomRspBO(payChannels=" + this.getPayChannels() + ", id=" + this.getId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
