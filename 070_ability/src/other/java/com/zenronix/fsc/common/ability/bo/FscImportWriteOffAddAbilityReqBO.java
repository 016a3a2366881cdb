/*
 * Request data holder carrying a file name, a URL, an id and a list of detail objects; Lombok
 * generates its accessors, and its toString leaves out the inherited request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * @ClassName: FscImportWriteOffAddAbilityReqBO
 */
@Data
@ToString
public class FscImportWriteOffAddAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3055360145631136100L;

    private String writeOffFileName;
    private String writeOffUrl;
    private Long writeOffId;
    private List<FscImportWriteOffDetailBO> detailBOList;
}
