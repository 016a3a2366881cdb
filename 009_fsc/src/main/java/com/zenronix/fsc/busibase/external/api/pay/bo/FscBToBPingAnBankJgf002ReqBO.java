package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankJgf002ReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
