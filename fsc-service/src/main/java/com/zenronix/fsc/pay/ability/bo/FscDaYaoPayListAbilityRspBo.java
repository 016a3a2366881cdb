/*
 * Paged list response typed to FscDaYaoPayListBO rows; it adds no instance fields, so its content
 * comes entirely from the generic FscRspPageBaseBO parent.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscDaYaoPayListAbilityRspBo extends FscRspPageBaseBO<FscDaYaoPayListBO> {
    private static final long serialVersionUID = 6558815342577357419L;
}
