/*
 * Response object that adds a single Long tempId to FscRspBaseBO. Unlike the request classes
 * beside it, equals and hashCode first defer to the superclass and then fold in tempId, so
 * inherited state counts too. toString prints only tempId, without the superclass fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRelationQueryUniqueTempIdRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000083555996L;

    private Long tempId;

    /**
     * 获取临时id
     *
     * @return
     */
    public Long getTempId() {
        return this.tempId;
    }

    /**
     * 设置临时id
     *
     * @param tempId
     */
    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public String toString() {
        return "FscRelationQueryUniqueTempIdRspBO(tempId=" + this.getTempId() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRelationQueryUniqueTempIdRspBO)) {
            return false;
        }
        FscRelationQueryUniqueTempIdRspBO other = (FscRelationQueryUniqueTempIdRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // This runs after the type and canEqual checks, so the superclass part must match before
        // tempId is compared. A null tempId matches only another null.
        if (!super.equals(o)) {
            return false;
        }
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRelationQueryUniqueTempIdRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from super.hashCode() instead of 1 keeps hashing in line with the super.equals
        // call above. tempId then adds result*59 plus its hash, or 43 when it is null.
        int result = super.hashCode();
        Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    public FscRelationQueryUniqueTempIdRspBO() {
        super();
    }
}
