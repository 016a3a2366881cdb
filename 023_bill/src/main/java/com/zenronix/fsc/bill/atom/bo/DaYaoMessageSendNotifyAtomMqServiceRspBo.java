package com.zenronix.fsc.bill.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DaYaoMessageSendNotifyAtomMqServiceRspBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
