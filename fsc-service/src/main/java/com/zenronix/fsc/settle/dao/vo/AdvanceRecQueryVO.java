/*
 * Lombok bean with no fields, so its generated equals treats any two instances as equal.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceRecQueryVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
