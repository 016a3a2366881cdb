/*
 * Stand-in for PayDivideReqBO of the platform's payment centre (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayDivideReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outOrderId;

    private String subOrderId;

    private String busiCode;

    private List<DivideDetailDataBO> divideDetailList;
}
