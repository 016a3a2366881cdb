/*
 * Main account record with its number, name and opening bank, owned by an orgId and tagged with a
 * source.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class MainAcctInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mainAcctNo;

    private Long orgId;

    private String source;

    private String mainAcctName;

    private String openBank;
}
