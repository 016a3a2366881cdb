/*
 * Page of bank check items: rows of FscBankCheckItemAtomBO plus Integer total, recordsTotal and
 * pageNo, any of which may be null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckItemListEsQryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscBankCheckItemAtomBO> rows;

    private Integer total;

    private Integer recordsTotal;

    private Integer pageNo;
}
