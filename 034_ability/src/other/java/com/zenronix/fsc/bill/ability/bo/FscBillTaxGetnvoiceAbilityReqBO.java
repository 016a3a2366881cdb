/*
 * Holds the filter for an invoice lookup: provider number, business type, original order number,
 * seller tax number and an invoice-date range given as two strings. All six fields are plain, and
 * their getters and setters check nothing; fastjson binds yCompanyNo to the JSON key y_company_no.
 * equals and hashCode first take in the FscReqBaseBO part and then the six fields in declaration
 * order. toString prints the six fields only.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillTaxGetnvoiceAbilityReqBO extends FscReqBaseBO{

    /**
     * A fixed serialization version; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8667364507726184352L;
    /**
     * 服务商id
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 原单编号
     */
    private String orderNo;

    /**
     * 销方税号
     */
    private String saleTax;

    /**
     * 开票起始日期 yyyy-MM-dd
     */
    private String invGenStartDate;

    /**
     * 开票结束日期 yyyy-MM-dd
     */
    private String invGenEndDate;

    public String getYCompanyNo(){
        return this.yCompanyNo;
    }

    public String getBusiType(){
        return this.busiType;
    }

    public String getOrderNo(){
        return this.orderNo;
    }

    public String getSaleTax(){
        return this.saleTax;
    }

    /**
     * Start and end dates are stored as given. Nothing here parses them, checks their format or
     * checks that the start is not after the end.
     */
    public String getInvGenStartDate(){
        return this.invGenStartDate;
    }

    public String getInvGenEndDate(){
        return this.invGenEndDate;
    }

    public void setYCompanyNo(String yCompanyNo){
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(String busiType){
        this.busiType = busiType;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public void setSaleTax(String saleTax){
        this.saleTax = saleTax;
    }

    public void setInvGenStartDate(String invGenStartDate){
        this.invGenStartDate = invGenStartDate;
    }

    public void setInvGenEndDate(String invGenEndDate){
        this.invGenEndDate = invGenEndDate;
    }

    @Override
    public String toString(){
        // Base-class values are left out, so two objects whose FscReqBaseBO parts differ can print
        // the same.
        return "FscBillTaxGetnvoiceAbilityReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", saleTax=" + this.getSaleTax() + ", invGenStartDate=" + this.getInvGenStartDate() + ", invGenEndDate=" + this.getInvGenEndDate() + ")";
    }

    /**
     * Returns false at the first mismatch, checking identity, type, the other object's canEqual,
     * FscReqBaseBO.equals and then each field, with null equal only to null.
     */
    @Override
    public boolean equals(Object o){
        if(o == this){
            return true;
        }
        if(!(o instanceof FscBillTaxGetnvoiceAbilityReqBO)){
            return false;
        }
        FscBillTaxGetnvoiceAbilityReqBO other = (FscBillTaxGetnvoiceAbilityReqBO)o;
        // Consulting the other side's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if(!other.canEqual((Object)this)){
            return false;
        }
        if(!super.equals(o)){
            return false;
        }
        Object this$yCompanyNo = this.getYCompanyNo();
        Object other$yCompanyNo = other.getYCompanyNo();
        if(this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo)){
            return false;
        }
        Object this$busiType = this.getBusiType();
        Object other$busiType = other.getBusiType();
        if(this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)){
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if(this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)){
            return false;
        }
        Object this$saleTax = this.getSaleTax();
        Object other$saleTax = other.getSaleTax();
        if(this$saleTax == null ? other$saleTax != null : !this$saleTax.equals(other$saleTax)){
            return false;
        }
        Object this$invGenStartDate = this.getInvGenStartDate();
        Object other$invGenStartDate = other.getInvGenStartDate();
        // Dates compare as text, so the same day written in two different formats counts as
        // unequal.
        if(this$invGenStartDate == null ? other$invGenStartDate != null : !this$invGenStartDate.equals(other$invGenStartDate)){
            return false;
        }
        Object this$invGenEndDate = this.getInvGenEndDate();
        Object other$invGenEndDate = other.getInvGenEndDate();
        if(this$invGenEndDate == null ? other$invGenEndDate != null : !this$invGenEndDate.equals(other$invGenEndDate)){
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other){
        return other instanceof FscBillTaxGetnvoiceAbilityReqBO;
    }

    /**
     * Seeds the result with FscReqBaseBO's hashCode and adds each field as result * 59 plus its
     * hash, or 43 for null. With a base hash of 1 and all fields null, the first two steps give
     * 102 and 6061.
     */
    @Override
    public int hashCode(){
        final int PRIME = 59;
        int result = super.hashCode();
        Object $yCompanyNo = this.getYCompanyNo();
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $saleTax = this.getSaleTax();
        result = result * PRIME + ($saleTax == null ? 43 : $saleTax.hashCode());
        Object $invGenStartDate = this.getInvGenStartDate();
        result = result * PRIME + ($invGenStartDate == null ? 43 : $invGenStartDate.hashCode());
        Object $invGenEndDate = this.getInvGenEndDate();
        result = result * PRIME + ($invGenEndDate == null ? 43 : $invGenEndDate.hashCode());
        return result;
    }
}
