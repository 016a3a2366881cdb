/*
 * Carries the filter values for an approval-list query on top of whatever FscBaseReqBo holds; each
 * field has a plain getter and setter, and nothing is validated or defaulted, so unset filters
 * stay null.
 */
package com.zenronix.fsc.settle.web.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class FscWFQueryTodoApprListWebReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 8794943488145996283L;
    /**
     * 单据类型
     */
    private String billType;
    /**
     * 最后处理人
     */
    private String lastOperator;
    /**
     * 审批流实例状态
     */
    private String status;
    /**
     * 结算单编号
     */
    private String billNo;
    /**
     * 单据状态
     */
    private String financialStatus;
    /**
     * 是否需要审核
     */
    private Integer auditFlag;
    /**
     * 搜索类型
     */
    private Integer searchType;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    /**
     * Boxed Integer rather than int, so an unset audit flag reads as null instead of 0 and callers
     * must check before unboxing.
     */
    public Integer getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    /**
     * Also boxed, so null means no search type was given.
     */
    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /**
     * Starts with the parent's toString output, so inherited fields come first, then this class's
     * fields; strings are wrapped in single quotes, the two Integers are not, and nulls print as
     * null.
     */
    @Override
    public String toString() {
        return super.toString() +
                "FscWFQueryTodoApprListWebReqBO{" +
                "billType='" + billType + '\'' +
                ", lastOperator='" + lastOperator + '\'' +
                ", status='" + status + '\'' +
                ", billNo='" + billNo + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                ", auditFlag=" + auditFlag +
                ", searchType=" + searchType +
                '}';
    }
}
