/*
 * Holds the state of one bill's workflow run: its process instance, bill identity, status values,
 * a service code, a try counter and dates. It is a serializable bean whose only behaviour is a
 * toString that renders all twelve fields for logging. No field is validated or derived from
 * another, so consistency between status values is left to the caller.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.util.Date;

public class WorkFlowDataInfoBO implements Serializable {
    /**
     * Keeping this number fixed lets data serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 7629301667849405488L;

    private String procInstId;

    private String billType;

    private String billNo;

    private Date receiveDate;

    private Long lastOperator;

    private String status;
    //凭证号
    private String refNo;
    //财务状态
    private String financialStatus;
    //执行描述
    private String resultdesc;
    //完结(审批结束变更业务数据)调用的服务编码
    private String finishEvtService;
    //试探次数
    private Integer tryCount;
    //财务申请时间
    private Date applyDate;

    /**
     * Leaves every field null; if another constructor is added, this one must stay for callers
     * that create an empty instance and fill it through the setters.
     */
    public WorkFlowDataInfoBO() {
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    /**
     * The setter stores the caller's Date object itself, so later changes to that object show
     * through getReceiveDate.
     */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Long getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(Long lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    public String getResultdesc() {
        return resultdesc;
    }

    public void setResultdesc(String resultdesc) {
        this.resultdesc = resultdesc;
    }

    public String getFinishEvtService() {
        return finishEvtService;
    }

    public void setFinishEvtService(String finishEvtService) {
        this.finishEvtService = finishEvtService;
    }

    /**
     * Returns null until set, so code that increments the count must treat null as a starting
     * value before unboxing, or it throws NullPointerException.
     */
    public Integer getTryCount() {
        return tryCount;
    }

    public void setTryCount(Integer tryCount) {
        this.tryCount = tryCount;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * A field added to the class has to be appended here by hand, or it will not appear in log
     * output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while dates and numbers are not, so a null
        // string prints as 'null' and looks the same as the text null; dates use Date.toString in
        // the JVM's default time zone.
        return "WorkFlowDataInfoBO{" +
                "procInstId='" + procInstId + '\'' +
                ", billType='" + billType + '\'' +
                ", billNo='" + billNo + '\'' +
                ", receiveDate=" + receiveDate +
                ", lastOperator=" + lastOperator +
                ", status='" + status + '\'' +
                ", refNo='" + refNo + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                ", resultdesc='" + resultdesc + '\'' +
                ", finishEvtService='" + finishEvtService + '\'' +
                ", tryCount=" + tryCount +
                ", applyDate=" + applyDate +
                '}';
    }
}
