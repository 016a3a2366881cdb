/*
 * Stand-in for PayProTransPayInsReqBo of the platform's payment service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import java.util.List;
import lombok.Data;

@Data
public class PayProTransPayInsReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> paymentInsId;
}
