/*
 * Request to start a workflow for one business document, given by a WFBillType constant and a
 * document number, together with a finishEvtServiceId string; none of the three is checked here.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.enums.WFBillType;

public class FscWfStartAtomReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 4041134060188570879L;
    /**
     * 业务单据类型
     */
    private WFBillType billType;
    /**
     * 业务单据编号
     */
    private String billNo;

    private String finishEvtServiceId;

    public WFBillType getBillType() {
        return billType;
    }

    public void setBillType(WFBillType billType) {
        this.billType = billType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFinishEvtServiceId() {
        return finishEvtServiceId;
    }

    public void setFinishEvtServiceId(String finishEvtServiceId) {
        this.finishEvtServiceId = finishEvtServiceId;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes while billType prints through the enum's
        // toString, so a null string shows as 'null' and a null type as a bare null.
        return super.toString() + "FscWfStartAtomReqBO{" +
                "billType=" + billType +
                ", billNo='" + billNo + '\'' +
                ", finishEvtServiceId='" + finishEvtServiceId + '\'' +
                '}';
    }
}
