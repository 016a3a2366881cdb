/*
 * One count entry with a title, code, number and sort key, plus a list of FscComOrderCreateUserBO
 * rows from this same package, with Lombok accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComOrderListCountBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;

    private Integer code;

    private Integer num;

    private Integer sort;

    private List<FscComOrderCreateUserBO> fscComOrderCreateUserBOList;
}
