/*
 * Carries the three-part reply of a segment sync exchange: a nested FscSyncSegmentDataRspBO
 * payload plus RESULT and DESC strings, all set through plain setters and read back through
 * getters. equals, hashCode and toString all walk the same three fields in the same order, so two
 * replies with equal contents compare and hash alike.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import java.io.Serializable;

public class FscSyncSegmentEsbRspBO implements Serializable {
    private static final long serialVersionUID = -6688482446991521086L;

    private FscSyncSegmentDataRspBO DATA;
    private String RESULT;
    private String DESC;

    public FscSyncSegmentDataRspBO getDATA() {
        return DATA;
    }

    public String getRESULT() {
        return RESULT;
    }

    public String getDESC() {
        return DESC;
    }

    public void setDATA(FscSyncSegmentDataRspBO DATA) {
        this.DATA = DATA;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncSegmentEsbRspBO)) return false;
        final FscSyncSegmentEsbRspBO other = (FscSyncSegmentEsbRspBO) o;
        // canEqual is asked of the other object so that a subclass which narrows canEqual refuses
        // equality in both directions, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$DATA = this.getDATA();
        final Object other$DATA = other.getDATA();
        if (this$DATA == null ? other$DATA != null : !this$DATA.equals(other$DATA)) return false;
        final Object this$RESULT = this.getRESULT();
        final Object other$RESULT = other.getRESULT();
        if (this$RESULT == null ? other$RESULT != null : !this$RESULT.equals(other$RESULT)) return false;
        final Object this$DESC = this.getDESC();
        final Object other$DESC = other.getDESC();
        if (this$DESC == null ? other$DESC != null : !this$DESC.equals(other$DESC)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncSegmentEsbRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $DATA = this.getDATA();
        // Each field adds result*59 plus its hash, or 43 when null; with all three fields null the
        // result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($DATA == null ? 43 : $DATA.hashCode());
        final Object $RESULT = this.getRESULT();
        result = result * PRIME + ($RESULT == null ? 43 : $RESULT.hashCode());
        final Object $DESC = this.getDESC();
        result = result * PRIME + ($DESC == null ? 43 : $DESC.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // DATA is printed through its own toString, so the nested payload's format shows up inline
        // in this string.
        return "FscSyncSegmentEsbRspBO(DATA=" + this.getDATA() + ", RESULT=" + this.getRESULT() + ", DESC=" + this.getDESC() + ")";
    }
}
