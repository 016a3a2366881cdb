/*
 * A request carrying a single Long id, with accessors and equality generated by Lombok.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceRollLogTaskBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
}
