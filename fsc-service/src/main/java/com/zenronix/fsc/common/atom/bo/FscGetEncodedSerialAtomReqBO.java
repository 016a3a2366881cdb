/*
 * Request for one serial number, carrying only the code of the numbering rule to draw from.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取编号原子服务入参
 */
@Data
public class FscGetEncodedSerialAtomReqBO implements Serializable{

    private static final long serialVersionUID = 5437311502450816257L;

    /**
     * 规则编码
     */
    private String encodedRuleCode;

}
