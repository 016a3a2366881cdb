/*
 * Request holding the list of order ids to query; Lombok @Data supplies its accessors, equals and
 * hashCode.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscFinancePayReduceListQryReqBO implements Serializable {
    private static final long serialVersionUID = 100000000281211312L;
    private List<Long> fscOrderIds;

}
