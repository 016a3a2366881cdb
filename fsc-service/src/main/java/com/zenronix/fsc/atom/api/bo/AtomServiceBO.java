/*
 * Adds two string fields to FscRspBaseBO; Lombok @Data builds accessors, and its equals and
 * hashCode use only these two fields.
 */
package com.zenronix.fsc.atom.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class AtomServiceBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5988143376259741601L;
    private String test1;
    private String test2;

}
