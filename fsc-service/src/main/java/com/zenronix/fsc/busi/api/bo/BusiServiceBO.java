/*
 * Adds two string fields to FscRspBaseBO; Lombok @Data builds accessors, and its equals and
 * hashCode use only these two fields.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class BusiServiceBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8420112296764354629L;
    private String test1;
    private String test2;

}
