/*
 * Holds the input for syncing a refund-related relation update: a relation id, status, settle type
 * and relation type, a Long-to-Long map and a list of FscUocOrderRelItemBo items. The class
 * extends FscReqBaseBO, but equals, hashCode and toString use only the six fields declared here.
 * Two requests that differ only in inherited state therefore compare equal. The map and list are
 * stored and returned as the same references the caller passed, so later changes by the caller
 * show up in this object's equality, hash and text.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;
import java.util.Map;

public class FscSyncUocOrderRefundUpdateReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it makes earlier serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = 80414744815542L;

    private Long relId;

    private Integer relStatus;

    private Integer settleType;

    /**
     * A null map is allowed. Equality uses Map.equals, which compares entries and ignores
     * insertion order, and an empty map is not equal to null.
     */
    private Map<Long, Long> acceptOrderMap;

    private Integer relType;

    /**
     * List equality depends on element order and on each FscUocOrderRelItemBo's own equals, so the
     * same items in a different order make two requests unequal.
     */
    private List<FscUocOrderRelItemBo> uocOrderRelItemBos;

    public Long getRelId() {
        return relId;
    }

    public Integer getRelStatus() {
        return relStatus;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Map<Long, Long> getAcceptOrderMap() {
        return acceptOrderMap;
    }

    public Integer getRelType() {
        return relType;
    }

    public List<FscUocOrderRelItemBo> getUocOrderRelItemBos() {
        return uocOrderRelItemBos;
    }

    public void setRelId(final Long relId) {
        this.relId = relId;
    }

    public void setRelStatus(final Integer relStatus) {
        this.relStatus = relStatus;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setAcceptOrderMap(final Map<Long, Long> acceptOrderMap) {
        this.acceptOrderMap = acceptOrderMap;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setUocOrderRelItemBos(final List<FscUocOrderRelItemBo> uocOrderRelItemBos) {
        this.uocOrderRelItemBos = uocOrderRelItemBos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSyncUocOrderRefundUpdateReqBO)) {
            return false;
        }
        final FscSyncUocOrderRefundUpdateReqBO other = (FscSyncUocOrderRefundUpdateReqBO) o;
        // Consulting the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        // Each labelled block lets equal values, or two nulls, through to the next field; one null
        // against a set value, or two unequal values, returns false immediately.
        relIdCheck:
        {
            if (this$relId == null) {
                if (other$relId == null) {
                    break relIdCheck;
                }
            }
            else if (this$relId.equals(other$relId)) {
                break relIdCheck;
            }
            return false;
        }
        final Object this$relStatus = this.getRelStatus();
        final Object other$relStatus = other.getRelStatus();
        relStatusCheck:
        {
            if (this$relStatus == null) {
                if (other$relStatus == null) {
                    break relStatusCheck;
                }
            }
            else if (this$relStatus.equals(other$relStatus)) {
                break relStatusCheck;
            }
            return false;
        }
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        settleTypeCheck:
        {
            if (this$settleType == null) {
                if (other$settleType == null) {
                    break settleTypeCheck;
                }
            }
            else if (this$settleType.equals(other$settleType)) {
                break settleTypeCheck;
            }
            return false;
        }
        final Object this$acceptOrderMap = this.getAcceptOrderMap();
        final Object other$acceptOrderMap = other.getAcceptOrderMap();
        acceptOrderMapCheck:
        {
            if (this$acceptOrderMap == null) {
                if (other$acceptOrderMap == null) {
                    break acceptOrderMapCheck;
                }
            }
            else if (this$acceptOrderMap.equals(other$acceptOrderMap)) {
                break acceptOrderMapCheck;
            }
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        relTypeCheck:
        {
            if (this$relType == null) {
                if (other$relType == null) {
                    break relTypeCheck;
                }
            }
            else if (this$relType.equals(other$relType)) {
                break relTypeCheck;
            }
            return false;
        }
        final Object this$uocOrderRelItemBos = this.getUocOrderRelItemBos();
        final Object other$uocOrderRelItemBos = other.getUocOrderRelItemBos();
        // The list is compared last, so its result decides the outcome once the first five fields
        // have matched.
        if (this$uocOrderRelItemBos == null) {
            if (other$uocOrderRelItemBos == null) {
                return true;
            }
        }
        else if (this$uocOrderRelItemBos.equals(other$uocOrderRelItemBos)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncUocOrderRefundUpdateReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relId = this.getRelId();
        // Every field is folded as result * 59 plus its hash, with 43 standing in for null. For
        // example, relId = 5L hashes to 5, so the first step gives 1 * 59 + 5 = 64, while a null
        // relId gives 102.
        result = result * 59 + (($relId == null) ? 43 : $relId.hashCode());
        final Object $relStatus = this.getRelStatus();
        result = result * 59 + (($relStatus == null) ? 43 : $relStatus.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * 59 + (($settleType == null) ? 43 : $settleType.hashCode());
        final Object $acceptOrderMap = this.getAcceptOrderMap();
        // A map's hash is the sum of its entry hashes, so it does not depend on order, which
        // matches Map.equals.
        result = result * 59 + (($acceptOrderMap == null) ? 43 : $acceptOrderMap.hashCode());
        final Object $relType = this.getRelType();
        result = result * 59 + (($relType == null) ? 43 : $relType.hashCode());
        final Object $uocOrderRelItemBos = this.getUocOrderRelItemBos();
        result = result * 59 + (($uocOrderRelItemBos == null) ? 43 : $uocOrderRelItemBos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The map and list are rendered through their own toString, so a long item list produces
        // equally long output.
        return "FscSyncUocOrderRefundUpdateReqBO(relId=" + this.getRelId() + ", relStatus=" + this.getRelStatus() + ", settleType=" + this.getSettleType() + ", acceptOrderMap=" + this.getAcceptOrderMap() + ", relType=" + this.getRelType() + ", uocOrderRelItemBos=" + this.getUocOrderRelItemBos() + ")";
    }
}
