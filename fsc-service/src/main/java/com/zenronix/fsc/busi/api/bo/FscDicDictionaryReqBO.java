/*
 * Dictionary lookup request with a code, parent code, a list of parent codes, a system code and an
 * Integer flag, all nullable.
 */
package com.zenronix.fsc.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDicDictionaryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;

    /**
     * Lombok generates getPCode and setPCode for this field. Bean mappers that derive names from
     * accessors may expose it under a name other than the field's.
     */
    private String pCode;

    private String sysCode;

    private Integer delflag;

    private List<String> pcodeList;
}
