/*
 * Adds two string fields to FscRspBaseBO; Lombok @Data builds accessors, and its equals and
 * hashCode use only these two fields.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class AbilityBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4996563235742960793L;
    private String test1;
    private String test2;

}
