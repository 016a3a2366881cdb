package com.zenronix.fsc.busibase.external.api.bo;

/**
 * Response bean for the delete-message notice, declaring no fields beyond FscExternalEsbRspBO.
 * equals never calls the superclass version, so any two instances of this exact class compare
 * equal.
 */
public class FscNoticeEcomDelMsgExternalRspBO extends FscExternalEsbRspBO {
    private static final long serialVersionUID = 5321430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscNoticeEcomDelMsgExternalRspBO)) {
            return false;
        }
        final FscNoticeEcomDelMsgExternalRspBO other = (FscNoticeEcomDelMsgExternalRspBO) o;
        // Equality reduces to the mutual type check, since this class has no fields of its own to
        // compare.
        return other.canEqual(this);
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomDelMsgExternalRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, because all instances of this exact class are equal.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscNoticeEcomDelMsgExternalRspBO()";
    }
}
