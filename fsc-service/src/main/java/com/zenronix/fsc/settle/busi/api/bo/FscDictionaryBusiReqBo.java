/*
 * Request to read dictionary entries by group code, optionally narrowed by item code.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDictionaryBusiReqBo extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /** 字典组(父编码) */
    private String pCode;

    /** 字典项编码，空则查询整组 */
    private String code;

    /**
     * Named getpCode so bean introspection sees the property as pCode; Lombok skips its own
     * getPCode because a method with that name, ignoring case, already exists.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
