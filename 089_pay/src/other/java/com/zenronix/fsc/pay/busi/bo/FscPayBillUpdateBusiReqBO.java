/*
 * Request to update an existing payment bill, found by its id, with a new payment method and
 * channel and with flow records to add.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillUpdateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7965639733651979736L;
    //付款单id
    private Long fscOrderId;
    //付款方式
    private String payMethod;
    //付款渠道
    private String payChannel;
    //新增流水
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;


}
