/*
 * Paged request for a customer list, with customer name and number as its query fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscCustomerPageListQueryAbilityReqBO extends FscReqPageBaseBO {

    private String customerName;
    private String customerNo;
}
