/*
 * Carries a query for one invoice return application, keyed by bill number, plus a string flag
 * marking calls made for the operating unit's reimbursement statistics; both sit on the shared
 * request base and are stored without checks.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class DzcsInvoiceReturnQryApplyReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单编号
     */
    private String billNo;
    /**
     * 是否运营单位使用统计报销接口调用
     */
    private String isOperUnit;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getIsOperUnit() {
        return isOperUnit;
    }

    public void setIsOperUnit(String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }
}
