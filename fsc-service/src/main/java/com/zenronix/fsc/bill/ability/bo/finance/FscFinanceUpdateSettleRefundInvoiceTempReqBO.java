/*
 * Request carrying a list of FscSettleRefundInvoiceTempDetailBO rows for an update, built on
 * FscReqBaseBO. Its equals checks the type with canEqual, then defers to super.equals, and only
 * then compares the detail list. hashCode likewise starts from super.hashCode(), so state held by
 * the base request takes part in both.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinanceUpdateSettleRefundInvoiceTempReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000445741390L;
    private List<FscSettleRefundInvoiceTempDetailBO> detailBOList;

    public List<FscSettleRefundInvoiceTempDetailBO> getDetailBOList() {
        return detailBOList;
    }

    public void setDetailBOList(final List<FscSettleRefundInvoiceTempDetailBO> detailBOList) {
        this.detailBOList = detailBOList;
    }

    @Override
    public String toString() {
        return "FscFinanceUpdateSettleRefundInvoiceTempReqBO(detailBOList=" + this.getDetailBOList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceUpdateSettleRefundInvoiceTempReqBO)) {
            return false;
        }
        FscFinanceUpdateSettleRefundInvoiceTempReqBO other = (FscFinanceUpdateSettleRefundInvoiceTempReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // super.equals receives the original object, so base-class state must match before the
        // detail list is looked at.
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$detailBOList = this.getDetailBOList();
            Object other$detailBOList = other.getDetailBOList();
            if (this$detailBOList == null) {
                if (other$detailBOList != null) {
                    return false;
                }
            } else if (!this$detailBOList.equals(other$detailBOList)) {
                return false;
            }
            return true;
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceUpdateSettleRefundInvoiceTempReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starting from the base hash keeps hashCode consistent with an equals that also consults
        // the base class.
        int result = super.hashCode();
        Object $detailBOList = this.getDetailBOList();
        result = result * 59 + ($detailBOList == null ? 43 : $detailBOList.hashCode());
        return result;
    }
}
