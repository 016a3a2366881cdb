/*
 * Response for importing supplier order dispute forms, with no fields beyond FscRspBaseBO. equals
 * checks only the type and canEqual, so any two instances are equal whatever their inherited
 * fields hold; hashCode is always 1 and toString is fixed text.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 供应商订单质疑单导入功能响应BO
 *
 */
public class FscBillSupplierCheckImportBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5177792084997163499L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckImportBusiRspBO)) return false;
        final FscBillSupplierCheckImportBusiRspBO other = (FscBillSupplierCheckImportBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckImportBusiRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSupplierCheckImportBusiRspBO()";
    }
}
