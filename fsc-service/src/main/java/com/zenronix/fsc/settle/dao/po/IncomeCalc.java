/*
 * Carries a bill number and a creating-user id, with plain accessors, no validation and no
 * toString override.
 */
package com.zenronix.fsc.settle.dao.po;

public class IncomeCalc {

    private String billNo;

    private Long createUser;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Long getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
    }
}
