package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictionaryAtomReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    /**
     * Parent code: the dictionary group whose entries are read.
     */
    private String pCode;

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
