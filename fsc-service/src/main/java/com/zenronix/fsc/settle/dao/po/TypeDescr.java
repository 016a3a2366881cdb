package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * One dictionary entry: the text (descr) of code typeCode within the group grpName.
 */
@Data
public class TypeDescr implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 字典组(父编码) */
    private String grpName;

    /** 字典项编码 */
    private String typeCode;

    private String descr;
}
