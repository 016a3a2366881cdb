package com.zenronix.fsc.extension.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
