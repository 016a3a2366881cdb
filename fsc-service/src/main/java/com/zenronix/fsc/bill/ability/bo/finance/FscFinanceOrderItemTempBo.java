/*
 * Serializable row that ties an order item id to its product description and specifications model
 * text.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderItemTempBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productDescription;

    private String specificationsModel;

    private Long orderItemId;
}
