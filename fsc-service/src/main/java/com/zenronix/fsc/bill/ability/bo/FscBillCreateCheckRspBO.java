/*
 * Response for a bill creation check; it adds no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillCreateCheckRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1932264437717819277L;
}
