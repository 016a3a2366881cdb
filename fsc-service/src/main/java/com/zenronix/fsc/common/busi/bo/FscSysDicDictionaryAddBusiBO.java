/*
 * A serializable Lombok data holder of five String fields and one Long. Unlike the response
 * classes beside it, it extends no base class.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSysDicDictionaryAddBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pCode;

    private String code;

    private String title;

    private Long orderId;

    private String sysCode;

    private String descrip;
}
