/*
 * Serializable entry with fileName, fileUrl and a Long sortNo; equals covers exactly these three
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFileAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private Long sortNo;

    private String fileUrl;
}
