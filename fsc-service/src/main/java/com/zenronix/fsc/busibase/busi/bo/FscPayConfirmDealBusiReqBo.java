/*
 * Serializable pay confirmation request naming the fsc orders to process plus a boxed Boolean pay
 * flag, which can therefore be null.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayConfirmDealBusiReqBo implements Serializable {


    private static final long serialVersionUID = -8115458380958583174L;
    /**
     *  fsc订单id
     */
    private List<Long> fscOrderIds;

    /**
     * 是否支付
     */
    private Boolean payFlag;


}
