/*
 * Response with no fields beyond FscRspBaseBO; only its serialVersionUID is declared.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderSettleCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2010187281489364269L;


}
