/*
 * Stand-in for PayProQryPayMethodRspBo of the platform's payment centre (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PayProQryPayMethodRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    /** The pay methods, which the caller reads back (as FscPayMethodBo: payMethod, payMethodName). */
    private List<PayProPayMethodDataBo> payMethods;
}
