/*
 * Request holding one inspection item id and two text fields, with Lombok accessors over the
 * shared request base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscOrderItemAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1L;

    private Long inspectionItemId;

    private String productDescription;

    private String specificationsModel;
}
