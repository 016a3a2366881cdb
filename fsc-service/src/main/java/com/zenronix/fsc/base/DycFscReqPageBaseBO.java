package com.zenronix.fsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request base of the requests the dyc layer hands over; carries what FscReqPageBaseBO carries.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DycFscReqPageBaseBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;
}
