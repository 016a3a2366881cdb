/*
 * Paged request that keeps one number in the field totalNo but exposes it only through getApplyNo
 * and setApplyNo, so JavaBeans introspection sees it as the property applyNo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryOutDetailsServiceReqBO extends FscPageReqBo{

    private static final long serialVersionUID = 9217360868534822955L;

    /**申请单号*/
    private String totalNo;

    public String getApplyNo() {
        return totalNo;
    }

    public void setApplyNo(String totalNo) {
        this.totalNo = totalNo;
    }

}
