/*
 * Response from a merchant payee edit atom service, carrying an id, a list of FscMerchantPayeeBO
 * rows and tenant fields beyond FscRspBaseBO. equals and hashCode first consult the base class,
 * then go through id, rows and the tenant fields in that order, and toString prints these four.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;

import java.util.List;

/**
 * @Description 收款方账号编辑原子服务出参Bo
 */
public class FscMerchantPayeeEditAtomRspBO extends FscRspBaseBO {

    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 6105311970459044482L;

    private  Long id;
    /**
     * Rows may be null; null and an empty list do not compare equal.
     */
    private List<FscMerchantPayeeBO> rows;
    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantPayeeEditAtomRspBO)) return false;
        final FscMerchantPayeeEditAtomRspBO other = (FscMerchantPayeeEditAtomRspBO) o;
        // The reverse canEqual check keeps equality symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // Row lists match only with the same length and equal elements at each position, judged by
        // FscMerchantPayeeBO.equals.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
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
        return other instanceof FscMerchantPayeeEditAtomRspBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $rows = this.getRows();
        // Example: base hash 0, id 3 and null rows give 0*59+3 = 3, then 3*59+43 = 220 before the
        // tenant fields fold in.
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }
    public List<FscMerchantPayeeBO> getRows() {
        return this.rows;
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
    /**
     * Keeps the list passed in, not a copy; mutating it later changes this object's equality and
     * hash.
     */
    public void setRows(final List<FscMerchantPayeeBO> rows) {
        this.rows = rows;
    }
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        // Each row is printed via its own toString.
        return "FscMerchantPayeeEditAtomRspBO(id=" + this.getId() + ", rows=" + this.getRows() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
