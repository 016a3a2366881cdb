/*
 * Carries the input for a batch invoice verification call: a list of notification numbers and an
 * integer verification mode, on top of the fields inherited from FscBaseReqBo.
 * FscBatchInvoiceVerifyCombService.invoiceVerify takes it as its only argument.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

/**
 * 批量发票核验请求bo
 */
public class FscBatchInvoiceVerifyCombReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = -6096925898652791097L;

    /**
     * 通知书编号
     */
    private List<String> notificationNos;

    /**
     * 校验模式
     */
    private Integer signMode;

    public List<String> getNotificationNos() {
        return notificationNos;
    }

    public void setNotificationNos(List<String> notificationNos) {
        this.notificationNos = notificationNos;
    }

    public Integer getSignMode() {
        return signMode;
    }

    public void setSignMode(Integer signMode) {
        this.signMode = signMode;
    }

    @Override
    public String toString() {
        // Puts the base class's text first, so inherited fields are printed before this class's
        // two fields.
        return super.toString() + "FscBatchInvoiceVerifyCombReqBO{" +
                "notificationNos=" + notificationNos +
                ", signMode=" + signMode +
                '}';
    }
}
