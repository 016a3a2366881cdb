/*
 * Serializable carrier for one settlement flow id or a list of them, with tenant id and name;
 * Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBigDecimalConvertBO implements Serializable {

    private static final long serialVersionUID = 2766561296756272348L;
    /**
     * 结算单流程id
     */
    private Integer orderFlow;
    /**
     * 结算单流程ids
     */
    private List<Integer> orderFlows;
    private Long sysTenantId;
    private String sysTenantName;
}
