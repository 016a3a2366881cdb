/*
 * Serializable row with id, orderId, productDescription and specificationsModel; Lombok's equals
 * and hashCode use all four.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUpdateIllustrateBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long orderId;

    private String productDescription;

    private String specificationsModel;
}
