/*
 * Request body for estoreReturnInvoice, holding only a mark id string; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEstoreReturnInvoiceAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -3402259221976921720L;

    /**
     * 标记id
     */
    private String markId;
}
