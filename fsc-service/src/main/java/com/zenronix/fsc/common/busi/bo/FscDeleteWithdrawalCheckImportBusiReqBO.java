/*
 * Request to delete withdrawal check import details, naming the detail rows by ID, their
 * withdrawal file and a file status value.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Generated equality compares only these three fields and ignores those inherited from
 * FscReqBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscDeleteWithdrawalCheckImportBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2797642663298481850L;
    /**
    * 提现明细ID
    */
    @Getter
    @Setter
    private List<Long> withdrawalFileDetailIds;
    /**
    * 提现文件ID
    */
    @Getter
    @Setter
    private Long withdrawalFileId;
    /**
    * 提现文件状态
    */
    @Getter
    @Setter
    private Integer status;
}
