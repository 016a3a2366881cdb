/*
 * Response with no fields of its own beyond FscRspBaseBO and its serial version id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillPurCheckConfirmAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7737092368712685916L;
}
