package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckItemAtomBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currency;

    private Long bankCheckId;
}
