/*
 * Carries an invoice insert request: a list of FscInvoiceInfoBO records together with an order id,
 * an order number, business code and name, a current status, a free-form parameter map and a make
 * type. Setters store each value unchanged, and nothing here validates the fields or ties them to
 * one another. The value methods read all eight declared fields through the getters in one fixed
 * order and ignore the state held by the request base.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;

import java.util.List;
import java.util.Map;

public class FscBillInvoiceInsertBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -648247783076303570L;

    /**
     * 发票表
     */
    private List<FscInvoiceInfoBO> fscInvoiceInfoBOS;

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<FscInvoiceInfoBO> getFscInvoiceInfoBOS() {
        return fscInvoiceInfoBOS;
    }

    /**
     * Keeps the caller's list reference; null and an empty list stay distinct and compare unequal.
     */
    public void setFscInvoiceInfoBOS(List<FscInvoiceInfoBO> fscInvoiceInfoBOS) {
        this.fscInvoiceInfoBOS = fscInvoiceInfoBOS;
    }

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 流程编码
     */
    private String busiCode;
    

    /**
     * 环节编码
     */
    private String busiName;

    /**
     * 当前节点状态
     */
    private Integer curStatus;


    /**
     * Map of String keys to arbitrary values, taking part in equals and hashCode by contents
     * through Map.equals and Map.hashCode.
     */
    private Map<String, Object> paramMap;
    
    /**
     * Nullable Integer kept as given; no range is enforced in this class.
     */
    private Integer makeType;

    /**
     * 业务单号
     */
    private String orderNo;


    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public Integer getCurStatus() {
        return curStatus;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurStatus(Integer curStatus) {
        this.curStatus = curStatus;
    }

    /**
     * Stores the caller's map; putting entries into it afterwards changes this request's hash, so
     * it should not be mutated while the request sits in a hash-based collection.
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Checks fields in declaration order and stops at the first difference; the invoice list
     * compares its records pairwise, in order, by their own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceInsertBusiReqBO)) return false;
        final FscBillInvoiceInsertBusiReqBO other = (FscBillInvoiceInsertBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscInvoiceInfoBOS = this.getFscInvoiceInfoBOS();
        final Object other$fscInvoiceInfoBOS = other.getFscInvoiceInfoBOS();
        if (this$fscInvoiceInfoBOS == null ? other$fscInvoiceInfoBOS != null : !this$fscInvoiceInfoBOS.equals(other$fscInvoiceInfoBOS))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode))
            return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName))
            return false;
        final Object this$curStatus = this.getCurStatus();
        final Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus))
            return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        // Map equality ignores iteration order, so two maps with the same key/value pairs match
        // however they were filled.
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceInsertBusiReqBO;
    }

    /**
     * Folds the fields with multiplier 59 and 43 for each null; for example, a null invoice list
     * contributes a first step of 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscInvoiceInfoBOS = this.getFscInvoiceInfoBOS();
        result = result * PRIME + ($fscInvoiceInfoBOS == null ? 43 : $fscInvoiceInfoBOS.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
        final Object $paramMap = this.getParamMap();
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        return result;
    
    }

    @Override
    public String toString() {
        // The invoice list prints each record through its own toString, and the map prints in the
        // form {key=value}.
        return "FscBillInvoiceInsertBusiReqBO(fscInvoiceInfoBOS=" + getFscInvoiceInfoBOS() + ", fscOrderId=" + getFscOrderId() + ", busiCode=" + getBusiCode() + ", busiName=" + getBusiName() + ", curStatus=" + getCurStatus() + ", paramMap=" + getParamMap() + ", makeType=" + getMakeType() + ", orderNo=" + getOrderNo() + ")";
    }
}
