/*
 * Response returning pay order item rows and a list of service fee fsc order ids, alongside a
 * result code and description.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscNoticeOderBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, so the generated setter accepts only that class and not any other
     * List.
     */
    private ArrayList<FscPayOrderInfoItemPO> fscPayOrderInfoItemList;

    private List<Long> serviceFeeFscOrderIdList;

    private String respCode;

    private String respDesc;
}
