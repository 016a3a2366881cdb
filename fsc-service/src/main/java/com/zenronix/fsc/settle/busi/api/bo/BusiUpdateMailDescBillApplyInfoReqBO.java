/*
 * Carries a list of apply numbers and one mail description string, with base request fields from
 * FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

/**
 * 单据寄送说明修改入参bo
 */
public class BusiUpdateMailDescBillApplyInfoReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = -2647361135939845650L;

    private List<String> applyNoList;  //单据申请号集合

    private String mailDesc; //单据寄送说明

    public List<String> getApplyNoList() {
        return applyNoList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen here.
     */
    public void setApplyNoList(List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    public String getMailDesc() {
        return mailDesc;
    }

    public void setMailDesc(String mailDesc) {
        this.mailDesc = mailDesc;
    }

    @Override
    public String toString(){
        return "BusiUpdateMailDescBillApplyInfoReqBO[applyNoList="+applyNoList+", mailDesc="+mailDesc+"."+super.toString()+"]";
    }
}
