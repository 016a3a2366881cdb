package com.zenronix.fsc.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
