/*
 * Carries a status, a unit code and a map from string keys to result objects, with
 * Lombok-generated accessors.
 */
package com.zenronix.fsc.common.ability.vo;

import java.util.Map;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalPlanResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private String unitCode;

    private Map<String,FscFinanceCapitalPlanResultMapResultVO> resultMap;
}
