/*
 * Main account of a company for one source: account name, number and opening bank. The source is
 * kept both as a code and as its description.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiLoadMainAcctRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String sourceDescr;

    private Long companyId;

    private String mainAcctName;

    private String mainAcctNo;

    private String source;

    private String openBank;
}
