/*
 * Serializable request that gathers the inputs of one bookkeeping call. These inputs are the
 * target project and predefined service, the bank and business serial numbers, the posting date,
 * the authorising login, the organisation and unit, the bank sub-account, the business source and
 * type, and a list of amounts. The class only stores values: setters accept null and perform no
 * checks, so any required-field or format rules belong to the code that builds or consumes the
 * request. toString renders every field for logging.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

/**
 * 记账引擎请求
 *
 */
public class AccountantEngineReqBO implements Serializable {


    /**
     * Fixed serialization version id; while it stays 1, Java serialization will not reject a
     * stream because the class's fields changed.
     */
    private static final long serialVersionUID = 1L;

    private Long projectId;

    // 服务编号  预定义接口
    private String serviceNo;

    /**
     * 摘要
     */
    private String remark;

    /**
     * 银行关联事务编号
     */
    private String ssn;

    /**
     * 入账日期
     */
    private java.sql.Timestamp postDate;

    /**
     * 授权人 登陆账号id
     */
    private Long loginId;
    /**
     *  orgId
     */
    private Long orgId;


    /**
     * 银行子帐号
     */
    private String clientAcctNo;


    /**
     * 操作单位
     */
    private Long operUnit;
    /**
     *业务来源
     */
    private String source;

    /**
     * 金额集合
     */
    private List<BigDecimal> amounts;


    /**
     *业务类型
     */
    private String businessType;

    /**
     * 业务相关的关联业务流水号
     */
    private String busiSsn;

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public Timestamp getPostDate() {
        return postDate;
    }

    /**
     * Stores the Timestamp reference itself; Timestamp is mutable, so later changes the caller
     * makes to that object show up in this request.
     */
    public void setPostDate(Timestamp postDate) {
        this.postDate = postDate;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getClientAcctNo() {
        return clientAcctNo;
    }

    public void setClientAcctNo(String clientAcctNo) {
        this.clientAcctNo = clientAcctNo;
    }

    public Long getOperUnit() {
        return operUnit;
    }

    public void setOperUnit(Long operUnit) {
        this.operUnit = operUnit;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<BigDecimal> getAmounts() {
        return amounts;
    }

    /**
     * Keeps the caller's list rather than a copy, and getAmounts hands back that same list, so
     * edits made through either side affect this request.
     */
    public void setAmounts(List<BigDecimal> amounts) {
        this.amounts = amounts;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusiSsn() {
        return busiSsn;
    }

    public void setBusiSsn(String busiSsn) {
        this.busiSsn = busiSsn;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields, in an order different from their declaration; amounts appear
        // through the list's own toString.
        return "AccountantEngineReqBO [businessType=" + businessType + ", clientAcctNo=" + clientAcctNo + ", operUnit="
                + operUnit + ", projectId=" + projectId + ", source=" + source + ", amounts=" + amounts + ", serviceNo="
                + serviceNo + ", remark=" + remark + ", ssn=" + ssn + ", busiSsn=" + busiSsn + ", postDate=" + postDate
                + ", loginId=" + loginId + ", orgId=" + orgId + "]";
    }

}
