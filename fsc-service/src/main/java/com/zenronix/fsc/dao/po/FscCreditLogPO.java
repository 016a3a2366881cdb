/*
 * Serializable holder of a single Long id, with Lombok @Data generating its accessors and
 * equality.
 */
package com.zenronix.fsc.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCreditLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
}
