/*
 * Serializable Lombok response bean for order payment, declaring no fields besides its
 * serialVersionUID.
 */
package com.zenronix.fsc.settle.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
