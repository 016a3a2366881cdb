/*
 * Serializable request carrying a list of ids and a single BigDecimal remind amount for all of
 * them.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountRemindBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private BigDecimal remindAmount;
}
