/*
 * Response for the invoice data service, with no fields beyond FscRspBaseBO. Because equals
 * compares nothing but the type and canEqual, any two instances are equal; hashCode is always 1
 * and toString returns fixed text, whatever the inherited fields hold.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 获取发票数据服务响应BO
 */
public class FscGetInvoiceDataBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8529831833068807736L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscGetInvoiceDataBusiRspBO)) return false;
        final FscGetInvoiceDataBusiRspBO other = (FscGetInvoiceDataBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscGetInvoiceDataBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscGetInvoiceDataBusiRspBO()";
    }
}
