/*
 * Request carrying one inspection item's id with its product description and specifications model;
 * Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscOrderItemBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1L;
    private Long                    inspectionItemId;
    private String                  productDescription;
    private String                  specificationsModel;
}
