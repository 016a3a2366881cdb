package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The tax platform's receipt of bills it took from getApplyBills.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiGetBillRecReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * （必填）接收成功的开票数据单号，即 getApplyBills 返回的 bill_no（开票申请单号，红票为"申请单号-原发票号"）
     */
    private List<String> bills;
}
