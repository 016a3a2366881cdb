/*
 * Response for the pay bill detail assembly operation that adds no fields to the response base, so
 * equality and hashing treat every instance alike.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 组装付款单详情信息接口（业务）出参
 */
public class FscPayBillDetailAssemblyBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 2396429626162723799L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillDetailAssemblyBusiRspBO)) return false;
        final FscPayBillDetailAssemblyBusiRspBO other = (FscPayBillDetailAssemblyBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // No fields are compared, so any two instances that pass the type checks are equal,
        // whatever their inherited base fields hold.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillDetailAssemblyBusiRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 stays consistent with equals, which treats all instances as equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillDetailAssemblyBusiRspBO()";
    }
}
