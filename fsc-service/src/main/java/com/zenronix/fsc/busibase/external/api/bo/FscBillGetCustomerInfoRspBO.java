/*
 * Response object for the customer query that declares no fields beyond FscRspBaseBO, so its
 * equality, hash code and string form do not depend on any data it carries.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 查询客户信息出参
 */
public class FscBillGetCustomerInfoRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8265313219323535788L;

    /**
     * Compares no fields: another instance of this type is equal whenever its canEqual accepts
     * this object, so a subclass that overrides canEqual can decline equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillGetCustomerInfoRspBO)) {
            return false;
        } else {
            FscBillGetCustomerInfoRspBO other = (FscBillGetCustomerInfoRspBO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillGetCustomerInfoRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A constant hash keeps hashCode consistent with equals, which treats matching instances
        // as equal regardless of content.
        return 1;
    }

    @Override
    public String toString() {
        return "FscBillGetCustomerInfoRspBO()";
    }
}
