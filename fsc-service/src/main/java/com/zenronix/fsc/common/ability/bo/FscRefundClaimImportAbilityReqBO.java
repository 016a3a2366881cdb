/*
 * Input for importing external bill numbers from a file into one claim, given by file address,
 * claim ID and an import type string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 外部话单单号导入 入参
 * **/
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscRefundClaimImportAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 9030011569745557021L;
    /*** 外部话单导入文件地址  ***/
    private String fileUrl;
    /*** 认领ID   ***/
    private Long claimId;
    /*** 导入类型  ***/
    private String importType;
}
