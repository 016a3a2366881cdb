/*
 * Request that names a supplier and a list of seq numbers, and inherits the base request fields
 * from FscBaseReqBo. Both fields are stored as given, and either may be null.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiSumUpSaleOrderInfoDlzqReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 6038929839911990763L;

    //供应商编号
    private Long supplierNo;

    private List<Long> seqNos;

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public List<Long> getSeqNos() {
        return seqNos;
    }

    public void setSeqNos(List<Long> seqNos) {
        this.seqNos = seqNos;
    }

    @Override
    public String toString() {
        // The '.' is appended as text because the left-hand side is already a String. The list
        // prints through its own toString, for example [3, 7], or as null when unset.
        return "BusiSumUpSaleOrderInfoDlzqReqBO[" +
                "supplierNo=" + supplierNo +
                ", seqNos=" + seqNos +
                '.' + super.toString() +
                ']';
    }
}
