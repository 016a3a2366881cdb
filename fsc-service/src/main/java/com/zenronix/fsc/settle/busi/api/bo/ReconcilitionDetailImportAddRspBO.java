/*
 * Response to a reconciliation detail import. It carries a list of validation messages, an error
 * file path and a versionNo string.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReconcilitionDetailImportAddRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<String> validateMessages;

    private String errorFilePath;

    /** 导入成功时的对账版本号（结算对账服务按此版本号对账） */
    private String versionNo;
}
