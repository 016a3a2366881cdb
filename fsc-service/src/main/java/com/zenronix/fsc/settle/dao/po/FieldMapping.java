/*
 * Holds one columnName string with Lombok accessors.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FieldMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    private String columnName;
}
