/*
 * Request for the general query. It carries a nullable Boolean flag and a parameter string on top
 * of the inherited base request fields. The getters, setters and value methods are written out by
 * hand.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class BkFscGeneralQueryAtomReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -8425555131281351020L;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Equals and hashCode treat null as
     * a distinct value.
     */
    private Boolean queryCountFlag;
    private String reqParams;

    public Boolean getQueryCountFlag() {
        return queryCountFlag;
    }

    public String getReqParams() {
        return reqParams;
    }

    public void setQueryCountFlag(Boolean queryCountFlag) {
        this.queryCountFlag = queryCountFlag;
    }

    public void setReqParams(String reqParams) {
        this.reqParams = reqParams;
    }

    /**
     * Prints only the two fields declared here and leaves out inherited ones, even though equals
     * and hashCode do include the superclass.
     */
    @Override
    public String toString() {
        return "BkFscGeneralQueryAtomReqBO(queryCountFlag=" + this.getQueryCountFlag() + ", reqParams=" + this.getReqParams() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscGeneralQueryAtomReqBO)) return false;
        final BkFscGeneralQueryAtomReqBO other = (BkFscGeneralQueryAtomReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        // The inherited fields must match as well before the own fields are compared.
        if (!super.equals(o)) return false;
        final Object this$queryCountFlag = this.getQueryCountFlag();
        final Object other$queryCountFlag = other.getQueryCountFlag();
        if (this$queryCountFlag == null ? other$queryCountFlag != null : !this$queryCountFlag.equals(other$queryCountFlag))
            return false;
        final Object this$reqParams = this.getReqParams();
        final Object other$reqParams = other.getReqParams();
        if (this$reqParams == null ? other$reqParams != null : !this$reqParams.equals(other$reqParams)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscGeneralQueryAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into super.hashCode with multiplier 59, using 43 for null. For example,
        // with super hash h and both fields null, the result is (h*59+43)*59+43.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $queryCountFlag = this.getQueryCountFlag();
        result = result * PRIME + ($queryCountFlag == null ? 43 : $queryCountFlag.hashCode());
        final Object $reqParams = this.getReqParams();
        result = result * PRIME + ($reqParams == null ? 43 : $reqParams.hashCode());
        return result;
    }
}
