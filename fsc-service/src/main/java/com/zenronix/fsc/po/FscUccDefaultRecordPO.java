package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok data holder pairing supId with a BigDecimal totalMoney, under its own id.
 */
@Data
public class FscUccDefaultRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private BigDecimal totalMoney;

    private Long id;
}
