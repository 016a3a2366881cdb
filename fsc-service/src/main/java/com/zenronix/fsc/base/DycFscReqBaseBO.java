package com.zenronix.fsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request base of the requests the dyc layer hands over; carries what FscReqBaseBO carries.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DycFscReqBaseBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}
