package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckItemListEsQryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rows;

    private String total;

    private String recordsTotal;

    private String pageNo;
}
