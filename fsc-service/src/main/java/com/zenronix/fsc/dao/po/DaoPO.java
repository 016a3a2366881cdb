/*
 * Serializable holder of two string fields, whose accessors, equals, hashCode and toString are
 * generated by Lombok @Data.
 */
package com.zenronix.fsc.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DaoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String test1;

    private String test2;
}
