/*
 * Adds two string fields to FscRspBaseBO; Lombok @Data builds accessors, and its equals and
 * hashCode use only these two fields.
 */
package com.zenronix.fsc.comb.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class CombBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1093923880666399018L;
    private String test1;
    private String test2;

}
