/*
 * Response of a combined create-and-pay call, carrying a url string, one payment bill id and a
 * list of payment bill ids.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillCreateAndPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7801718388358326066L;
    private String url;
    //付款单id
    private Long fscOrderId;
    //付款单集合
    List<Long> resultFscOrderIds;
}
