package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import lombok.Data;

/** A bank line of the search index, as its callers read it: the line's columns (they copy it into the bank line PO). */
@Data
public class FscBankCheckItemAtomBO extends FscBankCheckFileItemPO {

    private static final long serialVersionUID = 1L;
}
