/*
 * Lombok bean with a Long oprCompanyId and two strings, applyNo and entryNo.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EntryInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long oprCompanyId;

    private String applyNo;

    private String entryNo;
}
