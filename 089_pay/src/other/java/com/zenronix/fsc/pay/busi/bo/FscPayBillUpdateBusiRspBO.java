/*
 * Response of a payment bill update, adding no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayBillUpdateBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 2396429626162723799L;
}
